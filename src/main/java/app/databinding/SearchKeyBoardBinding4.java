/*
 * Binds a search keyboard layout to a presenter. The constructor takes twenty view slots from
 * mapBindings, hands most of them to the superclass, clears their tags, creates the click
 * listeners and then calls invalidateAll to schedule the first pass. The long dirtyFlags mask
 * records pending work: 0x1 means the model was set or changed, and 0x2 means a full pass.
 * executeBindings takes a copy of the flags and clears them under the lock. On a full pass it
 * applies the listeners and the visibilities chosen by FeatureGate, and on either bit it replaces
 * the text watcher. Clicks come back through onItemClick, which calls the presenter by source id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;

import com.zaltatro.tv.R;

/**
 * Binds the search keyboard screen to an AccSearchPresenter. Six ItemClickListeners send clicks
 * back through onItemClick, each tagged with a source id.
 */
public class SearchKeyBoardBinding4 extends FragSearchAccBinding implements ItemClickListener.ItemClickHandler{

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that have an id but no bound expression to slots 10 to 19 of
        // the array that mapBindings builds. Slots 0 to 9 hold the tagged views that the
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 10);
        sViewsWithIds.put(R.id.llKeyBoardView, 11);
        sViewsWithIds.put(R.id.rvKeyBoardView, 12);
        sViewsWithIds.put(R.id.rvSymbolBoardView, 13);
        sViewsWithIds.put(R.id.llKeyBoardView9, 14);
        sViewsWithIds.put(R.id.tvSearchHint, 15);
        sViewsWithIds.put(R.id.llLeft, 16);
        sViewsWithIds.put(R.id.wxQrCode, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.ivLogo, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4 is a LinearLayout that is visible only while FeatureGate.isKtvEnabled() is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Holds the watcher last attached to tvSearch so that the next pass can remove it before
     * attaching a new one.
     */
    @Nullable
    private android.text.TextWatcher mboundSearchTextWatcher;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Each listener is created once in the constructor with a fixed id. In onItemClick, 1 submits
     * the search, 2 deletes the last character, 3 clears the input, 4 switches the keyboard, 5
     * hides the keyboard and 6 shows the QR dialog.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;

    /**
     * 20 is the slot count, indices 0 to 19, and it must cover the highest index used in
     * sViewsWithIds.
     */
    public SearchKeyBoardBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SearchKeyBoardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the model uses one, as local field 0.
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.ui.list.weight.BaseAccListView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.qs.kugou.tv.widget.FocusFrameLayout) bindings[9]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (com.qs.kugou.tv.widget.SearchKeyBoardView9) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.qs.kugou.tv.widget.SearchKeyBoardView) bindings[12]
            , (com.qs.kugou.tv.widget.SymbolKeyBoardView) bindings[13]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[5]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[18]
            , (com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView) bindings[17]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.accListView.setTag(null);
        this.edSearch.setTag(null);
        this.flWxQrcode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvChangeKeyBoardView.setTag(null);
        this.tvClickSearch.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ItemClickListener(this, 2);
        clickListener6 = new ItemClickListener(this, 6);
        clickListener3 = new ItemClickListener(this, 3);
        clickListener1 = new ItemClickListener(this, 1);
        clickListener5 = new ItemClickListener(this, 5);
        clickListener4 = new ItemClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 instead of adding to it, which loses
                // nothing because the watcher step tests the mask 0x3 and so also runs on 0x2.
                dirtyFlags = 0x2L;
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
        // Only id 11 is handled here; for any other id the method returns false so that the caller
        // knows the variable does not belong to this layout.
        if (11 == variableId) {
            setModel((app.ui.accompaniment.AccSearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.ui.accompaniment.AccSearchPresenter Model) {
        // Registers the presenter as observable field 0, so that its change events reach
        // onFieldChange; a later call replaces the earlier registration.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 11 changed, then schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Local field 0 is the only one registered; any other id reports no change.
                return onChangeBinding((app.ui.accompaniment.AccSearchPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(app.ui.accompaniment.AccSearchPresenter binding, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the model dirty. Changes to single
        // properties return false and trigger no rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The copy lets setters that run during the pass set new flags for the next pass
            // without losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.text.TextWatcher modelSearchTextWatcher = null;
        app.ui.accompaniment.AccSearchPresenter model = this.model;

        if ((dirtyFlags & 0x2L) != 0) {
            // These bits go only into the local copy; the view updates below call FeatureGate
            // again rather than testing them.
            if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        // Runs when the model was set or on a full pass. If the model is null the watcher stays
        // null, so the step below only detaches the old one.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.searchTextWatcher
                    modelSearchTextWatcher = model.searchTextWatcher;
                }
        }
        // Applies only on a full pass. When the gate is true, edSearch and tvClickSearch are shown
        // and mboundView4 and tvSearch are gone; when it is false, the reverse holds.
        if ((dirtyFlags & 0x2L) != 0) {
            this.accListView.setOnClickListener(clickListener5);
            this.edSearch.setVisibility(FeatureGate.isKtvEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.flWxQrcode.setOnClickListener(clickListener6);
            BindingAdapters.setBackgroundWithDefault(this.mboundView0, true, null);
            this.mboundView4.setVisibility(FeatureGate.isKtvEnabled() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvChangeKeyBoardView.setOnClickListener(clickListener4);
            this.tvClickSearch.setOnClickListener(clickListener1);
            this.tvClickSearch.setVisibility(FeatureGate.isKtvEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvDelete.setOnClickListener(clickListener2);
            this.tvDeleteAll.setOnClickListener(clickListener3);
            this.tvSearch.setVisibility(FeatureGate.isKtvEnabled() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // addTextChangedListener appends, so the watcher attached on an earlier pass is
            // removed from tvSearch first.
            this.tvSearch.removeTextChangedListener(mboundSearchTextWatcher);
            // A null watcher is skipped, so setting a null model leaves tvSearch with no watcher
            // from this binding.
            if (modelSearchTextWatcher != null) {
                this.tvSearch.addTextChangedListener(modelSearchTextWatcher);
            }
            // Saving the watcher even when it is null means the next pass removes exactly what is
            // attached now.
            mboundSearchTextWatcher = modelSearchTextWatcher;
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        app.ui.accompaniment.AccSearchPresenter model = this.model;
        // model != null
        modelJavaLangObjectNull = (model) != (null);



        // The model is read once before the switch, and each case calls it only when it is
        // non-null. Clicks that arrive before setModel, or after a null model is set, do nothing.
        // An id outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                if (modelJavaLangObjectNull) {
                    model.onSearchSubmit();
                }
                break;
            }
            case 5: {
                if (modelJavaLangObjectNull) {
                    model.hideKeyboard();
                }
                break;
            }
            case 6: {
                if (modelJavaLangObjectNull) {
                    model.showWxQrDialog();
                }
                break;
            }
            case 2: {
                if (modelJavaLangObjectNull) {
                    model.deleteLastChar();
                }
                break;
            }
            case 3: {
                if (modelJavaLangObjectNull) {
                    model.clearInput();
                }
                break;
            }
            case 4: {
                if (modelJavaLangObjectNull) {
                    model.switchKeyboard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): all views
        flags 2-5 (0x4L-0x20L): FeatureGate.isKtvEnabled() branches
    flag mapping end*/
}
