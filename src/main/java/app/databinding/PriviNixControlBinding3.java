/*
 * Binds a control-panel layout to a PriviNixControlView. The public constructor collects 29 views
 * into an array: slot 0 is the root, slots 1 to 16 are tagged views, and slots 17 to 28 are found
 * by id through viewsWithIds. The private constructor then passes them to the superclass in a
 * fixed order. Sixteen ItemClickListener objects, each holding its own id, call back into
 * onItemClick, which forwards to whatever songControlView holds at click time. dirtyFlags is
 * shared, under a lock, by the setters, invalidateAll and executeBindings, and only a full
 * invalidation (bit 2) attaches listeners and sets visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixControlView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the karaoke control panel. It wires sixteen clickable views to PriviNixControlView
 * actions and sets feature- and channel-dependent visibility. Click routing uses ItemClickListener
 * ids 1 to 16, which onItemClick switches on.
 */
public class PriviNixControlBinding3 extends PriviNixControlBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener10;
    @Nullable
    private final View.OnClickListener clickListener11;
    @Nullable
    private final View.OnClickListener clickListener12;
    @Nullable
    private final View.OnClickListener clickListener13;
    @Nullable
    private final View.OnClickListener clickListener14;
    @Nullable
    private final View.OnClickListener clickListener15;
    @Nullable
    private final View.OnClickListener clickListener16;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener7;
    @Nullable
    private final View.OnClickListener clickListener8;
    @Nullable
    private final View.OnClickListener clickListener9;
    /**
     * Bit 1 means songControlView changed and bit 2 means a full rebind is requested. It starts at
     * -1 (all bits) and is read and written only inside synchronized blocks.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public PriviNixControlBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 29 is the slot count: root 0, tagged views 1 to 16 and id-mapped views 17 to 28. A view
        // added to the layout needs a new slot and a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, INCLUDES, viewsWithIds));
    }

    private PriviNixControlBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast and argument position must match the superclass constructor's parameter order.
        // For example, slot 18 (imgPlaySwitch) is the third view argument and slot 1 (the close
        // image) is the fifth, so reordering either side silently swaps views or throws
        // ClassCastException.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[25], (AppCompatImageView) objArr[22], (AppCompatImageView) objArr[18], (AppCompatImageView) objArr[24], (DialogCloseImageView) objArr[1], (AppCompatImageView) objArr[27], (FocusLinearLayout) objArr[6], (LinearLayout) objArr[17], (LinearLayout) objArr[21], (FocusLinearLayout) objArr[15], (FocusLinearLayout) objArr[9], (FocusLinearLayout) objArr[12], (FocusLinearLayout) objArr[10], (FocusLinearLayout) objArr[16], (FocusLinearLayout) objArr[8], (FocusLinearLayout) objArr[4], (FocusLinearLayout) objArr[13], (FocusLinearLayout) objArr[2], (FocusLinearLayout) objArr[3], (FocusLinearLayout) objArr[5], (FocusLinearLayout) objArr[14], (FocusLinearLayout) objArr[11], (FocusLinearLayout) objArr[7], (AppCompatTextView) objArr[26], (AppCompatTextView) objArr[28], (AppCompatTextView) objArr[20], (AppCompatTextView) objArr[23], (AppCompatTextView) objArr[19]);
        this.dirtyFlags = -1;
        // With the views already collected into the array, their tags are reset to null, together
        // with the root's tag below.
        this.dialogCloseImage.setTag(null);
        this.alreadyPointLayout.setTag(null);
        this.collectLayout.setTag(null);
        this.colorLayout.setTag(null);
        this.connectMicLayout.setTag(null);
        this.listenSongLayout.setTag(null);
        this.lyricSwitchLayout.setTag(null);
        this.mvQualityLayout.setTag(null);
        this.nextLayout.setTag(null);
        this.originalSwitchLayout.setTag(null);
        this.pickSongLayout.setTag(null);
        this.playSwitchLayout.setTag(null);
        this.resetLayout.setTag(null);
        this.scoreLayout.setTag(null);
        this.toMvLayout.setTag(null);
        this.toneTuningLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // Listeners are built after super() because they capture this as their handler. Creation
        // order does not matter; only the id each receives does.
        this.clickListener6 = new ItemClickListener(this, 6);
        this.clickListener14 = new ItemClickListener(this, 14);
        this.clickListener10 = new ItemClickListener(this, 10);
        this.clickListener2 = new ItemClickListener(this, 2);
        this.clickListener7 = new ItemClickListener(this, 7);
        this.clickListener3 = new ItemClickListener(this, 3);
        this.clickListener15 = new ItemClickListener(this, 15);
        this.clickListener11 = new ItemClickListener(this, 11);
        this.clickListener8 = new ItemClickListener(this, 8);
        this.clickListener16 = new ItemClickListener(this, 16);
        this.clickListener4 = new ItemClickListener(this, 4);
        this.clickListener12 = new ItemClickListener(this, 12);
        this.clickListener9 = new ItemClickListener(this, 9);
        this.clickListener13 = new ItemClickListener(this, 13);
        this.clickListener5 = new ItemClickListener(this, 5);
        this.clickListener1 = new ItemClickListener(this, 1);
        // Replaces the initial -1 with bit 2 and schedules a rebind, so the first executeBindings
        // run attaches all listeners and visibilities.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        // 11 is the variable id also used in notifyPropertyChanged. Any other id returns false so
        // the caller knows this binding did not take the value, and a non-PriviNixControlView
        // object for id 11 fails the cast.
        if (11 != i2) {
            return false;
        }
        setSongControlView((PriviNixControlView) obj);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including bit 1 alone after setSongControlView, even though
            // executeBindings does no work for that bit.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is replaced by bit 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are registered, so changes inside songControlView never trigger a
        // rebind through this path.
        return false;
    }

    @Override
    public final void onItemClick(int i2, View view) {
        // The control view is read at click time, not bind time. A view set after binding is used
        // with no rebind, a click while it is null is ignored, and an id outside 1 to 16 falls
        // through and does nothing. For example, tapping collectLayout goes to listener 15, then
        // onCollectClick(true, false).
        boolean z = false;
        switch (i2) {
            case 1:
                PriviNixControlView priviNixControlView = this.songControlView;
                if (priviNixControlView != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView.closeAndRefresh();
                }
                break;
            case 2:
                PriviNixControlView priviNixControlView2 = this.songControlView;
                if (priviNixControlView2 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView2.onAddSongClick();
                }
                break;
            case 3:
                PriviNixControlView priviNixControlView3 = this.songControlView;
                if (priviNixControlView3 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView3.onPlayClick();
                }
                break;
            case 4:
                PriviNixControlView priviNixControlView4 = this.songControlView;
                if (priviNixControlView4 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView4.onNextSongClick();
                }
                break;
            case 5:
                PriviNixControlView priviNixControlView5 = this.songControlView;
                if (priviNixControlView5 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView5.onReSingClick();
                }
                break;
            case 6:
                PriviNixControlView priviNixControlView6 = this.songControlView;
                if (priviNixControlView6 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView6.onClickedSongClick();
                }
                break;
            case 7:
                PriviNixControlView priviNixControlView7 = this.songControlView;
                if (priviNixControlView7 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView7.onToneTuningClick();
                }
                break;
            case 8:
                PriviNixControlView priviNixControlView8 = this.songControlView;
                if (priviNixControlView8 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView8.onMvQualityClick();
                }
                break;
            case 9:
                PriviNixControlView priviNixControlView9 = this.songControlView;
                if (priviNixControlView9 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView9.onLyricColorClick();
                }
                break;
            case 10:
                PriviNixControlView priviNixControlView10 = this.songControlView;
                if (priviNixControlView10 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView10.onListenSongsClick();
                }
                break;
            case 11:
                PriviNixControlView priviNixControlView11 = this.songControlView;
                if (priviNixControlView11 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView11.playMv();
                }
                break;
            case 12:
                PriviNixControlView priviNixControlView12 = this.songControlView;
                if (priviNixControlView12 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView12.onMicrophoneClick();
                }
                break;
            case 13:
                PriviNixControlView priviNixControlView13 = this.songControlView;
                if (priviNixControlView13 != null) {
                    z = true;
                }
                if (z) {
                    // Both flags are fixed, so this button always sends the same pair; the same
                    // holds for onCollectClick in case 15.
                    priviNixControlView13.onOriginalClick(true, false);
                }
                break;
            case 14:
                PriviNixControlView priviNixControlView14 = this.songControlView;
                if (priviNixControlView14 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView14.onScoreClick();
                }
                break;
            case 15:
                PriviNixControlView priviNixControlView15 = this.songControlView;
                if (priviNixControlView15 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView15.onCollectClick(true, false);
                }
                break;
            case 16:
                PriviNixControlView priviNixControlView16 = this.songControlView;
                if (priviNixControlView16 != null) {
                    z = true;
                }
                if (z) {
                    priviNixControlView16.onLyricToggleClick();
                }
                break;
        }
    }

    @Override
    public void setSongControlView(@Nullable PriviNixControlView priviNixControlView) {
        // The field is written outside the lock, and only the dirty bit update is synchronized.
        this.songControlView = priviNixControlView;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 11 changed before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    static {
        // Slot numbers here must agree with the casts in the private constructor. For instance,
        // slot 25 (imgCollect) is cast to AppCompatImageView and passed first to super.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llBtn, 17);
        sparseIntArray.put(R.id.imgPlaySwitch, 18);
        sparseIntArray.put(R.id.tvPlaySwitch, 19);
        sparseIntArray.put(R.id.tvNumber, 20);
        sparseIntArray.put(R.id.llBtn2, 21);
        sparseIntArray.put(R.id.imgOriginalSwitch, 22);
        sparseIntArray.put(R.id.tvOriginalSwitch, 23);
        sparseIntArray.put(R.id.imgScore, 24);
        sparseIntArray.put(R.id.imgCollect, 25);
        sparseIntArray.put(R.id.tvCollect, 26);
        sparseIntArray.put(R.id.ivLyricSwitch, 27);
        sparseIntArray.put(R.id.tvLyricSwitch, 28);
    }

    @Override
    protected void executeBindings() {
        long j2;
        // Snapshots and clears the flags under the lock, so bits set by a setter while this method
        // runs are kept for the next pass instead of being lost.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The feature and channel checks below run only on a full invalidation (bit 2), and their
        // results are ORed into the local copy of the flags.
        long j3 = j2 & 2;
        if (j3 != 0) {
            if (j3 != 0) {
                j2 |= FeatureGate.isKtvEnabled() ? 8 : 4;
            }
            if ((j2 & 2) != 0) {
                j2 |= ChannelUtils.isVariantB() ? 32 : 16;
            }
            if ((j2 & 2) != 0) {
                j2 |= (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? 128 : 64;
            }
        }
        // Everything here depends on bit 2 alone, so setSongControlView (bit 1) reattaches
        // nothing; the existing listeners still reach the new view through onItemClick.
        if ((j2 & 2) != 0) {
            this.dialogCloseImage.setOnClickListener(this.clickListener1);
            // The gate is read at bind time, so a later change in FeatureGate shows only after
            // another invalidateAll.
            this.dialogCloseImage.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            this.alreadyPointLayout.setOnClickListener(this.clickListener6);
            this.collectLayout.setOnClickListener(this.clickListener15);
            this.colorLayout.setOnClickListener(this.clickListener9);
            this.connectMicLayout.setOnClickListener(this.clickListener12);
            // Hidden when either channel check is true. For example, isVariantB false and
            // isVariantH true still gives GONE, and the layout is visible only when both are
            // false.
            this.connectMicLayout.setVisibility((ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? View.GONE : View.VISIBLE);
            this.listenSongLayout.setOnClickListener(this.clickListener10);
            this.lyricSwitchLayout.setOnClickListener(this.clickListener16);
            this.mvQualityLayout.setOnClickListener(this.clickListener8);
            this.nextLayout.setOnClickListener(this.clickListener4);
            this.originalSwitchLayout.setOnClickListener(this.clickListener13);
            this.pickSongLayout.setOnClickListener(this.clickListener2);
            this.playSwitchLayout.setOnClickListener(this.clickListener3);
            this.resetLayout.setOnClickListener(this.clickListener5);
            this.scoreLayout.setOnClickListener(this.clickListener14);
            this.toMvLayout.setOnClickListener(this.clickListener11);
            this.toneTuningLayout.setOnClickListener(this.clickListener7);
        }
    }
}
