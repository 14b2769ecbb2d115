/*
 * Exposes the views of the view_left_banner layout as final fields and offers static entry points
 * that either attach to an existing view or inflate the layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which cast the result of
 * ViewDataBinding.bind or inflateInternal to this type. The bindable leftBanner value is read here
 * but stored only through the abstract setter a concrete subclass supplies.
 */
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

public abstract class LeftBannerBinding extends ViewDataBinding {
	/**
	 * Marked nullable, as is titleLayout, so callers must check for null before using either view.
	 */
	@androidx.annotation.Nullable
	public final LogoImageView logo;

	@androidx.annotation.NonNull
	public final AppCompatImageView selectItem;

	@androidx.annotation.Nullable
	public final LinearLayout titleLayout;

	@androidx.annotation.NonNull
	public final RecyclerView recyclerView;

	@androidx.annotation.NonNull
	public final RelativeLayout leftLayout;

	@androidx.annotation.NonNull
	public final TitleTextView titleView;

	/**
	 * Protected so the concrete subclass's setter can store it; getLeftBanner returns null until
	 * that setter has run.
	 */
	@androidx.databinding.Bindable
	protected LeftBannerView leftBanner;

	/**
	 * Stores each view in the order passed; localFieldCount goes straight to ViewDataBinding,
	 * which uses it to size its tracking of observed fields.
	 */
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

	public static LeftBannerBinding bind(@androidx.annotation.NonNull View view) {
		return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LeftBannerBinding bindComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
		// The cast holds only when the view's layout is view_left_banner.
		return (LeftBannerBinding) ViewDataBinding.bind(component, view, R.layout.view_left_banner);
	}

	@androidx.annotation.NonNull
	public static LeftBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static LeftBannerBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable Object component) {
		// A null parent with attachToRoot false leaves the inflated view detached, so the caller
		// adds it to a parent itself.
		return (LeftBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_left_banner, null, false,
				component);
	}

	@androidx.annotation.NonNull
	public static LeftBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflateWithParent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static LeftBannerBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
		// With a non-null root and attachToRoot true, LayoutInflater adds the inflated view to
		// root; with false, root only supplies layout parameters.
		return (LeftBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_left_banner, root, attachToRoot,
				component);
	}

	public abstract void setLeftBanner(@androidx.annotation.Nullable LeftBannerView leftBannerView);

	@androidx.annotation.Nullable
	public LeftBannerView getLeftBanner() {
		return leftBanner;
	}
}
