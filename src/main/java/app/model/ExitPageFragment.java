/*
 * Concrete ExitPlayerDialog that copies the exitPage, isInit and isOldPlayerState arguments into
 * the parent's fields during onCreate. It also keeps the root view for id lookups and stores beans
 * by class. ExitPageBuilder writes the same keys into an arguments Bundle, and build attaches that
 * Bundle to a new instance.
 */
package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExitPageFragment extends ExitPlayerDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
  public static final String EXIT_PAGE_KEY = "exitPage";

  public static final String IS_INIT_KEY = "isInit";

  public static final String IS_OLD_PLAYER_STATE_KEY = "isOldPlayerState";

  public static ExitPageBuilder newBuilder() {
    return new ExitPageBuilder();
  }

  /**
   * savedInstanceState is unused, so values always come from the arguments Bundle.
   */
  private void loadArguments(Bundle savedInstanceState) {
    readArguments();
  }

  private void readArguments() {
    Bundle args = getArguments();
    // Without arguments the fields keep their defaults, exitPage 0 and both flags false, so
    // exitPage 0 means TYPE_K_PLAYER.
    if (args == null) {
      return;
    }
    // Each key is checked separately, so an argument that was never set leaves its field
    // unchanged.
    if (args.containsKey(EXIT_PAGE_KEY)) {
        this.exitPage = args.getInt(EXIT_PAGE_KEY);
    }
    if (args.containsKey(IS_INIT_KEY)) {
        this.isInit = args.getBoolean(IS_INIT_KEY);
    }
    if (args.containsKey(IS_OLD_PLAYER_STATE_KEY)) {
        this.isOldPlayerState = args.getBoolean(IS_OLD_PLAYER_STATE_KEY);
    }
  }

  private View rootView;

  private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

  private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

  @Override
  public <T> void putBean(Class<T> type, T val) {
    injectedObjects.put(type, val);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // rootView is null before onCreateView and after onDestroyView, so lookups at those times
    // return null.
    if (rootView == null) {
      return null;
    }
    return rootView.findViewById(id);
  }

  @Override
  public <T> T getBean(Class<T> type) {
    // Unchecked cast. It returns null for a type never passed to putBean, and putBean replaces any
    // earlier value stored for the same type.
    return (T) injectedObjects.get(type);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This instance's notifier is installed only for the duration of onCreate, and the previous
    // one is put back afterwards. Arguments are read before super.onCreate so that parent code
    // sees them.
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
    loadArguments(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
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
    // Listeners collected by lifecycleHelper are notified once the view exists.
    lifecycleHelper.notifyViewChanged(this);
  }

  public static class ExitPageBuilder extends FragmentBuilder<ExitPageBuilder, ExitPlayerDialog> {
    @Override
    public ExitPlayerDialog build() {
      ExitPlayerDialog target = new ExitPageFragment();
      // args is the builder's Bundle, filled by the setters below.
      target.setArguments(args);
      return target;
    }

    public ExitPageBuilder setExitPage(int val) {
      args.putInt(EXIT_PAGE_KEY, val);
      return this;
    }

    public ExitPageBuilder setInit(boolean val) {
      args.putBoolean(IS_INIT_KEY, val);
      return this;
    }

    public ExitPageBuilder setOldPlayerState(boolean val) {
      args.putBoolean(IS_OLD_PLAYER_STATE_KEY, val);
      return this;
    }
  }
}
