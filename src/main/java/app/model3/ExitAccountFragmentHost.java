/*
 * Concrete subclass that wraps ExitAccountFragment with view lookup, a bean map and a builder.
 * onCreate installs its own OnViewChangedNotifier for the duration of super.onCreate and restores
 * the previous one afterwards. onViewCreated then notifies that notifier once the view exists. The
 * root view is kept from onCreateView until onDestroyView so internalFindViewById can search it,
 * and lookups outside that window return null.
 */
package app.model3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Concrete ExitAccountFragment with view lookup and injected values.
 */
public final class ExitAccountFragmentHost extends ExitAccountFragment implements HasViews,BeanHolder {
  public static Builder builder() {
    return new Builder();
  }

  private final OnViewChangedNotifier scopeManager=new OnViewChangedNotifier();

  private final Map<Class<?>, Object> injectedValues=new HashMap<>();

  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier is static and returns the notifier it replaced. Putting that one back after
    // super.onCreate limits this notifier to this fragment's creation.
    OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(scopeManager);
    injectSavedState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper);
  }

  private void injectSavedState(Bundle savedInstanceState) {
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    // Keyed by class, so a second put for the same class replaces the first.
    injectedValues.put(key, value);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater,container,savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, when no root view is held.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    scopeManager.notifyViewChanged(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getBean(Class<T> key) {
    // Unchecked cast; returns null when nothing was stored for the class.
    return (T) injectedValues.get(key);
  }

  public static class Builder extends FragmentBuilder<Builder, ExitAccountFragment> {
    @Override
    public ExitAccountFragment build() {
      // Creates this subclass rather than the base class and gives it the bundle the builder
      // filled.
      ExitAccountFragmentHost fragment = new ExitAccountFragmentHost();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
