/*
 * Concrete fragment that fills the category id and title fields from its arguments bundle and
 * keeps its root view for view lookups. The builder stores both values under the ARG_ keys.
 * onCreate reads them back before the superclass onCreate runs, so createViewModel sees them.
 * While onCreate runs, a private OnViewChangedNotifier is installed and the previous one is
 * restored afterwards, and onViewCreated later notifies that private notifier with this fragment.
 * The root view is held from onCreateView until onDestroyView, and beans live in a map keyed by
 * class.
 */
package app.mvlist;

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

public final class MvCategoryFragment extends MvCategoryBinder implements HasViews, BeanHolder {
  public static final String ARG_CATEGORY_ID = "categoryId";

  public static final String ARG_TITLE = "title";

  private View rootView;

  private final OnViewChangedNotifier lifecycle = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> valueStore = new HashMap<>();

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The bundle passed in is not used; values are read from getArguments, not from saved state.
   */
  private void initArgs(Bundle args) {
    readArguments();
  }

  private void readArguments() {
    final Bundle args = getArguments();
    // With no arguments set, both fields keep their current values.
    if(args == null) return;

    if(args.containsKey(ARG_CATEGORY_ID)) {
      this.categoryId = args.getString(ARG_CATEGORY_ID);
    }

    if(args.containsKey(ARG_TITLE)) {
      this.title = args.getString(ARG_TITLE);
    }

  }

  @Override
  public <T> void putBean(Class<T> type, T value) {
    valueStore.put(type, value);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, when no root view is held.
    return rootView == null ? null : rootView.<T>findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycle);
    initArgs(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restoring the previous notifier limits the swap to this fragment's creation.
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the reference after the superclass call means lookups return null until a new view
    // is created.
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycle.notifyViewChanged(this);
  }

  @Override
  public <T> T getBean(Class<T> type) {
    return (T) valueStore.get(type);
  }

  public static class Builder extends FragmentBuilder<Builder, MvCategoryBinder> {
    public Builder setCategoryId(String categoryId) {
      args.putString(ARG_CATEGORY_ID, categoryId);
      return this;
    }

    public Builder setTitle(String title) {
      args.putString(ARG_TITLE, title);
      return this;
    }

    @Override
    public MvCategoryBinder build() {
      // Builds this subclass, so the argument reading above runs for fragments made by the
      // builder.
      MvCategoryFragment fragment = new MvCategoryFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
