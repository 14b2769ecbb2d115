/*
 * Extends the classic player with view lookup, a type-keyed object map and a builder. Its
 * OnViewChangedNotifier is the global notifier only while onCreate runs, so registrations made
 * then go to it, and it notifies them once onViewCreated has run. rootView lives from onCreateView
 * to onDestroyView. The factory returns this subclass typed as ClassicalMusicPlayerFragment, with
 * the builder's arguments attached.
 */
package app.musicplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class ClassicalMusicPlayerFragmentV2 extends ClassicalMusicPlayerFragment implements HasViews,
    BeanHolder {
  private View rootView;

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  /**
   * One object per class key; a repeated put replaces the earlier object, and getBean returns null
   * for a class never put.
   */
  private final Map<Class<?>, Object> serviceMap = new HashMap<>();

  public static ClassicalMusicPlayerFragmentV2Factory createFactory() {
    return new ClassicalMusicPlayerFragmentV2Factory();
  }

  @Override
  public <T> void putBean(Class<T> type, T service) {
    serviceMap.put(type, service);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is installed before restoreState and super.onCreate and restored afterwards, so
    // only registrations made during this creation go to injector.
    OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(injector);
    restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(old);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared after the base tears down the view, so internalFindViewById returns null once the
    // view is gone.
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Notifies only after the base's onViewCreated, so listeners see a view that is already set
    // up.
    injector.notifyViewChanged(this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> type) {
    return (T) serviceMap.get(type);
  }

  private void restoreState(Bundle savedInstanceState) {
  }

  public static class ClassicalMusicPlayerFragmentV2Factory extends FragmentBuilder<ClassicalMusicPlayerFragmentV2Factory, ClassicalMusicPlayerFragment> {
    @Override
    public ClassicalMusicPlayerFragment build() {
      ClassicalMusicPlayerFragmentV2 fragment = new ClassicalMusicPlayerFragmentV2();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
