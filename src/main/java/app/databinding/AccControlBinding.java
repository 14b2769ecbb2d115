/*
 * Connects a VipDialog model to a six-view dialog layout. The constructor takes the views out of
 * the mapped bindings array, creates two click listeners and calls invalidateAll, which schedules
 * executeBindings. On a full rebind, executeBindings asks ChannelUtils.isCompactLayout once, sizes
 * the inner panel and four text views from dimension resources, and attaches the listeners. A tap
 * goes through its listener to onItemClick with that listener's id, which calls into whatever
 * model is set at that moment. mDirtyFlags is the state shared by the setters, invalidateAll and
 * executeBindings, and it is read and reset under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.dialog.VipDialog;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding whose model is a VipDialog. tvDialogSure confirms, tvDialogCancel closes, and the panel height and
 * text sizes switch for the compact layout.
 */
public class AccControlBinding extends DialogVipBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Both lookup tables are null, so mapBindings fills its slots only from views that carry
     * binding tags; there are no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public AccControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array; the private constructor reads slots 0 through 5
        // from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 are handed to the parent's four view fields, so each cast must match the
        // view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (FocusTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (FocusTextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clearing each tag after mapping removes the binding tag that was used only to locate the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDialogCancel.setTag(null);
        this.tvDialogContent.setTag(null);
        this.tvDialogSure.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 2);
        mCallback4 = new ItemClickListener(this, 1);
        // Runs after the listeners are created, because the first executeBindings attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. setModel sets 0x1, which executeBindings never
                // checks. That is enough because clicks read model when they happen.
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
        // 11 is the generated id of the model variable; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (11 == variableId) {
            setModel((VipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VipDialog Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int _sourceId , android.view.View callBackArg_0) {
        // localize variables for thread safety
        VipDialog model = this.model;
        // The model is read into a local once, so a setModel from another thread cannot swap it
        // between the null check and the call; with no model set, both taps do nothing.
        boolean modelJavaLangObjectNull = false;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
            // Any source id other than 1 or 2 falls through with no action.
            switch(_sourceId) {
                case 2: {
                        if (modelJavaLangObjectNull) {
                            model.onConfirmClick();
                        }
                    break;
                }
                case 1: {
                        if (modelJavaLangObjectNull) {
                            model.close();
                        }
                    break;
                }
            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change requested while bindings run
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        float tvPriceFontSize = 0;
        float mboundView1Height = 0;
        float tvCloseFontSize = 0;
        float tvAccSureFontSize = 0;
        float tvTitleFontSize = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The compact check is made only when 0x2 is set, so sizes are not recomputed until
            // invalidateAll runs again.
            boolean arch = ChannelUtils.isCompactLayout();
            if((dirtyFlags & 0x2L) != 0) {
                if(arch) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            // smaller sizes in the compact layout
            mboundView1Height = this.mboundView1.getResources().getDimension(arch ? R.dimen.dp_328 : R.dimen.dp_428);
            tvPriceFontSize = this.tvDialogContent.getResources().getDimension(arch ? R.dimen.sp_16 : R.dimen.sp_22);
            tvAccSureFontSize = arch ? this.tvDialogSure.getResources().getDimension(R.dimen.sp_14) : this.tvDialogSure.getResources().getDimension(R.dimen.sp_20);
            // Example: in the compact layout the title gets sp_20 and the content sp_16; otherwise
            // sp_26 and sp_22.
            tvTitleFontSize = arch ? this.tvTitle.getResources().getDimension(R.dimen.sp_20) : this.tvTitle.getResources().getDimension(R.dimen.sp_26);
            tvCloseFontSize = arch ? this.tvDialogCancel.getResources().getDimension(R.dimen.sp_14) : this.tvDialogCancel.getResources().getDimension(R.dimen.sp_20);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The panel height comes from dp_328 in the compact layout and dp_428 otherwise,
            // already converted to pixels by getDimension.
            BindingAdapters.setViewSize(this.mboundView1, 0f, mboundView1Height);
            this.tvDialogCancel.setOnClickListener(mCallback4);
            // TextViewBindingAdapter.setTextSize applies its value as pixels, which matches the
            // pixel value getDimension returns, so scaled sizes are not scaled twice.
            TextViewBindingAdapter.setTextSize(this.tvDialogCancel, tvCloseFontSize);
            TextViewBindingAdapter.setTextSize(this.tvDialogContent, tvPriceFontSize);
            this.tvDialogSure.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextSize(this.tvDialogSure, tvAccSureFontSize);
            TextViewBindingAdapter.setTextSize(this.tvTitle, tvTitleFontSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
