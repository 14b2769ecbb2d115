/*
 * Binds the DialogAccToSing layout, which has a ViewPager2 and two pairs of tab views, to a pager
 * adapter and an AccToSingDialogBase object. setPagerAdapter marks bit 0x1 and setPagerViewModel
 * marks bit 0x2. Bit 0x4, from invalidateAll, wires the four click listeners, and bit 0x1 or 0x4
 * pushes the adapter into viewPager. In each tab the icon and the text select the same page
 * through the dialog object, which is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import app.binding.BindingAdapters;
import ktv.accompany.dialog.AccToSingDialogBase;
import app.ui.listener.ItemClickListener;

public class DialogPagerBinding extends app.databinding.DialogAccToSingBinding  implements ItemClickListener.ItemClickHandler{


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    /**
     * Dirty bits: 0x1 for the adapter, 0x2 for the dialog object and 0x4 for a full rebind. The
     * field holds -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback1;



    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivDialogClose has no binding expression; it fills slot 6 of the 7-slot array, and slot 0
        // is llParent, the root.
        sViewsWithIds.put(R.id.ivDialogClose, 6);
    }

    public DialogPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[2]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.ivHasSing.setTag(null);
        this.ivToSing.setTag(null);
        this.llParent.setTag(null);
        this.tvHasSing.setTag(null);
        this.tvToSing.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new ItemClickListener(this, 2);
        callback3 = new ItemClickListener(this, 3);
        callback4 = new ItemClickListener(this, 4);
        callback1 = new ItemClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 68 sets the pager adapter and id 11 the dialog object; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (68 == variableId) {
            setPagerAdapter((androidx.viewpager2.adapter.FragmentStateAdapter) variable);
        }

        else if (11 == variableId) {
            setPagerViewModel((AccToSingDialogBase) variable);
        }

        else {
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
                // Bit 0x4 alone passes both tests in executeBindings (0x4 and mask 0x5), so
                // overwriting pending setter bits loses no work.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Each tab's icon and text have separate ids with the same effect: 1 (tvHasSing) and 2
     * (ivHasSing) call setCurrentPage(1), while 3 (tvToSing) and 4 (ivToSing) call
     * setCurrentPage(0). The local copy keeps a concurrent setter from nulling the object between
     * check and call, and a null object makes the click a no-op.
     */
    @Override
    public final void onItemClick(int viewId, View callbackView) {
        // localize variables for thread safety
        // pagerViewModel
        AccToSingDialogBase pagerViewModel = this.pagerViewModel;
        // pagerViewModel != null
        boolean pagerViewModelJavaLangObjectNull = false;



        switch(viewId) {
            case 1: {
                pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
                if (pagerViewModelJavaLangObjectNull) {
                    pagerViewModel.setCurrentPage(1);
                }
                break;
            }
            case 2: {
                pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
                if (pagerViewModelJavaLangObjectNull) {
                    pagerViewModel.setCurrentPage(1);
                }
                break;
            }
            case 3: {
                pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
                if (pagerViewModelJavaLangObjectNull) {
                    pagerViewModel.setCurrentPage(0);
                }
                break;
            }
            case 4: {
                pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
                if (pagerViewModelJavaLangObjectNull) {
                    pagerViewModel.setCurrentPage(0);
                }
                break;
            }
        }
    }
    /**
     * Bit 0x2 drives no view update; the stored object is only read by onItemClick.
     */
    @Override
    public void setPagerViewModel(@androidx.annotation.Nullable AccToSingDialogBase Binding) {
        this.pagerViewModel = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1 so the next executeBindings hands the adapter to viewPager, and notifies with
     * id 68 to match setVariable.
     */
    @Override
    public void setPagerAdapter(@androidx.annotation.Nullable androidx.viewpager2.adapter.FragmentStateAdapter ViewPagerAdapter) {
        this.pagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets a setter that runs during binding
        // schedule its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.viewpager2.adapter.FragmentStateAdapter pagerAdapter = this.pagerAdapter;

        long dirtyFlagsOrMaskedValue1And5 = 0;
        // Mask 0x5 is nonzero when the adapter changed (0x1) or on a full rebind (0x4). For
        // example, after only setPagerViewModel the bits are 0x2, 0x2 & 0x5 = 0, and the adapter
        // call is skipped.
        dirtyFlagsOrMaskedValue1And5 = (dirtyFlags) & (0x5L);

        // Listeners are fixed at construction, so they are attached only on full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivHasSing.setOnClickListener(callback2);

            this.ivToSing.setOnClickListener(callback4);



            this.tvHasSing.setOnClickListener(callback1);


            this.tvToSing.setOnClickListener(callback3);
        }
        // batch finished
        if ((dirtyFlagsOrMaskedValue1And5) != 0) {

            // pagerAdapter is passed through as is, including null when none has been set.
            BindingAdapters.setPagerAdapter(this.viewPager, pagerAdapter);
        }
    }

}
