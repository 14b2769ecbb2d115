/*
 * Adds argument reading, view lookup, a type-keyed object map and a builder to MvPlayerFragment2.
 * Before super.onCreate runs, mvId is copied from the fragment arguments; the builder's withMvId
 * stores it under the same key. Its own OnViewChangedNotifier is installed during onCreate and
 * notified after onViewCreated, and rootView is held only while the view exists.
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

public final class MvPlayerFragment extends MvPlayerFragment2 implements HasViews, BeanHolder {
  private View rootView;

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> serviceMap = new HashMap<>();

  /**
   * Key shared by withMvId when writing and readMvId when reading.
   */
  public static final String ARG_MV_ID = "mvId";

  private void loadArguments(Bundle arguments) {
    // Reads getArguments(), not the bundle passed in, which in onCreate is the saved state.
    readMvId();
  }

  private void readMvId() {
    Bundle args = getArguments();
    // With no arguments, or no mvId key, mvId keeps its existing value.
    if (args == null) return;
    if (args.containsKey(ARG_MV_ID)) {
      this.mvId = args.getString(ARG_MV_ID);
    }
  }

  public static MvPlayerFragmentFactory createFactory() {
    return new MvPlayerFragmentFactory();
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
    OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(injector);
    // Runs before super.onCreate, so mvId is already set when the base class's onCreate runs.
    loadArguments(savedInstanceState);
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
    injector.notifyViewChanged(this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> type) {
    return (T) serviceMap.get(type);
  }

  public static class MvPlayerFragmentFactory extends FragmentBuilder<MvPlayerFragmentFactory, MvPlayerFragment2> {
    @Override
    public MvPlayerFragment2 build() {
      MvPlayerFragment fragment = new MvPlayerFragment();
      fragment.setArguments(args);
      return fragment;
    }

    /**
     * Returns the builder for chaining; it must be called before build for the id to reach the
     * fragment's arguments.
     */
    public MvPlayerFragmentFactory withMvId(String mvId) {
      args.putString(ARG_MV_ID, mvId);
      return this;
    }
  }
}
