/*
 * Wraps MicrophonePayFragment so that instances made through its builder carry their arguments and
 * support view lookup by id and view-change notification. During onCreate, this instance's
 * notifier is made the current one only while super.onCreate runs, and the previous notifier is
 * then put back. The root view is held from onCreateView until onDestroyView, and the notifier
 * fires from onViewCreated once the superclass has finished.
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

public final class MicrophonePayFragmentWrapper
	extends MicrophonePayFragment
	implements BeanHolder, HasViews
{
	/**
	 * Becomes the current notifier during onCreate and is told about the view in onViewCreated.
	 */
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	/**
	 * Beans keyed by class; a second putBean for the same class replaces the first, and getBean
	 * returns null for a class never put.
	 */
	private final Map<Class< ? >, Object> providers = new HashMap<Class< ? >, Object>();

	private View rootView;

	public static MicrophonePayFragmentBuilder builder() {
		return new MicrophonePayFragmentBuilder();
	}

	@Override
	public <T> void putBean(Class<T> clazz, T object) {
		providers.put(clazz, object);
	}

	@Override
	public <T extends View> T internalFindViewById(int resId) {
		// Null before onCreateView and after onDestroyView, so lookups outside the view's lifetime
		// return null; the cast is unchecked.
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
		// Cleared after super so lookups during super.onDestroyView still find views, and the
		// destroyed hierarchy is not kept.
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

	public static class MicrophonePayFragmentBuilder
		extends FragmentBuilder<MicrophonePayFragmentBuilder, MicrophonePayFragment>
	{
		@Override
		public MicrophonePayFragment build() {
			// Creates the wrapper rather than the bare fragment, with the builder's accumulated
			// args as its arguments.
			MicrophonePayFragment target = new MicrophonePayFragmentWrapper();
			target.setArguments(args);
			return target;
		}
	}
}
