/*
 * Wraps RenewManagerFragment so that builder-made instances carry their arguments, find views by
 * id through the stored root view, and notify view-change listeners. The fragment's own notifier
 * is current only while super.onCreate runs, and the prior notifier is restored afterwards. The
 * root view is kept between onCreateView and onDestroyView, and listeners are notified after
 * super.onViewCreated.
 */
package app.microphone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RenewManagerFragmentWrapper
	extends RenewManagerFragment
	implements BeanHolder, HasViews
{
	/**
	 * Made current during onCreate and notified from onViewCreated.
	 */
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	/**
	 * Class-keyed beans; a repeated putBean for the same class overwrites, and getBean returns
	 * null for an unknown class.
	 */
	private final Map<Class< ? >, Object> providers = new HashMap<Class< ? >, Object>();

	private View rootView;

	public static RenewManagerFragmentBuilder builder() {
		return new RenewManagerFragmentBuilder();
	}

	@Override
	public <T> void putBean(Class<T> clazz, T object) {
		providers.put(clazz, object);
	}

	@Override
	public <T extends View> T internalFindViewById(int resId) {
		// Null outside the view's lifetime, so lookups then return null; the cast to T is
		// unchecked.
		View view = rootView;
		if (view == null) {
			return null;
		}
		return (T) view.findViewById(resId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier parent = OnViewChangedNotifier.replaceNotifier(injector);
		onPreInject(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(parent);
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState)
	{
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulled after super so teardown in the superclass can still look up views, and the dead
		// hierarchy is released.
		rootView = null;
	}

	private void onPreInject(Bundle savedInstanceState) {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		injector.notifyViewChanged(this);
	}

	@Override
	public <T> T getBean(Class<T> clazz) {
		return (T) providers.get(clazz);
	}

	public static class RenewManagerFragmentBuilder
		extends FragmentBuilder<RenewManagerFragmentBuilder, RenewManagerFragment>
	{
		@Override
		public RenewManagerFragment build() {
			// The wrapper type is instantiated, with the builder's args set as its arguments.
			RenewManagerFragment target = new RenewManagerFragmentWrapper();
			target.setArguments(args);
			return target;
		}
	}
}
