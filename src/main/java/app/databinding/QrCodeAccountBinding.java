/*
 * Data binding that ties a presenter and a list adapter to a layout with a remove-all button, two
 * song lists and a QR code view. The setters and the presenter's field-change callback set dirty
 * bits under a lock and request a rebind. executeBindings takes those bits and clears them. On a
 * full rebind it wires the click listener and uses FeatureGate to choose the visible list. When
 * the adapter changes, it hands the adapter to both lists. Clicks on the button reach the
 * presenter through onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.AccompanimentListAdapter;
import app.ui.accompaniment.AccToSingPresenter;
import app.ui.listener.ItemClickListener;
import app.binding.BindingAdapters;
import app.util2.FeatureGate;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public class QrCodeAccountBinding extends FragmentAccToSingBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Flag bits: 1 means the model or its field 0 changed, 2 means the adapter was set, and 4
     * means a full rebind from invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; mapBindings fills a 7-slot array where
        // slots 0 to 3 hold the tagged views and these ids take slots 4 to 6.
        sViewsWithIds.put(R.id.llQrView, 4);
        sViewsWithIds.put(R.id.wxQrCode, 5);
        sViewsWithIds.put(R.id.tvShowAccNumber, 6);
    }

    @SuppressWarnings("unchecked")
    public QrCodeAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private QrCodeAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, null, (LinearLayout) bindings[4], (FocusLinearLayout) bindings[3], (RelativeLayout) bindings[0], (VerticalGridView) bindings[1], (RecyclerView) bindings[2], (AppCompatTextView) bindings[6], (KtvWxaQRCodeView) bindings[5]);
        // Setting every bit is superseded by invalidateAll at the end of the constructor, which
        // sets the flags to 4.
        this.mDirtyFlags = -1;
        this.llRemoveAll.setTag(null);
        this.llRoot.setTag(null);
        this.rvAccList.setTag(null);
        this.rvAccListTouch.setTag(null);
        setRootTag(view);
        // Source id 1 is passed through, but onItemClick ignores it.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the model dirty; returning false for any other id reports that nothing
     * bindable changed.
     */
    private boolean onFieldChange(AccToSingPresenter model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the song list adapter and 11 is the account model; any other id returns
        // false, meaning this binding does not own it.
        if (3 == variableId) {
            setSongList((AccompanimentListAdapter) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setAccountModel((AccToSingPresenter) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since a full rebind already covers every other bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The field is read once, so the null check and the call use the same reference; with no
        // model the click does nothing.
        AccToSingPresenter model = this.accountModel;
        boolean hasModel = true;
        if (model == null) {
            hasModel = false;
        }
        if (hasModel) {
            model.showClearConfirm();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange((AccToSingPresenter) object, fieldId);
    }

    @Override
    public void setSongList(@Nullable AccompanimentListAdapter adapter) {
        this.songList = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAccountModel(@Nullable AccToSingPresenter model) {
        // Slot 0 here is the localFieldId that onFieldChange checks before forwarding.
        updateRegistration(0, model);
        this.accountModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means setters that run during binding set fresh bits for
            // the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        AccompanimentListAdapter accompanimentListAdapter = this.songList;
        if ((dirtyFlags & 4) != 0 && (dirtyFlags & 4) != 0) {
            dirtyFlags |= FeatureGate.isKtvEnabled() ? 0x10L | 64L : 8L | 32L;
        }
        // Example: after invalidateAll the flags are 4, and 4 & 6 = 4, so the result is 1. After
        // only a model change the flags are 1, and 1 & 6 = 0, so the adapter is not reapplied.
        int adapterChanged = ((dirtyFlags & 6) > 0 ? 1 : ((dirtyFlags & 6) == 0 ? 0 : -1));
        // FeatureGate is read only on a full rebind, so a gate change shows only after the next
        // invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.llRemoveAll.setOnClickListener(this.mCallback1);
            // With KTV enabled, the touch RecyclerView shows and the grid hides; otherwise the
            // reverse, so exactly one list is visible.
            this.rvAccList.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.rvAccListTouch.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
        if (adapterChanged != 0) {
            // Both lists get the same adapter whichever one is visible, so switching visibility
            // later needs no new adapter.
            BindingAdapters.setVerticalAdapter(this.rvAccList, accompanimentListAdapter);
            this.rvAccListTouch.setAdapter(accompanimentListAdapter);
        }
    }
}
