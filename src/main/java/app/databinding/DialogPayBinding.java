/*
 * Concrete binding for a pay dialog that loads two strings as images into ivAli and ivWechat. Each
 * setter stores one string, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits in one step and reloads only the images whose bit, or the full-rebind bit,
 * is set. The constructor maps seven views from the inflated tree, passes six to
 * CancelOrderDialogBinding and keeps the root LinearLayout itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusTextView;

import app.binding.BindingAdapters;

public class DialogPayBinding extends CancelOrderDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Pending work as bits: 1 for the string shown in ivAli, 2 for the string shown in ivWechat, 4
     * for a full rebind; zero means nothing is pending.
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            // Overwrites instead of ORing, since bit 4 alone makes executeBindings reload both
            // images.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String AliImg) {
        this.mContent = AliImg;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setContent(@androidx.annotation.Nullable String WeChatImg) {
        this.mTitle = WeChatImg;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 7 and 71 are the ones the two setters notify; any other id returns false, so the
        // caller learns the variable is not part of this layout.
        switch (variableId) {
        case 7:
            setTitle((String) variable);
            return true;
        case 71:
            setContent((String) variable);
            return true;
      }
      return false;
    }

    public DialogPayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes,
            sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs during binding sets its bit
        // again for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = this.mContent;
        String title = this.mTitle;
        // Mask 6 is bit 2 or the full-rebind bit 4, and mask 5 is bit 1 or bit 4. After only
        // setContent the flags are 2, so 2 & 5 is 0 and ivAli is skipped, while 2 & 6 is 2 and
        // ivWechat reloads.
        long wechatDirty = dirtyFlags & 6L;
        if ((dirtyFlags & 5L) != 0) {
            BindingAdapters.loadStyledImage(this.ivAli, content, null, null, 0, false, 0, 0, 0, 0, false, false);
        }
        if (wechatDirty != 0) {
            BindingAdapters.loadStyledImage(this.ivWechat, title, null, null, 0, false, 0, 0, 0, 0, false, false);
        }
    }

    private DialogPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (FocusImageView) bindings[4]
            , (FocusImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (FocusTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
        );
        // All bits start set; invalidateAll below narrows them to the full-rebind bit and
        // schedules the first binding.
        this.mDirtyFlags = -1;
        // Clears the tags these bound views carried so mapping could find them.
        this.ivAli.setTag(null);
        this.ivWechat.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Maps layout ids to slots in the bindings array for the four views with no binding
        // expression; the root and the two bound images fill the other slots during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivLeft, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
}
