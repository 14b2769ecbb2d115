/*
 * Wires a song-control panel: sixteen clickable views each get a listener that routes clicks
 * through onItemClick to the matching method of the PriviNixControlView held in songControlView,
 * and one layout's visibility is set from ChannelUtils. Views are located once by mapBindings into
 * a 29-slot array and handed to the parent constructor. The listeners are created after that and
 * attached only when a full invalidation (bit 0x2) is pending. Setting the control view only
 * stores it and marks bit 0x1, and because onItemClick reads the field at click time, no view is
 * rebound for it. The dirty flags are shared, under a lock on this, between the setter,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixControlView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import app.util3.ChannelUtils;
import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;

public class PriviNixControlBindingImpl extends PriviNixControlBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ID resources, mapped to their binding index.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with IDs take slots 17 to 28; slot 0 is the root LinearLayout and slots 1 to 16
        // are the clickable views the constructor passes to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBtn, 17);
        sViewsWithIds.put(R.id.imgOriginalSwitch, 18);
        sViewsWithIds.put(R.id.tvOriginalSwitch, 19);
        sViewsWithIds.put(R.id.imgPlaySwitch, 20);
        sViewsWithIds.put(R.id.tvPlaySwitch, 21);
        sViewsWithIds.put(R.id.tvNumber, 22);
        sViewsWithIds.put(R.id.llBtn2, 23);
        sViewsWithIds.put(R.id.imgScore, 24);
        sViewsWithIds.put(R.id.imgCollect, 25);
        sViewsWithIds.put(R.id.tvCollect, 26);
        sViewsWithIds.put(R.id.ivLyricSwitch, 27);
        sViewsWithIds.put(R.id.tvLyricSwitch, 28);
    }

    /**
     * Each listener below is built with this binding as handler and its own source id, and the
     * number in the field name equals that id, which onItemClick switches on.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback11;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback7;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback15;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback4;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback12;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback8;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback16;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback1;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback13;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback9;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback5;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback14;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback10;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback6;
    @androidx.annotation.NonNull
    private final LinearLayout llRoot;
    /**
     * Bit 0x1 marks a new songControlView and bit 0x2 a full invalidation. The initial -1 sets
     * every bit, but invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Create a new databinding component.
     *
     * @param bindingComponent The databinding component.
     * @param root             The root view.
     */
    public PriviNixControlBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 29 slots are 0 for the root, 1 to 16 for the clickable views, and 17 to 28 for the
        // ID-mapped views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private PriviNixControlBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order. A swapped index
        // hands the wrong view to a field, or throws ClassCastException when the types differ, for
        // example slot 17 (a LinearLayout) where an AppCompatImageView is expected.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[25]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[24]
                , (DialogCloseImageView) bindings[1]
                , (AppCompatImageView) bindings[27]
                , (FocusLinearLayout) bindings[7]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[23]
                , (FocusLinearLayout) bindings[12]
                , (FocusLinearLayout) bindings[10]
                , (FocusLinearLayout) bindings[14]
                , (FocusLinearLayout) bindings[15]
                , (FocusLinearLayout) bindings[13]
                , (FocusLinearLayout) bindings[9]
                , (FocusLinearLayout) bindings[5]
                , (FocusLinearLayout) bindings[3]
                , (FocusLinearLayout) bindings[2]
                , (FocusLinearLayout) bindings[4]
                , (FocusLinearLayout) bindings[6]
                , (FocusLinearLayout) bindings[11]
                , (FocusLinearLayout) bindings[16]
                , (FocusLinearLayout) bindings[8]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[21]
        );

        // Clears the tags on the clickable views so they hold no leftover value once mapping is
        // done.
        dialogCloseImage.setTag(null);
        alreadyPointLayout.setTag(null);
        collectLayout.setTag(null);
        colorLayout.setTag(null);
        connectMicLayout.setTag(null);
        listenSongLayout.setTag(null);
        lyricSwitchLayout.setTag(null);
        mvQualityLayout.setTag(null);
        nextLayout.setTag(null);
        originalSwitchLayout.setTag(null);
        pickSongLayout.setTag(null);
        playSwitchLayout.setTag(null);
        resetLayout.setTag(null);
        scoreLayout.setTag(null);
        toMvLayout.setTag(null);
        toneTuningLayout.setTag(null);

        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);

        setRootTag(root);

        // The listeners must exist before invalidateAll, because the pending 0x2 pass attaches
        // these final fields to their views.
        clickCallback3 = new ItemClickListener(this, 3);
        clickCallback11 = new ItemClickListener(this, 11);
        clickCallback7 = new ItemClickListener(this, 7);
        clickCallback15 = new ItemClickListener(this, 15);
        clickCallback4 = new ItemClickListener(this, 4);
        clickCallback12 = new ItemClickListener(this, 12);
        clickCallback8 = new ItemClickListener(this, 8);
        clickCallback16 = new ItemClickListener(this, 16);
        clickCallback1 = new ItemClickListener(this, 1);
        clickCallback13 = new ItemClickListener(this, 13);
        clickCallback9 = new ItemClickListener(this, 9);
        clickCallback5 = new ItemClickListener(this, 5);
        clickCallback14 = new ItemClickListener(this, 14);
        clickCallback2 = new ItemClickListener(this, 2);
        clickCallback10 = new ItemClickListener(this, 10);
        clickCallback6 = new ItemClickListener(this, 6);

        // Queues the first binding pass with bit 0x2 set, which attaches all listeners and sets
        // connectMicLayout's visibility.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 11 is accepted, and the value is cast to PriviNixControlView, so
        // another type under that id throws ClassCastException. Any other id returns false and
        // stores nothing.
        if (11 == variableId) {
            setSongControlView((PriviNixControlView) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including a lone 0x1 from setSongControlView, even
        // though that bit changes no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced by the single full-pass
            // bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Every case follows the same pattern: if songControlView is null the click is dropped,
        // and otherwise one method is called. Ids outside 1 to 16 match no case and do nothing.
        // For example, a click on nextLayout arrives as id 5 and calls onNextSongClick.
        boolean flag = false;
        switch (sourceId) {
            case 1:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.closeAndRefresh();
                }
                break;
            case 2:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onAddSongClick();
                }
                break;
            case 3:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    // Id 3 comes from originalSwitchLayout, and the arguments true and false are
                    // the same for every click.
                    songControlView.onOriginalClick(true, false);
                }
                break;
            case 4:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onPlayClick();
                }
                break;
            case 5:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onNextSongClick();
                }
                break;
            case 6:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onReSingClick();
                }
                break;
            case 7:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onClickedSongClick();
                }
                break;
            case 8:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onToneTuningClick();
                }
                break;
            case 9:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onMvQualityClick();
                }
                break;
            case 10:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onLyricColorClick();
                }
                break;
            case 11:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onScoreClick();
                }
                break;
            case 12:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    // Id 12 comes from collectLayout and also passes a fixed true and false.
                    songControlView.onCollectClick(true, false);
                }
                break;
            case 13:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onLyricToggleClick();
                }
                break;
            case 14:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onMicrophoneClick();
                }
                break;
            case 15:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    songControlView.onListenSongsClick();
                }
                break;
            case 16:
                if (songControlView != null) {
                    flag = true;
                }
                if (flag) {
                    // Id 16 comes from toMvLayout.
                    songControlView.playMv();
                }
                break;
        }
    }

    @Override
    public void setSongControlView(@androidx.annotation.Nullable PriviNixControlView songControlView) {
        // The field is written before the flag, and handlers read it directly at click time, so a
        // new control view takes effect on the next click without waiting for executeBindings.
        this.songControlView = songControlView;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Uses the same id 11 that setVariable routes here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // either lands before the snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int int_1 = 0;
        // On a full pass, connectMicLayout becomes GONE (8) when ChannelUtils.isVariantB() or
        // isVariantH() returns true, and stays VISIBLE (0) otherwise. The checks run only on a
        // full pass, so a later change shows only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            if (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) {
                int_1 = 8;
            }
        }
        // A pass triggered only by bit 0x1 skips this block, leaving the listeners and the
        // visibility as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            dialogCloseImage.setOnClickListener(clickCallback1);
            alreadyPointLayout.setOnClickListener(clickCallback7);
            collectLayout.setOnClickListener(clickCallback12);
            colorLayout.setOnClickListener(clickCallback10);
            connectMicLayout.setOnClickListener(clickCallback14);
            connectMicLayout.setVisibility(int_1);
            listenSongLayout.setOnClickListener(clickCallback15);
            lyricSwitchLayout.setOnClickListener(clickCallback13);
            mvQualityLayout.setOnClickListener(clickCallback9);
            nextLayout.setOnClickListener(clickCallback5);
            originalSwitchLayout.setOnClickListener(clickCallback3);
            pickSongLayout.setOnClickListener(clickCallback2);
            playSwitchLayout.setOnClickListener(clickCallback4);
            resetLayout.setOnClickListener(clickCallback6);
            scoreLayout.setOnClickListener(clickCallback11);
            toMvLayout.setOnClickListener(clickCallback16);
            toneTuningLayout.setOnClickListener(clickCallback8);
        }
    }
}
