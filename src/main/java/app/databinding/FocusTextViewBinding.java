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
 * Binds one FocusTextView: its text follows feedbackText, and a click hands that same text to
 * itemModel.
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
        this.focusTextView.setTag(null);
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
        String str = this.feedbackText;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // itemModel
        FeedbackDialog itemModel = this.itemModel;

        // Both fields are read when the click happens, so a click before setItemModel does
        // nothing. A null feedbackText is still passed on.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            itemModel.submitFeedback(str);
        }
    }

    @Override
    public void setFeedbackText(@Nullable String FeedbackText) {
        this.feedbackText = FeedbackText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable FeedbackDialog ItemModel) {
        this.itemModel = ItemModel;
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
        String feedbackText = this.feedbackText;

        if ((dirtyFlags & 0x4L) != 0) {
            this.focusTextView.setOnClickListener(clickListener);
        }
        // 0x5 = feedbackText (0x1) | full rebind (0x4). A change to itemModel (0x2) alone binds
        // nothing, because itemModel is only read on click.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.focusTextView, feedbackText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackText
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
