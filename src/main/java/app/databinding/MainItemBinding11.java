/*
 * Hides bannerMain whenever FeatureGate reports the KTV feature enabled, and shows it otherwise.
 * The MainTabPresenter2 is registered as an observable in local field slot 0, so its change
 * notifications come back through onFieldChange and mark the binding dirty. Setters store into
 * inherited fields and request a rebind. executeBindings reads and clears the flags, updates the
 * texts when the sub model changed, and sets visibility and the click listener only on a full
 * rebind. A click hands the current parent and sub models to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;
import app.ui.main.MainTabPresenter2;

/**
 * Binds a MainItemSubModel's title and subtitle. Clicks on tvBackTop are forwarded to
 * MainTabPresenter2. Dirty bits: 0x1 back-top model, 0x2 sub model, 0x4 parent model, 0x8 full
 * rebind.
 */
public class MainItemBinding11 extends MainBackTopBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions still need slots: llItem goes to slot 3 and vSpace to
        // slot 4, so mapBindings can place them in the array.
        sViewsWithIds.put(R.id.llItem, 3);
        sViewsWithIds.put(R.id.vSpace, 4);
    }

    @Nullable
    private final View.OnClickListener mCallback0;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public MainItemBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 tvBackTop, 2 bannerMain, 3 llItem, 4 vSpace, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeBackTopModel(MainTabPresenter2 BackTopModel, int fieldId) {
        // Only a notification with fieldId 0 marks 0x1 and returns true, asking for a rebind; any
        // other field id is ignored.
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
        boolean variableSet = true;
        // Routes ids 35, 47 and 67 to their typed setters and returns false for any other id.
        if (35 == variableId) {
            setSubModel((MainItemSubModel) variable);
        } else if (47 == variableId) {
            setParentModel((MainItemParentModel) variable);
        } else if (67 == variableId) {
            setBackTopModel((MainTabPresenter2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 alone makes executeBindings
                // set texts, visibility and listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the slot setBackTopModel registers the presenter under.
            case 0 :
                return onChangeBackTopModel((MainTabPresenter2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setSubModel(@Nullable MainItemSubModel SubModel) {
        this.subModel = SubModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setParentModel(@Nullable MainItemParentModel ParentModel) {
        this.parentModel = ParentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setBackTopModel(@Nullable MainTabPresenter2 BackTopModel) {
        // Stops observing the previous presenter and starts observing the new one in slot 0; with
        // null only the old listener is removed.
        updateRegistration(0, BackTopModel);
        this.backTopModel = BackTopModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MainItemParentModel vmParentModel = this.parentModel;
        MainItemSubModel vmSubModel = this.subModel;
        MainTabPresenter2 vm = this.backTopModel;
        boolean vmBackTopModelJavaLangObjectNull = false;

        // The presenter is read when clicked; a null presenter makes the click do nothing, while
        // null parent or sub models are passed through.
        vmBackTopModelJavaLangObjectNull = (vm) != (null);
        if (vmBackTopModelJavaLangObjectNull) {
            vm.onItemClick(vmParentModel, vmSubModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so setters called during the pass mark bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainItemSubModel subModel = this.subModel;
        String subModelTitle = null;
        String subModelSubTitle = null;

        // 0xa is sub model (0x2) or full rebind (0x8); setParentModel alone leaves 0x4, and 0x4 &
        // 0xa is 0, so the texts are not reread.
        if ((dirtyFlags & 0xaL) != 0) {
                if (subModel != null) {
                    subModelTitle = subModel.getTitle();
                    subModelSubTitle = subModel.getSubTitle();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            dirtyFlags |= FeatureGate.isKtvEnabled() ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The subtitle goes to bannerMain and the title to tvBackTop.
            TextViewBindingAdapter.setText(this.bannerMain, subModelSubTitle);
            TextViewBindingAdapter.setText(this.tvBackTop, subModelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // FeatureGate is consulted only on a full rebind, so a later change in its answer
            // shows only after invalidateAll runs again.
            this.bannerMain.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.tvBackTop.setOnClickListener(mCallback0);
        }
    }
    private MainItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot that setBackTopModel and
        // onFieldChange use.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (FocusTextView) bindings[1]
            , (View) bindings[4]
            );
        // Clears the tags mapBindings used to find these views.
        this.bannerMain.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBackTop.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the first pass attaches a non-null listener to
        // tvBackTop.
        this.mCallback0 = new ItemClickListener(this, 1);
        invalidateAll();
    }

}
