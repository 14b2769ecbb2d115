/*
 * Concrete fragment that fills the title, ids, qsIds and maxLength fields from its arguments
 * bundle and keeps its root view for view lookups. The builder stores each value under its ARG_
 * key. onCreate reads them back before the superclass onCreate runs, so createViewModel sees all
 * four. While onCreate runs, a private OnViewChangedNotifier replaces the current one and the
 * previous one is restored afterwards, and onViewCreated later notifies the private one with this
 * fragment. The root view is held from onCreateView until onDestroyView, and beans are stored in a
 * map keyed by class.
 */
package app.mvlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MvListFragment extends MvListBinder implements HasViews, BeanHolder {
  public static final String ARG_TITLE = "title";

  public static final String ARG_IDS = "ids";

  public static final String ARG_QS_IDS = "qsIds";

  public static final String ARG_MAX_LENGTH = "maxLength";

  private View rootView;

  private final OnViewChangedNotifier lifecycle = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> valueStore = new HashMap<>();

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The bundle passed in is not used; arguments, not saved state, supply every value.
   */
  private void initArgs(Bundle args) {
    readArguments();
  }

  private void readArguments() {
    final Bundle args = getArguments();
    // With no arguments set, all four fields keep their current values.
    if(args == null) return;

    if(args.containsKey(ARG_TITLE)) {
      this.title = args.getString(ARG_TITLE);
    }

    // Each field is overwritten only when its key is present, so an unset argument leaves the
    // field unchanged.
    if(args.containsKey(ARG_IDS)) {
      this.ids = args.getStringArrayList(ARG_IDS);
    }

    if(args.containsKey(ARG_QS_IDS)) {
      this.qsIds = args.getString(ARG_QS_IDS);
    }

    if(args.containsKey(ARG_MAX_LENGTH)) {
      this.maxLength = args.getString(ARG_MAX_LENGTH);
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
    // Putting the previous notifier back confines the swap to this fragment's creation.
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
    // Clearing the reference after the superclass call makes lookups return null until the next
    // view exists.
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

  public static class Builder extends FragmentBuilder<Builder, MvListBinder> {
    public Builder setTitle(String title) {
      args.putString(ARG_TITLE, title);
      return this;
    }

    public Builder setIds(ArrayList<String> ids) {
      args.putStringArrayList(ARG_IDS, ids);
      return this;
    }

    public Builder setQsIds(String qsIds) {
      args.putString(ARG_QS_IDS, qsIds);
      return this;
    }

    public Builder setMaxLength(String maxLength) {
      args.putString(ARG_MAX_LENGTH, maxLength);
      return this;
    }

    @Override
    public MvListBinder build() {
      // Returns this subclass, so fragments made by the builder read their arguments in onCreate.
      MvListFragment fragment = new MvListFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
