/*
 * Drives a tip layout whose title text and root background come from data, while the tip image and
 * the top, left and right texts are only mapped for outside code to use. setTitle and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock and chooses from them which views to touch. A TipItem view model is accepted, but
 * only onFieldChange sets bit 1, and executeBindings never reads the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.tip.TipItem;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a mTitle as HTML text and sets the root background. Flag bits: 1 = view model changed, 2 =
 * mTitle changed, 4 = full rebind.
 */
public class TipBindingImpl extends PlayTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final FocusRelativeLayout rootLayout;
    @NonNull
    private final TextView tipTextView;

    public TipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root and slot 1 is the tip text found through its layout tag,
        // while the static id map fills slots 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.ivTip, 2);
        viewsWithIds.put(R.id.tvTopTip, 3);
        viewsWithIds.put(R.id.tvLeftTip, 4);
        viewsWithIds.put(R.id.tvRightTip, 5);

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the mTitle id and 11 the view model id. Any other id returns false.
        if (17 == variableId) {
            this.setTitle((String) variable);
        } else {
            if (11 != variableId) {
                return false;
            }

            this.setViewModel((TipItem) variable);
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
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeBinding((TipItem) object, fieldId);
        }
    }

    private boolean onChangeBinding(TipItem model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TipItem mViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mViewModel = mViewModel;
    }

    @Override
    public void setTitle(@Nullable String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            // Bit 2 marks the mTitle as changed.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String mTitle = this.mTitle;
        // Mask 6 is bits 2 and 4. The text is rebound on a mTitle change or a full rebind, not on a
        // view-model change alone (bit 1).
        long flags = dirtyFlags & 6L;
        // The root background is set only on a full rebind, so it is applied after each
        // invalidateAll and never on a title change alone.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }

        if (flags != 0L) {
            // Example: after setTitle, dirtyFlags is 2, so 2 & 6 = 2 and the text is rebound,
            // while 2 & 4 = 0 leaves the background alone. A null title is passed to setHtmlText
            // as null.
            BindingAdapters.setHtmlText(this.tipTextView, mTitle);
        }

    }

    private TipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order image, left, right, top, which is slots 2,
        // 4, 5, 3 rather than slot order; keep this pairing if the id map changes.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        this.rootLayout = (FocusRelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tipTextView = (TextView) bindings[1];
        this.tipTextView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
