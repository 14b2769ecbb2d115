/*
 * Binds the search screen's layout to an MvSearchPresenter using the Android data binding library.
 * The constructor maps twenty view slots and keeps three views the superclass is not given. It
 * builds five ItemClickListeners with ids 1 to 5 and then calls invalidateAll. executeBindings
 * uses FeatureGate to show either the edit field with its search button or the on-screen keyboard
 * with searchText, wires the five buttons, and moves the presenter's text watcher onto searchText.
 * Button clicks come back through onItemClick, which calls the matching presenter method.
 * mDirtyFlags, guarded by this object's lock, tracks what still needs rebinding.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.mvlist.MvSearchPresenter;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import app.binding.BindingAdapters;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSearchMvGridView;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;

public class SearchBinding3 extends SearchMvBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 8 are not listed because
        // those views are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItem, 9);
        sViewsWithIds.put(R.id.llKeyBoardView, 10);
        sViewsWithIds.put(R.id.rvKeyBoardView, 11);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 12);
        sViewsWithIds.put(R.id.llKeyBoardView9, 13);
        sViewsWithIds.put(R.id.tvSearchHint, 14);
        sViewsWithIds.put(R.id.rlSearchResultList, 15);
        sViewsWithIds.put(R.id.mvGridView, 16);
        sViewsWithIds.put(R.id.tipListView, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.ivLogo, 19);
    }

    /**
     * Slot 0, the root. It is kept here because the superclass constructor is not given it.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    /**
     * Slot 4, the keyboard container whose visibility executeBindings toggles against FeatureGate.
     */
    @androidx.annotation.NonNull
    private final LinearLayout llKeyBoardView;

    @androidx.annotation.NonNull
    private final FocusTextView tvDelete;

    /**
     * Each click listener is created once in the constructor and attached to its view only on a
     * full invalidation.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener5;

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener3;

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener1;

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener4;

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener2;

    /**
     * Bit 1 marks a presenter change and bit 2 a full invalidation. It starts at -1 so every bit
     * is set until invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Holds the watcher last added to searchText, so the next rebind can remove it before adding
     * the current one. Without it, each new presenter would stack another watcher.
     */
    private TextWatcher boundInputWatcher;

    public SearchBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(MvSearchPresenter viewModel, int fieldId) {
        // Only field id 0 on the presenter marks it dirty. Other field changes return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean result = true;

        // Only variable id 11 is accepted. Any other id returns false.
        if (11 == variableId) {
            this.setViewModel((MvSearchPresenter) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending presenter bit is dropped; bit 2 is
            // treated as covering everything.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is the id each listener was built with: 1 submits, 2 deletes the last
        // character, 3 clears input, 4 switches keyboard and 5 opens the VIP page. Other ids do
        // nothing, and each branch skips the call when no presenter is set.
        switch (sourceId) {
            default:

                break;
            case 5:

                     {
                    MvSearchPresenter viewModel = this.viewModel;
                    if (viewModel != null ? true : false)
                        viewModel.openVipPage();
                }
                break;

            case 3:

                     {
                    MvSearchPresenter viewModel = this.viewModel;
                    if (viewModel != null ? true : false)
                        viewModel.clearInput();
                }
                break;

            case 1:

                     {
                    MvSearchPresenter viewModel = this.viewModel;
                    if (viewModel != null ? true : false)
                        viewModel.onSearchSubmit();
                }
                break;

            case 4:

                     {
                    MvSearchPresenter viewModel = this.viewModel;
                    if (viewModel != null ? true : false)
                        viewModel.switchKeyboard();
                }
                break;

            case 2:

                     {
                    MvSearchPresenter viewModel = this.viewModel;
                    if (viewModel != null ? true : false)
                        viewModel.deleteLastChar();

                }
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((MvSearchPresenter) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MvSearchPresenter viewModel) {
        // Registers the presenter at local field id 0 so its changes reach onFieldChange as case
        // 0, replacing any earlier registration.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock so that changes made during
            // binding are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MvSearchPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 2L) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x8L | 0x20L;
            } else {
                dirtyFlags |= 0x4L | 0x10L;
            }
        }

        // The watcher is looked up when bit 1 or bit 2 is set, and is null without a presenter.
        // For example, after only setViewModel, dirtyFlags is 1 and 1 & 3 is 1, so the new
        // presenter's inputWatcher is read.
        final TextWatcher inputWatcherVal = ((dirtyFlags & 3L) != 0) ? (viewModel != null) ? viewModel.inputWatcher : null : null;

        // Runs on full invalidation only. With FeatureGate enabled, searchEdit and clickSearchText
        // show while llKeyBoardView and searchText are gone; with it disabled, the reverse holds.
        if ((dirtyFlags & 2) != 0) {

            this.searchEdit.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
            this.llKeyBoardView.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.tvDelete.setOnClickListener(this.clickListener2);
            this.changeKeyBoardText.setOnClickListener(this.clickListener4);
            this.clickSearchText.setOnClickListener(this.clickListener1);
            this.clickSearchText.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            this.deleteAllText.setOnClickListener(this.clickListener3);
            this.searchText.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.vipText.setOnClickListener(this.clickListener5);
        }
        if ((dirtyFlags & 3) != 0) {
            // Removing the previous watcher first leaves a single presenter watcher on searchText
            // after a presenter swap or a full rebind.
            if (this.boundInputWatcher != null) {
                this.searchText.removeTextChangedListener(this.boundInputWatcher);
            }
            this.boundInputWatcher = inputWatcherVal;
            this.searchText.addTextChangedListener(inputWatcherVal);
        }
    }

    private SearchBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[2], (LogoImageView) bindings[19] /*ivLogo*/, (LinearLayout) bindings[9] /*llItem*/, (LinearLayout) bindings[10] /*llKeyBoardView*/, (SearchKeyBoardView9) bindings[13] /*llKeyBoardView9*/, (BaseSearchMvGridView) bindings[16] /*mvGridView*/, (RelativeLayout) bindings[15] /*rlSearchResultList*/, (SearchKeyBoardView) bindings[11] /*rvKeyBoardView*/, (SymbolKeyBoardView) bindings[12] /*rvSymbolBoardView*/, (SearchTipListView) bindings[17] /*tipListView*/, (FocusTextView) bindings[7], (TextView) bindings[3], (FocusTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[14] /*tvSearchHint*/, (TitleTextView) bindings[18] /*tvTitle*/, (FocusTextView) bindings[8]);

        this.searchEdit.setTag(null);
        // The superclass is not given slots 0, 4 and 5, so this class stores those views in its
        // own fields and clears their tags.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llKeyBoardView = (LinearLayout) bindings[4];
        this.llKeyBoardView.setTag(null);

        this.tvDelete = (FocusTextView) bindings[5];
        this.tvDelete.setTag(null);
        this.changeKeyBoardText.setTag(null);
        this.clickSearchText.setTag(null);
        this.deleteAllText.setTag(null);
        this.searchText.setTag(null);
        this.vipText.setTag(null);
        this.setRootTag(root);
        // The listeners must exist before invalidateAll, because the rebind it requests assigns
        // them to their views.
        this.clickListener5 = new ItemClickListener(this, 5);
        this.clickListener3 = new ItemClickListener(this, 3);
        this.clickListener1 = new ItemClickListener(this, 1);
        this.clickListener4 = new ItemClickListener(this, 4);
        this.clickListener2 = new ItemClickListener(this, 2);

        this.invalidateAll();
    }
}
