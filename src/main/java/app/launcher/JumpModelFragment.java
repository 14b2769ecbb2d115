/*
 * AdvertiseFragment subclass created through JumpModelFragmentBuilder. The builder stores the jump
 * model in the argument Bundle as a Serializable, and onCreate copies it into the inherited
 * jumpModel field before the base onCreate runs. It also keeps the root view for lookups and
 * reports view creation through an OnViewChangedNotifier.
 */
package app.launcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JumpModelFragment extends AdvertiseFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
  public static JumpModelFragmentBuilder newBuilder() {
    return new JumpModelFragmentBuilder();
  }

  /**
   * Bundle key shared by setJumpModel and readJumpModel.
   */
  public static final String JUMP_MODEL_KEY = "jumpModel";

  private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

  /**
   * Holds one bean per class key. A second putBean for the same class replaces the first.
   */
  private final Map<Class<?>, Object> instances = new HashMap<>();

  private View rootView;

  public static class JumpModelFragmentBuilder extends FragmentBuilder<JumpModelFragmentBuilder, AdvertiseFragment> {
    @Override
    public AdvertiseFragment build() {
      JumpModelFragment fragment = new JumpModelFragment();
      fragment.setArguments(args);
      return fragment;
    }

    public JumpModelFragmentBuilder setJumpModel(MainItemSubModel value) {
      args.putSerializable(JUMP_MODEL_KEY, value);
      return this;
    }
  }

  private void handleArguments(Bundle savedInstanceState) {
    readJumpModel();
  }

  private void readJumpModel() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      // With no arguments or no key, jumpModel stays null and AdvertisePresenter exits to the
      // app's main page.
      if (arguments.containsKey(JUMP_MODEL_KEY)) {
        jumpModel = (MainItemSubModel) arguments
            .getSerializable(JUMP_MODEL_KEY);
      }
    }
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    instances.put(key, value);
  }

  @Override
  public <T> T getBean(Class<T> key) {
    return (T) instances.get(key);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, because rootView is only set
    // between them.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This fragment's notifier is made current while arguments are read and the base onCreate
    // runs, so listeners registered then attach to it. The previous notifier is restored
    // afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
    handleArguments(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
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
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires after base view setup, when internalFindViewById can already find views.
    this.lifecycleHelper.notifyViewChanged(this);
  }
}
