/*
 * Binds the manage-list layout to two variables: an OpusGridAdapter in mViewModel and a
 * TouchOpusGridView in mGridView. Each setter ORs its own dirty bit and requests a rebind.
 * executeBindings copies and clears mDirtyFlags under the lock, then runs only the steps whose
 * bits are set. On full invalidation (0x4) it reads ChannelUtils.isCustomPlayerEnabled() to choose
 * the mboundView1 margin and attaches mCallback to managementLayout. The adapter is reapplied on
 * 0x1 or 0x4, and clicks come back through onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import com.zaltatro.tv.R;

/**
 * Binds the manage-list layout: sets the grid adapter from mViewModel, offsets mboundView1 by a
 * dimension that depends on the custom-player check, and turns clicks on managementLayout into
 * mGridView.toggleManageMode().
 */
public class ManageListBinding extends TouchOpusGridBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvManagement, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public ManageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 to 3 are views found by tag, and 4 to 6 are the ids registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ManageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared. Each cast takes its view by slot number, so the
        // argument order differs from the slot order.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[5]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.leanback.widget.VerticalGridView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.managementLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.opusListView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        // Called after mCallback is created, so the first binding pass can attach it to
        // managementLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets mViewModel and id 11 sets mGridView. Any other id leaves both untouched and
        // returns false.
        if (3 == variableId) {
            setViewModel((app.list.adapter.OpusGridAdapter) variable);
        }
        else if (11 == variableId) {
            setGridView((com.qs.kugou.tv.ui.list.weight.TouchOpusGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * sourceId is not checked. mCallback is created with id 1 and is the only listener this class
     * makes.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // mGridView is read once, so the null check and the call use the same reference. A click
        // made before setGridView does nothing.
        com.qs.kugou.tv.ui.list.weight.TouchOpusGridView gridViewJavaClass = mGridView;
        boolean gridViewJavaClassJavaNull = false;
        gridViewJavaClassJavaNull = (gridViewJavaClass) != (null);
        if (gridViewJavaClassJavaNull) {
            gridViewJavaClass.toggleManageMode();
        }
    }

    /**
     * app.list.adapter.OpusGridAdapter mViewModel
     * @param mViewModel
     */
    @Override
    public void setViewModel(@Nullable app.list.adapter.OpusGridAdapter mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * com.qs.kugou.tv.ui.list.weight.TouchOpusGridView mGridView
     * @param mGridView
     */
    @Override
    public void setGridView(@Nullable com.qs.kugou.tv.ui.list.weight.TouchOpusGridView mGridView) {
        this.mGridView = mGridView;
        // Bit 0x2 is not part of any mask in executeBindings, so a new grid view triggers no
        // binding step. It is picked up by the next click.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets setters that run during binding set fresh bits,
        // which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mViewModel
        app.list.adapter.OpusGridAdapter mViewModel = this.mViewModel;
        // BindingAdapter::setMargins
        float bindingAdapterSetMargins = 0.0f;
        boolean viewModelEnableCustomer = false;

        // The custom-player check is read only on full invalidation, so a later change to it needs
        // invalidateAll to take effect.
        if ((dirtyFlags & 0x4L) != 0) {
            viewModelEnableCustomer = app.util3.ChannelUtils.isCustomPlayerEnabled();
            if ((dirtyFlags & 0x4L) != 0) {
                if(viewModelEnableCustomer) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, with the custom player enabled the offset is R.dimen.dp_200 converted
            // to pixels for the current display; otherwise it is R.dimen.dp_140.
            bindingAdapterSetMargins = this.mboundView1.getResources().getDimension(viewModelEnableCustomer ? R.dimen.dp_200 : R.dimen.dp_140);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and margin are set only on full invalidation; setting a variable does
            // not reapply them.
            this.managementLayout.setOnClickListener(mCallback);
            app.binding.BindingAdapters.setMargins(this.mboundView1, bindingAdapterSetMargins, 0f);
        }
        // 0x5 means mViewModel (0x1) or full invalidation (0x4). Setting only mGridView (0x2) does
        // not reset the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.opusListView, mViewModel);
        }
    }

    /**
     * The constructor declared 0 observed fields, so there is nothing to route and the result is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mGridView
        flag 2 (0x4L): null
        flag 3 (0x8L): !ChannelUtils.isCustomPlayerEnabled()
        flag 4 (0x10L): ChannelUtils.isCustomPlayerEnabled()
    flag mapping end*/
}
