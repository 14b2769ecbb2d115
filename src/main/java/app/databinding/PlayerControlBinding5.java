/*
 * Concrete binding over FragPlayerMusicBinding for the music player screen: a root click layer,
 * the player control view, a logo, a gesture view and a VIP tip. It also acts as the click
 * handler, with two ItemClickListener objects built in the constructor routing root and tip clicks
 * back to onItemClick, which forwards to the current MusicPlayerFragment if one is set.
 * setPlayerData registers the fragment as observable field 0, so its later changes come back
 * through onFieldChange. The listeners are attached to the views only in executeBindings, on the
 * pass caused by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import app.musicplayer.MusicPlayerFragment;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 1 marks a playerData change, and 4 a full invalidation. Slot 0 is the root held in
 * rlRoot, and slot 1, found by its binding tag, is passed as vipTip2.
 */
public class PlayerControlBinding5 extends FragPlayerMusicBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @NonNull
    private final FocusRelativeLayout rlRoot;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRoot, 2);
        sViewsWithIds.put(R.id.playerControl, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.playerGestureView, 5);
    }

    public PlayerControlBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: 0 is the root, 1 is vipTip2, and 2 to 5 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, sViewsWithIds));
    }

    private boolean onChangeViewModel(MusicPlayerFragment musicPlayerFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Id 11 carries the MusicPlayerFragment and id 69 the VIP-tip flag; the cast to Boolean
        // throws ClassCastException if another type arrives under 69.
        if (11 == variableId) {
            this.setPlayerData((MusicPlayerFragment) object);
        } else {
            if (69 != variableId) {
                return false;
            }
            this.setShowVipTip((Boolean) object);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    // Source 1 is the root layout, source 2 the VIP tip view.
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Reads the field into a local before the null check, so one value is both tested
                // and used.
                MusicPlayerFragment playerData = this.playerData;
                if (playerData != null) {
                    playerData.hideControls();
                }
                break;
            }
            case 2: {
                MusicPlayerFragment playerData = this.playerData;
                if (playerData != null) {
                    playerData.openVipPage();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                break;
            }
        }
        return this.onChangeViewModel((MusicPlayerFragment) object, fieldId);
    }

    @Override
    public void setPlayerData(@Nullable MusicPlayerFragment musicPlayerFragment) {
        // Registering under local field 0 makes onFieldChange receive this fragment's change
        // notifications.
        this.updateRegistration(0, musicPlayerFragment);
        this.playerData = musicPlayerFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding that property 11 changed, then requests a pass; that
        // pass finds only bit 1 and changes no view, because executeBindings checks bit 4 alone.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setShowVipTip(@Nullable Boolean showVipTip) {
        this.showVipTip = showVipTip;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 4, so the first pass attaches both
        // listeners; a later setPlayerData leaves the flags at 1, and 1 & 4 is 0, so the listeners
        // are not set again.
        if ((dirtyFlags & 4) != 0) {
            this.rlRoot.setOnClickListener(this.firstClickListener);
            this.vipTip2.setOnClickListener(this.secondClickListener);
        }
    }

    private PlayerControlBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[4], (NewMusicPlayerControlView) bindings[3], (PlayerGestureView) bindings[5], (FrameLayout) bindings[2], (FocusTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rlRoot = (FocusRelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.vipTip2.setTag(null);
        this.setRootTag(view);
        // The listeners are created after super has filled the view fields but before
        // invalidateAll, so the first binding pass finds them non-null.
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        this.invalidateAll();
    }
}
