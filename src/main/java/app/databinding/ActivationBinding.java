/*
 * Binds an activation screen layout to an ActivationPresenter and a showSuccess flag. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views those bits cover. Bit 0x1 marks
 * the presenter, 0x2 the success flag and 0x4 a full invalidation; the full invalidation also
 * applies feature-gated visibility, button text and click listeners. Clicks on the confirm and
 * left buttons come back through onItemClick and go to the presenter when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusEditText;
import com.qs.kugou.tv.widget.FocusTextView;

import app.activation.ActivationPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;

/**
 * Acts as the handler for its own ItemClickListeners, which pass their id (1 or 2) to onItemClick.
 */
public class ActivationBinding extends FragmentActivationBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id map, mapBindings finds the bound views only by their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects 10 views into an array indexed by binding slot, with index 0 being the root
        // layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ActivationBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 is the count of observable slots; slot 0 holds the presenter registered in
        // setActivationModel.
        super(bindingComponent, view, 1
                , (AppCompatImageView) objects[2]
                , (LinearLayout) objects[3]
                , (FocusEditText) objects[4]
                , (AppCompatEditText) objects[5]
                , (FocusTextView) objects[6]
                , (FocusTextView) objects[9]
                , (AppCompatTextView) objects[7]
                , (AppCompatTextView) objects[1]
                , (AppCompatTextView) objects[8]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.ivSuccess.setTag(null);
        this.llCode.setTag(null);
        this.mRootLayout = (RelativeLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.tvActivationCode.setTag(null);
        this.tvActivationCodeTouch.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvLeft.setTag(null);
        this.tvSuccess.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVipEndTime.setTag(null);
        setRootTag(view);
        // Listener ids 2 and 1 become the type values handled in onItemClick.
        mClickListener2 = new ItemClickListener(this, 2);
        mClickListener1 = new ItemClickListener(this, 1);
        // Runs last, so the first executeBindings finds both listeners created and applies the 0x4
        // bindings.
        invalidateAll();
    }

    /**
     * Called when the registered presenter reports a change; only fieldId 0 marks bit 0x1, and any
     * other id is ignored and returns false.
     */
    private boolean onBindingFieldChange(ActivationPresenter binder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 2 or 11, so the caller can tell the variable was not
        // handled here.
        boolean variableSet = true;
        if (2 == variableId) {
            setShowSuccess((Boolean) variable);
        } else if (11 == variableId) {
            setActivationModel((ActivationPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because the 0x4 pass already runs both view
            // blocks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBindingFieldChange((ActivationPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setShowSuccess(@Nullable Boolean showSuccess) {
        this.showSuccess = showSuccess;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setActivationModel(@Nullable ActivationPresenter model) {
        // Registers the new model in observable slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0 and set bit 0x1.
        updateRegistration(0, model);
        this.activationModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so a setter called during binding marks
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showSuccess = this.showSuccess;

        long dirtyFlagsAndBindingCondition1 = dirtyFlags & 0x4L;
        if (dirtyFlagsAndBindingCondition1 != 0) {
            // Bits ORed here go into the local copy only, recording which side of the feature gate
            // applied in this pass.
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
            }
        }

        long dirtyFlagsAndBindingCondition = dirtyFlags & 0x6L;
        int successVisibility;
        int codeVisibility;
        if (dirtyFlagsAndBindingCondition != 0) {
            // A null showSuccess unboxes to false, so before the flag is set the success views are
            // hidden and the code row shows.
            boolean androidxDatabindingViewDataBindingSafeUnboxShowSuccess = ViewDataBinding.safeUnbox(showSuccess);
            if (dirtyFlagsAndBindingCondition != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowSuccess) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: showSuccess true gives successVisibility 0 (VISIBLE); false gives 8 (GONE).
            successVisibility = androidxDatabindingViewDataBindingSafeUnboxShowSuccess ? 0 : 8;
            // the code row and title stay laid out (invisible) after a successful activation
            codeVisibility = androidxDatabindingViewDataBindingSafeUnboxShowSuccess ? 4 : 0;
        } else {
            // These defaults never reach a view, because the same 0x6 test guards the
            // setVisibility calls below; they only give both variables a value on every path.
            codeVisibility = 0;
            successVisibility = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.ivSuccess.setVisibility(successVisibility);
            this.llCode.setVisibility(codeVisibility);
            this.tvSuccess.setVisibility(successVisibility);
            this.tvTitle.setVisibility(codeVisibility);
            this.tvVipEndTime.setVisibility(successVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // With the gate on, the touch variant of the code field shows and the plain one is
            // GONE; with it off, the reverse.
            this.tvActivationCode.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.tvActivationCodeTouch.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            // Listeners and the left button's text are set only on a full invalidation, since none
            // of them depend on the presenter or showSuccess.
            this.tvConfirm.setOnClickListener(mClickListener1);
            this.tvLeft.setOnClickListener(mClickListener2);
            TextViewBindingAdapter.setText(this.tvLeft, this.tvLeft.getResources().getString(FeatureGate.isKtvEnabled() ? R.string.button_activation_history : R.string.button_left_activation_history));
        }
    }

    @Override
    public final void onItemClick(int type, View view) {
        switch (type) {
            case 1: {
                ActivationPresenter viewModel = activationModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingUiKtViewModelNull1 = (viewModel != null);
                if (androidxDatabindingViewDataBindingUiKtViewModelNull1) {
                    viewModel.onActivateClick();
                }
                break;
            }
            case 2: {
                ActivationPresenter viewModel = activationModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingUiKtViewModelNull2 = (viewModel != null);
                if (androidxDatabindingViewDataBindingUiKtViewModelNull2) {
                    viewModel.goToHistoryPage();
                }
                break;
            }
        }
    }

    /**
     * Created once in the constructor and attached in executeBindings under bit 0x4.
     */
    @Nullable
    private final View.OnClickListener mClickListener2;
    @Nullable
    private final View.OnClickListener mClickListener1;
}
