/*
 * Concrete binding over AlbumMusicListFragmentBinding for a layout with a music list and a left
 * image. It keeps an AlbumPresenter, set through variable 11, in mViewModel and sets dirty bit 1
 * when local field 0 reports field 0, while invalidateAll sets the flags to 2. executeBindings
 * only clears the flags and touches no view, so each pass just makes hasPendingBindings false
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.hotlist.AlbumPresenter;
import androidx.databinding.DataBindingComponent;

public class MusicListLeftImageBinding extends AlbumMusicListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Here the list takes slot 1 and the image slot 2, the reverse of the other left-image
        // bindings, and the constructor casts them to match.
        sViewsWithIds.put(R.id.musicListView, 1);
        sViewsWithIds.put(R.id.leftImageView, 2);
    }

    public MusicListLeftImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private boolean onChangeBinding(AlbumPresenter albumPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 1 | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = false;
        if (11 == variableId) {
            handled = true;
            this.setViewModel((AlbumPresenter) object);
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                break;
            }
        }
        return this.onChangeBinding((AlbumPresenter) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable AlbumPresenter object) {
        // Stores the presenter without setting a dirty bit or requesting a rebind.
        this.mViewModel = object;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    private MusicListLeftImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LeftImageView) bindings[2], (View) bindings[0], (BaseMusicListView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the binding tag that mapBindings used to find this view; setRootTag then stores
        // this binding on the root view.
        this.llParent.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
