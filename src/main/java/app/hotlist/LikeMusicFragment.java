/*
 * Creates liked-music fragments through a Builder with no setters, whose empty Bundle becomes the
 * fragment's arguments, and manages the root view, a class-keyed bean map and view-change
 * notifications. It reads no arguments: initArguments is empty, so onCreate only swaps in its
 * notifier around the base onCreate and restores the previous one afterwards.
 */
package app.hotlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 我喜欢的音乐列表页 Fragment
 * <p>
 * 展示用户喜欢的歌曲列表。
 */
public final class LikeMusicFragment extends LikeMusicBaseFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
  private final org.androidannotations.api.view.OnViewChangedNotifier bindingScope = new org.androidannotations.api.view.OnViewChangedNotifier();

  private final java.util.Map<Class<?>, Object> providers = new java.util.HashMap<>();

  private android.view.View rootView;

  public static Builder builder() {
    return new Builder();
  }

  private void initArguments(Bundle savedInstanceState) {
  }

  @Override
  public <T> void putBean(Class<T> cls, T t) {
    // Beans are keyed by class, so a later put for the same class overwrites the earlier one.
    providers.put(cls, t);
  }

  @Override
  public <T> T getBean(Class<T> cls) {
    return (T) providers.get(cls);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Lookups yield null outside the span between onCreateView and onDestroyView, when rootView is
    // unset.
    return (T) (rootView == null ? null : rootView.findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Listeners registered while the base onCreate runs go to bindingScope, which notifies them in
    // onViewCreated after the view exists.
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

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, LikeMusicBaseFragment> {
    @Override
    public LikeMusicBaseFragment build() {
      LikeMusicFragment fragment = new LikeMusicFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
