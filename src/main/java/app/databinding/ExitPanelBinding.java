/*
 * Binds the exit panel: a title, a RecyclerView showing an ExitWindowListAdapter, a confirm button
 * and a cancel button under a LinearLayout root. Each setter stores its value, ORs a bit into
 * dirtyFlags and calls requestRebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views they cover. The confirm text comes from
 * ChannelUtils.isVariantH() and isVariantI(). Both buttons route clicks through ItemClickListener
 * to onItemClick, which calls the fragment held at click time.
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

import app.model2.ExitWindowListAdapter;
import app.model3.ExitAppFragment;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class ExitPanelBinding extends FragExitAppBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title has an id but no expression, so mapBindings puts it at slot 4 and the
        // constructor passes it on as is; slots 0 to 3 hold the root, the list and the two
        // buttons.
        sViewsWithIds.put(R.id.atvTitle, 4);
    }

    @androidx.annotation.NonNull
    private final LinearLayout contentLayout;

    @androidx.annotation.Nullable
    private final View.OnClickListener secondClickListener;

    @androidx.annotation.Nullable
    private final View.OnClickListener firstClickListener;

    private long dirtyFlags;

    public ExitPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExitPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (RecyclerView) bindings[1], (FocusTextView) bindings[2], (FocusTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.contentLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once mapBindings has read it.
        this.contentLayout.setTag(null);
        this.rvWindow.setTag(null);
        this.tvConfirmLogout.setTag(null);
        this.tvTipsLogoutCancel.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new ItemClickListener(this, 2);
        this.firstClickListener = new ItemClickListener(this, 1);
        // Replaces the -1 set above with bit 0x4, the full-rebind bit, and requests a binding
        // pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 11 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((ExitWindowListAdapter) variable);
        }
        else if (11 == variableId) {
            setSecondViewModel((ExitAppFragment) variable);
        }
        else {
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so no field is observed and this never
        // marks the binding dirty.
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Position 1 exits and 2 dismisses; other values and a null fragment do nothing. The
        // fragment is read at click time and no view depends on it, so one set by
        // setSecondViewModel takes effect without a binding pass.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // secondViewModel != null
                boolean secondViewModelJavaLangObjectNull = false;
                // secondViewModel
                ExitAppFragment secondViewModel = this.secondViewModel;



                secondViewModelJavaLangObjectNull = (secondViewModel) != (null);
                if (secondViewModelJavaLangObjectNull) {




                    secondViewModel.exitApp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // secondViewModel != null
                boolean secondViewModelJavaLangObjectNull = false;
                // secondViewModel
                ExitAppFragment secondViewModel = this.secondViewModel;



                secondViewModelJavaLangObjectNull = (secondViewModel) != (null);
                if (secondViewModelJavaLangObjectNull) {




                    secondViewModel.dismissSafely();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ExitWindowListAdapter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes executeBindings hand the adapter to rvWindow again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSecondViewModel(@androidx.annotation.Nullable ExitAppFragment SecondViewModel) {
        this.secondViewModel = SecondViewModel;
        synchronized (this) {
            // Bit 0x2 has no view work in executeBindings; the pass it requests only clears the
            // flags.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tvConfirmLogoutJavaLangStringAndroidViewViewAndroidContentResColorComKugouTvR6XResourcesGetString = null;
        ExitWindowListAdapter viewModel = this.viewModel;
        boolean safeUnboxViewModelIsShowBackHome = false;
        boolean safeUnboxViewModelIsShowBackHome1 = false;
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {



            // Evaluated first; isVariantI() is called only when this is false, by way of bit 0x20.
            // Example: true sets 0x40, skips isVariantI(), the OR below is true and the text is
            // button_back_home; both false set 0x20 and then 0x8 and give button_exit_app.
            safeUnboxViewModelIsShowBackHome = ChannelUtils.isVariantH();

            if((dirtyFlags & 0x4L) != 0) {
                if(safeUnboxViewModelIsShowBackHome) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bits 0x8 to 0x40 live only in this local copy and record which branch was taken.
        if ((dirtyFlags & 0x20L) != 0) {

            safeUnboxViewModelIsShowBackHome1 = ChannelUtils.isVariantI();
        }

        if ((dirtyFlags & 0x4L) != 0) {

            safeUnboxViewModelIsShowBackHome = safeUnboxViewModelIsShowBackHome || safeUnboxViewModelIsShowBackHome1;

            if((dirtyFlags & 0x4L) != 0) {
                if(safeUnboxViewModelIsShowBackHome) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read isVariantH() || isVariantI() ? @string/button_back_home : @string/button_exit_app
            tvConfirmLogoutJavaLangStringAndroidViewViewAndroidContentResColorComKugouTvR6XResourcesGetString = this.tvConfirmLogout.getResources().getString(safeUnboxViewModelIsShowBackHome ? R.string.button_back_home : R.string.button_exit_app);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 covers a new adapter (0x1) or a full rebind (0x4); a null adapter goes
            // straight to setAdapter.
            this.rvWindow.setAdapter(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvConfirmLogout.setOnClickListener(firstClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmLogout, tvConfirmLogoutJavaLangStringAndroidViewViewAndroidContentResColorComKugouTvR6XResourcesGetString);
            this.tvTipsLogoutCancel.setOnClickListener(secondClickListener);
        }
    }
}
