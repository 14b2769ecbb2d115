package app.works;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.views.ViewFinder;
import qs.builders.FragmentBuilder;
import qs.lifecycle.LifecycleAware;
import qs.lifecycle.LifecycleHelper;

public final class WorksFragment extends WorksPresenterFragment implements ViewFinder, LifecycleAware {

  public static Builder builder() {
    return new Builder();
  }

  /**
   * build() always returns a WorksFragment carrying the builder's arguments.
   */
  public static class Builder extends FragmentBuilder<Builder, WorksPresenterFragment> {

    @Override
    public WorksPresenterFragment build() {
      WorksFragment fragment_ = new WorksFragment();
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }

  private final LifecycleHelper scopeHolder = new LifecycleHelper();

  private final Map<Class<?>, Object> providers = new HashMap<>();

  private View rootView;

  @Override
  public <T extends View> T findView(final int id) {
    // Returns null before onCreateView and after onDestroyView.
    View rootView_ = rootView;
    return rootView_ == null ? null : rootView_.findViewById(id);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // This fragment's scopeHolder is made current while state is restored and super.onCreate runs.
    // The helper returned by replace is put back afterwards.
    final LifecycleHelper lifecycleHelper_ = LifecycleHelper.replace(this.scopeHolder);
    this.restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    LifecycleHelper.replace(lifecycleHelper_);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    final View superResult_ = super.onCreateView(inflater, container, savedInstanceState);
    this.rootView = superResult_;
    return superResult_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.rootView = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Notified after super so the new view hierarchy exists.
    this.scopeHolder.notifyViewChanged(this);
  }

  private void restoreState(final Bundle savedInstanceState) {
  }

  /**
   * The cast holds because putProvider ties each value's type to its class key. Putting the same
   * class again replaces the earlier value.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> T getProvider(Class<T> clazz) {
    return (T) providers.get(clazz);
  }

  @Override
  public <T> void putProvider(Class<T> clazz, T t) {
    providers.put(clazz, t);
  }
}
