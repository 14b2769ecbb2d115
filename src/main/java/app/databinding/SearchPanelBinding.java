/*
 * Binds a search screen's views to a single observable presenter set through setModel, using the
 * same dirty-flag scheme: setters and change notifications set bits in mDirtyFlags, and
 * executeBindings consumes them. A full rebind (bit value 2, set by invalidateAll) attaches four
 * click callbacks and the root background. All four callbacks lead into onItemClick, which picks a
 * presenter action by source id. Whenever the presenter changes (bit 1) or a full rebind runs, the
 * presenter's searchTextWatcher replaces the previous watcher on tvSearch, and
 * mOldSearchTextWatcher remembers what was added so that it can be removed later.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusFrameLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.accompaniment.AccSearchPresenter;

public class SearchPanelBinding extends FragSearchAccBinding implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each callback's source id selects a case in onItemClick: 1 deletes the last character, 2
     * clears the input, 3 switches the keyboard and 4 shows the QR dialog.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    private TextWatcher mOldSearchTextWatcher;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take indexes 6 through 16 of the mapped array.
        SearchPanelBinding.sViewsWithIds.put(R.id.llLeft, 6);
        SearchPanelBinding.sViewsWithIds.put(R.id.llSearch, 7);
        SearchPanelBinding.sViewsWithIds.put(R.id.llKeyBoardView, 8);
        SearchPanelBinding.sViewsWithIds.put(R.id.rvKeyBoardView, 9);
        SearchPanelBinding.sViewsWithIds.put(R.id.rvSymbolBoardView, 10);
        SearchPanelBinding.sViewsWithIds.put(R.id.llKeyBoardView9, 11);
        SearchPanelBinding.sViewsWithIds.put(R.id.wxQrCode, 12);
        SearchPanelBinding.sViewsWithIds.put(R.id.accListView, 13);
        SearchPanelBinding.sViewsWithIds.put(R.id.tvSearchHint, 14);
        SearchPanelBinding.sViewsWithIds.put(R.id.edSearch, 15);
        SearchPanelBinding.sViewsWithIds.put(R.id.tvTitle, 16);
    }

    public SearchPanelBinding(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // 17 is the total count of mapped views; index 0 is the root RelativeLayout held in
        // mRootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, SearchPanelBinding.sIncludes, SearchPanelBinding.sViewsWithIds));
    }

    private SearchPanelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 1, (BaseAccListView) array[13], (AppCompatEditText) array[15], (FocusFrameLayout) array[5], null, (LinearLayout) array[8], (SearchKeyBoardView9) array[11], (LinearLayout) array[6], (LinearLayout) array[7], (SearchKeyBoardView) array[9], (SymbolKeyBoardView) array[10], (FocusTextView) array[4], null, (FocusTextView) array[2], (FocusTextView) array[3], (AppCompatTextView) array[1], (AppCompatTextView) array[14], (TitleTextView) array[16], (KtvWxaQRCodeView) array[12]);
        this.flWxQrcode.setTag(null);
        this.mRootLayout = (RelativeLayout) array[0];
        this.mRootLayout.setTag(null);
        this.tvChangeKeyBoardView.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvSearch.setTag(null);
        this.setRootTag(view);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        // Sets bit value 2, so the first binding pass attaches the listeners and the search
        // watcher.
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 from the observed presenter marks bit 1 and schedules a rebind; any other
     * field id is ignored.
     */
    private boolean onChangeViewModel(final AccSearchPresenter accSearchPresenter, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 2 discards a pending bit 1. That is harmless because
            // executeBindings masks with 0x3, so value 2 alone still redoes the watcher work.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final AccSearchPresenter model = this.model;
        // Each case number matches the id given to an ItemClickListener in the constructor. An id
        // with no case does nothing, and a null model turns every click into a no-op.
        switch (sourceId) {
            case 4: {
                if (model != null) {
                    model.showWxQrDialog();
                }
                break;
            }
            case 3: {
                if (model != null) {
                    model.switchKeyboard();
                }
                break;
            }
            case 2: {
                if (model != null) {
                    model.clearInput();
                }
                break;
            }
            case 1: {
                if (model != null) {
                    model.deleteLastChar();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeViewModel((AccSearchPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable final AccSearchPresenter accSearchPresenter) {
        // Registers the presenter on observable slot 0 so that its notifications arrive through
        // onFieldChange.
        this.updateRegistration(0, accSearchPresenter);
        this.model = accSearchPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 11 is the same id that setVariable routes to setModel.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        if (11 == variableId) {
            this.setModel((AccSearchPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so that updates arriving during binding schedule
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AccSearchPresenter model = this.model;
        // bit 0: model changed, bit 1: full rebind
        final long modelDirty = dirtyFlags & 0x3L;
        // With a null model the watcher resolves to null, so the branch below only removes the old
        // watcher.
        final TextWatcher searchTextWatcher = modelDirty != 0L && model != null ? model.searchTextWatcher : null;
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.flWxQrcode.setOnClickListener(this.mCallback4);
            // The click listeners and the background are applied only on a full rebind, not when
            // the model alone changes.
            BindingAdapters.setBackgroundWithDefault(this.mRootLayout, true, null);
            this.tvChangeKeyBoardView.setOnClickListener(this.mCallback3);
            this.tvDelete.setOnClickListener(this.mCallback1);
            this.tvDeleteAll.setOnClickListener(this.mCallback2);
        }
        if (modelDirty != 0L) {
            // For example, when switching from presenter A to B, A's watcher (held in
            // mOldSearchTextWatcher) is removed and B's is added and stored. If the same watcher
            // comes back, removing it first keeps it from being attached twice.
            if (this.mOldSearchTextWatcher != null) {
                this.tvSearch.removeTextChangedListener(this.mOldSearchTextWatcher);
            }
            if (searchTextWatcher != null) {
                this.tvSearch.addTextChangedListener(searchTextWatcher);
            }
            // Stored even when null, so that the next pass does not try to remove a watcher that
            // is no longer attached.
            this.mOldSearchTextWatcher = searchTextWatcher;
        }
    }
}
