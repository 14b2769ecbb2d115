/*
 * Creates album list fragments with their arguments and restores those arguments into the
 * inherited fields. Callers chain Builder setters, which write strings into a Bundle under the
 * KEY_ constants, and build() attaches that Bundle as the fragment's arguments; in onCreate the
 * fragment copies each present key back into albumId, albumName, albumType and albumImage before
 * the base class runs. It also keeps the inflated root view for id lookups, a class-keyed bean
 * map, and a notifier that fires listeners registered during onCreate once the view exists.
 */
package app.hotlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 专辑歌曲列表页 Fragment
 * <p>
 * 展示专辑信息及专辑内歌曲列表。
 * 由 {@link AlbumBaseFragment} 作为基类，提供底层绑定与 ViewModel 创建逻辑，
 * 本子类提供 Builder 构建参数并复用基类创建列表场景。
 */
public final class AlbumFragment extends AlbumBaseFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
  public static final String KEY_ALBUM_ID = "albumId";

  public static final String KEY_ALBUM_NAME = "albumName";

  public static final String KEY_ALBUM_TYPE = "albumType";

  public static final String KEY_ALBUM_IMAGE = "albumImage";

  private final org.androidannotations.api.view.OnViewChangedNotifier bindingScope = new org.androidannotations.api.view.OnViewChangedNotifier();

  private final java.util.Map<Class<?>, Object> providers = new java.util.HashMap<>();

  private android.view.View rootView;

  public static Builder builder() {
    return new Builder();
  }

  private void initArguments(Bundle savedInstanceState) {
    readArguments();
  }

  /**
   * Copies only the keys that are present, so a Builder that never set the album type leaves
   * albumType null instead of overwriting it, and a fragment with no arguments keeps every field
   * unchanged.
   */
  private void readArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey(KEY_ALBUM_ID)) {
        this.albumId = bundle.getString(KEY_ALBUM_ID);
      }
      if (bundle.containsKey(KEY_ALBUM_NAME)) {
        this.albumName = bundle.getString(KEY_ALBUM_NAME);
      }
      if (bundle.containsKey(KEY_ALBUM_TYPE)) {
        this.albumType = bundle.getString(KEY_ALBUM_TYPE);
      }
      if (bundle.containsKey(KEY_ALBUM_IMAGE)) {
        this.albumImage = bundle.getString(KEY_ALBUM_IMAGE);
      }
    }
  }

  @Override
  public <T> void putBean(Class<T> cls, T t) {
    // A second put for the same class replaces the first; getBean returns null for a class never
    // put.
    providers.put(cls, t);
  }

  @Override
  public <T> T getBean(Class<T> cls) {
    return (T) providers.get(cls);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, since rootView is only held
    // between them.
    return (T) (rootView == null ? null : rootView.findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this fragment's notifier while arguments are read and the base onCreate runs, so
    // listeners registered in that span land on bindingScope; the previous notifier is restored
    // afterwards, and bindingScope fires them in onViewCreated.
    org.androidannotations.api.view.OnViewChangedNotifier lifecycleScope = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingScope);
    initArguments(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleScope);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return rootView = super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindingScope.notifyViewChanged(this);
  }

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, AlbumBaseFragment> {
    @Override
    public AlbumBaseFragment build() {
      AlbumFragment fragment = new AlbumFragment();
      // The builder's args Bundle becomes the fragment's arguments, which readArguments reads back
      // in onCreate.
      fragment.setArguments(args);
      return fragment;
    }

    public Builder setAlbumId(String value) {
      args.putString(KEY_ALBUM_ID, value);
      return this;
    }

    public Builder setAlbumName(String value) {
      args.putString(KEY_ALBUM_NAME, value);
      return this;
    }

    public Builder setAlbumType(String value) {
      args.putString(KEY_ALBUM_TYPE, value);
      return this;
    }

    public Builder setAlbumImage(String value) {
      args.putString(KEY_ALBUM_IMAGE, value);
      return this;
    }
  }
}
