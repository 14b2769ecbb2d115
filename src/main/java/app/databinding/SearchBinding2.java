/*
 * Binds the search screen layout to an MvSearchPresenter. The constructor takes the layout's views
 * from the array that mapBindings fills, then calls invalidateAll to schedule the first pass of
 * executeBindings. A long of dirty bits, guarded by synchronized(this), records what must be
 * rebound: bit 0x1 when the presenter is replaced or reports a change, and bit 0x2 when everything
 * must be redone. executeBindings reads ChannelUtils.isCompactMode to choose text sizes, paddings
 * and view sizes, attaches four click callbacks, and moves the presenter's input watcher onto
 * searchText. Clicks come back through onItemClick, which forwards each source id to one presenter
 * action.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import app.ui.listener.ItemClickListener;
import app.mvlist.MvSearchPresenter;

/**
 * Implements ItemClickHandler so that the four ItemClickListener callbacks created in the
 * constructor report back here with their source id.
 */
public class SearchBinding2 extends SearchMvBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // No included layouts, so mapBindings has none to resolve.
        includedLayouts = null;
        // Views that have an id but no binding expression are found by id and stored at the given
        // array slot. The slots 13 to 22 here are the ones the super constructor call reads by
        // index.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zaltatro.tv.R.id.edSearch, 13);
        viewIdMap.put(com.zaltatro.tv.R.id.llKeyBoardView, 14);
        viewIdMap.put(com.zaltatro.tv.R.id.rvKeyBoardView, 15);
        viewIdMap.put(com.zaltatro.tv.R.id.rvSymbolBoardView, 16);
        viewIdMap.put(com.zaltatro.tv.R.id.llKeyBoardView9, 17);
        viewIdMap.put(com.zaltatro.tv.R.id.rlSearchResultList, 18);
        viewIdMap.put(com.zaltatro.tv.R.id.mvGridView, 19);
        viewIdMap.put(com.zaltatro.tv.R.id.tipListView, 20);
        viewIdMap.put(com.zaltatro.tv.R.id.tvTitle, 21);
        viewIdMap.put(com.zaltatro.tv.R.id.ivLogo, 22);
    }

    @NonNull
    private final android.widget.RelativeLayout mRootView;
    /**
     * Click callbacks built once in the constructor and attached on every full rebind. Each one
     * tags its clicks with a source id that onItemClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback3;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback4;
    /**
     * Pending-rebind bits, read and written only inside synchronized(this). Bit 0x1 means the
     * presenter changed and 0x2 means a full rebind. executeBindings takes and clears them in one
     * step.
     */
    private long mDirtyFlags;
    /**
     * The watcher last attached to searchText, kept so the next pass can detach it before
     * attaching a new one. It is null before the first pass or when the presenter was null.
     */
    @Nullable
    private android.text.TextWatcher mBoundInputWatcher;

    @NonNull
    private final android.widget.LinearLayout mKeyBoardLayout;

    @NonNull
    private final android.widget.LinearLayout mKeyBoardLayout9;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mLogoView;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mSearchTip;

    @NonNull
    private final android.widget.RelativeLayout mSymbolLayout;

    @NonNull
    private final android.widget.LinearLayout mTipLayout;

    @NonNull
    private final com.qs.kugou.tv.widget.FocusTextView mSearchButton;

    public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns an array of 23 views: the tagged views at the low indexes and the
        // id-mapped views at the slots given in viewIdMap.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    private SearchBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setViewModel
        // registers. The two null arguments leave those base-class views unset.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13], (com.qs.kugou.tv.widget.LogoImageView) bindings[22], null, (android.widget.LinearLayout) bindings[14], (com.qs.kugou.tv.widget.SearchKeyBoardView9) bindings[17], (com.qs.kugou.tv.ui.list.weight.BaseSearchMvGridView) bindings[19], (android.widget.RelativeLayout) bindings[18], (com.qs.kugou.tv.widget.SearchKeyBoardView) bindings[15], (com.qs.kugou.tv.widget.SymbolKeyBoardView) bindings[16], (com.qs.kugou.tv.ui.list.weight.SearchTipListView) bindings[20], (com.qs.kugou.tv.widget.FocusTextView) bindings[10], null, (com.qs.kugou.tv.widget.FocusTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (com.qs.kugou.tv.widget.TitleTextView) bindings[21], (com.qs.kugou.tv.widget.FocusTextView) bindings[12]);
        this.mDirtyFlags = -1L;
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so the views carry
        // no leftover tag afterwards.
        this.mRootView.setTag(null);
        this.mKeyBoardLayout = (android.widget.LinearLayout) bindings[1];
        this.mKeyBoardLayout.setTag(null);
        this.mKeyBoardLayout9 = (android.widget.LinearLayout) bindings[2];
        this.mKeyBoardLayout9.setTag(null);
        this.mLogoView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mLogoView.setTag(null);
        this.mSearchTip = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mSearchTip.setTag(null);
        this.mSymbolLayout = (android.widget.RelativeLayout) bindings[6];
        this.mSymbolLayout.setTag(null);
        this.mTipLayout = (android.widget.LinearLayout) bindings[7];
        this.mTipLayout.setTag(null);
        this.mSearchButton = (com.qs.kugou.tv.widget.FocusTextView) bindings[8];
        this.mSearchButton.setTag(null);
        this.changeKeyBoardText.setTag(null);
        this.deleteAllText.setTag(null);
        this.searchText.setTag(null);
        this.searchHintText.setTag(null);
        this.vipText.setTag(null);
        setRootTag(root);

        // listeners
        mClickCallback1 = new ItemClickListener(this, 2);
        // Source ids: deleteAllText gets 2, changeKeyBoardText gets 3, vipText gets 4 and
        // mSearchButton gets 1, as wired in executeBindings.
        mClickCallback2 = new ItemClickListener(this, 3);
        mClickCallback3 = new ItemClickListener(this, 4);
        mClickCallback4 = new ItemClickListener(this, 1);

        // Overwrites the -1 set above with 0x2, so the first pass does the full rebind. The
        // watcher block also runs then, because its 0x3 test includes bit 0x2.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is outstanding. Taking the same lock as the writers makes a
        // concurrent update visible here.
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
            // Assigning rather than OR-ing drops a pending 0x1, but nothing is lost, because bit
            // 0x2 also triggers the watcher rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered (by setViewModel), so any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((MvSearchPresenter) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(MvSearchPresenter ViewModel, int fieldId) {
        // Only property id 0 marks the presenter dirty and returns true. Other property ids return
        // false, so no rebind is requested for them.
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
        // Variable id 11 is the only one this binding accepts. Any other id returns false, telling
        // the caller that the variable does not belong here.
        if (11 == variableId) {
            setViewModel((MvSearchPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MvSearchPresenter Model) {
        // Registering in slot 0 stops listening to the previous presenter and starts listening to
        // the new one, so its later changes arrive through onFieldChange.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Sets only bit 0x1, so the next pass rebinds the input watcher but skips the size and
        // listener work.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        android.text.TextWatcher viewModelInputWatcher = null;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MvSearchPresenter vm = this.viewModel;
        float textViewTextSize = 0;
        float textViewTextSize1 = 0;
        float textViewTextSize2 = 0;
        float textViewTextSize3 = 0;
        float textViewTextSize4 = 0;
        float textViewTextSize5 = 0;
        float textViewTextSize6 = 0;
        float search_tip_layout_margin = 0;
        float tv_search_text_margin = 0;
        float view_keyboard_width = 0;
        float search_key_board_margin = 0;
        float key_board_width = 0;
        float logo_wh = 0;
        // The watcher is read when either bit is set. With a null presenter it stays null, and
        // that null is what gets stored and attached below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.inputWatcher
                viewModelInputWatcher = vm.inputWatcher;
            }
        }
        // Compact mode is read only on a full rebind. If its value changes after the first pass,
        // the new value takes effect only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // read ChannelUtils.isCompactMode()
            final boolean channelUtilsIsCompactMode = ChannelUtils.isCompactMode();
            if ((dirtyFlags & 0x2L) != 0) {
                if (channelUtilsIsCompactMode) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            // read ChannelUtils.isCompactMode() ? @dimen/dp_14 : @dimen/dp_19
            logo_wh = this.mLogoView.getResources().getDimension((channelUtilsIsCompactMode) ? com.zaltatro.tv.R.dimen.dp_14 : com.zaltatro.tv.R.dimen.dp_19);
            // read ChannelUtils.isCompactMode() ? @dimen/dp_26 : @dimen/dp_16
            search_key_board_margin = this.mKeyBoardLayout.getResources().getDimension((channelUtilsIsCompactMode) ? com.zaltatro.tv.R.dimen.dp_26 : com.zaltatro.tv.R.dimen.dp_16);
            // read ChannelUtils.isCompactMode() ? @dimen/dp_30 : @dimen/dp_40
            search_tip_layout_margin = (channelUtilsIsCompactMode) ? this.mTipLayout.getResources().getDimension(com.zaltatro.tv.R.dimen.dp_30) : this.mTipLayout.getResources().getDimension(com.zaltatro.tv.R.dimen.dp_40);
            // read ChannelUtils.isCompactMode() ? @dimen/sp_10 : @dimen/sp_16
            textViewTextSize5 = (channelUtilsIsCompactMode) ? this.mSearchTip.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_10) : this.mSearchTip.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_16);
            // read ChannelUtils.isCompactMode() ? @dimen/sp_16 : @dimen/sp_20
            textViewTextSize4 = (channelUtilsIsCompactMode) ? this.searchHintText.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_16) : this.searchHintText.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_20);
            // read ChannelUtils.isCompactMode() ? @dimen/dp_30 : @dimen/dp_40
            tv_search_text_margin = (channelUtilsIsCompactMode) ? this.vipText.getResources().getDimension(com.zaltatro.tv.R.dimen.dp_30) : this.vipText.getResources().getDimension(com.zaltatro.tv.R.dimen.dp_40);
            // read ChannelUtils.isCompactMode() ? @dimen/sp_14 : @dimen/sp_20
            textViewTextSize2 = (channelUtilsIsCompactMode) ? this.deleteAllText.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_14) : this.deleteAllText.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_20);
            // read ChannelUtils.isCompactMode() ? @dimen/sp_14 : @dimen/sp_20
            textViewTextSize = (channelUtilsIsCompactMode) ? this.mSearchButton.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_14) : this.mSearchButton.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_20);
            // read ChannelUtils.isCompactMode() ? @dimen/sp_14 : @dimen/sp_20
            textViewTextSize3 = (channelUtilsIsCompactMode) ? this.changeKeyBoardText.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_14) : this.changeKeyBoardText.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_20);
            // read ChannelUtils.isCompactMode() ? @dimen/dp_30 : @dimen/dp_40
            key_board_width = (channelUtilsIsCompactMode) ? this.mKeyBoardLayout9.getResources().getDimension(com.zaltatro.tv.R.dimen.dp_30) : this.mKeyBoardLayout9.getResources().getDimension(com.zaltatro.tv.R.dimen.dp_40);
            // Example: in compact mode the symbol layout width is dp_220, the logo is a dp_14
            // square and the keyboard row gets dp_26 padding on each side. Otherwise these are
            // dp_240, dp_19 and dp_16.
            if (channelUtilsIsCompactMode) {
                // read @dimen/dp_220
                view_keyboard_width = this.mSymbolLayout.getResources().getDimension(com.zaltatro.tv.R.dimen.dp_220);
            } else {
                // read @dimen/dp_240
                view_keyboard_width = this.mSymbolLayout.getResources().getDimension(com.zaltatro.tv.R.dimen.dp_240);
            }
            // read ChannelUtils.isCompactMode() ? @dimen/sp_14 : @dimen/sp_20
            textViewTextSize6 = (channelUtilsIsCompactMode) ? this.vipText.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_14) : this.vipText.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_20);
            // read ChannelUtils.isCompactMode() ? @dimen/sp_12 : @dimen/sp_18
            textViewTextSize1 = (channelUtilsIsCompactMode) ? this.searchText.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_12) : this.searchText.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_18);
        }
        // On a pass where only bit 0x1 is set, the size locals above are still 0. Skipping this
        // block then keeps those zeros from overwriting the views.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapters.setBackgroundWithDefault(this.mRootView, true, null                        );
                ViewBindingAdapter.setPaddingStart(this.mKeyBoardLayout, search_key_board_margin);
                ViewBindingAdapter.setPaddingEnd(this.mKeyBoardLayout, search_key_board_margin);
                // The logo gets logo_wh for both sizes. Every other setViewSize call here passes
                // 0.0F as the second size.
                BindingAdapters.setViewSize(this.mKeyBoardLayout9, key_board_width, 0.0F);
                BindingAdapters.setViewSize(this.mLogoView, logo_wh, logo_wh);
                TextViewBindingAdapter.setTextSize(this.mSearchTip, textViewTextSize5);
                BindingAdapters.setViewSize(this.mSymbolLayout, view_keyboard_width, 0.0F);
                BindingAdapters.setViewSize(this.mTipLayout, search_tip_layout_margin, 0.0F);
                // Listeners are attached again on each full rebind. Since setOnClickListener
                // replaces the previous listener, repeated passes leave one callback per view.
                this.mSearchButton.setOnClickListener(mClickCallback4);
                TextViewBindingAdapter.setTextSize(this.mSearchButton, textViewTextSize);
                this.changeKeyBoardText.setOnClickListener(mClickCallback2);
                TextViewBindingAdapter.setTextSize(this.changeKeyBoardText, textViewTextSize3);
                this.deleteAllText.setOnClickListener(mClickCallback1);
                TextViewBindingAdapter.setTextSize(this.deleteAllText, textViewTextSize2);
                TextViewBindingAdapter.setTextSize(this.searchText, textViewTextSize1);
                TextViewBindingAdapter.setTextSize(this.searchHintText, textViewTextSize4);
                this.vipText.setOnClickListener(mClickCallback3);
                TextViewBindingAdapter.setTextSize(this.vipText, textViewTextSize6);
                BindingAdapters.setViewSize(this.vipText, tv_search_text_margin, 0.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // addTextChangedListener adds to the view's watcher list, so the watcher of an
            // earlier pass is removed first.
            if (this.mBoundInputWatcher != null) {
                this.searchText.removeTextChangedListener(this.mBoundInputWatcher);
            }
            // Stored even when null, so a later pass removes nothing if no presenter was set.
            this.mBoundInputWatcher = viewModelInputWatcher;
            this.searchText.addTextChangedListener(viewModelInputWatcher);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch reads the presenter at click time and does nothing when none is set, so
        // clicks that come before setViewModel are ignored.
        switch (sourceId) {
            // Source 1 is mSearchButton.
            case 1: {

                MvSearchPresenter vm = this.viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {

                    vm.onSearchSubmit();
                }
                break;
            }
            // Source 3 is changeKeyBoardText.
            case 3: {

                MvSearchPresenter vm = this.viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {

                    vm.switchKeyboard();
                }
                break;
            }
            // Source 4 is vipText.
            case 4: {

                MvSearchPresenter vm = this.viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {

                    vm.openVipPage();
                }
                break;
            }
            // Source 2 is deleteAllText.
            case 2: {

                MvSearchPresenter vm = this.viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {

                    vm.clearInput();
                }
                break;
            }
        }
    }
}
