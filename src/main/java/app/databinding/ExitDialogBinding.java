/*
 * Binds the exit dialog layout: a logout adapter fills a RecyclerView, and two buttons are wired
 * to a tips fragment. Each model setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits and updates only the views those bits select. Clicks go
 * through ItemClickListener into onItemClick, which reads tipsModel at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import qs.account.BindState;
import app.model2.ExitWindowAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.model3.ExitAccountFragment;
import app.ui.listener.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

public class ExitDialogBinding extends ExitAccountBinding implements ItemClickListener.ItemClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.atvTitle, 4);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;
	// listeners
	@Nullable
	private final View.OnClickListener cancelClickListener;
	@Nullable
	private final View.OnClickListener exitClickListener;

	/**
	 * 0x1 means logoutModel changed, 0x2 means tipsModel changed and 0x4 means a full rebind. The
	 * value starts as all ones until the constructor's invalidateAll narrows it to 0x4.
	 */
	private long mDirtyFlags = -1L;

	public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		switch(variableId) {
		case 3:
			setLogoutModel((ExitWindowAdapter)variable);
			break;
		case 11:
			setTipsModel((ExitAccountFragment)variable);
			break;
		default:
			return false;
		}

		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0) {
				return true;
			}

			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, because every setter in executeBindings already runs
			// when 0x4 is set.
			mDirtyFlags = 0x4;
		}

		// directs the ViewDataBinding to re-bind the data variables
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onItemClick(final int sourceId, final View view) {
		switch(sourceId) {
		case 1: {
			// A null model at click time makes the click do nothing.
			final ExitAccountFragment tipsModel = this.tipsModel;
			// tipsModel != null
			final boolean tipsModelJavaLangObjectNull = (tipsModel) != (null);

			if(tipsModelJavaLangObjectNull) {
				tipsModel.stopPlaybackAndDismiss();
				break;
			}

			break;
		}

		case 2: {
			final ExitAccountFragment tipsModel = this.tipsModel;
			// tipsModel != null
			final boolean tipsModelJavaLangObjectNull = (tipsModel) != (null);

			if(tipsModelJavaLangObjectNull) {
				tipsModel.dismissSafely();
			}

			break;
		}
		}
	}

	@Override
	public void setLogoutModel(@Nullable ExitWindowAdapter logoutModel) {
		this.logoutModel = logoutModel;
		synchronized(this) {
			mDirtyFlags |= 0x1;
		}

		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setTipsModel(@Nullable ExitAccountFragment tipsModel) {
		this.tipsModel = tipsModel;
		synchronized(this) {
			// No view reads tipsModel, so 0x2 triggers no setter in executeBindings. It only keeps
			// hasPendingBindings true until the next pass.
			mDirtyFlags |= 0x2;
		}

		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;

		synchronized(this) {
			// Snapshotting and clearing under the lock means a setter that runs during this pass
			// leaves its bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		final ExitWindowAdapter logoutModel = this.logoutModel;
		String cancelText = null;
		boolean loveEmpty = false;
		final boolean bind;

		if((dirtyFlags & 0x4L) != 0) {
			// This is queried only on a full rebind. When bound, isLinked is skipped because the
			// label is already decided.
			bind = BindState.isBound();

			if(bind) {
				dirtyFlags |= 0x40L;
			} else {
				dirtyFlags |= 0x20L;
			}
		} else {
			bind = false;
		}

		// the second check is only read when the first one is false
		if((dirtyFlags & 0x20L) != 0) {
			loveEmpty = BindState.isLinked();
		}

		if((dirtyFlags & 0x4L) != 0) {
			if(bind) {
				loveEmpty = true;
			}

			dirtyFlags |= loveEmpty ? 0x10L
									: 0x8L;

			// loveEmpty ends up as bound or linked. For example, isBound false with isLinked true
			// gives text_cancel_bind, and both false gives button_exit_app.
			cancelText = confirmLogoutView.getResources().getString(loveEmpty ? R.string.text_cancel_bind
																			  : R.string.button_exit_app);
		}

		// --- Value Setters ---

		if((dirtyFlags & 0x5L) != 0) {
			// Mask 0x5 reapplies the adapter when logoutModel changed or on a full rebind.
			this.windowList.setAdapter(logoutModel);
		}

		if((dirtyFlags & 0x4L) != 0) {
			this.confirmLogoutView.setOnClickListener(cancelClickListener);
			TextViewBindingAdapter.setText(confirmLogoutView, cancelText);
			this.tipsLogoutCancelView.setOnClickListener(exitClickListener);
		}
	}

	private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatTextView)bindings[4], (RecyclerView)bindings[1],
			  (FocusTextView)bindings[2], (FocusTextView)bindings[3]);
		rootLayout = (LinearLayout)bindings[0];
		rootLayout.setTag(null);
		this.windowList.setTag(null);
		this.confirmLogoutView.setTag(null);
		this.tipsLogoutCancelView.setTag(null);
		setRootTag(root);
		// Source id 1 goes to confirmLogoutView and id 2 to tipsLogoutCancelView; onItemClick
		// switches on these ids.
		cancelClickListener = new ItemClickListener(this, 1);
		exitClickListener = new ItemClickListener(this, 2);
		invalidateAll();
	}

}
