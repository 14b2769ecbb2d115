/*
 * Binds a feedback dialog layout: the constructor takes six views from the inflated tree, and
 * executeBindings writes a tip text, a tip visibility and a grid adapter into them. Pending work
 * is kept as bits in dirtyFlags under synchronized(this). Setters and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears them. Bit 0x4 means a full refresh and
 * bit 0x1 a new state adapter.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusVerticalGridView;
import app.adapter.ViewModelAdapter;
import app.binding.BindingAdapters;
import app.model.FeedbackDialog;
import app.util2.FeatureGate;

public class FeedbackDialogBinding extends DialogFeedbackBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogClose, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView tipText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView tipView;

    public FeedbackDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, 1 the grid, and 2 and 3 the two tip views; invalidateAll at the end
     * schedules the first full bind.
     */
    private FeedbackDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (DialogCloseImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (FocusVerticalGridView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tipText.setTag(null);
        this.tipView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tipView.setTag(null);
        this.verticalGridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || dirtyFlags != 0L
            ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setState and 11 to setModel; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setState(((ViewModelAdapter) variable));
        }
        else if (11 == variableId) {
            setModel(((FeedbackDialog) variable));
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter racing with this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewModelAdapter state = this.state;
        if ((dirtyFlags & 0x4L) != 0) {
            if (FeatureGate.isEnabled()) {
                dirtyFlags |= 0x10L | 0x40L;
            } else {
                dirtyFlags |= 0x8L | 0x20L;
            }
        }
        // Only a full invalidation refreshes the tip: with FeatureGate enabled it shows
        // text_feedback_tip3 and hides tipView, otherwise it shows text_feedback_tip1 with tipView
        // visible.
        if ((dirtyFlags & 0x4L) != 0) {
            Resources tipTextResources;
            int tipTextId;
            if (FeatureGate.isEnabled()) {
                tipTextResources = this.tipText.getResources();
                tipTextId = R.string.text_feedback_tip3;
            } else {
                tipTextResources = this.tipText.getResources();
                tipTextId = R.string.text_feedback_tip1;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextResources.getString(tipTextId));
            this.tipView.setVisibility(FeatureGate.isEnabled() ? View.GONE : View.VISIBLE);
        }
        // Mask 0x5 is the state bit plus the full bit: a later setState leaves 0x1, so 0x1 & 0x5
        // rebinds the adapter while 0x1 & 0x4 skips the tip.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.verticalGridView, state);
        }
    }
    // Setter Stubs
    @Override
    public void setState(@androidx.annotation.Nullable ViewModelAdapter State) {
        this.state = State;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@androidx.annotation.Nullable FeedbackDialog Model) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.model = Model;
    }
}
