/*
 * Binds a pay button to a MicrophonePresenter held in mItem. setItem registers the presenter for
 * observation, marks 0x1 and requests a rebind. invalidateAll marks the full bit 0x2. On that bit,
 * executeBindings attaches mCallback1 to payText and picks its label from
 * FeatureGate.isKtvEnabled. A click runs onItemClick, which calls openSecondPage on whatever
 * presenter mItem holds at that moment.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import app.util2.FeatureGate;
import app.microphone.MicrophonePresenter;

/**
 * Clicks on payText come back through onItemClick with source id 1.
 */
public class VipPayBinding extends qs.databinding.PayMicrophoneBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // imageView and ivLogo have ids but no binding tags, at indexes 2 and 3. The root (0) and
        // payText (1) are found by tag.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VipPayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the length of the bindings array, covering indexes 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, INDEX_FOR_ITEM, which setItem fills through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (LogoImageView) bindings[3]
            , (FocusTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payText.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so it already exists when the first full
        // pass attaches it to payText.
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit. 0x1 marks mItem changes. 0x4 and 0x8 record the
            // gate branch.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    static final int INDEX_FOR_ITEM = 0;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_FOR_ITEM :
                return onChangeItem((MicrophonePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MicrophonePresenter Binding, int fieldId) {
        // Field id 0 means the whole object changed. Other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 11 maps to item. Any other id returns false.
            if (11 == variableId) {
                setItem((MicrophonePresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable MicrophonePresenter Binding) {
        // Observes the new mItem in slot INDEX_FOR_ITEM, so its changes reach onChangeItem. This
        // replaces any earlier registration.
        updateRegistration(0, Binding);
        this.mItem = Binding;
        synchronized(this) {
            // Bit 0x1 schedules a pass, but executeBindings changes views only when 0x2 is set.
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

        if ((dirtyFlags & 0x2L) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // The listener and label are set only on a full bind. An mItem change needs no rebind,
        // because onItemClick reads the current mItem at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.payText.setOnClickListener(mCallback1);
            Resources resources = this.payText.getResources();

            // button_pay_vip when KTV is on, otherwise button_right_pay_vip. The gate is queried
            // again here rather than read from the recorded bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText,
                    resources.getString(FeatureGate.isKtvEnabled() ? R.string.button_pay_vip : R.string.button_right_pay_vip));

        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once into a local. A click before any mItem is set does nothing.
        MicrophonePresenter mItem = this.mItem;
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (mItem) != (null);
        if (itemJavaLangObjectNull) {
            mItem.openSecondPage();
        }
    }
}
