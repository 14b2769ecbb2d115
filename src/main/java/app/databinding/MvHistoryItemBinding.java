/*
 * Binds the header of the MV history screen: the VIP, management and remove-all controls, a title
 * and the history grid. Sizes and the header margin come from two channel settings, custom player
 * and compact mode, read only on a full pass. The presenter set through setViewModel is observed,
 * but its changes set a bit that no view reads. The presenter is read only in onItemClick, which
 * forwards header clicks to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import qs.karaoke.ui.HistoryMvPresenter;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;

/**
 * Acts as the handler for all three header listeners, which are told apart by source id.
 */
public class MvHistoryItemBinding extends BaseMvHistoryBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The grid has no binding expression, so mapBindings finds it by id. Index 7 is its slot
        // in the bindings array and matches its cast in the constructor.
        sViewsWithIds.put(R.id.mvListView, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    // listeners
    @Nullable
    private final View.OnClickListener listClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;
    // runtime
    private long dirtyFlags = -1L;

    public MvHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indices 0 to 7.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MvHistoryItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 1 is the number of observable field slots. The presenter is the only one, registered
        // at local field 0 in setViewModel.
        super(bindingComponent, root, 1
                , (FocusLinearLayout) bindings[3]
                , (FocusLinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (BaseHistoryMvGridView) bindings[7]
                , (TextView) bindings[4]
                , (FocusTextView) bindings[2]
        );
        this.llManagement.setTag(null);
        this.llRemoveAll.setTag(null);
        this.llSelect.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.tvManagement.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        // listeners
        listClickListener = new ItemClickListener(this, 2);
        // These source ids must match the cases in onItemClick: 1 opens the VIP page from
        // tvVip, 2 toggles management from llManagement, 3 shows the delete dialog from
        // llRemoveAll.
        actionClickListener = new ItemClickListener(this, 1);
        closeClickListener = new ItemClickListener(this, 3);
        // Full invalidation is bit 0x2, so the first pass applies every size, margin and listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 belongs to this layout; any other id returns false.
        if (11 == variableId) {
            setViewModel((HistoryMvPresenter) variable);
        } else {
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
            // Bit 0x1 is the presenter and 0x2 a full pass; the initial -1 is overwritten here.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter slot registered by updateRegistration; changes reported
        // from any other slot are not handled.
        switch (localFieldId) {
            case 0:
                return onBindingChange((HistoryMvPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onBindingChange(HistoryMvPresenter Binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's whole-object notification, so a notifyChange on the
            // presenter marks bit 0x1, and returning true asks the framework for a rebind.
            // Notifications for single properties return false and cause nothing.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HistoryMvPresenter Binding) {
        // Registering first makes the binding stop observing any previous presenter and start
        // observing this one, so its changes arrive through onFieldChange with local field 0.
        updateRegistration(0, Binding);
        this.viewModel = Binding;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Runs on rebind. It takes the bits under the lock and clears them, so setters called during
     * the pass schedule another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        float headerMargin = 0;
        float deleteSize = 0;
        float vipSize = 0;
        float manageSize = 0;
        float titleTextSize = 0;
        float tipTextSize = 0;
        float vipTextSize = 0;
        boolean isCustomPalyer = false;
        boolean isV = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // sizes only depend on the device configuration, so they are read on full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            isCustomPalyer = ChannelUtils.isCustomPlayerEnabled();
            isV = ChannelUtils.isCompactMode();
            if ((dirtyFlags & 0x2L) != 0) {
                if (isCustomPalyer) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                if (isV) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // Example: with the custom player on, llSelect gets the dp_200 margin value, otherwise
            // dp_140. Compact mode picks dp_30 sizes and sp_14 text instead of dp_40 and sp_20.
            headerMargin = llSelect.getResources().getDimension(isCustomPalyer ? R.dimen.dp_200 : R.dimen.dp_140);
            deleteSize = llRemoveAll.getResources().getDimension(isV ? R.dimen.dp_30 : R.dimen.dp_40);
            vipSize = tvVip.getResources().getDimension(isV ? R.dimen.dp_30 : R.dimen.dp_40);
            manageSize = llManagement.getResources().getDimension(isV ? R.dimen.dp_30 : R.dimen.dp_40);
            titleTextSize = titleView.getResources().getDimension(isV ? R.dimen.sp_14 : R.dimen.sp_20);
            tipTextSize = tvManagement.getResources().getDimension(isV ? R.dimen.sp_14 : R.dimen.sp_20);
            vipTextSize = tvVip.getResources().getDimension(isV ? R.dimen.sp_14 : R.dimen.sp_20);
        }
        // Every step here depends on bit 0x2, so a presenter change, which sets only 0x1, leaves
        // the header as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners are final fields made in the constructor, so each full pass attaches
            // the same instances again.
            this.llManagement.setOnClickListener(this.listClickListener);
            BindingAdapters.setViewSize(llManagement, manageSize, 0.0F);
            this.llRemoveAll.setOnClickListener(this.closeClickListener);
            BindingAdapters.setViewSize(llRemoveAll, deleteSize, 0.0F);
            BindingAdapters.setMargins(llSelect, headerMargin, 0.0F);
            TextViewBindingAdapter.setTextSize(titleView, titleTextSize);
            TextViewBindingAdapter.setTextSize(tvManagement, tipTextSize);
            this.tvVip.setOnClickListener(this.actionClickListener);
            TextViewBindingAdapter.setTextSize(tvVip, vipTextSize);
            BindingAdapters.setViewSize(tvVip, vipSize, 0.0F);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads the presenter again at click time, so a presenter swapped after binding
        // receives the click. With no presenter, or a source id other than 1 to 3, the click does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                HistoryMvPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openVipPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HistoryMvPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleManagement();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HistoryMvPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDeleteDialog();
                }
                break;
            }
        }
    }
}
