/*
 * Binds a view whose root layout has a single click target: each click calls openAccompanimentPage
 * on the current pickView. setPickView stores the view and sets bit 1, while only a full rebind
 * (bit 2) attaches the listener. Because the click reads pickView at the moment of the click,
 * replacing pickView needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.HavePickView;

import app.ui.listener.ItemClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HavePickBinding extends HavePickViewBinding implements ItemClickListener.ItemClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdsMap;

	static {
		includes = null;
		viewIdsMap = new SparseIntArray();
		// tvNumber is only looked up, at slot 1 of the two-slot array; slot 0 is the root layout.
		viewIdsMap.put(R.id.tvNumber, 1);
	}

	private final View.OnClickListener clickListenerOne;
	@NonNull
	private final FocusRelativeLayout rootLayout;
	private long dirtyFlags = -1L;

	public HavePickBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdsMap));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 11 is accepted; every other id returns false.
		if (11 == variableId) {
			setPickView((HavePickView)variable);
		}
		else {
			variableSet = false;
		}

		return variableSet;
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
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View callbackArg) {
		// The source id is ignored because the root carries the only listener, and nothing happens
		// while pickView is null.
		boolean pickViewNotNull = false;
		HavePickView pickView = this.pickView;
		pickViewNotNull = pickView != null;
		if (pickViewNotNull) {
			pickView.openAccompanimentPage();
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setPickView(@Nullable HavePickView binding) {
		this.pickView = binding;
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 2) != 0) {
			this.rootLayout.setOnClickListener(clickListenerOne);
		}
	}

	private HavePickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed local fields, so onFieldChange has nothing to handle and always returns
		// false.
		super(bindingComponent, root, 0
			, null
			, (TextView) bindings[1]
			);
		this.rootLayout = (FocusRelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		clickListenerOne = new ItemClickListener(this, 1);
		// Sets bit 2 so that the first pass attaches the listener created just above.
		invalidateAll();
	}

}
