package app.launcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.HashMap;
import java.util.Map;

import qs.qj.d;
import qs.vj.c;

/**
 * Adds the argument builder, a per-class instance map and view lookup to AdvertiseFragment.
 */
public final class JumpModelFragment extends AdvertiseFragment
    implements qs.pj.a_2, qs.vj.a_2 {
  public static JumpModelFragmentBuilder newBuilder() {
    return new JumpModelFragmentBuilder();
  }

  public static final String JUMP_MODEL_KEY = "jumpModel";

  private final c lifecycleHelper = new c();

  private final Map<Class<?>, Object> instances = new HashMap<>();

  private View rootView;

  public static class JumpModelFragmentBuilder extends d<JumpModelFragmentBuilder, AdvertiseFragment> {
    @Override
    public AdvertiseFragment B() {
      JumpModelFragment fragment = new JumpModelFragment();
      fragment.setArguments(a);
      return fragment;
    }

    public JumpModelFragmentBuilder setJumpModel(MainItemSubModel value) {
      // Stored under JUMP_MODEL_KEY; readJumpModel reads the same key back.
      a.putSerializable(JUMP_MODEL_KEY, value);
      return this;
    }
  }

  private void handleArguments(Bundle savedInstanceState) {
    readJumpModel();
  }

  private void readJumpModel() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      // If the key is absent, jumpModel keeps its current value, which is null by default.
      if (arguments.containsKey(JUMP_MODEL_KEY)) {
        jumpModel = (MainItemSubModel) arguments
            .getSerializable(JUMP_MODEL_KEY);
      }
    }
  }

  @Override
  public <T> void k(Class<T> key, T value) {
    instances.put(key, value);
  }

  @Override
  public <T> T v(Class<T> key) {
    // This is an unchecked cast. It holds only because k stores values under their own Class key.
    return (T) instances.get(key);
  }

  @Override
  public <T extends View> T n(int id) {
    // Returns null before onCreateView and after onDestroyView.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    c previousNotifier = c.c(this.lifecycleHelper);
    // Arguments are read before super.onCreate, so any work the superclass does in onCreate
    // already sees jumpModel.
    handleArguments(savedInstanceState);
    super.onCreate(savedInstanceState);
    // The value returned by the first c.c call is passed back here; keep both calls as a pair
    // around super.onCreate.
    c.c(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view reference is dropped so it is not held after the view is destroyed.
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.lifecycleHelper.a(this);
  }
}
