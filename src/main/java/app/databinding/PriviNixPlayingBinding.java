/*
 * Holds the views of a layout made of a LinearLayout root with a QR code view, an image and a
 * marquee text inside it, and keeps a scan view variable. No view takes a value from that
 * variable, so executeBindings only clears the dirty flags and the binding serves mainly as typed
 * view references.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PriviNixPlayingBinding extends PriviNixCodeScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each id is mapped to its slot in the bindings array that the private constructor casts;
        // slot 0 is the root.
        viewsWithIds.put(R.id.ktvWxaQRCodeView, 1);
        viewsWithIds.put(R.id.imgPlaying, 2);
        viewsWithIds.put(R.id.tvSongInfo, 3);
    }
    // variables
    private long dirtyFlags = -1L;

    public PriviNixPlayingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts; any other id returns false.
        if (11 == variableId) {
            setScanView((PriviNixCodeScanView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, since setScanView sets none, so pending bindings
                // exist only after construction or invalidateAll.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setScanView(@Nullable PriviNixCodeScanView scanView) {
        // Stores the view without a dirty bit, notification or rebind, because nothing in the
        // layout reads it.
        this.scanView = scanView;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound to views here; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private PriviNixPlayingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (KtvWxaQRCodeView) bindings[1]
            , (LinearLayout) bindings[0]
            , (MarqueeTextView) bindings[3]
            );
        // Only the root has its tag cleared; the other three views are found by their ids.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
