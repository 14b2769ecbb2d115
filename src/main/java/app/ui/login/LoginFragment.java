/*
 * Concrete login fragment on top of LoginFragmentLoader. It copies the position, jumpPage and
 * loginParamModel arguments into the inherited fields before the parent's onCreate runs. It keeps
 * the inflated root view so views can be found by id, and it offers a builder that packs the same
 * keys into the argument bundle. A per-instance map keyed by class serves as a bean store. The
 * view-changed notifier is swapped in around creation and told once the view exists.
 */
package app.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.kugou.tv.model.LoginParamModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginFragment extends LoginFragmentLoader implements HasViews, BeanHolder {
	private View rootView;
	private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
	/**
	 * Keyed by class, so putting a second instance for the same class replaces the first, and
	 * getBean returns null for a class that was never put.
	 */
	private final Map<Class<?>, Object> providers = new HashMap<>();
@Override
	public <T> void putBean(Class<T> clazz, T instance) {
		providers.put(clazz, instance);
	}
		@Override
	@SuppressWarnings("unchecked")
	public <T> T getBean(Class<T> clazz) {
		return (T) providers.get(clazz);
	}

	private void parseArguments(Bundle savedInstanceState) {
		readArguments();
	}

	private void readArguments() {
		Bundle arguments = getArguments();
		if (arguments != null) {
			// Each key is read only if it is present. Missing arguments leave the inherited fields
			// at their defaults: 0 for position, null for the others.
			if (arguments.containsKey("position")) {
				position = arguments.getInt("position");
			}
			if (arguments.containsKey("jumpPage")) {
				jumpPage = arguments.getString("jumpPage");
			}
			if (arguments.containsKey("loginParamModel")) {
				loginParamModel = (LoginParamModel) arguments.getSerializable("loginParamModel");
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends View> T internalFindViewById(int id) {
		// There is no root before onCreateView or after onDestroyView, so lookups in those windows
		// return null instead of throwing.
		if (rootView == null) {
			return null;
		}
		return (T) rootView.findViewById(id);
	}

				/**
				 * These must equal the literal keys used by readArguments and by the builder.
				 * Changing one of them without the others breaks argument passing.
				 */
				public static final String KEY_POSITION = "position";
			public static final String KEY_JUMP_PAGE = "jumpPage";
			public static final String KEY_LOGIN_PARAM = "loginParamModel";
		
@Override
	public void onCreate(Bundle savedInstanceState) {
		// Install this fragment's helper while arguments are read, then restore the previous one
		OnViewChangedNotifier previousLifecycle = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
		// Arguments are copied before super.onCreate, so the inherited fields are already set when
		// the parent's creation logic runs.
		parseArguments(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousLifecycle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the root after teardown makes internalFindViewById return null and stops the
		// fragment from holding the destroyed view.
		rootView = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This runs after the parent's onViewCreated, so anything notified can already look up
		// views through internalFindViewById.
		lifecycleHelper.notifyViewChanged(this);
	}

	public static LoginFragmentBuilder newBuilder() {
		return new LoginFragmentBuilder();
	}

	public static class LoginFragmentBuilder extends FragmentBuilder<LoginFragmentBuilder, LoginFragmentLoader> {
		public LoginFragmentBuilder setPosition(int value) {
			args.putInt("position", value);
			return this;
		}
		public LoginFragmentBuilder setJumpPage(String value) {
			args.putString("jumpPage", value);
			return this;
		}
		public LoginFragmentBuilder setLoginParamModel(LoginParamModel value) {
			args.putSerializable("loginParamModel", value);
			return this;
		}
		@Override
		public LoginFragmentLoader build() {
			// build is typed to return the loader class but creates this subclass, so the argument
			// reading and root tracking above always apply.
			LoginFragment fragment = new LoginFragment();
			fragment.setArguments(args);
			return fragment;
		}
	}
}
