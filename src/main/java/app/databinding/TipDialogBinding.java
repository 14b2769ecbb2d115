/*
 * Binds a dialog layout with a title, an animation layout, two images, a content text and a cancel
 * button, passing them to the NetworkDiagnosisDialogBinding superclass. The binding is also the
 * click handler: a listener built in the constructor forwards cancel-button clicks to onItemClick,
 * which calls close on the stored NetworkDiagnosisDialog presenter. setPresenter sets bit 0x1 and
 * requests a rebind, but only the full-pass bit 0x2 from invalidateAll attaches the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class TipDialogBinding extends NetworkDiagnosisDialogBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, the cancel button, is filled from its binding tag rather than from this table,
        // and slot 0 is the root, so there are 7 slots in all.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.animationll, 3);
        sViewsWithIds.put(R.id.imgGif, 4);
        sViewsWithIds.put(R.id.imgNet, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
    }

    // views
    @NonNull
    private final LinearLayoutCompat mRootLayout;

    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public TipDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setPresenter((app.dialog.NetworkDiagnosisDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.dialog.NetworkDiagnosisDialog Binding) {
        this.mPresenter = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // The presenter is not read during binding. onItemClick reads mPresenter at click time, so
        // a later set takes effect without rebinding.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first pass; a
        // presenter change (0x1) on its own skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Copying to a local keeps the null check and the call on the same reference. With no
        // presenter set, a click does nothing.
        app.dialog.NetworkDiagnosisDialog presenter = mPresenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
