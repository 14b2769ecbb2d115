/*
 * Binds a search screen's views to a SearchPresenter. The constructor pulls views out of the
 * inflated layout into fields, and executeBindings later pushes values into them. Dirty bits
 * coordinate the two: bit 0x1 marks a new or changed presenter and bit 0x2 a full rebind.
 * hasPendingBindings, invalidateAll, setViewModel and the field-change callback all read or set
 * mDirtyFlags under the object's lock. A full rebind sizes text and views from dimension resources
 * chosen by two ChannelUtils flags and attaches three click listeners, while any presenter change
 * swaps the text watcher on searchTextView. Clicks come back through onItemClick, which routes
 * them by source id to the presenter.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;
import app.binding.BindingAdapters;
import app.hotlist.SearchPresenter;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

/**
 * Acts as its own click handler: each ItemClickListener built in the constructor calls onItemClick
 * with a fixed source id.
 */
public class SearchBinding4 extends SearchMusicBinding
        implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 20 of the bindings array; the constructor reads the lower slots
     * as well and clears the tag on each view it takes from them.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout llBottomBar;
    @androidx.annotation.NonNull
    private final AppCompatImageView ivBack;
    @androidx.annotation.NonNull
    private final TextView tvHint;
    @androidx.annotation.NonNull
    private final RelativeLayout rlSearchBar;
    @androidx.annotation.NonNull
    private final LinearLayout llSearchBox;
    @androidx.annotation.NonNull
    private final FocusTextView tvSearchButton;
    /**
     * Built once in the constructor and attached during a full rebind, so the same listener
     * objects are reused across rebinds.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallbackOne;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallbackTwo;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallbackThree;
    /**
     * Bit 0x1 means the presenter was replaced or reported a change; bit 0x2 means every binding
     * must be recomputed. The -1 start value is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.Nullable
    private TextWatcher mBoundTextWatcher;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.llKeyBoardView, 14);
        sViewsWithIds.put(R.id.rvKeyBoardView, 15);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 16);
        sViewsWithIds.put(R.id.llKeyBoardView9, 17);
        sViewsWithIds.put(R.id.musicListView, 18);
        sViewsWithIds.put(R.id.tipListView, 19);
        sViewsWithIds.put(R.id.ivLogo, 20);
    }

    public SearchBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 21 slots, which covers the highest index, 20, read from the array.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SearchBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields and matches the id 0 that setViewModel
        // passes to updateRegistration. One view slot is passed as null.
        super(bindingComponent, root, 1
                , (AppCompatEditText) bindings[5]
                , (LogoImageView) bindings[20]
                , (LinearLayout) bindings[14]
                , (SearchKeyBoardView9) bindings[17]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (BaseMusicListView) bindings[18]
                , (SearchKeyBoardView) bindings[15]
                , (SymbolKeyBoardView) bindings[16]
                , (SearchTipListView) bindings[19]
                , (FocusTextView) bindings[11]
                , null
                , (FocusTextView) bindings[10]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[12]
                , (TitleTextView) bindings[13]
        );
        // Clears the tag on each view taken from a tagged slot once mapping is done; the same is
        // repeated for the fields below.
        super.searchEditText.setTag(null);
        parentLayout.setTag(null);
        searchLayout.setTag(null);
        this.llBottomBar = (LinearLayout) bindings[1];
        this.llBottomBar.setTag(null);
        this.ivBack = (AppCompatImageView) bindings[3];
        this.ivBack.setTag(null);
        this.tvHint = (TextView) bindings[6];
        this.tvHint.setTag(null);
        this.rlSearchBar = (RelativeLayout) bindings[7];
        this.rlSearchBar.setTag(null);
        this.llSearchBox = (LinearLayout) bindings[8];
        this.llSearchBox.setTag(null);
        this.tvSearchButton = (FocusTextView) bindings[9];
        this.tvSearchButton.setTag(null);

        super.changeKeyBoardView.setTag(null);
        super.deleteAllView.setTag(null);
        super.searchTextView.setTag(null);
        super.searchHintView.setTag(null);
        setRootTag(root);
        // Listeners
        mCallbackOne = new ItemClickListener(this, 1);
        // Source ids 1, 2 and 3 are the cases onItemClick switches on: 1 submits the search, 2
        // clears input, 3 toggles the keyboard.
        mCallbackTwo = new ItemClickListener(this, 2);
        mCallbackThree = new ItemClickListener(this, 3);
        // Sets only bit 0x2, but executeBindings tests 3 & flags for the watcher, so the first
        // pass still attaches a watcher if a presenter has already been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either bit, 0x1 or 0x2, counts as pending.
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
            // Assigns rather than ORs, since a full rebind already covers everything bit 0x1 would
            // trigger.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter registered in setViewModel, is handled; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0: {
                return onSearchFieldChange((SearchPresenter)object, fieldId);
            }
        }
        return false;
    }

    private boolean onSearchFieldChange(SearchPresenter Search, int fieldId) {
        // Only field id 0 marks the presenter dirty; a change reported for any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SearchPresenter viewModel) {
        // Registers the new presenter as local field 0 so that its changes reach onFieldChange.
        updateRegistration(0, viewModel);
        super.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under variable id 11, the same id setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 11 is rejected with false and leaves the presenter unchanged.
        if (11 == variableId) {
            setViewModel((SearchPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These finals are assigned in both branches below so they are definitely assigned; the
        // zeros from the else branch are never applied, because every use sits behind the same 0x2
        // test.
        final float tvHintMarginBottomValue;
        final float ivBackSizeValue;
        final float llSearchBoxPaddingValue;
        final float rlSearchBarHeightValue;
        final float rlSearchBarPaddingValue;
        final float ivBackHeightValue;
        final float tvTitleMarginLeftValue;
        final float llHeaderHeightValue;
        TextWatcher viewModelTextWatcher = null;
        float tvHintSizeValue = 0f;
        float tvSearchButtonSizeValue = 0f;
        float editTextSizeValue = 0f;
        float inputKeyboardSizeValue = 0f;
        SearchPresenter viewModel = super.viewModel;
        // Resource lookups run only on a full rebind; a presenter change alone (0x1) skips
        // straight to the watcher swap.
        if ((2 & dirtyFlags) != 0) {
            // These two flags choose every dimension below: isCustomPlayerEnabled picks only the
            // searchHintView value, and isLongFolded picks all the others.
            final boolean isCustomPlayerEnabled = ChannelUtils.isCustomPlayerEnabled();
            final boolean isLongFolded = ChannelUtils.isCompactLayout();
            if ((2 & dirtyFlags) != 0) {
                if (isCustomPlayerEnabled) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if (isLongFolded) {
                dirtyFlags |= 8
                        | 32
                        | 128
                        | 512
                        | 2048
                        | 8192
                        | 131072
                        | 524288
                        | 2097152
                        | 8388608
                        | 33554432
                ;
            } else {
                dirtyFlags |= 4
                        | 16
                        | 64
                        | 256
                        | 1024
                        | 4096
                        | 65536
                        | 262144
                        | 1048576
                        | 4194304
                        | 16777216
                ;
            }
            // getDimension converts each resource to pixels for the current display; for example,
            // ivBack gets R.dimen.dp_14 when isLongFolded is true and R.dimen.dp_19 when it is
            // false.
            tvHintMarginBottomValue = searchHintView.getResources().getDimension(isCustomPlayerEnabled ? R.dimen.dp_170 : R.dimen.dp_400);
            ivBackSizeValue = ivBack.getResources().getDimension(isLongFolded ? R.dimen.dp_14 : R.dimen.dp_19);
            llSearchBoxPaddingValue = llBottomBar.getResources().getDimension(isLongFolded ? R.dimen.dp_26 : R.dimen.dp_16);
            rlSearchBarHeightValue = llSearchBox.getResources().getDimension(isLongFolded ? R.dimen.dp_30 : R.dimen.dp_40);
            rlSearchBarPaddingValue = tvHint.getResources().getDimension(isLongFolded ? R.dimen.sp_10 : R.dimen.sp_16);
            ivBackHeightValue = deleteAllView.getResources().getDimension(isLongFolded ? R.dimen.sp_14 : R.dimen.sp_20);
            tvTitleMarginLeftValue = changeKeyBoardView.getResources().getDimension(isLongFolded ? R.dimen.sp_14 : R.dimen.sp_20);
            tvSearchButtonSizeValue = tvSearchButton.getResources().getDimension(isLongFolded ? R.dimen.sp_14 : R.dimen.sp_20);
            editTextSizeValue = searchEditText.getResources().getDimension(isLongFolded ? R.dimen.sp_10 : R.dimen.sp_16);
            inputKeyboardSizeValue = rlSearchBar.getResources().getDimension(isLongFolded ? R.dimen.dp_220 : R.dimen.dp_240);
            llHeaderHeightValue = searchLayout.getResources().getDimension(isLongFolded ? R.dimen.dp_30 : R.dimen.dp_40);
            tvHintSizeValue = searchTextView.getResources().getDimension(isLongFolded ? R.dimen.sp_12 : R.dimen.sp_18);
        } else {
            tvHintMarginBottomValue = 0f;
            ivBackSizeValue = 0f;
            llSearchBoxPaddingValue = 0f;
            rlSearchBarHeightValue = 0f;
            rlSearchBarPaddingValue = 0f;
            ivBackHeightValue = 0f;
            tvTitleMarginLeftValue = 0f;
            llHeaderHeightValue = 0f;
        }

        // Either bit re-reads the watcher; with a null presenter it stays null, so the swap below
        // just detaches the old one.
        if ((3 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelTextWatcher = viewModel.searchWatcher;
            }
        }
        if ((2 & dirtyFlags) != 0) {
            // Each value goes to the view named in the call, not always the one its local name
            // suggests; for example, rlSearchBarPaddingValue sets tvHint's text size.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(searchEditText, editTextSizeValue);
            BindingAdapters.setBackgroundWithDefault(parentLayout, true, null);
            BindingAdapters.setViewSize(searchLayout, llHeaderHeightValue, 0f);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(llBottomBar, llSearchBoxPaddingValue);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(llBottomBar, llSearchBoxPaddingValue);
            // Passing the same value twice keeps ivBack's two dimensions equal.
            BindingAdapters.setViewSize(ivBack, ivBackSizeValue, ivBackSizeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvHint, rlSearchBarPaddingValue);
            BindingAdapters.setViewSize(rlSearchBar, inputKeyboardSizeValue, 0f);
            BindingAdapters.setViewSize(llSearchBox, rlSearchBarHeightValue, 0f);
            // Listeners are attached only on a full rebind; because onItemClick reads the
            // presenter at click time, replacing the presenter does not require attaching them
            // again.
            this.tvSearchButton.setOnClickListener(this.mCallbackOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvSearchButton, tvSearchButtonSizeValue);

            this.changeKeyBoardView.setOnClickListener(this.mCallbackThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(changeKeyBoardView, tvTitleMarginLeftValue);

            this.deleteAllView.setOnClickListener(this.mCallbackTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(deleteAllView, ivBackHeightValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(searchTextView, tvHintSizeValue);
            // searchHintView is the only view sized from isCustomPlayerEnabled, with 0f for the
            // first size argument.
            BindingAdapters.setViewSize(this.searchHintView, 0f, tvHintMarginBottomValue);
        }
        if ((3 & dirtyFlags) != 0) {
            // Removing the previous watcher first keeps searchTextView from holding watchers from
            // two presenters after setViewModel swaps them; a null presenter leaves none attached.
            if (mBoundTextWatcher != null) {
                this.searchTextView.removeTextChangedListener(mBoundTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.searchTextView.addTextChangedListener(viewModelTextWatcher);
            }
            mBoundTextWatcher = viewModelTextWatcher;
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the presenter at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        SearchPresenter viewModel = super.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            // Source 1 is attached to tvSearchButton.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitSearch();
                }
                break;
            }
            // Source 2 is attached to deleteAllView.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearInput();
                }
                break;
            }
            // Source 3 is attached to changeKeyBoardView; any other source id falls through with
            // no action.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleKeyboard();
                }
                break;
            }
        }
    }
}
