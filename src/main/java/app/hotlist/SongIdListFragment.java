/*
 * Creates song-list fragments and restores their five arguments into the fields of
 * SongListBaseFragment, which hands them to SongIdListPresenter. Builder setters put a title, a
 * string list of song ids, a resource id, an image string and a maximum length into one Bundle
 * that build() attaches; onCreate reads back the present keys before the base onCreate runs. The
 * fragment also keeps its root view for id lookups between onCreateView and onDestroyView, a
 * class-keyed bean map, and a notifier whose listeners fire in onViewCreated.
 */
package app.hotlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 歌单页 Fragment
 * <p>
 * 展示歌单歌曲列表。
 */
public final class SongIdListFragment extends SongListBaseFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
  public static final String KEY_TITLE = "title";

  public static final String KEY_IDS = "ids";

  public static final String KEY_RES_ID = "resId";

  public static final String KEY_QS_IMAGE = "qsImage";

  public static final String KEY_MAX_LENGTH = "maxLength";

  private final org.androidannotations.api.view.OnViewChangedNotifier bindingScope = new org.androidannotations.api.view.OnViewChangedNotifier();

  private final java.util.Map<Class<?>, Object> providers = new java.util.HashMap<>();

  private android.view.View rootView;

  public static Builder builder() {
    return new Builder();
  }

  private void initArguments(Bundle savedInstanceState) {
    readArguments();
  }

  private void readArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey(KEY_TITLE)) {
        this.title = bundle.getString(KEY_TITLE);
      }
      if (bundle.containsKey(KEY_IDS)) {
        // The ids arrive as a string ArrayList; when non-empty they take precedence over the
        // resource id in the presenter's first load.
        this.ids = bundle.getStringArrayList(KEY_IDS);
      }
      if (bundle.containsKey(KEY_RES_ID)) {
        this.resId = bundle.getString(KEY_RES_ID);
      }
      if (bundle.containsKey(KEY_QS_IMAGE)) {
        this.qsImage = bundle.getString(KEY_QS_IMAGE);
      }
      if (bundle.containsKey(KEY_MAX_LENGTH)) {
        // maxLength travels as a string; the presenter parses it as a number and caps the list, so
        // "10" keeps the first 10 songs and a non-numeric value keeps them all.
        this.maxLength = bundle.getString(KEY_MAX_LENGTH);
      }
    }
  }

  @Override
  public <T> void putBean(Class<T> cls, T t) {
    // A later put for the same class overwrites the earlier bean.
    providers.put(cls, t);
  }

  @Override
  public <T> T getBean(Class<T> cls) {
    return (T) providers.get(cls);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) (rootView == null ? null : rootView.findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous notifier is restored after the base onCreate, so only registrations made during
    // it land on bindingScope.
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

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, SongListBaseFragment> {
    @Override
    public SongListBaseFragment build() {
      SongIdListFragment fragment = new SongIdListFragment();
      fragment.setArguments(args);
      return fragment;
    }

    public Builder setTitle(String value) {
      args.putString(KEY_TITLE, value);
      return this;
    }

    public Builder setIds(ArrayList<String> value) {
      args.putStringArrayList(KEY_IDS, value);
      return this;
    }

    /**
     * The resource id becomes the presenter's listId, used to fetch song ids from the server when
     * no id list was set.
     */
    public Builder setResId(String value) {
      args.putString(KEY_RES_ID, value);
      return this;
    }

    public Builder setQsImage(String value) {
      args.putString(KEY_QS_IMAGE, value);
      return this;
    }

    public Builder setMaxLength(String value) {
      args.putString(KEY_MAX_LENGTH, value);
      return this;
    }
  }
}
