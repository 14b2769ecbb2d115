/*
 * Wires an update dialog layout to an UpdateDialog. A single confirm text view gets an
 * ItemClickListener whose clicks call onConfirmClicked on the current data. On each full rebind,
 * FeatureGate.isKtvEnabled() decides whether the confirm text or the bottom layout is shown.
 * Eleven views are collected, most by id only, and handed to the superclass. Only bit 0x2 from
 * invalidateAll drives executeBindings; setData records 0x1 and asks for a rebind, but no view
 * depends on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import app.dialog.UpdateDialog;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;

public class UpdateDialogBinding3 extends UpdateDialogBinding implements ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    private final View.OnClickListener vicViewsconfirmText;
    /**
     * Starts at -1 so a pass is pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogClose, 3);
        sViewsWithIds.put(R.id.updateTitle, 4);
        sViewsWithIds.put(R.id.updateVersions, 5);
        sViewsWithIds.put(R.id.updateDescription, 6);
        sViewsWithIds.put(R.id.updateAnimationll, 7);
        sViewsWithIds.put(R.id.imgGif, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.updateBottomTip, 10);
    }
    public UpdateDialogBinding3(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root) {
        // Eleven slots: the root at 0, the three tagged views at 1 and 2 plus the root, and the
        // eight id-only views at 3 to 10.
        this(qsv1BindingComponent, root, ViewDataBinding.mapBindings(qsv1BindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UpdateDialogBinding3(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root, Object[] bindings) {
        super(qsv1BindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (DialogCloseImageView) bindings[3]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.quitViewLayout.setTag(null);
        this.confirmText.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // The only listener, with id 1. onItemClick does not look at the id, so every click routed
        // here confirms.
        this.vicViewsconfirmText = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting exactly 0x2 is what makes the next pass attach the listener and reapply
                // both visibilities.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is cast to UpdateDialog; other ids return false.
        if (11 == variableId) {
            setData((UpdateDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View eventView) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        UpdateDialog data = mData;


        // The local copy keeps the check and the call on one object; without data, the click is
        // ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onConfirmClicked();
        }
    }
    @Override
    public void setData(@androidx.annotation.Nullable UpdateDialog Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The 0x1 bit requests a rebind, but executeBindings tests only 0x2, so new data changes
        // no view; clicks read mData when they happen.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // record which side of the ktv check the visibility bindings take
            if ((dirtyFlags & 0x2L) != 0) {
                if (FeatureGate.isKtvEnabled()) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // All three blocks share the 0x2 test, so the listener and the visibility are refreshed
        // only on a full invalidation, never on setData alone.
        if ((dirtyFlags & 0x2L) != 0) {



                // The listener stays attached even while confirmText is GONE.
                this.confirmText.setOnClickListener(this.vicViewsconfirmText);
        }
        if ((dirtyFlags & 0x2L) != 0) {


                // The two views are shown one at a time: when isKtvEnabled() returns true,
                // confirmText is VISIBLE and bottomLayout GONE, and otherwise the reverse. GONE
                // also frees their layout space.
                this.confirmText.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
                this.bottomLayout.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
        }
    }
}
