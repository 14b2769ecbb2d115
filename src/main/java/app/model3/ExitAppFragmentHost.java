package app.model3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.builder.FragmentBuilder;
import qs.viewfinder.ViewFinder;
import qs.lifecycle.LifecycleAware;
import qs.lifecycle.LifecycleHelper;

/**
 * Concrete ExitAppFragment with view lookup and injected values.
 */
public final class ExitAppFragmentHost extends ExitAppFragment implements ViewFinder,LifecycleAware {
  public static Builder builder() {
    return new Builder();
  }

  private final LifecycleHelper scopeManager=new LifecycleHelper();

  private final Map<Class<?>, Object> injectedValues=new HashMap<>();

  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This fragment's helper is current only while super.onCreate runs, and the earlier one is put
    // back afterwards.
    LifecycleHelper previousHelper = LifecycleHelper.swap(scopeManager);
    injectSavedState(savedInstanceState);
    super.onCreate(savedInstanceState);
    LifecycleHelper.swap(previousHelper);
  }

  private void injectSavedState(Bundle savedInstanceState) {
  }

  @Override
  public <T> void putValue(Class<T> key, T value) {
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
  public <T extends View> T findView(int id) {
    // Returns null whenever no view exists, meaning before creation or after onDestroyView.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    scopeManager.attach(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getValue(Class<T> key) {
    // The cast holds because putValue accepts only a value of the key's type. An absent key gives
    // null.
    return (T) injectedValues.get(key);
  }

  public static class Builder extends FragmentBuilder<Builder, ExitAppFragment> {
    @Override
    public ExitAppFragment build() {
      // The host subclass is built so its lifecycle overrides apply. The arguments are passed
      // through unchanged.
      ExitAppFragmentHost fragment = new ExitAppFragmentHost();
      fragment.setArguments(arguments);
      return fragment;
    }
  }
}
