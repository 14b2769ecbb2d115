/*
 * Binds a fragment layout that holds a song list and a presenter, and shows either a QR-code view
 * or a plain list. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views each bit covers. A full invalidate sets visibilities from FeatureGate.isKtvEnabled() and
 * attaches the remove-all listener, whose clicks come back through onItemClick to the current
 * presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.LogoImageView;

import app.ui.accompaniment.AccToSingPresenter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import app.list.adapter.AccompanimentListAdapter;

public class QrAccountBinding extends FragmentAccToSingBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks the presenter, bit 2 the song list and bit 4 a full invalidate, and every access
     * is inside synchronized (this). The starting -1 is replaced with 4 by the constructor's
     * invalidateAll before any binding runs.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final AppCompatImageView ivQrCode;

    static {
        // These numbers are slots in the array returned by mapBindings. Slots 0 to 5 come from
        // views tagged in the layout and 6 to 8 from these ids, so the array needs 9 slots.
        sViewsWithIds.put(R.id.llQrView, 6);
        sViewsWithIds.put(R.id.wxQrCode, 7);
        sViewsWithIds.put(R.id.tvShowAccNumber, 8);
    }

    public QrAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private QrAccountBinding(DataBindingComponent bindingComponent, View view, Object[] objectArr) {
        super(bindingComponent, view, 1, (LogoImageView) objectArr[5], (LinearLayout) objectArr[6], (FocusLinearLayout) objectArr[4], (RelativeLayout) objectArr[0], (VerticalGridView) objectArr[1], (RecyclerView) objectArr[2], (AppCompatTextView) objectArr[8], (KtvWxaQRCodeView) objectArr[7]);
        this.ivLogo.setTag(null);
        this.llRemoveAll.setTag(null);
        this.llRoot.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objectArr[3];
        // ivQrCode is declared only in this class, so it is stored and its tag is cleared here
        // rather than through the parent.
        this.ivQrCode = appCompatImageView;
        appCompatImageView.setTag(null);
        this.rvAccList.setTag(null);
        this.rvAccListTouch.setTag(null);
        setRootTag(view);
        // This is the only listener and its id is 1. It is attached to the remove-all row, and
        // onItemClick ignores the id.
        this.clickCallback = new ItemClickListener(this, 1);
        // Sets bit 4, so the first executeBindings applies visibilities, the listener and both
        // adapters.
        invalidateAll();
    }

    /**
     * Only local field 0, the presenter registered in setAccountModel, reaches this method.
     * Property id 0 sets bit 1, and returning true asks for a rebind, while other ids are ignored.
     */
    private boolean onViewModelChanged(AccToSingPresenter accToSingPresenter, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits 1 and 2 are dropped; bit 4 alone still
            // drives every view update in executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The presenter is read when the click happens, so the latest one from setAccountModel is
        // used; if none is set, the click does nothing.
        AccToSingPresenter accToSingPresenter = this.accountModel;
        if ((accToSingPresenter != null) == true) {
            accToSingPresenter.showClearConfirm();
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onViewModelChanged((AccToSingPresenter) obj, i2);
    }

    @Override // app.databinding.FragmentAccToSingBinding
    public void setSongList(@Nullable AccompanimentListAdapter accompanimentListAdapter) {
        this.songList = accompanimentListAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // app.databinding.FragmentAccToSingBinding
    public void setAccountModel(@Nullable AccToSingPresenter accToSingPresenter) {
        updateRegistration(0, accToSingPresenter);
        this.accountModel = accToSingPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        int i;
        AccompanimentListAdapter accompanimentListAdapter;
        int i2;
        int i3;
        int i4;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs later sets a
            // fresh bit and gets its own pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccompanimentListAdapter accompanimentListAdapter2 = this.songList;
        long j2 = 4 & j;
        if (j2 != 0 && j2 != 0) {
            j = FeatureGate.isKtvEnabled() ? j | 16 | 64 : j | 8 | 32;
        }
        // Bit 2 or 4 rebinds the adapters, and only bit 4 touches visibilities. For example, after
        // setSongList alone j is 2, so z is true and z2 is false, and only the two adapters are
        // set again. Bit 1 matches neither mask, so a presenter change updates no view.
        boolean z = (6 & j) != 0;
        boolean z2 = (j & 4) != 0;
        if (z2) {
            i = FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE;
        } else {
            i = 0;
        }
        if (z2) {
            boolean isKtvEnabled = FeatureGate.isKtvEnabled();
            AccompanimentListAdapter accompanimentListAdapter3 = accompanimentListAdapter2;
            this.llRemoveAll.setOnClickListener(this.clickCallback);
            i2 = i;
            // With the gate on, the QR image and the touch list show while the logo and the grid
            // hide; with it off, the reverse happens, so only one list is visible at a time.
            i3 = isKtvEnabled ? View.VISIBLE : View.GONE;
            i4 = isKtvEnabled ? View.GONE : View.VISIBLE;
            accompanimentListAdapter = accompanimentListAdapter3;
        } else {
            accompanimentListAdapter = accompanimentListAdapter2;
            i2 = i;
            i3 = 0;
            i4 = 0;
        }
        if (z2) {
            this.ivLogo.setVisibility(i2);
            this.ivQrCode.setVisibility(i3);
            this.rvAccList.setVisibility(i4);
            this.rvAccListTouch.setVisibility(i3);
        }
        if (z) {
            // The same adapter instance goes to both lists: to the grid through BindingAdapters
            // and to the touch list directly.
            BindingAdapters.setVerticalAdapter(this.rvAccList, accompanimentListAdapter);
            this.rvAccListTouch.setAdapter(accompanimentListAdapter);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids 3 and 11 match those the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (3 == i) {
            setSongList((AccompanimentListAdapter) obj);
        } else if (11 != i) {
            return false;
        } else {
            setAccountModel((AccToSingPresenter) obj);
        }
        return true;
    }
}
