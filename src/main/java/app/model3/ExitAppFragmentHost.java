/*
 * Concrete subclass that wraps ExitAppFragment with view lookup, a bean map and a builder.
 * onCreate installs its own OnViewChangedNotifier while super.onCreate runs and restores the
 * previous one afterwards. onViewCreated notifies that notifier once the view exists. The root
 * view is held from onCreateView to onDestroyView, so internalFindViewById can only find views in
 * that window and returns null otherwise.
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
 * Concrete ExitAppFragment with view lookup and injected values.
 */
public final class ExitAppFragmentHost extends ExitAppFragment implements HasViews,BeanHolder {
  public static Builder builder() {
    return new Builder();
  }

  private final OnViewChangedNotifier scopeManager=new OnViewChangedNotifier();

  private final Map<Class<?>, Object> injectedValues=new HashMap<>();

  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier is static and returns the notifier it displaced. Restoring it after
    // super.onCreate keeps this notifier active only during this fragment's creation.
    OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(scopeManager);
    injectSavedState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper);
  }

  private void injectSavedState(Bundle savedInstanceState) {
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    // Keyed by class, so storing again under the same class overwrites the earlier value.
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
    // Unchecked cast; returns null when no value was stored for the class.
    return (T) injectedValues.get(key);
  }

  public static class Builder extends FragmentBuilder<Builder, ExitAppFragment> {
    @Override
    public ExitAppFragment build() {
      // Builds this subclass, typed as the base fragment, and attaches the builder's argument
      // bundle.
      ExitAppFragmentHost fragment = new ExitAppFragmentHost();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
