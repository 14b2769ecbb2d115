/*
 * Binds one microphone entry in a list: the MicrophoneModel set through setMicrophone drives a
 * thumbnail image, a name label and a selection highlight. setMicrophone sets bit 0x2 and
 * invalidateAll sets bit 0x8, and executeBindings acts when either bit in the mask 0xa is set.
 * setPosition and setItem only store their values and schedule no rebind. setVariable routes ids
 * 35, 50 and 67 to the three setters.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.microphone.MicrophonePayPresenter;

public class MicrophoneItemBinding2 extends MicrophoneItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludeData;
    @Nullable
    private static final SparseIntArray sViewIdMap;

    static {
        sIncludeData = null;
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.rlItem, 4);
        // rlItem and ivSelect are found by id into slots 4 and 5 and passed to the base class. The
        // root and the three tagged views fill slots 0 to 3.
        sViewIdMap.put(R.id.ivSelect, 5);
    }

    @NonNull
    private final AppCompatImageView ivSelect2;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final RelativeLayout rlItem2;
    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * Every bit is set at first. The constructor's invalidateAll then narrows this to 0x8.
     */
    private long mPendingFlags = -1L;

    public MicrophoneItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludeData, sViewIdMap));
    }

    private MicrophoneItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1
                , (AppCompatImageView) bindings[5]
                , (FocusRelativeLayout) bindings[4]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // ivSelect2 is a different view from the base class's ivSelect in slot 5, and it is the
        // one that receives the thumbnail.
        this.ivSelect2 = (AppCompatImageView) bindings[1];
        this.ivSelect2.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.rlItem2 = (RelativeLayout) bindings[3];
        this.rlItem2.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Binds the given {@link MicrophoneModel} as the value to be used by the binding expressions
     * in this {@link ViewDataBinding}.
     */
    @Override
    public void setMicrophone(@Nullable MicrophoneModel item) {
        super.mMicrophone = item;
        synchronized (this) {
            // Bit 0x2 belongs to the microphone variable and is part of the 0xa mask tested in
            // executeBindings.
            this.mPendingFlags |= 2;
        }
        // 35 is the same variable id that setVariable maps to setMicrophone.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Binds the given {@link Integer} as the value to be used by the binding expressions
     * in this {@link ViewDataBinding}.
     */
    @Override
    public void setPosition(@Nullable Integer position) {
        // No flag is set and no rebind is requested, so a new position has no effect on the views
        // by itself.
        this.mPosition = position;
    }

    /**
     * Binds the given {@link MicrophonePayPresenter} as the value to be used by the binding expressions
     * in this {@link ViewDataBinding}.
     */
    @Override
    public void setItem(@Nullable MicrophonePayPresenter viewModel) {
        this.mItem = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-refresh bit. Together with 0x2 it makes up the 0xa mask.
            this.mPendingFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(MicrophonePayPresenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is not part of the 0xa mask, so this change alone does not cause
                // executeBindings to update any view.
                this.mPendingFlags = this.mPendingFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MicrophonePayPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long DirtyFlags;
        MicrophoneModel microphone;
        String thumb = null;
        boolean nameEmpty;
        int selectedVisibility = 0;
        int nameVisibility = 0;
        boolean selected = false;
        String name = null;
        synchronized (this) {
            // Snapshot and clear under the lock so that a setMicrophone arriving mid-pass leaves
            // its bit for the next pass.
            DirtyFlags = this.mPendingFlags;
            this.mPendingFlags = 0;
        }
        microphone = super.mMicrophone;
        if ((DirtyFlags & 0xaL) != 0) {

            // With a null model, thumb and name stay null and selected stays false. The result is
            // no image source, a hidden name and a hidden highlight.
            if (microphone != null) {
                // read microphone.thumb
                thumb = microphone.getThumb();
                // read microphone.flag
                int flag = microphone.getFlag();
                // read microphone.name
                name = microphone.getName();


                // Only a flag of exactly 1 counts as selected. For example, flag 2 leaves rlItem2
                // GONE.
                selected = (flag == 1);
            }


            // read microphone.name.isEmpty()
            nameEmpty = TextUtils.isEmpty(name);
            if ((DirtyFlags & 0xaL) != 0) {
                if (selected) {
                    DirtyFlags |= 0x80L;
                } else {
                    DirtyFlags |= 0x40L;
                }
            }
            if ((DirtyFlags & 0xaL) != 0) {
                if (nameEmpty) {
                    DirtyFlags |= 0x20L;
                } else {
                    DirtyFlags |= 0x10L;
                }
            }


            selectedVisibility = selected ? View.VISIBLE : View.GONE;


            nameVisibility = nameEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Only reached when no relevant bit is set. The view writes below use the same test,
            // so this value is never applied.
            thumb = null;

        }
        if ((DirtyFlags & 0xaL) != 0) {
            // The thumbnail goes into ivSelect2 through the shared image adapter, with the
            // remaining options fixed.
            BindingAdapters.loadStyledImage(this.ivSelect2, thumb, null, null, 7, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.tvName, name);
            this.tvName.setVisibility(nameVisibility);
            this.rlItem2.setVisibility(selectedVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setMicrophone((MicrophoneModel) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setItem((MicrophonePayPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
