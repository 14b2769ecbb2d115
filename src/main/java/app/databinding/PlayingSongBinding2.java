/*
 * Binds a layout whose root is a LinearLayout holding a QR-code view, a playing image and a
 * marquee song-info text, and hands those views to the parent class. It keeps one variable, the
 * scan view, which is stored but read by no binding step, so rebinding only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.player.widget.PriviNixCodeScanView;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class PlayingSongBinding2 extends PriviNixCodeScanBinding {
    @androidx.annotation.Nullable
    private static final SparseIntArray _sparseIntArray = new SparseIntArray();
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the value to bit 2.
     */
    private long dirtyFlags = -1;

    // Maps view ids of the layout to their binding indices
    static {
        _sparseIntArray.put(R.id.ktvWxaQRCodeView, 1);
        _sparseIntArray.put(R.id.imgPlaying, 2);
        _sparseIntArray.put(R.id.tvSongInfo, 3);
    }

    public PlayingSongBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings fills an array of 4 slots: slot 0 holds the root view and slots 1 to 3 hold
        // the views listed in the id table; includes is null, so no included layouts are resolved.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, _sparseIntArray));
    }

    private PlayingSongBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the parent's parameter order, not slot order: image from slot 2, QR
        // view from slot 1, root from slot 0, text from slot 3.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[2], (KtvWxaQRCodeView) objArr[1], (LinearLayout) objArr[0], (MarqueeTextView) objArr[3]);
        this.llRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Only variable id 11 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (11 != i) {
            return false;
        }
        setScanView((PriviNixCodeScanView) obj);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setScanView(@androidx.annotation.Nullable PriviNixCodeScanView priviNixCodeScanView) {
        // Stores the view without setting a dirty bit or requesting a rebind, because
        // executeBindings reads no variable.
        this.scanView = priviNixCodeScanView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
