/*
 * Binds a singer-search keyboard layout to a SingerSearchPresenter and a keyword string. The
 * setters and the presenter's own change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears those bits and updates only the views whose inputs changed. A full
 * rebind (bit 4) sets the KTV-gated visibility of the input and search views and attaches four
 * click listeners, all routed through onItemClick, which calls a presenter method chosen by id.
 * The presenter is observed under local field 0, so its change callbacks arrive through
 * onFieldChange.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.model.charset.SingerSearchPresenter;
import app.util2.FeatureGate;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;

public class SearchKeyboardBinding extends SearchSingerBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener deleteClickListener;
    @Nullable
    private final View.OnClickListener keyClickListener;
    @Nullable
    private final View.OnClickListener searchClickListener;
    @Nullable
    private final View.OnClickListener symbolClickListener;
    /**
     * Bit 1 means the presenter changed, bit 2 the keyword, and bit 4 a full rebind. The starting
     * value -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout llKeyRow;
    @NonNull
    private final FocusTextView tvKeyInput;
    /**
     * Holds the watcher now attached to tvSearch, so the next rebind can detach it before it
     * attaches a new one.
     */
    @Nullable
    private TextWatcher mBoundTextWatcher;

    static {
        sViewsWithIds.put(R.id.llTitle, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.ivLogo, 11);
        sViewsWithIds.put(R.id.llKey, 12);
        sViewsWithIds.put(R.id.llKeyBoardView, 13);
        sViewsWithIds.put(R.id.rvKeyBoardView, 14);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 15);
        sViewsWithIds.put(R.id.llKeyBoardView9, 16);
        sViewsWithIds.put(R.id.singerListView, 17);
    }

    public SearchKeyboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SearchKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable field slot, the slot that setSinger
        // registers under id 0. Each cast throws ClassCastException if the layout puts a different
        // view type at that slot.
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[2], (LogoImageView) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (SearchKeyBoardView9) bindings[16], (RelativeLayout) bindings[9], (SearchKeyBoardView) bindings[14], (SymbolKeyBoardView) bindings[15], (BaseSingerGridView) bindings[17], (FocusTextView) bindings[7], (TextView) bindings[3], (FocusTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8], (TitleTextView) bindings[10]);
        this.edSearch.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        this.llKeyRow = linearLayout;
        linearLayout.setTag(null);
        FocusTextView focusTextView = (FocusTextView) bindings[5];
        this.tvKeyInput = focusTextView;
        focusTextView.setTag(null);
        this.tvChangeKeyBoardView.setTag(null);
        this.tvClickSearch.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSearchResult.setTag(null);
        setRootTag(root);
        // The int given to each listener is the id that onItemClick switches on: 4 switches the
        // keyboard, 2 deletes the last character, 3 clears the input and 1 resets the search.
        this.keyClickListener = new ItemClickListener(this, 4);
        this.symbolClickListener = new ItemClickListener(this, 2);
        this.deleteClickListener = new ItemClickListener(this, 3);
        this.searchClickListener = new ItemClickListener(this, 1);
        // Runs last, after every field and listener is set, so the first executeBindings sees bit
        // 4 and wires all listeners and visibilities.
        invalidateAll();
    }

    private boolean onBindingChanged(SingerSearchPresenter singer, int fieldId) {
        // Field id 0 counts as a change to the whole presenter and marks bit 1. Any other id
        // returns false, so no rebind is scheduled.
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
        // Variable id 11 maps to the presenter and 56 to the keyword. A value of the wrong type
        // throws ClassCastException at the cast.
        if (11 == variableId) {
            setSinger((SingerSearchPresenter) variable);
        } else if (56 == variableId) {
            setKeyword((String) variable);
        } else {
            return false;
        }
        return true;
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
            // Uses assignment rather than OR, so pending bits 1 and 2 are dropped. This loses
            // nothing, because masks 5 and 6 in executeBindings both include bit 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Ids 1 to 4 map to resetSearch, deleteLastChar, clearInput and switchKeyboard. Nothing
        // happens when no presenter is set or the id is unknown.
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId != 3) {
                    if (viewId == 4) {
                        SingerSearchPresenter singerSearchPresenter = this.singer;
                        if (singerSearchPresenter != null) {
                            singerSearchPresenter.switchKeyboard();
                        }
                    }
                } else {
                    SingerSearchPresenter singerSearchPresenter2 = this.singer;
                    if (singerSearchPresenter2 != null) {
                        singerSearchPresenter2.clearInput();
                    }
                }
            } else {
                SingerSearchPresenter singerSearchPresenter3 = this.singer;
                if (singerSearchPresenter3 != null) {
                    singerSearchPresenter3.deleteLastChar();
                }
            }
        } else {
            SingerSearchPresenter singerSearchPresenter4 = this.singer;
            if (singerSearchPresenter4 != null) {
                singerSearchPresenter4.resetSearch();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setSinger registers only local field 0, so callbacks for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onBindingChanged((SingerSearchPresenter) object, fieldId);
    }

    @Override
    public void setSinger(@Nullable SingerSearchPresenter singer) {
        // Re-registers under field 0 before the field is assigned, so that later change callbacks
        // from the new presenter reach onFieldChange.
        updateRegistration(0, singer);
        this.singer = singer;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock. A setter that runs during binding
            // therefore marks its work for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SingerSearchPresenter singer = this.singer;
        String keyword = this.keyword;
        long bit4 = dirtyFlags & 4L;
        if (bit4 != 0) {
            // Record which branch of the feature check was taken
            if (FeatureGate.isKtvEnabled()) {
                // The branch bits 8, 16, 32 and 64 are only ORed in here. The later masks 5, 6 and
                // 4 do not test them.
                dirtyFlags |= 16L;
                bit4 = 64;
            } else {
                dirtyFlags |= 8L;
                bit4 = 32;
            }
            dirtyFlags |= bit4;
        }
        // Mask 5 means the presenter bit or a full rebind. For example, after setKeyword alone the
        // flags are 2: 5&2 is 0, so the watcher is left alone, while 6&2 is 2, so the result text
        // is updated.
        long bit2 = 5L & dirtyFlags;
        TextWatcher textWatcher = null;
        if (bit2 != 0 && singer != null) {
            textWatcher = singer.textWatcher;
        }
        long bit3 = 6L & dirtyFlags;
        // When KTV is enabled, edSearch and tvClickSearch are shown and the key row and tvSearch
        // are hidden. When it is disabled, the reverse applies.
        if ((dirtyFlags & 4L) != 0) {
            this.edSearch.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
            this.llKeyRow.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.tvKeyInput.setOnClickListener(this.symbolClickListener);
            this.tvChangeKeyBoardView.setOnClickListener(this.keyClickListener);
            this.tvClickSearch.setOnClickListener(this.searchClickListener);
            this.tvClickSearch.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            this.tvDeleteAll.setOnClickListener(this.deleteClickListener);
            this.tvSearch.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
        }
        if (bit2 != 0) {
            // The old watcher is detached first so that a replaced presenter's watcher stops
            // receiving edits. If the presenter is null, no watcher is attached.
            if (this.mBoundTextWatcher != null) {
                this.tvSearch.removeTextChangedListener(this.mBoundTextWatcher);
            }
            this.mBoundTextWatcher = textWatcher;
            if (textWatcher != null) {
                this.tvSearch.addTextChangedListener(textWatcher);
            }
        }
        if (bit3 != 0) {
            // The keyword is passed as it is, including null, to the HTML text adapter.
            BindingAdapters.setHtmlText(this.tvSearchResult, keyword);
        }
    }
}
