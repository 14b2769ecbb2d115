/*
 * A concrete fragment that adds view lookup, a view-changed notifier and a class-keyed bean map on
 * top of WorksPresenterFragment, plus a builder that creates it with arguments. The root view is
 * held only between onCreateView and onDestroyView, so internalFindViewById returns null outside
 * that window. Listeners registered with scopeHolder are notified once the view has been created.
 */
package app.works;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WorksFragment extends WorksPresenterFragment implements HasViews, BeanHolder {

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder extends FragmentBuilder<Builder, WorksPresenterFragment> {

    @Override
    public WorksPresenterFragment build() {
      WorksFragment fragment_ = new WorksFragment();
      // The fragment receives the arguments collected by the builder before it is returned.
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }

  private final OnViewChangedNotifier scopeHolder = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> providers = new HashMap<>();

  private View rootView;

  @Override
  public <T extends View> T internalFindViewById(final int id) {
    View rootView_ = rootView;
    return rootView_ == null ? null : rootView_.findViewById(id);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // This fragment's notifier is swapped in only for the duration of onCreate, so registrations
    // made during super.onCreate land in scopeHolder; the previous notifier is then restored.
    final OnViewChangedNotifier lifecycleHelper_ = OnViewChangedNotifier.replaceNotifier(this.scopeHolder);
    this.restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(lifecycleHelper_);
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
    // Clearing the reference stops lookups from reaching a destroyed view hierarchy.
    this.rootView = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Listeners run after the base class has finished its own view setup.
    this.scopeHolder.notifyViewChanged(this);
  }

  private void restoreState(final Bundle savedInstanceState) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getBean(Class<T> clazz) {
    // Unchecked cast: returns null for a class that was never put, and putting the same class
    // again replaces the earlier bean.
    return (T) providers.get(clazz);
  }

  @Override
  public <T> void putBean(Class<T> clazz, T t) {
    providers.put(clazz, t);
  }
}
