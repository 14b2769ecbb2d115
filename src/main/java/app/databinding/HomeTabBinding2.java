/*
 * Binds a history tab screen on top of FragHistoryBinding; the constructor maps nine view slots,
 * passes them to the parent and requests a full rebind. executeBindings copies and clears
 * mDirtyFlags under the lock. On a full rebind (bit 0x4) it reads the channel variant and the
 * feature gates to choose the subtitle text size and which views of two pairs are shown. The grid
 * adapter is reapplied on a full rebind or after setViewModel marks bit 0x2. The presenter is only
 * stored and marks no bit.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import app.list.adapter.TabAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import qs.karaoke.ui.HistoryTabPresenter;
import app.util2.FeatureGate;
import app.util3.ChannelUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeTabBinding2 extends FragHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Id-only views take slots 6 to 8; slot 0 is the root and slots 1 to 5 hold the tagged
        // views, hence nine slots for mapBindings.
        sViewIds.put(R.id.llItem, 6);
        sViewIds.put(R.id.tvTitle, 7);
        sViewIds.put(R.id.ivLogo, 8);
    }


    private long mDirtyFlags = -1L;
    @NonNull

    private final RelativeLayout rootLayout;

    public HomeTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }

    private HomeTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the fragment frame, 2 the indicator, 3 the subtitle, 1 the language grid and 4
        // the pager. One parent argument is passed as null, so the parent gets no view for it.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (LogoImageView) bindings[8], (View) bindings[6], (MagicIndicator) bindings[2], (AppCompatTextView) bindings[3], (TitleTextView) bindings[7], (BaseFocusGridView) bindings[1], null, (ViewPager2) bindings[4]);
        this.flFragment.setTag(null);
        this.magicIndicator.setTag(null);
        // The root is kept only here; the parent constructor does not receive it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubTitle.setTag(null);
        this.vgvLangTab.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemModel((HistoryTabPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModel(HistoryTabPresenter object, int fieldId) {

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
        // Id 11 routes to setPresenter and id 3 to setViewModel; a wrong object type throws
        // ClassCastException at the cast.
        if (11 == variableId) {

            setPresenter((HistoryTabPresenter) variable);
        } else if (3 == variableId) {

            setViewModel((TabAdapter) variable);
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
        synchronized (this) {
            // Overwrites the flags with bit 4, dropping a pending 0x2. The 0x6 mask in
            // executeBindings still reapplies the adapter, because 0x4 is inside that mask.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TabAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 alone reapplies only the grid adapter on the next pass and skips the gate
            // checks and visibility updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable HistoryTabPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a setter that runs while views update
            // sets fresh bits that stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        float tvTabTextSize = 0.0F;
        TabAdapter viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {

            // Read once so that the text size chosen below rests on a single answer.
            boolean variantO = ChannelUtils.isVariantO();

            // the extra bits record which branch each condition took
            if ((dirtyFlags & 0x4L) != 0) {
                long ktvBranchFlags;
                if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags |= 0x10L;
                    ktvBranchFlags = 4096L;
                } else {

                    dirtyFlags |= 0x8L;
                    ktvBranchFlags = 2048L;
                }

                dirtyFlags |= ktvBranchFlags;
            }

            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= (variantO) ? 0x40L : 0x20L;
            }

            if ((dirtyFlags & 0x4L) != 0) {
                long ktvOnlyBranchFlags;
                // The non-short-circuit & evaluates both gate checks every time, even when the
                // first is false.
                if (FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled()) {
                    dirtyFlags |= 0x100L;
                    ktvOnlyBranchFlags = 1024L;
                } else {

                    dirtyFlags |= 0x80L;
                    ktvOnlyBranchFlags = 512L;
                }

                dirtyFlags |= ktvOnlyBranchFlags;
            }

            Resources tvTabResources;
            int textSizeRes;

            // Example: on variant O the subtitle gets the sp_16 dimension, otherwise sp_22.
            // getDimension returns pixels scaled for the display, and the adapter applies them as
            // a raw pixel size.
            if (variantO) {
                tvTabResources = this.tvSubTitle.getResources();
                textSizeRes = R.dimen.sp_16;
            } else {

                tvTabResources = this.tvSubTitle.getResources();
                textSizeRes = R.dimen.sp_22;
            }

            tvTabTextSize = tvTabResources.getDimension(textSizeRes);
        }

        // view model or full rebind pending
        long viewModelDirtyFlags = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x4L) != 0) {

            // flFragment and viewPager are opposites, as are magicIndicator and vgvLangTab. For a
            // given gate result exactly one of each pair shows.
            this.flFragment.setVisibility((FeatureGate.isKtvEnabled()) ? (View.GONE) : (View.VISIBLE));


            // Worked cases: with KTV on and the other gate off, the indicator and pager show while
            // the grid and frame are gone. With both gates on, the indicator is gone, the grid
            // shows and the pager still shows. With KTV off, the frame and grid show.
            this.magicIndicator.setVisibility((FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled()) ? (View.VISIBLE) : (View.GONE));


            TextViewBindingAdapter.setTextSize(this.tvSubTitle, tvTabTextSize);



            this.vgvLangTab.setVisibility((FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled()) ? (View.GONE) : (View.VISIBLE));


            this.viewPager.setVisibility((FeatureGate.isKtvEnabled()) ? (View.VISIBLE) : (View.GONE));
        }
        // True when bit 0x2 or 0x4 was set. The view model goes to the helper as is, including
        // null.
        if (viewModelDirtyFlags != 0) {

            BindingAdapters.setGridAdapter(this.vgvLangTab, viewModel);
        }
    }

}
