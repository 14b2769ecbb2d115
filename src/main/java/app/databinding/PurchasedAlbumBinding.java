package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAlbumListView;

import qs.h.n0;
import qs.h.p0;

/**
 * Base binding for R.layout.fragment_purchased_album, exposing albumListView. Every factory
 * resolves to that layout. The forms without a component argument use DataBindingUtil's default
 * component.
 */
public abstract class PurchasedAlbumBinding extends ViewDataBinding {

	@n0
	public final BaseAlbumListView albumListView;

	protected PurchasedAlbumBinding(Object bindingComponent, View root, int localFieldCount, BaseAlbumListView albumListView) {
		super(bindingComponent, root, localFieldCount);
		this.albumListView = albumListView;
	}

	@n0
	public static PurchasedAlbumBinding inflate(@n0 LayoutInflater inflater) {
		return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@n0
	public static PurchasedAlbumBinding inflateDeprecated(@n0 LayoutInflater inflater, @p0 Object bindingComponent) {
		// No parent is passed, so the root is inflated detached and its XML layout params are not
		// applied.
		return (PurchasedAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchased_album, (ViewGroup) null, false, bindingComponent);
	}

	@n0
	public static PurchasedAlbumBinding inflate(@n0 LayoutInflater inflater, @p0 ViewGroup parent, boolean attachToParent) {
		return inflateDeprecatedWithRoot(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@n0
	public static PurchasedAlbumBinding inflateDeprecatedWithRoot(@n0 LayoutInflater inflater, @p0 ViewGroup parent, boolean attachToParent, @p0 Object bindingComponent) {
		return (PurchasedAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchased_album, parent, attachToParent, bindingComponent);
	}

	/**
	 * The given view must be the root of this same layout.
	 */
	public static PurchasedAlbumBinding bind(@n0 View view) {
		return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PurchasedAlbumBinding bindDeprecated(@n0 View view, @p0 Object bindingComponent) {
		return (PurchasedAlbumBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_purchased_album);
	}

}
