/*
 * Binds an exit or logout dialog, holding a title, a RecyclerView and confirm and cancel buttons,
 * to two variables. An ExitWindowAdapter serves as the list adapter, and an ExitAccountFragment
 * handles the button clicks. setVariable routes ids 3 and 11 to their setters, each of which sets
 * its own dirty bit and requests a rebind. executeBindings installs the adapter when it changed or
 * on a full rebind. On a full rebind it also picks the confirm text from ChannelUtils and attaches
 * the click listeners that lead back to onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.model2.ExitWindowAdapter;
import app.model3.ExitAccountFragment;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class RecyclerDialogBinding extends ExitAccountBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mContainer;
    /**
     * Bit 1 is logoutModel, bit 2 is tipsModel and bit 4 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // atvTitle is found by id into slot 4; the other four views are found by tag.
        sparseIntArray.put(R.id.atvTitle, 4);
        sIncludes = null;
    }

    public RecyclerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 sets the adapter and id 11 sets the fragment; any other id returns false without a
        // change.
        if (3 == variableId) {
            setLogoutModel((ExitWindowAdapter) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setTipsModel((ExitAccountFragment) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full rebind bit, separate from the two per-variable bits.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int sourceId, View callbackArg) {
        boolean hasTipsModel = false;
        if (sourceId == 1) {
            ExitAccountFragment exitAccountFragment = this.tipsModel;
            if (exitAccountFragment != null) {
                hasTipsModel = true;
            }
            if (hasTipsModel) {
                exitAccountFragment.stopPlaybackAndDismiss();
            }
        } else if (sourceId == 2) {
            ExitAccountFragment exitAccountFragment2 = this.tipsModel;
            if (exitAccountFragment2 != null) {
                hasTipsModel = true;
            }
            if (hasTipsModel) {
                exitAccountFragment2.dismissSafely();
            }
        }
    }

    @Override // app.databinding.ExitAccountBinding
    public void setLogoutModel(@Nullable ExitWindowAdapter exitWindowAdapter) {
        this.logoutModel = exitWindowAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // app.databinding.ExitAccountBinding
    public void setTipsModel(@Nullable ExitAccountFragment exitAccountFragment) {
        this.tipsModel = exitAccountFragment;
        // Only bit 2 is set, and executeBindings has no branch on it alone; the fragment is read
        // later, when a button is clicked.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExitWindowAdapter exitWindowAdapter = this.logoutModel;
        String string = null;
        boolean cancelBind = false;
        boolean isVariantH = false;
        // isVariantH is checked first, and isVariantI only when H is false, because bit 32 is set
        // only in that branch.
        if ((dirtyFlags & 4) != 0) {
            isVariantH = ChannelUtils.isVariantH();
            if (isVariantH) {
                dirtyFlags |= 64;
            } else {
                dirtyFlags |= 32;
            }
        }
        if ((dirtyFlags & 32) != 0) {
            cancelBind = ChannelUtils.isVariantI();
        }
        if ((dirtyFlags & 4) != 0) {
            if (isVariantH) {
                cancelBind = true;
            }
            if (cancelBind) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
            string = this.confirmLogoutView.getResources().getString(cancelBind ? R.string.text_cancel_bind : R.string.button_exit_app);
        }
        // Mask 5 covers bits 1 and 4, so the adapter is reset after setLogoutModel or a full
        // rebind, and a null model removes it from the list.
        if ((dirtyFlags & 5) != 0) {
            this.windowList.setAdapter(exitWindowAdapter);
        }
        if ((dirtyFlags & 4) != 0) {
            this.confirmLogoutView.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setText(this.confirmLogoutView, string);
            this.tipsLogoutCancelView.setOnClickListener(this.mCallback2);
        }
    }

    private RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: the title is at 4, the list at 1, the confirm button at 2 and the cancel button
        // at 3.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (RecyclerView) bindings[1], (FocusTextView) bindings[2], (FocusTextView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mContainer = linearLayout;
        linearLayout.setTag(null);
        this.windowList.setTag(null);
        this.confirmLogoutView.setTag(null);
        this.tipsLogoutCancelView.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values onItemClick branches on.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }
}
