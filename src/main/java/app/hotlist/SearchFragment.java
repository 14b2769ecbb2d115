/*
 * Creates search page fragments carrying a title, a search key and an auto-start flag, and
 * restores them in onCreate into the fields inherited from SearchPageFragment. Builder setters
 * write into one Bundle under the KEY_ constants and build() attaches it as the fragment's
 * arguments; readArguments copies back only the keys present. Like the other list fragments it
 * also holds the root view for id lookups, a class-keyed bean map and a notifier that fires
 * registered listeners once the view is created.
 */
package app.hotlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SearchFragment extends SearchPageFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
  public static final String KEY_TITLE = "title";

  public static final String KEY_SEARCH_KEY = "searchKey";

  // 自动开始播放参数所用的键
  public static final String KEY_AUTO_START_PLAYER = "false";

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
   * Keys absent from the Bundle leave their fields as they were, so a search built without
   * setSearchKey keeps searchKey at its prior value.
   */
  private void readArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey(KEY_TITLE)) {
        this.title = bundle.getString(KEY_TITLE);
      }
      if (bundle.containsKey(KEY_SEARCH_KEY)) {
        this.searchKey = bundle.getString(KEY_SEARCH_KEY);
      }
      // The flag is stored with putBoolean and read back with getBoolean under the same key.
      if (bundle.containsKey(KEY_AUTO_START_PLAYER)) {
        this.autoStartPlayer = bundle.getBoolean(KEY_AUTO_START_PLAYER);
      }
    }
  }

  @Override
  public <T> void putBean(Class<T> cls, T t) {
    // Beans are keyed by class; a later put for the same class replaces the earlier one and
    // getBean returns null for an unknown class.
    providers.put(cls, t);
  }

  @Override
  public <T> T getBean(Class<T> cls) {
    return (T) providers.get(cls);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, when no root view is held.
    return (T) (rootView == null ? null : rootView.findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Arguments are copied before the base onCreate runs, with this fragment's notifier swapped in
    // so registrations made during it are fired from onViewCreated; the previous notifier is
    // restored afterwards.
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

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, SearchPageFragment> {
    @Override
    public SearchPageFragment build() {
      SearchFragment fragment = new SearchFragment();
      fragment.setArguments(args);
      return fragment;
    }

    public Builder setTitle(String value) {
      args.putString(KEY_TITLE, value);
      return this;
    }

    public Builder setSearchKey(String value) {
      args.putString(KEY_SEARCH_KEY, value);
      return this;
    }

    public Builder setAutoStartPlayer(boolean value) {
      args.putBoolean(KEY_AUTO_START_PLAYER, value);
      return this;
    }
  }
}
