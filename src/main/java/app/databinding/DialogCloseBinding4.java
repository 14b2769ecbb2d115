package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

/**
 * Binding for a layout that holds only a close button. The model is stored, but no expression
 * reads it, so Y only clears the dirty flags.
 */
public class DialogCloseBinding4 extends CloseDialogBindingBase {

    @qs.h.p0
    private static final androidx.databinding.ViewDataBinding.i sIncludes = null;
    @qs.h.p0
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivDialogClose, 1);
    }
    // views
    @qs.h.n0
    private final android.widget.RelativeLayout rootLayout;

    public DialogCloseBinding4(@qs.h.p0 qs.v1.h bindingComponent, @qs.h.n0 View root) {
        // Two slots: 0 is the RelativeLayout root and 1 is ivDialogClose, as listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.J0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogCloseBinding4(qs.v1.h bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        k1(root);
        // Replaces the all-ones initial flags with bit 0x2. Y binds nothing, so the bit only keeps
        // E0 true until Y clears it.
        G0();
    }
    @Override
    public boolean E0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void G0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        Y0();
    }
    @Override
    public boolean D1(int variableId, @qs.h.p0 Object variable)  {
        // Only variable id 11 is accepted, as the model. Any other id returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((app.model.PriviNixDownloadTipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean L0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@qs.h.p0 app.model.PriviNixDownloadTipDialog Binding) {
        // Marks no dirty bit and sends no notification, so setting the model schedules no rebind.
        this.model = Binding;
    }

    @Override
    protected void Y() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
