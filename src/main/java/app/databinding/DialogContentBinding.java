/*
 * Binds a two-button dialog layout to a VipDialog model. The constructor maps the inflated views
 * and wraps the two buttons in ItemClickListener instances that call back into onItemClick with
 * source ids 1 and 2. It then requests a full rebind. executeBindings attaches those listeners
 * only on a full rebind, and onItemClick reads the current model at click time, so replacing the
 * model never needs the listeners reattached. Dirty bits live in mDirtyFlags and are read and
 * cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import app.ui.listener.ItemClickListener;
import app.dialog.VipDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogContentBinding extends DialogVipBinding implements ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // The title and content views get slots 3 and 4 by id. Slots 1 and 2 hold the tagged
        // tvDialogCancel and tvDialogSure buttons and slot 0 the root, five slots in all as passed
        // to mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDialogContent, 4);
    }


    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; only 0x2 drives any view update.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayoutCompat rootLayout;

    public DialogContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogContentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FocusTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (FocusTextView) bindings[2]
                , (TextView) bindings[3]
                );
        // Every bit is set here until invalidateAll below narrows the flags to 0x2, so the first
        // pass wires both buttons.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];

        this.rootLayout.setTag(null);
        this.tvDialogCancel.setTag(null);
        this.tvDialogSure.setTag(null);
        setRootTag(root);
        // Source id 1 goes to tvDialogCancel and id 2 to tvDialogSure in executeBindings;
        // onItemClick switches on the same ids.
        this.mClickCallback1 = new ItemClickListener(this, 1);
        this.mClickCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the model; any other id is rejected with false.
        if (11 == variableId) {
            setModel((VipDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // modelJavaLangObjectNull
        boolean modelJavaLangObjectNull = false;
        // model
        VipDialog model = this.model;



        switch(sourceId) {
            case 1: {

                // A null model makes either click do nothing, so a click before setModel is
                // ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.close();
                }
                break;
            }
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onConfirmClick();
                }
                break;
            }
        }
    }

    @Override
    public void setModel(@Nullable VipDialog Model) {
        this.model = Model;
        synchronized(this) {
            // Setting 0x1 schedules a rebind, but executeBindings checks only 0x2, so no view
            // changes; clicks pick up the new model directly from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter called during
            // binding re-marks its bit for the next pass instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }



        if ((dirtyFlags & 0x2L) != 0) {

            this.tvDialogCancel.setOnClickListener(mClickCallback1);
            this.tvDialogSure.setOnClickListener(mClickCallback2);
        }
    }
    // click listeners, numbered by source id
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback2;
}
