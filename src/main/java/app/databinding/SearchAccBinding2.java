/*
 * Binds a search panel layout to three variables: a horizontal singer adapter, a vertical results
 * adapter and a search view object that supplies a text watcher and the submit, backspace and
 * clear actions. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, then reapplies only the parts whose
 * bits are set. Bit 0x8, set by invalidateAll, also applies visibility chosen by
 * FeatureGate.isKtvEnabled() and attaches the button listeners. Button clicks reach onItemClick
 * through ItemClickListener objects tagged 1, 2 or 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import app.list.adapter.SearchAccAdapter;
import app.list.adapter.SingerSearchAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;

public class SearchAccBinding2 extends app.databinding.SearchAccBinding  implements ItemClickListener.ItemClickHandler{


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to their slots 10 to 14 in the array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;


    /**
     * Bits are 0x1 for accViewModel, 0x2 for searchAccView, 0x4 for searchViewModel and 0x8 for a
     * full rebind; reads and writes hold the lock on this; starts at -1 until the constructor's
     * invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1;

    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback1;

    private final android.widget.LinearLayout rootLayout;

    /**
     * Last watcher added to tvSearch, kept so it can be removed before another is added; without
     * it watchers would pile up on each rebind.
     */
    private android.text.TextWatcher mOldSearchTextWatcher;



    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 10);
        sViewsWithIds.put(R.id.rvKeyBoardView, 11);
        sViewsWithIds.put(R.id.llEmpty, 12);
        sViewsWithIds.put(R.id.iv_empty, 13);
        sViewsWithIds.put(R.id.empty_view_message, 14);
    }

    public SearchAccBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the slot count, indexes 0 to 14, covering the root, the bound views 1 to 9 and the
        // id-only views 10 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SearchAccBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the count of observed local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.leanback.widget.HorizontalGridView) bindings[8]
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[10]
            , (androidx.leanback.widget.VerticalGridView) bindings[9]
            , (com.qs.kugou.tv.widget.SearchKeyBoardView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[6]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.edSearch.setTag(null);
        this.hgvSingerGroup.setTag(null);
        this.ivDialogClose.setTag(null);
        this.llKeyBoardView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvAccList.setTag(null);
        this.tvClickSearch.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new ItemClickListener(this, 2);
        // The ids 1, 2 and 3 come back as viewId in onItemClick and must match its switch cases.
        callback3 = new ItemClickListener(this, 3);
        callback1 = new ItemClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; a known id with a value of the wrong type throws
        // ClassCastException from the cast.
        if (57 == variableId) {
            setAccViewModel((SingerSearchAdapter) variable);
        }

        else if (11 == variableId) {
            setSearchAccView((com.qs.kugou.tv.ui.list.weight.SearchAccView) variable);
        }

        else if (1 == variableId) {
            setSearchViewModel((SearchAccAdapter) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, when the flags hold -1 or 8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 alone already triggers every part: 8 & 0x9,
                // 8 & 0xa and 8 & 0xc are all nonzero.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onItemClick(int viewId, View callbackView) {
        // localize variables for thread safety
        // searchAccView
        com.qs.kugou.tv.ui.list.weight.SearchAccView searchAccView = this.searchAccView;
        // searchAccView != null
        boolean searchAccViewJavaLangObjectNull = false;



        switch(viewId) {
            case 1: {
                // Uses the local copy, so a concurrent setSearchAccView cannot null it between the
                // check and the call; with no searchAccView the click is ignored.
                searchAccViewJavaLangObjectNull = (searchAccView) != (null);
                if (searchAccViewJavaLangObjectNull) {
                    searchAccView.onSearchSubmit();
                }
                break;
            }
            case 2: {
                searchAccViewJavaLangObjectNull = (searchAccView) != (null);
                if (searchAccViewJavaLangObjectNull) {
                    searchAccView.onBackspace();
                }
                break;
            }
            case 3: {
                searchAccViewJavaLangObjectNull = (searchAccView) != (null);
                if (searchAccViewJavaLangObjectNull) {
                    searchAccView.clearSearchText();
                }
                break;
            }
        }
    }
    @Override
    public void setSearchViewModel(@androidx.annotation.Nullable SearchAccAdapter AccAdapter) {
        // The id passed to notifyPropertyChanged is the same one setVariable matches for this
        // variable.
        this.searchViewModel = AccAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSearchAccView(@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.SearchAccView Binding) {
        this.searchAccView = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAccViewModel(@androidx.annotation.Nullable SingerSearchAdapter SingerAdapter) {
        this.accViewModel = SingerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter called during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingerSearchAdapter accViewModel = this.accViewModel;
        com.qs.kugou.tv.ui.list.weight.SearchAccView searchAccView = this.searchAccView;
        SearchAccAdapter searchViewModel = this.searchViewModel;
        android.text.TextWatcher searchAccViewSearchTextWatcherAndroidxDatabindingViewDataBindingNull = null;

        if ((dirtyFlags & 0x8L) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags = dirtyFlags | 0x20L | 0x80L;
            } else {
                dirtyFlags = dirtyFlags | 0x10L | 0x40L;
            }
        }

        long dirtyFlagsOrMaskedValue1And9 = 0;
        // Example: after only setAccViewModel the flags are 0x1, so 0x1 & 0x9 is nonzero and only
        // the horizontal adapter is rebound; 0x1 & 0xa and 0x1 & 0xc are zero.
        dirtyFlagsOrMaskedValue1And9 = (dirtyFlags) & (0x9L);
        long dirtyFlagsOrMaskedValue1And10 = 0;
        dirtyFlagsOrMaskedValue1And10 = (dirtyFlags) & (0xaL);
        long dirtyFlagsOrMaskedValue1And12 = 0;
        dirtyFlagsOrMaskedValue1And12 = (dirtyFlags) & (0xcL);


        if (dirtyFlagsOrMaskedValue1And10 != 0) {
                    // With no searchAccView the watcher stays null, so the later block only
                    // removes the old one.
                    if (searchAccView != null) {
                        // read searchAccView.searchTextWatcher
                        searchAccViewSearchTextWatcherAndroidxDatabindingViewDataBindingNull = searchAccView.searchTextWatcher;
                    }
        }
        // With the gate on, edSearch, ivDialogClose and tvClickSearch are shown while
        // llKeyBoardView and tvSearch are gone; with it off the opposite holds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.edSearch.setVisibility(
                FeatureGate.isKtvEnabled()
                    ? ((View.VISIBLE)) : (View.GONE));

            this.ivDialogClose.setVisibility(
                FeatureGate.isKtvEnabled()
                    ? ((View.VISIBLE)) : (View.GONE));

            this.llKeyBoardView.setVisibility(
                FeatureGate.isKtvEnabled()
                    ? ((View.GONE)) : (View.VISIBLE));

            // Listeners are set only on a full rebind; the callbacks read searchAccView at click
            // time, so a later setSearchAccView needs no reattachment.
            this.tvClickSearch.setOnClickListener(callback1);

            this.tvClickSearch.setVisibility(
                FeatureGate.isKtvEnabled()
                    ? ((View.VISIBLE)) : (View.GONE));



            this.tvDelete.setOnClickListener(callback2);


            this.tvDeleteAll.setOnClickListener(callback3);

            this.tvSearch.setVisibility(
                FeatureGate.isKtvEnabled()
                    ? ((View.GONE)) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlagsOrMaskedValue1And9) != 0) {

            // Runs for bits 0x1 or 0x8; a null accViewModel is passed through as is.
            BindingAdapters.setHorizontalAdapter(this.hgvSingerGroup, accViewModel);
        }
        if ((dirtyFlagsOrMaskedValue1And12) != 0) {

            BindingAdapters.setVerticalAdapter(this.rvAccList, searchViewModel);
        }
        if ((dirtyFlagsOrMaskedValue1And10) != 0) {

            // Removing before adding keeps a single registration even when the same watcher is
            // bound again.
            if (this.mOldSearchTextWatcher != null) {
                this.tvSearch.removeTextChangedListener(this.mOldSearchTextWatcher);
            }
            if (searchAccViewSearchTextWatcherAndroidxDatabindingViewDataBindingNull != null) {
                this.tvSearch.addTextChangedListener(searchAccViewSearchTextWatcherAndroidxDatabindingViewDataBindingNull);
            }
            // Stored even when null, so the next pass does not try to remove a watcher that was
            // already taken off.
            this.mOldSearchTextWatcher = searchAccViewSearchTextWatcherAndroidxDatabindingViewDataBindingNull;
        }

    }

}
