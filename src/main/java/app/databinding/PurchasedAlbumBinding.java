/*
 * Declares the binding type for the purchased-album layout: it holds the album list view and
 * provides static helpers that inflate or bind R.layout.fragment_purchased_album. Each helper
 * without a component argument forwards to its deprecated variant with
 * DataBindingUtil.getDefaultComponent(). Every path ends in a ViewDataBinding call whose result is
 * cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAlbumListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PurchasedAlbumBinding extends ViewDataBinding {

	@NonNull
	public final BaseAlbumListView albumListView;

	/**
	 * Subclasses pass their observed-field count and the album list view taken from their
	 * bindings.
	 */
	protected PurchasedAlbumBinding(Object bindingComponent, View root, int localFieldCount, BaseAlbumListView albumListView) {
		super(bindingComponent, root, localFieldCount);
		this.albumListView = albumListView;
	}

	@NonNull
	public static PurchasedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view itself.
		return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PurchasedAlbumBinding inflateDeprecated(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (PurchasedAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchased_album, (ViewGroup) null, false, bindingComponent);
	}

	@NonNull
	public static PurchasedAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflateDeprecatedWithRoot(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PurchasedAlbumBinding inflateDeprecatedWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		// With attachToParent true, the inflated root is added to parent during inflation.
		return (PurchasedAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchased_album, parent, attachToParent, bindingComponent);
	}

	public static PurchasedAlbumBinding bind(@NonNull View view) {
		return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PurchasedAlbumBinding bindDeprecated(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast fails if the view's layout is bound by a class other than this one.
		return (PurchasedAlbumBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_purchased_album);
	}

}
