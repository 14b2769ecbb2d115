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

/**
 * VipPayFragment with its "vipTapPosition" argument read before onCreate, view lookup, a bean map
 * and view-change notification. Create it through builder().
 */
public final class VipTypeFragmentWrapper
	extends VipPayFragment
	implements BeanHolder, HasViews
{
	public static final String KEY_VIP_TAP_POSITION = "vipTapPosition";

	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	private final Map<Class< ? >, Object> providers = new HashMap<Class< ? >, Object>();

	private View rootView;

	public static VipTypeFragmentBuilder builder() {
		return new VipTypeFragmentBuilder();
	}

	@Override
	public <T> void putBean(Class<T> clazz, T object) {
		providers.put(clazz, object);
	}

	@Override
	public <T extends View> T internalFindViewById(int resId) {
		// Null before onCreateView and after onDestroyView.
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
		rootView = null;
	}

	private void onPreInject(Bundle savedInstanceState) {
		readArguments();
	}

	/**
	 * A missing key leaves vipTapPosition at 0, the first VIP type.
	 */
	private void readArguments() {
		Bundle args = getArguments();
		if (args != null && args.containsKey(KEY_VIP_TAP_POSITION)) {
			vipTapPosition = args.getInt(KEY_VIP_TAP_POSITION);
		}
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

	public static class VipTypeFragmentBuilder
		extends FragmentBuilder<VipTypeFragmentBuilder, VipPayFragment>
	{
		public VipTypeFragmentBuilder setVipType(int vipType) {
			args.putInt(KEY_VIP_TAP_POSITION, vipType);
			return this;
		}

		@Override
		public VipPayFragment build() {
			VipPayFragment target = new VipTypeFragmentWrapper();
			target.setArguments(args);
			return target;
		}
	}
}
