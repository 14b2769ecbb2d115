/*
 * Extends the login dialog with the plumbing that feeds it: the builder packs title, jump page,
 * login parameter model and logo flag into an arguments Bundle, and onCreate copies those entries
 * into the parent's fields before the parent's own onCreate runs. The root view from the parent is
 * kept between onCreateView and onDestroyView, so view lookups search it. The view-changed
 * notifier is installed during onCreate and fired after onViewCreated. Objects passed to putBean
 * are kept in a map keyed by class.
 */
package app.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.kugou.tv.model.LoginParamModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Reads the fragment arguments into the login dialog and keeps its root view and provided objects.
 */
public final class InjectableLoginDialogFragment extends LoginDialogFragment implements HasViews, BeanHolder {
  
  /**
   * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
   * returns null without searching.
   */
  private View rootView;
  
  /**
   * Made the current notifier only for the span of onCreate, then told of the view in
   * onViewCreated.
   */
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  /**
   * Holds one object per class; putting a second object for the same class replaces the first.
   */
  private final Map<Class<?>, Object> injectedObjects = new HashMap<>();
  
  /**
   * Bundle keys shared by the builder's setters and readArguments; both sides must use the same
   * string or the field keeps its default.
   */
  public static final String TITLE_KEY = "title";
  public static final String JUMP_PAGE_KEY = "jumpPage";
  public static final String LOGIN_PARAM_MODEL_KEY = "loginParamModel";
  public static final String IS_CHANGE_LOGO_KEY = "isChangLogo";
  
  public static InjectableLoginDialogFragment.LoginDialogFragmentBuilder newBuilder() {
    return new InjectableLoginDialogFragment.LoginDialogFragmentBuilder();
  }
  
  /**
   * Reads only the arguments Bundle; the saved state is not consulted.
   */
  private void restoreArguments(Bundle savedInstanceState) {
    readArguments();
  }
  
  /**
   * Each field is assigned only when its key is present, so a setter never called on the builder
   * leaves that field at its Java default (null or false), and a missing Bundle leaves all four
   * untouched.
   */
  private void readArguments() {
    Bundle args = getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey(TITLE_KEY)) {
      this.title = args.getString(TITLE_KEY);
    }
    if (args.containsKey(JUMP_PAGE_KEY)) {
      this.jumpPage = args.getString(JUMP_PAGE_KEY);
    }
    if (args.containsKey(LOGIN_PARAM_MODEL_KEY)) {
      this.loginParamModel = (LoginParamModel) args.getSerializable(LOGIN_PARAM_MODEL_KEY);
    }
    if (args.containsKey(IS_CHANGE_LOGO_KEY)) {
      this.changeLogo = args.getBoolean(IS_CHANGE_LOGO_KEY);
    }
  }

  @Override
  public <T> void putBean(Class<T> cls, T object) {
    injectedObjects.put(cls, object);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Arguments are read before super.onCreate so the parent already sees them; the previous
    // notifier is put back afterwards so later code is not routed to this fragment's notifier.
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
    restoreArguments(savedInstanceState);
    super.onCreate(savedInstanceState);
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
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    injector.notifyViewChanged(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getBean(Class<T> cls) {
    // Returns null for a class that was never put.
    return (T) injectedObjects.get(cls);
  }
  
  /**
   * Each setter writes into the inherited args Bundle and returns the builder for chaining; build
   * creates the subclass, typed as the parent, with that Bundle as its arguments.
   */
  public static class LoginDialogFragmentBuilder extends FragmentBuilder<InjectableLoginDialogFragment.LoginDialogFragmentBuilder, LoginDialogFragment> {
    @Override
    public LoginDialogFragment build() {
      InjectableLoginDialogFragment f = new InjectableLoginDialogFragment();
      f.setArguments(args);
      return f;
    }
    public InjectableLoginDialogFragment.LoginDialogFragmentBuilder setChangeLogo(boolean isChange) {
      args.putBoolean(IS_CHANGE_LOGO_KEY, isChange);
      return this;
    }
    public InjectableLoginDialogFragment.LoginDialogFragmentBuilder setJumpPage(String jumpPage) {
      args.putString(JUMP_PAGE_KEY, jumpPage);
      return this;
    }
    public InjectableLoginDialogFragment.LoginDialogFragmentBuilder setLoginParamModel(LoginParamModel loginParamModel) {
      args.putSerializable(LOGIN_PARAM_MODEL_KEY, loginParamModel);
      return this;
    }
    public InjectableLoginDialogFragment.LoginDialogFragmentBuilder setTitle(String title) {
      args.putString(TITLE_KEY, title);
      return this;
    }
  }
}
