/*
 * Subclass of OpusPlayerFragment that supplies the AndroidAnnotations plumbing for it. The nested
 * Builder puts the list index into the argument Bundle. onCreate copies that index into the
 * inherited position field before super.onCreate runs, with lifecycleHelper made the current
 * notifier for the length of that call. onCreateView stores the root view and onDestroyView clears
 * it, so internalFindViewById returns null when no view exists. onViewCreated fires
 * lifecycleHelper once the view is ready.
 */
package qs.se;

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

public final class OpusPlayService extends OpusPlayerFragment implements HasViews, BeanHolder {
  /**
   * Shared key: Builder.position writes the index under it and readPositionArgument reads it back.
   */
  public static final String POSITION_KEY = "position";

  /**
   * Made the current notifier during onCreate, so view-change listeners registered then land here;
   * it is fired from onViewCreated.
   */
  private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

  /**
   * Beans are keyed by class; getBean returns null for a class that was never put.
   */
  private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

  private View rootView;

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initArguments(Bundle savedInstanceState) {
    readPositionArgument();
  }

  private void readPositionArgument() {
    Bundle args = getArguments();
    // With no argument, position keeps its current value, which is 0 for a new instance.
    if (args != null && args.containsKey(POSITION_KEY)) {
      position = args.getInt(POSITION_KEY);
    }
  }

  @Override
  public <T> void putBean(Class<T> key, T object) {
    injectedObjects.put(key, object);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
    // Arguments are read before super.onCreate so that position is already set when the superclass
    // runs.
    initArguments(savedInstanceState);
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
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super.onViewCreated, so listeners see the fully set-up view.
    lifecycleHelper.notifyViewChanged(this);
  }

  @Override
  public <T> T getBean(Class<T> key) {
    return (T) injectedObjects.get(key);
  }

  public static class Builder extends FragmentBuilder<OpusPlayService.Builder, OpusPlayerFragment> {

    @Override
    public OpusPlayerFragment build() {
      OpusPlayService fragment = new OpusPlayService();
      // args is the Bundle that position() filled; the concrete OpusPlayService is returned under
      // the OpusPlayerFragment type.
      fragment.setArguments(args);
      return fragment;
    }

    public OpusPlayService.Builder position(int value) {
      args.putInt(OpusPlayService.POSITION_KEY, value);
      return this;
    }

  }
}
