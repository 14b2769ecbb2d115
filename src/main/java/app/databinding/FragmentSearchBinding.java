/*
 * Binds a search screen to a SingerSearchPresenter and a keyword string. Setting either variable,
 * or a change reported by the observed presenter, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and runs only the
 * matching steps: it moves the presenter's text watcher onto the search field and writes the
 * keyword as HTML into the result view. Three click listeners call back into onItemClick, which
 * runs a presenter action chosen by source id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.model.charset.SingerSearchPresenter;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.databinding.DataBindingComponent;

/**
 * Implements the click handler so that each ItemClickListener made in the constructor can call
 * onItemClick with its own source id.
 */
public class FragmentSearchBinding extends SearchSingerBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 13 of the bindings array; slots 0 to 5 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.edSearch, 8);
        sViewsWithIds.put(R.id.llKeyBoardView, 9);
        sViewsWithIds.put(R.id.rvKeyBoardView, 10);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 11);
        sViewsWithIds.put(R.id.llKeyBoardView9, 12);
        sViewsWithIds.put(R.id.singerListView, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FocusTextView tvSearchTip;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    // runtime
    private long dirtyFlags = -1;
    @Nullable
    private TextWatcher boundTextWatcher;

    public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indexes 0 to 13, which the private constructor casts to view
        // types, so each index must agree with the table above and with those casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; setSinger registers the presenter in the
        // only slot, 0.
        super(bindingComponent, root, 1
                , (AppCompatEditText) bindings[8]
                , (LogoImageView) bindings[7]
                , null
                , (LinearLayout) bindings[9]
                , (SearchKeyBoardView9) bindings[12]
                , null
                , (SearchKeyBoardView) bindings[10]
                , (SymbolKeyBoardView) bindings[11]
                , (BaseSingerGridView) bindings[13]
                , (FocusTextView) bindings[4]
                , null
                , (FocusTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (TitleTextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearchTip = (FocusTextView) bindings[2];
        this.tvSearchTip.setTag(null);
        this.tvChangeKeyBoardView.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSearchResult.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new ItemClickListener(this, 3);
        clickListener1 = new ItemClickListener(this, 1);
        clickListener2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, 0x1 the presenter and 0x2 the keyword. Assigning
                // instead of OR-ing loses nothing, because every check in executeBindings includes
                // 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 56 are the ones setSinger and setKeyword pass to notifyPropertyChanged; any
        // other id returns false to show that the variable was not taken.
        if (11 == variableId) {
            setSinger((SingerSearchPresenter) variable);
        }
        else if (56 == variableId) {
            setKeyword((String) variable);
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
                return onChangeViewModel((SingerSearchPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SingerSearchPresenter Binding, int fieldId) {
        // Only field id 0 marks the presenter dirty; any other field id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSinger(@Nullable SingerSearchPresenter Binding) {
        // Registering before storing means that changes the new presenter reports later reach
        // onFieldChange case 0.
        updateRegistration(0, Binding);
        this.singer = Binding;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable String SearchTip) {
        this.keyword = SearchTip;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg) {
        // localize variables for thread safety
        // presenter
        SingerSearchPresenter presenter = singer;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Each case reads singer again and skips the call when it is null, so a click made before
        // a presenter is set does nothing.
        switch(sourceId)
        {
            case 1: {
                // presenter
                presenter = singer;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.deleteLastChar()
                    presenter.deleteLastChar();
                }
                break;
            }
            case 2: {
                // presenter
                presenter = singer;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.clearInput()
                    presenter.clearInput();
                }
                break;
            }
            case 3: {
                // presenter
                presenter = singer;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.switchKeyboard()
                    presenter.switchKeyboard();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setter that runs later in this pass
        // set fresh bits for the next pass without losing them. Example: invalidateAll followed by
        // setKeyword gives 0x6, this pass sees 0x6, and the field drops back to 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        SingerSearchPresenter presenter = singer;
        // presenter.textWatcher
        TextWatcher presenterTextWatcher = null;
        // keyword
        String keyword = this.keyword;

        // Mask 0x5 matches a presenter change or a full rebind. The watcher stays null when no
        // presenter is set.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // read presenter.textWatcher
                    presenterTextWatcher = presenter.textWatcher;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The background and the click listeners do not depend on either variable, so they are
            // applied only on a full rebind.
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
            this.tvSearchTip.setOnClickListener(clickListener1);
            this.tvChangeKeyBoardView.setOnClickListener(clickListener3);
            this.tvDeleteAll.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Removing the watcher stored by the last pass before adding the new one keeps at most
            // one presenter watcher on the field; otherwise each presenter change would add
            // another.
            this.tvSearch.removeTextChangedListener(boundTextWatcher);
            boundTextWatcher = presenterTextWatcher;
            this.tvSearch.addTextChangedListener(presenterTextWatcher);
        }
        // Mask 0x6 matches a keyword change or a full rebind. For example, flags of 0x1 skip this
        // step and leave the result text as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setHtmlText(this.tvSearchResult, keyword);
        }
    }
}
