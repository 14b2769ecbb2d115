/*
 * Wraps VipPagerFragment, adding argument keys that carry a jump flag and a VIP type. The builder
 * writes these keys into its args, build attaches them to a new wrapper, and onCreate copies them
 * into the jumpVip and vipType fields before super.onCreate runs, so the superclass sees them from
 * its first callback. The notifier swap around onCreate, the root view held until onDestroyView,
 * and the notification after onViewCreated match the other wrappers.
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

public final class VipPagerFragmentWrapper
	extends VipPagerFragment
	implements BeanHolder, HasViews
{
	/**
	 * Bundle keys shared by the builder setters and readArguments; renaming one side alone would
	 * stop the value from arriving.
	 */
	public static final String KEY_JUMP_VIP = "isJumpVip";

	public static final String KEY_VIP_TYPE = "vipType";

	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	private final Map<Class< ? >, Object> providers = new HashMap<Class< ? >, Object>();

	private View rootView;

	public static VipPagerFragmentBuilder builder() {
		return new VipPagerFragmentBuilder();
	}

	private void onPreInject(Bundle savedInstanceState) {
		// Runs before super.onCreate, so the fields are filled before the superclass uses them.
		readArguments();
	}

	@Override
	public <T> void putBean(Class<T> clazz, T object) {
		providers.put(clazz, object);
	}

	@Override
	public <T extends View> T internalFindViewById(int resId) {
		View view = rootView;
		if (view == null) {
			return null;
		}
		// Returns null when no view exists; the cast is unchecked.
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
		// Cleared after super so superclass teardown can still find views.
		rootView = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		injector.notifyViewChanged(this);
	}

	private void readArguments() {
		Bundle arguments = this.getArguments();
		// Without arguments, both fields keep their current values.
		if (arguments == null) {
			return;
		}
		// containsKey guards keep a field unchanged when its key was never set, rather than
		// overwriting it with false or 0.
		if (arguments.containsKey(KEY_JUMP_VIP)) {
			this.jumpVip = arguments.getBoolean(KEY_JUMP_VIP);
		}
		if (arguments.containsKey(KEY_VIP_TYPE)) {
			this.vipType = arguments.getInt(KEY_VIP_TYPE);
		}
	}

	@Override
	public <T> T getBean(Class<T> clazz) {
		return (T) providers.get(clazz);
	}

	public static class VipPagerFragmentBuilder
		extends FragmentBuilder<VipPagerFragmentBuilder, VipPagerFragment>
	{
		public VipPagerFragmentBuilder setJumpVip(boolean jumpVip) {
			// Chained setters write into args; calling one twice keeps the last value.
			args.putBoolean(KEY_JUMP_VIP, jumpVip);
			return this;
		}

		public VipPagerFragmentBuilder setVipType(int vipType) {
			args.putInt(KEY_VIP_TYPE, vipType);
			return this;
		}

		@Override
		public VipPagerFragment build() {
			// The wrapper is instantiated so readArguments runs on these args in onCreate.
			VipPagerFragment target = new VipPagerFragmentWrapper();
			target.setArguments(args);
			return target;
		}
	}
}
