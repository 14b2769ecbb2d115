/*
 * Wraps JumpFragmentBase with argument handling and view lookup based on the
 * org.androidannotations API. The Builder stores the jump model and three strings in an arguments
 * Bundle, and onCreate copies them back into the base fields. The root view is kept from
 * onCreateView until onDestroyView so that lookups by id can work, and onViewCreated then notifies
 * listeners through the injector. putBean and getBean keep a per-fragment map of objects keyed by
 * class.
 */
package app.launch.jump;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JumpFragment extends JumpFragmentBase implements HasViews, BeanHolder {

  public static final String ARG_JUMP_MODEL = "jumpModel";

  public static final String ARG_TYPE = "type";

  public static final String ARG_KEYWORD = "keyword";

  public static final String ARG_VALUE = "value";

  public static Builder newBuilder() {
    return new Builder();
  }

  private void restoreState(Bundle savedInstanceState) {

    // Read arguments
    readArguments();
  }

  private void readArguments() {
    Bundle args = getArguments();
    // With no arguments, all four fields keep their current values, which are null on a new
    // fragment.
    if (args == null) return;

    // Each key is checked on its own, so an absent key leaves its field unchanged, while a key
    // stored with null sets the field to null.
    if (args.containsKey(ARG_JUMP_MODEL)) {
      jumpModel = (MainItemSubModel) args.getSerializable(ARG_JUMP_MODEL);
    }
    if (args.containsKey(ARG_TYPE)) {
      type = args.getString(ARG_TYPE);
    }
    if (args.containsKey(ARG_KEYWORD)) {
      keyword = args.getString(ARG_KEYWORD);
    }
    if (args.containsKey(ARG_VALUE)) {
      value = args.getString(ARG_VALUE);
    }
  }

  private View rootView;

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> providers = new HashMap<>();

  @Override
  public <T> void putBean(Class<T> clazz, T provider) {
    providers.put(clazz, provider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This fragment's notifier is swapped in only for the duration of creation and the previous
    // one is restored afterward, so registrations made during super.onCreate reach injector.
    OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(injector);
    // Fields are filled before super.onCreate runs, so anything the base does during creation sees
    // them.
    restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return rootView = super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The reference is cleared so lookups after the view is destroyed return null instead of
    // reaching a stale view.
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Listeners are notified only after the base's onViewCreated has finished.
    injector.notifyViewChanged(this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> clazz) {
    // An unregistered class yields null, and putBean with the same class replaces the earlier
    // object.
    return (T) providers.get(clazz);
  }

  public static class Builder extends FragmentBuilder<Builder, JumpFragmentBase> {

    @Override
    public JumpFragmentBase build() {
      // Always creates a JumpFragment, typed as its base, carrying the Bundle that the setters
      // filled.
      JumpFragmentBase fragment = new JumpFragment();
      fragment.setArguments(args);
      return fragment;
    }

    public Builder setJumpModel(MainItemSubModel jumpModel) {
      // The model travels as a Serializable, so MainItemSubModel must be serializable.
      args.putSerializable(ARG_JUMP_MODEL, jumpModel);
      return this;
    }

    public Builder setKeyword(String keyword) {
      args.putString(ARG_KEYWORD, keyword);
      return this;
    }

    public Builder setType(String type) {
      args.putString(ARG_TYPE, type);
      return this;
    }

    public Builder setValue(String value) {
      args.putString(ARG_VALUE, value);
      return this;
    }
  }
}
