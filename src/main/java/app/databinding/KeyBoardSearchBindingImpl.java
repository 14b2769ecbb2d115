/*
 * Binds a keyboard-driven search screen to a SearchPresenter. The constructor pulls 18 views out
 * of the inflated root and clears their tags. It creates four ItemClickListener objects with
 * source ids 1 to 4, and each click comes back through onItemClick to one presenter action. A long
 * of dirty flags holds the pending work: 0x2 from invalidateAll asks for a full pass over
 * visibility, background and click listeners. 0x1, set when the presenter is replaced or reports a
 * change, asks only for the text watcher to be swapped. executeBindings reads and clears the flags
 * under a lock, then applies only what they select.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import app.hotlist.SearchPresenter;
import app.ui.listener.ItemClickListener;

public class KeyBoardSearchBindingImpl extends SearchMusicBinding implements ItemClickListener.ItemClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 8 to 17 of the bindings array. Slots 0 to 7 are filled from tagged
     * views, and the constructor clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivLogo, 9);
        sViewsWithIds.put(R.id.llSearch, 10);
        sViewsWithIds.put(R.id.llKeyBoardView, 11);
        sViewsWithIds.put(R.id.rvKeyBoardView, 12);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 13);
        sViewsWithIds.put(R.id.llKeyBoardView9, 14);
        sViewsWithIds.put(R.id.tvSearchHint, 15);
        sViewsWithIds.put(R.id.musicListView, 16);
        sViewsWithIds.put(R.id.tipListView, 17);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TextWatcher mBoundWatcher;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final FocusTextView mboundView5;
    @Nullable
    private final View.OnClickListener mOnClickListener3;
    @Nullable
    private final View.OnClickListener mOnClickListener1;
    @Nullable
    private final View.OnClickListener mOnClickListener4;
    @Nullable
    private final View.OnClickListener mOnClickListener2;

    public KeyBoardSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KeyBoardSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field 0 is the presenter registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[2]
            , (LogoImageView) bindings[9]
            , (LinearLayout) bindings[11]
            , (SearchKeyBoardView9) bindings[14]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (BaseMusicListView) bindings[16]
            , (SearchKeyBoardView) bindings[12]
            , (SymbolKeyBoardView) bindings[13]
            , (SearchTipListView) bindings[17]
            , (FocusTextView) bindings[7]
            , (TextView) bindings[3]
            , (FocusTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[15]
            , (TitleTextView) bindings[8]
            );
        this.searchEditText.setTag(null);
        this.parentLayout.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FocusTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.changeKeyBoardView.setTag(null);
        this.clickSearchText.setTag(null);
        this.deleteAllView.setTag(null);
        this.searchTextView.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that onItemClick switches on.
        mOnClickListener3 = new ItemClickListener(this, 3);
        mOnClickListener1 = new ItemClickListener(this, 1);
        mOnClickListener4 = new ItemClickListener(this, 4);
        mOnClickListener2 = new ItemClickListener(this, 2);
        // Sets 0x2 so the first executeBindings wires listeners and visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id for viewModel, the same id passed to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not taken.
        if (11 == variableId) {
            setViewModel((SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((SearchPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; it sets 0x1 so the watcher is re-read on the next pass. Other
     * field ids return false and schedule nothing.
     */
    private boolean onChangeBinding(SearchPresenter Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchPresenter viewModel) {
        // Registering under local id 0 routes this presenter's change notifications to
        // onFieldChange case 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Listener Dispatch
        switch (sourceId) {
            // Each case reads the field once and ignores the click when no presenter is set.
            case 1: {
                SearchPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitSearch();
                }
                break;
            }
            case 2: {
                SearchPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.deleteLastChar();
                }
                break;
            }
            case 3: {
                SearchPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearInput();
                }
                break;
            }
            case 4: {
                SearchPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleKeyboard();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so changes made during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchPresenter viewModel = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // record which branch the conditionals took
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }
        // The watcher is re-evaluated only after a presenter change (0x1) or a full rebind (0x2).
        // For example, dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, which is nonzero, while an empty pass
        // gives 0. A null presenter yields a null watcher.
        long watcherFlags = 0x3L & dirtyFlags;
        TextWatcher watcher = watcherFlags != 0 && viewModel != null ? viewModel.searchWatcher : null;
        if ((dirtyFlags & 0x2L) != 0) {
            // When KTV is enabled, searchEditText and clickSearchText are shown and mboundView4 and
            // searchTextView are hidden. When disabled, the reverse holds.
            this.searchEditText.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            // Runs only on a full rebind, like the rest of this block.
            BindingAdapters.setBackgroundWithDefault(this.parentLayout, true, null);
            this.mboundView4.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            // Click routing: mboundView5 uses id 2 (deleteLastChar), changeKeyBoardView uses 4
            // (toggleKeyboard), clickSearchText uses 1 (submitSearch), and deleteAllView uses 3
            // (clearInput).
            this.mboundView5.setOnClickListener(mOnClickListener2);
            this.changeKeyBoardView.setOnClickListener(mOnClickListener4);
            this.clickSearchText.setOnClickListener(mOnClickListener1);
            this.clickSearchText.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            this.deleteAllView.setOnClickListener(mOnClickListener3);
            this.searchTextView.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
        }
        if (watcherFlags != 0) {
            // The swap happens only for a different instance. The old watcher is removed before
            // the new one is added, so searchTextView never holds both. A null watcher leaves none
            // attached.
            if (mBoundWatcher != watcher) {
                if (mBoundWatcher != null) {
                    this.searchTextView.removeTextChangedListener(mBoundWatcher);
                }
                if (watcher != null) {
                    this.searchTextView.addTextChangedListener(watcher);
                }
                mBoundWatcher = watcher;
            }
        }
    }
}
