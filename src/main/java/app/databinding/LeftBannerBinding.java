package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

/**
 * Subclasses supply setLeftBanner and the binding logic. This base only holds the views taken from
 * view_left_banner.
 */
public abstract class LeftBannerBinding extends ViewDataBinding {
	@qs.h.p0
	public final LogoImageView logo;

	@qs.h.n0
	public final AppCompatImageView selectItem;

	@qs.h.p0
	public final LinearLayout titleLayout;

	@qs.h.n0
	public final RecyclerView recyclerView;

	@qs.h.n0
	public final RelativeLayout leftLayout;

	@qs.h.n0
	public final TitleTextView titleView;

	@qs.v1.a_2
	protected LeftBannerView leftBanner;

	protected LeftBannerBinding(Object bindingComponent, View root, int localFieldCount, LogoImageView ivLogo,
			AppCompatImageView ivSelectItem, LinearLayout llTitle, RecyclerView recyclerView,
			RelativeLayout rlLeft, TitleTextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.logo = ivLogo;
		this.selectItem = ivSelectItem;
		this.titleLayout = llTitle;
		this.recyclerView = recyclerView;
		this.leftLayout = rlLeft;
		this.titleView = tvTitle;
	}

	/**
	 * Binds an existing view that was inflated from view_left_banner.
	 */
	public static LeftBannerBinding bind(@qs.h.n0 View view) {
		return bindComponent(view, androidx.databinding.e.i());
	}

	@Deprecated
	public static LeftBannerBinding bindComponent(@qs.h.n0 View view, @qs.h.p0 Object component) {
		return (LeftBannerBinding) ViewDataBinding.V(component, view, R.layout.view_left_banner);
	}

	@qs.h.n0
	public static LeftBannerBinding inflate(@qs.h.n0 LayoutInflater inflater) {
		return inflateWithComponent(inflater, androidx.databinding.e.i());
	}

	@Deprecated
	@qs.h.n0
	public static LeftBannerBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
			@qs.h.p0 Object component) {
		return (LeftBannerBinding) ViewDataBinding.F0(inflater, R.layout.view_left_banner, null, false,
				component);
	}

	@qs.h.n0
	public static LeftBannerBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root,
			boolean attachToRoot) {
		return inflateWithParent(inflater, root, attachToRoot, androidx.databinding.e.i());
	}

	@Deprecated
	@qs.h.n0
	public static LeftBannerBinding inflateWithParent(@qs.h.n0 LayoutInflater inflater,
			@qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
		return (LeftBannerBinding) ViewDataBinding.F0(inflater, R.layout.view_left_banner, root, attachToRoot,
				component);
	}

	/**
	 * Implementations are expected to store the value in leftBanner, which getLeftBanner returns.
	 */
	public abstract void setLeftBanner(@qs.h.p0 LeftBannerView leftBannerView);

	@qs.h.p0
	public LeftBannerView getLeftBanner() {
		return leftBanner;
	}
}
