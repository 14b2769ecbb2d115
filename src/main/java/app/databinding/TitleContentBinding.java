/*
 * Binds a LogoutDialogFragment presenter to a dialog layout so that tapping wxLoginLayout calls
 * onLogoutConfirm. The constructor maps four view slots, clears the tag on wxLoginLayout and the
 * root container, creates a single click listener and calls invalidateAll. executeBindings only
 * attaches that listener, and only on a full rebind (bit 0x2). setPresenter sets bit 0x1, which
 * executeBindings does not test, but the presenter is read when the click happens, so a later
 * presenter still receives taps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import app.ui.login.LogoutDialogFragment;
import androidx.databinding.DataBindingComponent;

public class TitleContentBinding extends LogoutDialogBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The title and content views are located by id into slots 2 and 3 rather than by binding tag,
     * so the constructor never clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root container, 1 is tagged, and 2 and 3 come from the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FocusLinearLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Only the tag-mapped views have a binding tag to clear; slots 2 and 3 were found by id.
        this.wxLoginLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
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
        // 11 is the generated id of the presenter variable; other ids return false.
        if (11 == variableId) {
            setPresenter((LogoutDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LogoutDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int _sourceId , android.view.View callBackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read once into a local so the null check and the call see the same
        // object; a tap with no presenter set does nothing.
        LogoutDialogFragment presenter = mPresenter;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onLogoutConfirm();
        }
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
        // Only a full rebind attaches the listener; updates that set only 0x1 leave the views
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.wxLoginLayout.setOnClickListener(mCallback1);
        }
    }
}
