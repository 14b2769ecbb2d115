/*
 * Binds a dialog with two image views whose URLs come from two String variables, loaded through
 * BindingAdapters.loadStyledImage. Each setter stores its value, marks its own dirty bit, notifies
 * its variable id and requests a rebind. executeBindings reloads only the image whose bit, or the
 * full-refresh bit, is set. Title, arrows and confirm button are found by id and passed to the
 * CancelOrderDialogBinding base with the two images.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ShareDialogBinding extends CancelOrderDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;
    /**
     * Bit 1 means setTitle ran, bit 2 means setContent ran and bit 4 asks for a full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // Slots 3 to 6 are found by id; slots 0 to 2 are tagged views, with slot 0 as the root.
        sparseArray.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivLeft, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }

    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 goes to setTitle and 71 to setContent; any other id returns false.
        if (7 == variableId) {
            setTitle((String) variable);
        } else if (71 == variableId) {
            setContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String AliImg) {
        // The value lands in mContent, which executeBindings loads into ivAli.
        this.mContent = AliImg;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String WeChatImg) {
        // The value lands in mTitle, which executeBindings loads into ivWechat.
        this.mTitle = WeChatImg;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String aliImg = this.mContent;
        java.lang.String weChatImg = this.mTitle;

        // Mask 5 is bits 1 and 4: after setTitle alone the flags are 1, so 1 & 5 = 1 reloads ivAli
        // while 1 & 6 = 0 skips ivWechat.
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.loadStyledImage(ivAli, aliImg
                    , null, null
                    , 0, false, 0, 0, 0, 0, false, false);
        }
        // Mask 6 is bits 2 and 4, so setContent or a full refresh reloads ivWechat; a null URL is
        // passed on unchanged.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.loadStyledImage(ivWechat, weChatImg
                    , null, null
                    , 0, false, 0, 0, 0, 0, false, false);
        }
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because neither String is observed; the six views go to the base in
        // its parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.qs.kugou.tv.widget.FocusImageView) bindings[4]
                , (com.qs.kugou.tv.widget.FocusImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // invalidateAll below sets the flags to 4, which matches both masks, so the first pass
        // loads both images.
        this.mDirtyFlags = -1L;
        this.ivAli.setTag(null);
        this.ivWechat.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
