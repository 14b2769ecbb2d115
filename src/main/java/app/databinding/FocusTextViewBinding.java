package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ItemClickListener;
import app.model.FeedbackDialog;

import com.qs.kugou.tv.widget.FocusTextView;

/**
 * Binds one FocusTextView: its text follows mFeedbackText, and a click hands that same text to
 * mItemModel.
 */
public class FocusTextViewBinding extends FeedbackItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    @Nullable
    private final View.OnClickListener clickListener;

    public FocusTextViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // One binding slot: bindings[0] is the root view, which the private constructor casts to
        // FocusTextView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewIds));
    }
    private FocusTextViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (FocusTextView) bindings[0]
            );
        this.tvContent.setTag(null);
        setRootTag(root);

        // Listener id 1 comes back as num in onItemClick. It is created before invalidateAll so
        // the first rebind can attach it.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable)  {
        boolean variableSet = true;
        final int variableId = id;
        switch (variableId) {
            case 35: {
                setFeedbackText((String) variable);
                break;
            }
            case 67: {
                setItemModel((FeedbackDialog) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        };
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. executeBindings treats it as "bind everything", so both the
                // listener and the text are applied.
                dirtyFlags = 0x4L;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId)  {
        switch(id) {
            default: 
        }
        return false;
    }

    @Override
    public final void onItemClick(int num, View unused){
        // localize variables for thread safety
        String str = this.mFeedbackText;
        // mItemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // mItemModel
        FeedbackDialog mItemModel = this.mItemModel;

        // Both fields are read when the click happens, so a click before setItemModel does
        // nothing. A null mFeedbackText is still passed on.
        itemModelJavaLangObjectNull = (mItemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            mItemModel.submitFeedback(str);
        }
    }

    @Override
    public void setFeedbackText(@Nullable String FeedbackText) {
        this.mFeedbackText = FeedbackText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable FeedbackDialog ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setter running during binding then sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String mFeedbackText = this.mFeedbackText;

        if ((dirtyFlags & 0x4L) != 0) {
            this.tvContent.setOnClickListener(clickListener);
        }
        // 0x5 = mFeedbackText (0x1) | full rebind (0x4). A change to mItemModel (0x2) alone binds
        // nothing, because mItemModel is only read on click.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, mFeedbackText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFeedbackText
        flag 1 (0x2L): mItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
