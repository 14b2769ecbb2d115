/*
 * Binds the opus grid page. mapBindings finds ten views; three of them, management, previousPage
 * and nextPage, get ItemClickListeners with ids 1 to 3, and onItemClick forwards each id to the
 * current BaseOpusGridView. Dirty bit 1 marks a new adapter, bit 2 a new grid view, and bit 4 a
 * full rebind from invalidateAll. executeBindings pushes the adapter into the vertical grid when
 * bit 1 or bit 4 is set, but wires the listeners and the container margin only on bit 4, choosing
 * dp_200 or dp_140 from ChannelUtils.useWideMargin.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.LogoImageView;
import app.list.adapter.OpusGridAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class OpusGridBinding2 extends OpusGridBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 6 to 9 are found by id; slots 0 to 5 come from layout tags.
        sparseIntArray.put(R.id.tvManagement, 6);
        sparseIntArray.put(R.id.ivLogo, 7);
        sparseIntArray.put(R.id.llNextAndPrevious, 8);
        sparseIntArray.put(R.id.tvPageNumber, 9);
    }

    public OpusGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 3 takes the adapter and id 11 the grid view; any other id returns false and leaves z
        // cleared.
        boolean z = true;
        if (3 == i) {
            setAdapter((OpusGridAdapter) obj);
        } else if (11 == i) {
            setOpusGridView((BaseOpusGridView) obj);
        } else {
            z = false;
        }
        return z;
    }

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
        synchronized (this) {
            // Assigned, not ORed, so bits 1 and 2 are dropped; bit 4 still covers the adapter
            // because executeBindings tests mask 5 for it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * A null opusGridView makes every case return without effect. For example, a previous-page
     * click carries id 2 and calls onPreviousPage(false, true), id 3 calls onNextPage(false,
     * true), and id 1 calls resetListFocus.
     */
    @Override
    public final void onItemClick(int i, View view) {
        boolean z;
        switch (i) {
            case 1:
                BaseOpusGridView baseOpusGridView = this.opusGridView;
                z = false;
                if (baseOpusGridView != null) {
                    z = true;
                }
                if (z) {
                    baseOpusGridView.resetListFocus();
                    return;
                }
                return;
            case 2:
                BaseOpusGridView baseOpusGridView2 = this.opusGridView;
                z = false;
                if (baseOpusGridView2 != null) {
                    z = true;
                }
                if (z) {
                    baseOpusGridView2.onPreviousPage(false, true);
                    return;
                }
                return;
            case 3:
                BaseOpusGridView baseOpusGridView3 = this.opusGridView;
                z = false;
                if (baseOpusGridView3 != null) {
                    z = true;
                }
                if (z) {
                    baseOpusGridView3.onNextPage(false, true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setAdapter(@Nullable OpusGridAdapter opusGridAdapter) {
        this.adapter = opusGridAdapter;
        synchronized (this) {
            // Bit 1 makes the next executeBindings rebind only the grid adapter; the bit 4 work is
            // not repeated.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setOpusGridView(@Nullable BaseOpusGridView baseOpusGridView) {
        this.opusGridView = baseOpusGridView;
        synchronized (this) {
            // Bit 2 is recorded, but no branch of executeBindings tests it; clicks read
            // opusGridView directly, so the new view takes effect without a pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        float f;
        long j;
        OpusGridAdapter opusGridAdapter;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OpusGridAdapter opusGridAdapter2 = this.adapter;
        // Mask 5 covers bits 1 and 4, so the adapter is applied after setAdapter or a full rebind.
        // For example, flags 1 give 5 & 1 = 1 and the adapter is set, while flags 2 give 0 and the
        // grid keeps its current adapter.
        long j2 = 5 & j;
        if (j2 != 0) {
            opusGridAdapter = opusGridAdapter2;
        } else {
            opusGridAdapter = null;
        }
        long j3 = 4 & j;
        if (j3 != 0) {
            // Asked only on a full rebind; the answer chooses which dimension becomes the
            // container margin.
            boolean k = ChannelUtils.useWideMargin();
            if (j3 != 0) {
                j = k ? j | 16 : j | 8;
            }
            if (k) {
                // Wide mode reads dp_200; the other branch reads dp_140. Both are converted to
                // pixels by getDimension.
                f = this.llContainer.getResources().getDimension(R.dimen.dp_200);
            } else {
                f = this.llContainer.getResources().getDimension(R.dimen.dp_140);
            }
        } else {
            f = 0.0f;
        }
        if (j3 != 0) {
            // Listeners are attached only on a full rebind; the callback ids match the onItemClick
            // cases, with next page as 3, previous page as 2 and management as 1.
            this.nextPage.setOnClickListener(this.mCallback3);
            this.previousPage.setOnClickListener(this.mCallback2);
            this.management.setOnClickListener(this.mCallback1);
            // Passes f as the first margin value and 0 as the second to
            // BindingAdapters.setMargins.
            BindingAdapters.setMargins(this.llContainer, f, 0.0f);
        }
        if (j2 != 0) {
            // Runs after the listener and margin block and applies whatever adapter is current,
            // null included.
            BindingAdapters.setVerticalAdapter(this.opusList, opusGridAdapter);
        }
    }

    private OpusGridBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 0 and 1 are kept locally as rootLayout and llContainer; the other eight go to
        // OpusGridBinding.
        super(bindingComponent, view, 0, (LogoImageView) objArr[7], (FocusImageView) objArr[5], (FocusImageView) objArr[4], (FocusLinearLayout) objArr[2], (LinearLayoutCompat) objArr[8], (VerticalGridView) objArr[3], (TextView) objArr[6], (AppCompatTextView) objArr[9]);
        this.nextPage.setTag(null);
        this.previousPage.setTag(null);
        this.management.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[1];
        this.llContainer = linearLayout2;
        linearLayout2.setTag(null);
        this.opusList.setTag(null);
        setRootTag(view);
        // The callbacks are created before invalidateAll, so the first full pass can attach them.
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
