/*
 * Connects an exit-confirmation dialog layout to an ExitPlayerDialog through two FocusTextView
 * buttons. Each button gets an ItemClickListener that carries an id: 1 for cancel, 2 for sure.
 * Clicks come back through onItemClick, which switches on that id and calls cancelExit or
 * confirmExit on the current data. The listeners are built once in the constructor and attached in
 * executeBindings only when bit 0x2 from invalidateAll is set. setData records 0x1, but no view
 * reads the data, so clicks simply read mData when they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import app.ui.listener.ItemClickListener;
import app.model.ExitPlayerDialog;

public class DialogActionBinding extends DialogExitPlayerBinding implements ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    private final RelativeLayout mboundView0;
    /**
     * Built once and reused, so every rebind reattaches the same listener instances.
     */
    private final View.OnClickListener vicViewstvDialogCancel;
    private final View.OnClickListener vicViewstvDialogSure;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title and the bottom row have ids but no bindings; they take slots 3 and 4, after
        // the two buttons at 1 and 2.
        sViewsWithIds.put(R.id.tvDialogTitle, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
    }
    public DialogActionBinding(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root) {
        this(qsv1BindingComponent, root, ViewDataBinding.mapBindings(qsv1BindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogActionBinding(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root, Object[] bindings) {
        super(qsv1BindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (FocusTextView) bindings[1]
            , (FocusTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogCancel.setTag(null);
        this.tvDialogSure.setTag(null);
        setRootTag(root);
        // These ids are the cases onItemClick switches on; changing one side without the other
        // leaves a button inert or running the wrong action.
        this.vicViewstvDialogCancel = new ItemClickListener(this, 1);
        this.vicViewstvDialogSure = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x2 leads to listener attachment, so this is the value that makes the
                // next pass wire both buttons.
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
        // Only id 11 is accepted, and the value is cast to ExitPlayerDialog; every other id
        // returns false.
        if (11 == variableId) {
            setData((ExitPlayerDialog) variable);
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
        // Ids other than 1 and 2 match no case and the click is ignored.
        switch(viewId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                ExitPlayerDialog data = mData;



                // mData is copied to a local first, so a concurrent setData cannot swap it between
                // the null check and the call. With no data set, the click does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.cancelExit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                ExitPlayerDialog data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.confirmExit();
                }
                break;
            }
        }
    }
    @Override
    public void setData(@androidx.annotation.Nullable ExitPlayerDialog Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is recorded and a rebind requested, but executeBindings tests only 0x2, so
            // new data changes nothing on screen until a click reads mData.
            mDirtyFlags |= 0x1L;
        }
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

        // True on the first pass after construction and after any invalidateAll, which are the
        // only times the listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {



                this.tvDialogCancel.setOnClickListener(this.vicViewstvDialogCancel);
                this.tvDialogSure.setOnClickListener(this.vicViewstvDialogSure);
        }
    }
}
