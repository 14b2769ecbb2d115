/*
 * Binds a MicrophoneAdapter to the microphoneGroup HorizontalGridView of a microphone guide layout
 * whose step images and texts are held by the base class. setGuideData stores the adapter, sets
 * bit 2 and requests a rebind. executeBindings hands it to BindingAdapters.setHorizontalAdapter
 * when bit 2 or the full-rebind bit 4 is set. A MicrophoneViewModel can be set as microphoneData
 * and belongs to the single observable slot, where field id 0 sets bit 1 through onFieldChange and
 * onChangeDirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.adapter.MicrophoneAdapter;
import qs.microphone.MicrophoneViewModel;
import androidx.databinding.DataBindingComponent;

public class StepsGuideBinding extends MicrophoneGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public StepsGuideBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // There are eight views: the root at 0, the grid at 1, and slots 2 to 7 filled from the
        // ids in sViewsWithIds.
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private StepsGuideBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not index order, so slot 7
        // (tvMicrophoneTips) comes before slots 3, 6 and 5.
        super(component, root, 1, (HorizontalGridView) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[5]);
        microphoneGroup.setTag((Object)null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views are found by id rather than by binding tag, and fill slots 2 to 7.
        sViewsWithIds.put(R.id.ivStepOne, 2);
        sViewsWithIds.put(R.id.tvStepOne, 3);
        sViewsWithIds.put(R.id.ivStepTwo, 4);
        sViewsWithIds.put(R.id.tvStepTwo, 5);
        sViewsWithIds.put(R.id.tvStepThree, 6);
        sViewsWithIds.put(R.id.tvMicrophoneTips, 7);
    }

    private boolean onChangeDirty(
            MicrophoneViewModel object, int fieldId) {
        // Only field id 0 sets bit 1; any other id returns false and leaves dirtyFlags as it is.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 15: {
                setGuideData((MicrophoneAdapter)variable);
                break;
            }
            // Id 15 is the guide adapter and 11 is the view model; other ids return false.
            case 11: {
                setMicrophoneData((MicrophoneViewModel)variable);
                break;
            }
            default:
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which mask 6 covers, so a pending adapter change is
            // still applied.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = onChangeDirty((MicrophoneViewModel)object, fieldId);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public void setMicrophoneData(@Nullable MicrophoneViewModel
            microphoneData) {
        // Stores the value only: no bit is set and no rebind is requested.
        this.microphoneData = microphoneData;
    }

    @Override
    public void setGuideData(@Nullable MicrophoneAdapter guideData) {
        this.guideData = guideData;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        MicrophoneAdapter guideData;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock makes a setGuideData during the pass trigger
            // another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        guideData = this.guideData;

        // Mask 6 is guideData (2) or a full rebind (4), and a null adapter is passed through as
        // is. Example: setGuideData alone leaves dirtyFlags at 2, and 2 & 6 = 2.
        if ((dirtyFlags & 6L) != 0L) {

            BindingAdapters.setHorizontalAdapter(microphoneGroup, guideData);
        }
    }
}
