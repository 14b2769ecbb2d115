/*
 * Binds a music list layout whose root is the parent LinearLayout; the left image and music list
 * views are found by id. onFieldChange treats local field 0 as the AlbumPresenter and marks bit
 * 0x1 on its change. executeBindings acts only on the full-invalidation bit 0x2, where it applies
 * a default background to the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.hotlist.AlbumPresenter;
import app.binding.BindingAdapters;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

public class MusicListViewBinding extends AlbumMusicListFragmentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.leftImageView, 1);
		// Slot 0 of the three-slot bindings array is the root itself, which the constructor passes
		// on as llParent.
		sViewsWithIds.put(R.id.musicListView, 2);
	}

	private long mDirtyFlags = -1L;

	public MusicListViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private boolean onChangeModel(AlbumPresenter model, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				// Only fieldId 0 sets 0x1 and is reported as handled; any other id returns false.
				mDirtyFlags |= 0x1L;
			}

			return true;
		}

		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;

		if(11 == variableId) {
			setViewModel((AlbumPresenter)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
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
			mDirtyFlags = 0x2;
		}

		// directs the ViewDataBinding to re-bind the data variables
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
		case 0:
			return onChangeModel((AlbumPresenter)object, fieldId);
		}

		return false;
	}

	@Override
	public void setViewModel(@Nullable AlbumPresenter viewModel) {
		// This only stores the presenter. No dirty bit, notification or rebind follows, and
		// executeBindings does not read it.
		this.mViewModel = viewModel;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;

		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		if((dirtyFlags & 0x2L) != 0) {
			// The cast requires the layout root to be a LinearLayout. This call runs once per full
			// invalidation.
			BindingAdapters.setBackgroundWithDefault((LinearLayout)llParent, true, null);
		}
	}

	private MusicListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (LeftImageView)bindings[1],
			  (View)bindings[0], (BaseMusicListView)bindings[2]);
		this.llParent.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
