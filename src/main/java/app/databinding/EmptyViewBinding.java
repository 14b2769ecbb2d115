/*
 * Binds a layout holding a vertical grid, a remove-all row and a logo to an AccompanimentAdapter
 * and a PriviNixHasSingPresenter. Setters and presenter change callbacks set a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the object lock and
 * touches only the views tied to the bits it found. A click on llRemoveAll goes through an
 * ItemClickListener back into onItemClick, which asks the current presenter to show its delete
 * dialog.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;

import com.zaltatro.tv.R;

public class EmptyViewBinding extends PriviNixHasSingBinding implements ItemClickListener.ItemClickHandler{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array that mapBindings fills; slots 0 to 3
        // are absent because those views are found by tag and have their tags cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEmpty, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.empty_view_message, 6);
        sViewsWithIds.put(R.id.tvShowAccNumber, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener0;

    public EmptyViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmptyViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the presenter registered in
        // setCountModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these four views, so each view keeps no binding
        // tag after setup.
        this.ivLogo.setTag(null);
        this.llRemoveAll.setTag(null);
        this.llRoot.setTag(null);
        this.rvHasAccList.setTag(null);
        setRootTag(root);
        // listeners
        clickListener0 = new ItemClickListener(this, 1);
        // Runs after clickListener0 is created, so the pending pass has a listener to attach to
        // llRemoveAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the all-views bit, so any earlier bits are dropped and
                // the next pass reapplies every binding.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 3 or 67, telling the caller this binding does not
        // hold that variable.
        if (3 == variableId) {
            setListModel((app.adapter.AccompanimentAdapter) variable);
        }
        else if (67 == variableId) {
            setCountModel((app.privinix.player.PriviNixHasSingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListModel(@Nullable app.adapter.AccompanimentAdapter ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            // Bit 0x2 reaches only the adapter call in executeBindings: 0x2 & 0x6 is nonzero while
            // 0x2 & 0x4 is zero.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCountModel(@Nullable app.privinix.player.PriviNixHasSingPresenter CountModel) {
        // Registers the presenter in observed slot 0 so its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, CountModel);
        this.countModel = CountModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((app.privinix.player.PriviNixHasSingPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.privinix.player.PriviNixHasSingPresenter ViewModel, int fieldId) {
        // Only field id 0, the whole-object change, sets the presenter bit; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during binding sets
        // fresh bits and is picked up by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.adapter.AccompanimentAdapter listModel = this.listModel;

        if ((dirtyFlags & 0x4L) != 0) {
            // Records which isKtvEnabled branch was taken as 0x10 or 0x8 in the local copy only.
            dirtyFlags |= FeatureGate.isKtvEnabled() ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The logo is hidden when FeatureGate.isKtvEnabled() is true and shown otherwise.
            this.ivLogo.setVisibility(FeatureGate.isKtvEnabled() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.llRemoveAll.setOnClickListener(clickListener0);
        }
        // Example: after setListModel alone the flags are 0x2, so this call runs but the logo and
        // listener block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVerticalAdapter(this.rvHasAccList, listModel);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // countModel != null
        boolean countModelJavaLangObjectNull = false;
        // countModel
        app.privinix.player.PriviNixHasSingPresenter countModel = this.countModel;



        // With no presenter set, a click does nothing.
        countModelJavaLangObjectNull = (countModel) != (null);
        if (countModelJavaLangObjectNull) {


            countModel.showDeleteDialog();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countModel
        flag 1 (0x2L): listModel
        flag 2 (0x4L): all views
        flags 3-4 (0x8L, 0x10L): FeatureGate.isKtvEnabled() branches
    flag mapping end*/
}
