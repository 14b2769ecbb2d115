/*
 * Binds the search screen layout to a SearchPresenter. It maps the layout's views into the base
 * class fields, wires four click listeners whose source ids route through onItemClick to presenter
 * actions, and keeps the presenter's text watcher attached to searchTextView. Changes are tracked
 * in dirtyFlags, where bit 0x1 marks a new or changed presenter and bit 0x2 marks a full
 * invalidation, and executeBindings consumes these bits. Visibility and click listeners are
 * applied only on full invalidation, using a feature gate read at that time, while the text
 * watcher is rebound on either bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public class SearchBinding extends SearchLongAudioBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    /**
     * With no included layouts, mapBindings resolves only views that belong directly to this
     * layout.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the 17-entry bindings array; slots 0 to 7 hold the
        // views the constructor casts and then untags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.llKeyBoardView, 8);
        viewsWithIds.put(R.id.llKeyBoardView9, 11);
        viewsWithIds.put(R.id.rvKeyBoardView, 9);
        viewsWithIds.put(R.id.rvSymbolBoardView, 10);
        viewsWithIds.put(R.id.tvSearchHint, 12);
        viewsWithIds.put(R.id.musicListView, 13);
        viewsWithIds.put(R.id.tipListView, 14);
        viewsWithIds.put(R.id.tvTitle, 15);
        viewsWithIds.put(R.id.ivLogo, 16);
    }
    /**
     * A value of -1 sets every bit, so hasPendingBindings reports true from construction;
     * invalidateAll in the constructor then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.Nullable
    private android.text.TextWatcher boundSearchTextWatcher;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout secondaryLayout;
    @androidx.annotation.NonNull
    private final com.qs.kugou.tv.widget.FocusTextView searchTextView2;
    /**
     * These listeners are created once in the constructor and reused on every pass, so re-applying
     * them in executeBindings does not allocate.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener tipClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener keyboardClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener switchClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener lyricClickListener;

    public SearchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is the size of the bindings array and must exceed 16, the highest slot used by
        // viewsWithIds and the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields the base class tracks; local field id 0 is the
        // presenter registered in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qs.kugou.tv.widget.SearchKeyBoardView9) bindings[11]
            , (com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView) bindings[13]
            , (com.qs.kugou.tv.widget.SearchKeyBoardView) bindings[9]
            , (com.qs.kugou.tv.widget.SymbolKeyBoardView) bindings[10]
            , (com.qs.kugou.tv.ui.list.weight.SearchTipListView) bindings[14]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[15]
            );
        this.searchEditText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (android.widget.LinearLayout) bindings[4];
        this.secondaryLayout.setTag(null);
        this.searchTextView2 = (com.qs.kugou.tv.widget.FocusTextView) bindings[5];
        this.searchTextView2.setTag(null);
        this.changeKeyBoardView.setTag(null);
        this.clickSearchText.setTag(null);
        this.deleteAllView.setTag(null);
        this.searchTextView.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in onItemClick: 1 submits, 2
        // deletes the last character, 3 clears the input and 4 switches the keyboard. The field
        // names do not follow this mapping; check the case, not the name.
        this.tipClickListener = new app.ui.listener.ItemClickListener(this, 3);
        this.keyboardClickListener = new app.ui.listener.ItemClickListener(this, 4);
        this.switchClickListener = new app.ui.listener.ItemClickListener(this, 2);
        this.lyricClickListener = new app.ui.listener.ItemClickListener(this, 1);
        // Schedules the first executeBindings, which applies visibility, listeners and the
        // watcher.
        invalidateAll();
    }
// Invalidate all - indicate a property may have changed, update UI
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which does no harm because
                // executeBindings rebinds the watcher when either bit 0x1 or 0x2 is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings use, so a flag set on
            // another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 11 is the variable id for viewModel, matching notifyPropertyChanged(11) in
            // setViewModel; any other id leaves state unchanged and returns false.
            if (11 == variableId) {
                setViewModel((app.search.SearchPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.search.SearchPresenter Binding) {
        // Registers this binding on the new presenter under local field id 0, which is why
        // onFieldChange routes case 0 here. For example, setting a presenter leaves dirtyFlags at
        // 0x1, so the next pass skips the 0x2 block and only swaps the text watcher.
        updateRegistration(0, Binding);
        this.viewModel = Binding;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchHandlerChanged((app.search.SearchPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onSearchHandlerChanged(app.search.SearchPresenter Binding, int fieldId) {
        // Only field id 0 marks the presenter dirty and returns true to request a rebind;
        // notifications for any other property id are ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.search.SearchPresenter viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryView = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryViewViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryViewViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                // The gate is read only when bit 0x2 is set, which is on the first pass and after
                // invalidateAll; a presenter change alone neither re-reads it nor re-applies
                // visibility.
                androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryView = app.util2.FeatureGate.isKtvEnabled();
            if((dirtyFlags & 0x2L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryView) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The two values are always opposite. When enabled, searchEditText and clickSearchText
                // are VISIBLE and secondaryLayout and searchTextView are GONE; when disabled, it is
                // the reverse.
                androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryViewViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryView ? android.view.View.VISIBLE : android.view.View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryViewViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryView ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        android.text.TextWatcher vmSearchTextWatcher = null;

        // The mask 0x3 covers both bits, so a new presenter or a full invalidation each refresh
        // the watcher; a null presenter leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                vmSearchTextWatcher = viewModel.searchTextWatcher;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchEditText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryViewViewVISIBLEViewGONE);
            app.binding.BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
            this.secondaryLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryViewViewGONEViewVISIBLE);
            // Listeners are set only in the 0x2 block because they are final and do not depend on
            // the presenter; their actions read the presenter at click time.
            this.searchTextView2.setOnClickListener(this.switchClickListener);
            this.changeKeyBoardView.setOnClickListener(this.keyboardClickListener);
            this.clickSearchText.setOnClickListener(this.lyricClickListener);
            this.clickSearchText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryViewViewVISIBLEViewGONE);
            this.deleteAllView.setOnClickListener(this.tipClickListener);
            this.searchTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowSecondaryViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Removing the old watcher first keeps at most one presenter watcher attached; with a
            // null presenter the old one is removed and none is added.
            if (boundSearchTextWatcher != null) {
                this.searchTextView.removeTextChangedListener(boundSearchTextWatcher);
            }
            boundSearchTextWatcher = vmSearchTextWatcher;
            if (vmSearchTextWatcher != null) {
                this.searchTextView.addTextChangedListener(vmSearchTextWatcher);
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reading the field once into a local keeps the null check and the call on the same
        // presenter even if setViewModel runs on another thread.
        app.search.SearchPresenter viewModel = this.viewModel;



        // Each case does nothing when no presenter is set, and a source id outside 1 to 4 is
        // ignored.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submitSearch();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteLastChar();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearInput();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchKeyboard();
                }
                break;
            }
        }
    }
}
