/*
 * Concrete subclass of LogoutDialogFragment. It copies the title and content arguments into the
 * inherited fields before the parent's onCreate, keeps the inflated root view for id lookups until
 * the view is destroyed, and provides a builder that stores the same keys. A per-instance map
 * keyed by class holds beans. The notifier is installed during creation and notified after the
 * view is created.
 */
package app.ui.login;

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

public final class LogoutDialogFragmentImpl extends LogoutDialogFragment implements HasViews, BeanHolder {
	private View rootView;
	private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
	/**
	 * Keyed by class, so a later putBean for the same class replaces the earlier instance, and an
	 * unknown class yields null.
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
			// A missing key leaves its field null, which initViews then passes to setText.
			if (arguments.containsKey("title")) {
				title = arguments.getString("title");
			}
			if (arguments.containsKey("content")) {
				content = arguments.getString("content");
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends View> T internalFindViewById(int id) {
		// Lookups made before onCreateView or after onDestroyView return null.
		if (rootView == null) {
			return null;
		}
		return (T) rootView.findViewById(id);
	}

				/**
				 * These must equal the literal keys in readArguments and in the builder, or the
				 * dialog shows null text.
				 */
				public static final String KEY_TITLE = "title";
			public static final String KEY_CONTENT = "content";
		
@Override
	public void onCreate(Bundle savedInstanceState) {
		// Install this fragment's helper while arguments are read, then restore the previous one
		OnViewChangedNotifier previousLifecycle = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
		// Arguments are copied before super.onCreate, so title and content are set before the
		// parent's creation and initViews can use them.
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
		// Clearing the root after teardown lets lookups fail with null and releases the destroyed
		// view.
		rootView = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		lifecycleHelper.notifyViewChanged(this);
	}

	public static LogoutDialogBuilder newBuilder() {
		return new LogoutDialogBuilder();
	}

	public static class LogoutDialogBuilder extends FragmentBuilder<LogoutDialogBuilder, LogoutDialogFragment> {
		public LogoutDialogBuilder setTitle(String value) {
			args.putString("title", value);
			return this;
		}
		public LogoutDialogBuilder setContent(String value) {
			args.putString("content", value);
			return this;
		}
		@Override
		public LogoutDialogFragment build() {
			// Returns the base type but creates this subclass, so argument reading and root
			// tracking always happen.
			LogoutDialogFragmentImpl fragment = new LogoutDialogFragmentImpl();
			fragment.setArguments(args);
			return fragment;
		}
	}
}
