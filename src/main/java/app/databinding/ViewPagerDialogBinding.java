/*
 * Binds a dialog with two image views, two text views, a ViewPager2 and a close image view, on top
 * of DialogHavePickBinding. Four click listeners made in the constructor call back into
 * onItemClick with flags 1 to 4. Each asks the presenter to select page 0 or page 1. On a full
 * rebind (bit 0x4) the listeners are attached, and the KTV gate decides which of ivHasSing and
 * tvHasSing shows. The pager adapter is applied on a full rebind or after setAdapter marks bit
 * 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.model.HavePickDialog;
import app.util2.FeatureGate;
import androidx.databinding.DataBindingComponent;

public class ViewPagerDialogBinding extends DialogHavePickBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Only the close image is mapped by id; it takes slot 6, so seven slots are mapped.
        sViewIds.put(R.id.ivDialogClose, 6);
    }


    private long mDirtyFlags = -1L;


    /**
     * Flag 2; attached to ivHasSing on a full rebind and selects page 1.
     */
    @Nullable
    private final View.OnClickListener closeClickListener;

    /**
     * Flag 3; attached to tvToSing and selects page 0.
     */
    @Nullable
    private final View.OnClickListener leftClickListener;

    /**
     * Flag 4; attached to ivToSing and selects page 0.
     */
    @Nullable
    private final View.OnClickListener rightClickListener;

    /**
     * Flag 1; attached to tvHasSing and selects page 1.
     */
    @Nullable
    private final View.OnClickListener titleClickListener;

    public ViewPagerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private ViewPagerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange always returns false. Slot 0 is the
        // LinearLayout root; slots 1 to 5 are the pager, tvHasSing, ivHasSing, tvToSing and
        // ivToSing.
        super(bindingComponent, root, 0, (DialogCloseImageView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (LinearLayout) bindings[0], (FocusTextView) bindings[2], (FocusTextView) bindings[4], (ViewPager2) bindings[1]);
        this.ivHasSing.setTag(null);
        this.ivToSing.setTag(null);
        this.llParent.setTag(null);
        this.tvHasSing.setTag(null);
        this.tvToSing.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
// listeners
        closeClickListener = new ItemClickListener(this, 2);
        leftClickListener = new ItemClickListener(this, 3);
        rightClickListener = new ItemClickListener(this, 4);
        titleClickListener = new ItemClickListener(this, 1);
// rebind listeners
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 68 routes to setAdapter and id 11 to setPresenter; a wrong type throws
        // ClassCastException at the cast.
        if (68 == variableId) {

            setAdapter((FragmentStateAdapter) variable);
        } else if (11 == variableId) {

            setPresenter((HavePickDialog) variable);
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
            // Overwrites the flags with bit 4, dropping 0x1 and 0x2. The adapter is still
            // reapplied, because 0x4 lies inside the 0x5 mask.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag, View view) {
        // Example: tapping tvToSing (flag 3) or ivToSing (flag 4) selects page 0, and tapping
        // tvHasSing (flag 1) or ivHasSing (flag 2) selects page 1. Any other flag does nothing.
        switch (flag) {
            case 1: {

                HavePickDialog presenter = mPresenter;


                // The presenter is read at click time, so one set after binding still receives the
                // tap; with no presenter the tap is ignored.
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectPage(1);
                }
                break;
            }
            case 2: {

                HavePickDialog presenter = mPresenter;


                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectPage(1);
                }
                break;
            }
            case 3: {

                HavePickDialog presenter = mPresenter;


                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectPage(0);
                }
                break;
            }
            case 4: {

                HavePickDialog presenter = mPresenter;


                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectPage(0);
                }
                break;
            }
        }

    }

    @Override
    public void setPresenter(@Nullable HavePickDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 starts a rebind pass but no view update tests it, because the presenter is
            // used only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable FragmentStateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass reapplies only the adapter
            // without redoing listeners or visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once after the lock so this pass applies a single adapter value.
        FragmentStateAdapter Adapter = mAdapter;

        if ((dirtyFlags & 0x4L) != 0) {
            // record which branch the feature check took
            long ktvBranchFlags;
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x10L;
                ktvBranchFlags = 64L;
            } else {

                dirtyFlags |= 0x8L;
                ktvBranchFlags = 32L;
            }

            dirtyFlags |= ktvBranchFlags;
        }

        // adapter or full rebind pending
        long adapterDirtyFlags = dirtyFlags & 0x5L;

        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind; the same four instances are reused
            // each time.
            this.ivHasSing.setOnClickListener(closeClickListener);

            // With the KTV gate on, ivHasSing shows and tvHasSing is gone; with it off, the
            // reverse. ivToSing and tvToSing keep their visibility.
            this.ivHasSing.setVisibility((FeatureGate.isKtvEnabled()) ? (View.VISIBLE) : (View.GONE));


            this.ivToSing.setOnClickListener(rightClickListener);


            this.tvHasSing.setOnClickListener(titleClickListener);

            this.tvHasSing.setVisibility((FeatureGate.isKtvEnabled()) ? (View.GONE) : (View.VISIBLE));


            this.tvToSing.setOnClickListener(leftClickListener);
        }
        // True for bit 0x1 or 0x4. The adapter is passed to the helper as is, including null.
        if (adapterDirtyFlags != 0) {

            BindingAdapters.setPagerAdapter(this.viewPager, Adapter);
        }
    }

}
