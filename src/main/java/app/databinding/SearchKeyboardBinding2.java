/*
 * Binds a search keyboard screen layout to a SearchPresenter. The view model is stored and
 * observed through setViewModel, and executeBindings applies changes on the next rebind. Pending
 * work is tracked in mDirtyFlags: bit 1 marks a view-model change and bit 2 marks a full refresh.
 * The three click listeners all route into onItemClick with their own source id, and that method
 * forwards the click to whichever presenter is bound at that moment.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.search.SearchPresenter;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;

/**
 * Implements ItemClickHandler so that one callback can serve every clickable view, told apart by
 * the id each ItemClickListener was created with.
 */
public class SearchKeyboardBinding2 extends SearchLongAudioBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;
    private long mDirtyFlags;
    @Nullable
    private TextWatcher boundTextWatcher;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FocusTextView tvSearch;

    static {
        sIncludes = null;
        // Maps untagged view ids to slots 5 to 14 of the 15-slot bindings array. Slots 0 to 4 are
        // filled from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edSearch, 5);
        sViewsWithIds.put(R.id.llKeyBoardView, 6);
        sViewsWithIds.put(R.id.rvKeyBoardView, 7);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 8);
        sViewsWithIds.put(R.id.llKeyBoardView9, 9);
        sViewsWithIds.put(R.id.musicListView, 10);
        sViewsWithIds.put(R.id.tipListView, 11);
        sViewsWithIds.put(R.id.tvSearchHint, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.ivLogo, 14);
    }

    public SearchKeyboardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a change of the whole observable, marks the view model dirty. Any other
     * field id is ignored and reports no change.
     */
    private boolean onChangeViewModel(SearchPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the only one this binding accepts. Any other id returns false so the
        // caller knows the variable was not applied.
        if (11 == variableId) {
            setViewModel((SearchPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-refresh bit, so that bit is set even when no
            // view-model bit was pending.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source ids match the listeners built in the constructor: 1 for tvSearch, 2 for
            // deleteAllView, 3 for changeKeyBoardView. A click made while no presenter is bound
            // does nothing.
            case 1:
                SearchPresenter viewModel = this.viewModel;
                boolean enabled = viewModel != null;
                if (enabled) {
                    viewModel.deleteLastChar();
                    return;
                }
                return;
            case 2:
                SearchPresenter viewModel2 = this.viewModel;
                boolean enabled2 = viewModel2 != null;
                if (enabled2) {
                    viewModel2.clearInput();
                    return;
                }
                return;
            case 3:
                SearchPresenter viewModel3 = this.viewModel;
                boolean enabled3 = viewModel3 != null;
                if (enabled3) {
                    viewModel3.switchKeyboard();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SearchPresenter) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable SearchPresenter viewModel) {
        // Registers the new presenter under local field 0, which is how its changes later reach
        // onFieldChange and onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TextWatcher textWatcher;
        // Reads and clears the flags under the lock, so a change that arrives during binding sets
        // new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchPresenter viewModel = this.viewModel;
        // Mask 3 covers both bits. For example, right after construction the flags are 2 with no
        // presenter, so textWatcher is null and no watcher is attached.
        textWatcher = (dirtyFlags & 3) != 0 && viewModel != null ? viewModel.searchTextWatcher : null;
        // Click listeners and the background depend on no variable, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
            this.tvSearch.setOnClickListener(this.clickListener1);
            this.changeKeyBoardView.setOnClickListener(this.clickListener3);
            this.deleteAllView.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 3) != 0) {
            // Removes the previously attached watcher before adding the new one, so replacing the
            // presenter never leaves two watchers reacting to the same text.
            if (this.boundTextWatcher != null) {
                this.searchTextView.removeTextChangedListener(this.boundTextWatcher);
            }
            this.boundTextWatcher = textWatcher;
            if (textWatcher != null) {
                this.searchTextView.addTextChangedListener(textWatcher);
            }
        }
    }

    private SearchKeyboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the typed views from the mapped slots to the superclass fields. Slot 2 and the
        // root layout, slot 0, are kept here because only this class uses them.
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[5], (LogoImageView) bindings[14], (LinearLayout) bindings[6], (SearchKeyBoardView9) bindings[9], (BaseLongAudioGridView) bindings[10], (SearchKeyBoardView) bindings[7], (SymbolKeyBoardView) bindings[8], (SearchTipListView) bindings[11], (FocusTextView) bindings[4], null, (FocusTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[12], (TitleTextView) bindings[13]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the binding tags on these views stops them from being mapped again later.
        this.rootLayout.setTag(null);
        this.tvSearch = (FocusTextView) bindings[2];
        this.tvSearch.setTag(null);
        this.changeKeyBoardView.setTag(null);
        this.deleteAllView.setTag(null);
        this.searchTextView.setTag(null);
        setRootTag(root);
        this.clickListener3 = new ItemClickListener(this, 3);
        this.clickListener2 = new ItemClickListener(this, 2);
        this.clickListener1 = new ItemClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings, which attaches the
        // listeners before any presenter is set.
        invalidateAll();
    }
}
