/*
 * Connects a player-control layout to a NewLocalPlayerControlView, so that three image buttons
 * forward clicks to the control view's upload, play/pause and settings actions. The constructor
 * maps nine views and passes slots 1 to 8 to the base class. It clears the lookup tags and
 * schedules a first bind, and executeBindings then attaches the listeners. The control view is
 * read only when a click arrives, so replacing it needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewLocalPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import androidx.databinding.DataBindingComponent;

public class LocalPlayerControlBinding2 extends LocalPlayerControlBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    /**
     * Bit 1 means the control view changed and bit 2 means a full rebind is needed; the field is
     * read and written only under this object's monitor.
     */
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public LocalPlayerControlBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Builds a nine-slot array: slot 0 is the root layout, slots 1 to 3 are the tagged image
        // views, and slots 4 to 8 come from viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, viewsWithIds));
    }

    private LocalPlayerControlBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FocusImageView) objArr[3], (FocusImageView) objArr[2], (FocusImageView) objArr[1], (FocusLinearLayout) objArr[4], (FocusSeekBar) objArr[6], (TextSeekBar) objArr[5], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8]);
        // All bits start set, and invalidateAll at the end of the constructor narrows this to bit
        // 2.
        this.dirtyFlags = -1;
        this.ivSet.setTag(null);
        this.ivSwitch.setTag(null);
        this.ivUpdate.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        // Each listener's id matches a case in onItemClick: 1 is upload, 2 is play/pause and 3 is
        // settings. The order of creation has no effect.
        this.clickListener3 = new ItemClickListener(this, 3);
        this.clickListener1 = new ItemClickListener(this, 1);
        this.clickListener2 = new ItemClickListener(this, 2);
        // Sets bit 2, so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        // Only variable id 11 is accepted, which is the id setControlView announces; any other id
        // reports false.
        if (11 != i2) {
            return false;
        }
        // An object that is not a NewLocalPlayerControlView throws ClassCastException here, while
        // null passes through and clears the control view.
        setControlView((NewLocalPlayerControlView) obj);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags stay non-zero after construction, invalidateAll or setControlView until
            // executeBindings clears them.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bit 1 with a full rebind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        // The base class was given a field count of 0, so no observed field exists and a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int i2, View view) {
        // Each branch reads controlView at click time and does nothing while it is null; ids other
        // than 1, 2 and 3 are ignored.
        boolean z = false;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 == 3) {
                    NewLocalPlayerControlView localPlayerControlView = this.controlView;
                    if (localPlayerControlView != null) {
                        z = true;
                    }
                    if (z) {
                        localPlayerControlView.showSettingsDialog();
                    }
                }
            } else {
                NewLocalPlayerControlView localPlayerControlView2 = this.controlView;
                if (localPlayerControlView2 != null) {
                    z = true;
                }
                if (z) {
                    localPlayerControlView2.togglePlayPause();
                }
            }
        } else {
            NewLocalPlayerControlView localPlayerControlView3 = this.controlView;
            if (localPlayerControlView3 != null) {
                z = true;
            }
            if (z) {
                localPlayerControlView3.onUploadClick();
            }
        }
    }

    @Override
    public void setControlView(@Nullable NewLocalPlayerControlView localPlayerControlView) {
        this.controlView = localPlayerControlView;
        synchronized (this) {
            // Only bit 1 is set here, and executeBindings acts only on bit 2, so this rebind
            // leaves the listeners as they are.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These views are found by resource id rather than by tag and fill slots 4 to 8.
        sparseIntArray.put(R.id.llControl, 4);
        sparseIntArray.put(R.id.seekBarTime, 5);
        sparseIntArray.put(R.id.seekBar, 6);
        sparseIntArray.put(R.id.tvCurrentTime, 7);
        sparseIntArray.put(R.id.tvEndTime, 8);
    }

    @Override
    protected void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            // The flags are copied and cleared in one locked step, so a setter running
            // concurrently marks work for the next pass.
            this.dirtyFlags = 0;
        }
        if ((j2 & 2) != 0) {
            this.ivSet.setOnClickListener(this.clickListener3);
            this.ivSwitch.setOnClickListener(this.clickListener2);
            this.ivUpdate.setOnClickListener(this.clickListener1);
        }
    }
}
