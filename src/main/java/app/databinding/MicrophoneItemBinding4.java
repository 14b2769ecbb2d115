/*
 * Binds a single focusable text item to a MicrophoneModel and shows its title. Clicks on the item
 * go to the MicrophoneViewModel's onMicrophoneSelected with that model. The item model is
 * registered as observed field 0, so its property changes come back through onFieldChange. Setters
 * and those callbacks mark bits in mDirtyFlags and request a rebind, and executeBindings applies
 * whatever bits it finds. The click listener is built once in the constructor and attached only
 * during a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.kugou.tv.ui.guide.model.MicrophoneModel;
import com.qs.kugou.tv.widget.FocusTextView;

import app.ui.listener.ItemClickListener;
import qs.microphone.MicrophoneViewModel;

public class MicrophoneItemBinding4 extends MicrophoneGroupItemBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Bits: 0x1 means the item model was set or changed, 0x2 means the microphone model was set,
     * and 0x4 means a full rebind, which is also the value the constructor's invalidateAll leaves.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public MicrophoneItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot, because the root itself is the FocusTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MicrophoneItemBinding4(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (FocusTextView) bindings[0]
        );
        this.tvItem.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onItemClick, where it is not checked.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case  35 :
            setMicrophoneModel((MicrophoneModel) variable);
            break;
        case  67 :
            setItemModel((MicrophoneViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads both models at click time, so it uses whatever was last set rather than what the last
     * rebind showed. With no item model the click does nothing; a null microphone model is passed
     * through as null.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MicrophoneModel microphoneModel = mMicrophoneModel;
        MicrophoneViewModel itemModel = mItemModel;
        boolean itemModelJavaLangObjectNull = false;

        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            itemModel.onMicrophoneSelected(microphoneModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange((MicrophoneViewModel) object, fieldId);
        }
        return false;
    }

    private boolean handleFieldChange(MicrophoneViewModel item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMicrophoneModel(@Nullable MicrophoneModel item) {
        this.mMicrophoneModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable MicrophoneViewModel itemModel) {
        // Registers the new model as observed field 0, replacing any earlier registration, so its
        // changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, itemModel);
        this.mItemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        MicrophoneModel microphoneModel = mMicrophoneModel;

        // Runs on the microphone-model bit or a full rebind. With a null model, itemTitle stays
        // null and the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (microphoneModel != null) {
                // read microphoneModel.title
                itemTitle = microphoneModel.getTitle();
            }
        }
        // Only a full rebind attaches the listener. It reads the models on each click, so later
        // model changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvItem.setOnClickListener(clickListener);
        }
        // Example: setMicrophoneModel(m) leaves the flags at 0x2. 0x2 & 0x6 is nonzero, so the
        // title is read and shown, while 0x2 & 0x4 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvItem, itemTitle);
        }
    }
}
