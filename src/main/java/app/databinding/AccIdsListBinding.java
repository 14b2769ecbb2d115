/*
 * Base binding for the frag_acc_ids_list layout: it keeps the list view, left image view and
 * parent view found in that layout as final fields, along with a bindable
 * AccompanimentIdsPresenter. Concrete subclasses implement setModel. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this type.
 * The non-deprecated factories pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.accompaniment.AccompanimentIdsPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

public abstract class AccIdsListBinding extends ViewDataBinding {

	@NonNull
	public final BaseAccListView accListView;
	@NonNull
	public final LeftImageView leftImageView;
	@NonNull
	public final View llParent;
	@Bindable
	protected AccompanimentIdsPresenter model;

	protected AccIdsListBinding(Object bindingComponent, View root, int localFieldCount, BaseAccListView accListView, LeftImageView leftImageView,
			View llParent) {
		// localFieldCount tells the base class how many observable fields the concrete subclass
		// tracks.
		super(bindingComponent, root, localFieldCount);
		this.accListView = accListView;
		this.leftImageView = leftImageView;
		this.llParent = llParent;
	}

	@Deprecated
	public static AccIdsListBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
		// The cast holds only if the framework maps frag_acc_ids_list to a subclass of this type;
		// otherwise it throws ClassCastException.
		return ((AccIdsListBinding) (ViewDataBinding.bind(bindingComponent, root, R.layout.frag_acc_ids_list)));
	}

	@Deprecated
	@NonNull
	public static AccIdsListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
														 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ((AccIdsListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.frag_acc_ids_list, root, attachToRoot, bindingComponent)));
	}

	@Deprecated
	@NonNull
	public static AccIdsListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
														 @Nullable Object bindingComponent) {
		// This is the four-argument form with no parent and attachToRoot false, so the caller must
		// add the returned root view itself.
		return ((AccIdsListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.frag_acc_ids_list, null, false, bindingComponent)));
	}

	public static AccIdsListBinding bind(@NonNull View root) {
		return AccIdsListBinding.bindWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AccIdsListBinding inflate(@NonNull LayoutInflater inflater,
											@Nullable ViewGroup root, boolean attachToRoot) {
		return AccIdsListBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public AccompanimentIdsPresenter getModel() {
		return model;
	}

	public abstract void setModel(@Nullable AccompanimentIdsPresenter model);

	@NonNull
	public static AccIdsListBinding inflate(@NonNull LayoutInflater inflater) {
		return AccIdsListBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

}
