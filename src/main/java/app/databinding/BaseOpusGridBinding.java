/*
 * Binds a paged grid screen: it wires three click targets to a BaseOpusGridView, installs an
 * OpusGridAdapter on the vertical grid and passes a dimension-based margin to the page-number
 * layout. The two setters store the new value, set a dirty bit and request a rebind.
 * executeBindings then copies and clears those bits under the instance lock and applies only what
 * they select. The initial-bind bit 0x4, set by invalidateAll from the constructor, attaches the
 * listeners and margin, while the adapter is reapplied on that bit and after each setAdapter.
 * Clicks reach onItemClick through ItemClickListener ids 1 to 3, which look up the current grid
 * view at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;

public class BaseOpusGridBinding extends OpusGridBinding  implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvManagement, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.llNextAndPrevious, 8);
        sViewsWithIds.put(R.id.tvPageNumber, 9);
    }

    // dirty bits: 0x1 list adapter, 0x2 grid view, 0x4 initial bind
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mPageNavLayout;
    @NonNull
    private final LinearLayout mPageNumberLayout;

    /**
     * Maps the root's view hierarchy into a 10-slot array, with slots 6 to 9 taken from the layout
     * ids in sViewsWithIds, and hands it to the private constructor.
     */
    public BaseOpusGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BaseOpusGridBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {

        // Hands the mapped views to the parent in its parameter order; each cast throws
        // ClassCastException if its slot holds a different view type.
        super(bindingComponent, root, 0,
                (com.qs.kugou.tv.widget.LogoImageView) bindings[7],
                (com.qs.kugou.tv.widget.FocusImageView) bindings[5],
                (com.qs.kugou.tv.widget.FocusImageView) bindings[4],
                (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[2],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[8],
                (androidx.leanback.widget.VerticalGridView) bindings[3],
                (android.widget.TextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        nextPage.setTag(null);
        previousPage.setTag(null);
        management.setTag(null);
        mPageNavLayout = (LinearLayout) bindings[0];
        mPageNavLayout.setTag(null);
        mPageNumberLayout = (LinearLayout) bindings[1];
        mPageNumberLayout.setTag(null);
        opusList.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);

        // Each listener carries the id that onItemClick switches on: 1 for management, 2 for
        // previousPage and 3 for nextPage, as attached in executeBindings.
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        mCallback2 = new app.ui.listener.ItemClickListener(this, 2);
        mCallback3 = new app.ui.listener.ItemClickListener(this, 3);
        // Replaces the all-ones starting value with the initial-bind bit, so the first
        // executeBindings attaches the listeners, sets the margin and applies the adapter.
        invalidateAll();
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean processed = false;
        // Variable id 3 is the adapter and 11 the grid view; any other id returns false so the
        // caller knows it was not handled, and a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setAdapter((app.list.adapter.OpusGridAdapter) variable);
            processed = true;
        }
        else if (11 == variableId) {
            setOpusGridView((com.qs.kugou.tv.ui.list.weight.BaseOpusGridView) variable);
            processed = true;
        }
        return processed;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public void setAdapter(@Nullable app.list.adapter.OpusGridAdapter ListAdapter) {

        // The adapter is stored before bit 0x1 is set, so the rebind that follows reads the new
        // value; a null adapter is passed on to setVerticalAdapter as well.
        this.adapter = ListAdapter;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setOpusGridView(@Nullable com.qs.kugou.tv.ui.list.weight.BaseOpusGridView OpusGridView) {
        // Bit 0x2 causes a rebind but no view update in executeBindings; onItemClick reads this
        // field directly when a click arrives.
        this.opusGridView = OpusGridView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        float opusListMarginTop = 0F ;
        app.list.adapter.OpusGridAdapter listAdapter = this.adapter;
        long dirtyFlagsFinal = dirtyFlags;

        long initFlags = dirtyFlagsFinal & 0x4L;
        if (initFlags != 0) {
            // Read only on the initial bind: when true the margin comes from dp_200, otherwise
            // from dp_140, both taken from the page-number layout's resources.
            boolean homeSongPlayerEnabled = ChannelUtils.isCustomPlayerEnabled();
            // per-branch dirty bits; not read afterwards
            if (initFlags != 0) {
                if (homeSongPlayerEnabled) {
                    dirtyFlagsFinal = dirtyFlagsFinal | 0x10L;
                }
                else {
                    dirtyFlagsFinal = dirtyFlagsFinal | 0x8L;
                }
            }
            opusListMarginTop = mPageNumberLayout.getResources().getDimension(homeSongPlayerEnabled ? R.dimen.dp_200 : R.dimen.dp_140);
        }

        // 0x5 is adapter bit 0x1 | initial bit 0x4. For example, flags 0x1 after setAdapter
        // give 0x1, so only the adapter is reapplied.
        long adapterFlags = dirtyFlagsFinal & 0x5L;
        // Listeners and margin are applied only when the initial-bind bit is set, so each
        // invalidateAll attaches them once.
        if ((dirtyFlagsFinal & 0x4L) != 0) {
            nextPage.setOnClickListener(mCallback3);
            previousPage.setOnClickListener(mCallback2);
            management.setOnClickListener(mCallback1);
            BindingAdapters.setMargins(mPageNumberLayout,opusListMarginTop,0F);
        }

        if (adapterFlags != 0) {
            BindingAdapters.setVerticalAdapter(opusList,listAdapter);
        }
    }

    // 内部类接口回调实现
    @Override
    public final void onItemClick(int handlerId, android.view.View view) {

        // The grid view is read once per click; if none has been set, the click does nothing for
        // every handler id.
        @Nullable
        com.qs.kugou.tv.ui.list.weight.BaseOpusGridView OpusGridView = this.opusGridView;
        switch(handlerId) {
            case 1 : {
                if ((OpusGridView) != (null)) {
                    OpusGridView.resetListFocus();
                }
                break;
            }
            case 2 : {
                if ((OpusGridView) != (null)) {
                    OpusGridView.onPreviousPage(false ,true);
                }
                break;
            }
            case 3 : {
                if ((OpusGridView) != (null)) {
                    OpusGridView.onNextPage(false,true);
                }
                break;
            }
        }
    }

    /**
     * No fields are observed, so every change notification is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId  ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
