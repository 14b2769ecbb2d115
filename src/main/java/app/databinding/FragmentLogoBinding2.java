/*
 * Binds a layout whose RelativeLayout root holds a frame, a title and a logo, handing those three
 * to the parent and keeping the root. It accepts one MicrophoneGuideContentPresenter variable
 * under id 11 and has one observable slot. A change reported on slot 0 with field id 0 sets bit
 * 0x1. Its binding pass writes no views and only zeroes dirtyFlags, which turns hasPendingBindings
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import app.microphone.guide.MicrophoneGuideContentPresenter;

public class FragmentLogoBinding2 extends FragMicrophoneGuideBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the frame, title and logo; slot 0 is the root.
        sViewsWithIds.put(R.id.flFragment, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags;

    public FragmentLogoBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentLogoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which onFieldChange indexes from 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (LogoImageView) bindings[3], (TitleTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((MicrophoneGuideContentPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the constructor with bit 0x2, so hasPendingBindings stays true
            // until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onChangeBinding((MicrophoneGuideContentPresenter) object, fieldId);
        }
        }
        return false;
    }
    private boolean onChangeBinding(MicrophoneGuideContentPresenter Binding, int fieldId) {
        // Only field id 0 marks the binding dirty and reports a change; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MicrophoneGuideContentPresenter ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here; zeroing the flags under the lock is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
