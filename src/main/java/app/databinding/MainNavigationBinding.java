/*
 * Binds the main navigation area: the tab indicator's size, a linear layout's background derived
 * from the title, and the view pager's adapter. The dirtyFlags bits are 1 for a navigation field
 * change, 2 for presenter, 4 for title and 8 for a full rebind. executeBindings applies each view
 * update under a mask of the bits that update depends on. The indicator size is chosen from
 * ChannelUtils.isCompactLayout() only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.binding.BindingAdapters;
import app.main.MainTabPagerAdapter;
import app.ui.main.MainTabPagerPresenter2;
import app.util3.ChannelUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainNavigationBinding extends MainTouchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdsMap;

	static {
		includes = null;
		viewIdsMap = new SparseIntArray();
		// These three views are only looked up, at slots 4 to 6 of the seven-slot bindings array.
		viewIdsMap.put(R.id.mainNavigationBar, 4);
		viewIdsMap.put(R.id.llQr, 5);
		viewIdsMap.put(R.id.wxQrCode, 6);
	}

	@NonNull
	private final RelativeLayout rootLayout;
	private long dirtyFlags = -1L;
	@NonNull
	private final LinearLayout linearLayout;

	public MainNavigationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdsMap));
	}

	/**
	 * Reached through onFieldChange for local field 0. Field id 0 sets bit 1, which no block in
	 * executeBindings tests.
	 */
	private boolean onChangeViewModel(MainTabPagerPresenter2 binding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 1L;
			}

			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		// Ids 68, 11 and 9 select presenter, navigation and title. A value of the wrong type fails
		// the cast, and any other id returns false.
		if (68 == variableId) {
			setPresenter((MainTabPagerAdapter)variable);
		}
		else if (11 == variableId) {
			setNavigation((MainTabPagerPresenter2)variable);
		}
		else if (9 == variableId) {
			setTitle((java.lang.String)variable);
		}
		else {
			return false;
		}
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces all bits with 8, which matches every mask in executeBindings.
			dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((MainTabPagerPresenter2)object, fieldId);
		}
		return false;
	}

	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized(this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	@Override
	public void setNavigation(@Nullable MainTabPagerPresenter2 binding) {
		// Only stores the value: it sets no dirty bit, registers no observer and requests no
		// rebind, so executeBindings does not react to it.
		this.navigation = binding;
	}

	@Override
	public void setPresenter(@Nullable MainTabPagerAdapter presenter) {
		this.presenter = presenter;
		synchronized(this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(68);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		MainTabPagerAdapter presenter = this.presenter;

		String title = this.title;

		float flIndicatorSize = 0;

		if ((dirtyFlags & 8) != 0) {
			// Compact layout selects the dp_34 dimension and any other layout selects dp_44;
			// getDimension returns the value in pixels from the indicator's resources.
			boolean compactLayout = ChannelUtils.isCompactLayout();


			if ((dirtyFlags & 8) != 0) {
				if (compactLayout) {
					dirtyFlags |= 32;
				} else {
					dirtyFlags |= 16;
				}
			}

			if (compactLayout) {
				flIndicatorSize = indicator.getResources().getDimension(R.dimen.dp_34);
			} else {
				flIndicatorSize = indicator.getResources().getDimension(R.dimen.dp_44);
			}

		}

		if ((dirtyFlags & 8) != 0) {
			BindingAdapters.setViewSize(indicator, flIndicatorSize, 0);
		}
		// 12 is 4|8, so the background is reapplied when title changes or on a full rebind.
		// Example: after only setTitle the flags are 4, so this runs while the indicator and
		// pager blocks are skipped.
		if ((dirtyFlags & 12) != 0) {
			BindingAdapters.setBackgroundWithDefault(linearLayout, true, title);
		}
		// 10 is 2|8, so a new presenter or a full rebind passes the presenter to the pager as it
		// is, including null.
		if ((dirtyFlags & 10) != 0) {
			BindingAdapters.setPagerAdapter(viewPager, presenter);
		}
	}

	private MainNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (MagicIndicator) bindings[2]
			, (LinearLayout) bindings[5]
			, (MainNavigationBar) bindings[4]
			, (ViewPager2) bindings[3]
			, (KtvWxaQRCodeView) bindings[6]
			);
		this.indicator.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.linearLayout = (LinearLayout) bindings[1];
		this.linearLayout.setTag(null);
		this.viewPager.setTag(null);
		setRootTag(root);
		// Starts the first full bind, which applies the indicator size, the background and the
		// adapter once.
		invalidateAll();
	}

}
