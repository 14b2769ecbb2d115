/*
 * Binds a layout whose logo size and tip text size depend on whether the screen is small, and
 * wires two click listeners to a MusicPlayerFragment held as playerData. setPlayerData registers
 * the fragment for observation, sets bit 0x1 and requests a rebind. executeBindings writes views
 * only when the initial-bind bit 4 is pending. onItemClick forwards each click to the fragment,
 * choosing the action by the listener's source id.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import androidx.databinding.DataBindingComponent;
import app.musicplayer.MusicPlayerFragment;
import app.util3.ChannelUtils;

public class MusicPlayerBinding extends FragPlayerMusicBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions go to slots 3 to 5. Slots 0 to 2 come from binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(com.zaltatro.tv.R.id.rlRoot, 3);
        sViewsWithIds.put(com.zaltatro.tv.R.id.playerControl, 4);
        sViewsWithIds.put(com.zaltatro.tv.R.id.playerGestureView, 5);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll call replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.qs.kugou.tv.widget.FocusRelativeLayout playerRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener gestureClickListener;
    @Nullable
    private final android.view.View.OnClickListener controlClickListener;

    public MusicPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MusicPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView) bindings[4]
            , (com.qs.kugou.tv.widget.PlayerGestureView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[1]
            );
        this.logoImage.setTag(null);
        this.playerRootLayout = (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[0];
        this.playerRootLayout.setTag(null);
        this.vipTip2.setTag(null);
        setRootTag(root);
        // listeners
        gestureClickListener = new app.ui.listener.ItemClickListener(this, 1);
        controlClickListener = new app.ui.listener.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the initial-bind bit, the only bit that executeBindings uses to decide
                // whether to write views.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (69 == variableId) {
            setShowVipTip((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setPlayerData((app.musicplayer.MusicPlayerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowVipTip(@Nullable java.lang.Boolean Vip) {
        this.showVipTip = Vip;
    }
    @Override
    public void setPlayerData(@Nullable app.musicplayer.MusicPlayerFragment Binding) {
        // Moves observation slot 0 to the new fragment so its field changes reach onFieldChange.
        // Passing null drops the registration.
        updateRegistration(0, Binding);
        this.playerData = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onControlFieldChanged((app.musicplayer.MusicPlayerFragment) object, fieldId);
        }
        return false;
    }
    private boolean onControlFieldChanged(app.musicplayer.MusicPlayerFragment Binding, int fieldId) {
        // Only field id 0 marks bit 0x1. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty bits: 0x1 playerData, 0x4 initial bind
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swapping under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long initFlags = dirtyFlags & 4L;
        float logoShortSide = 0.0F;
        float vipTipTextSize;
        float logoLongSide;
        if (initFlags != 0L) {
            // isSmallScreen is read once per initial pass. A small screen gives sp_10 tip text and
            // a dp_26 by dp_96 logo, and any other screen gives sp_16 and dp_31 by dp_101.
            // getDimension returns pixel values as floats.
            boolean smallScreen = ChannelUtils.isSmallScreen();
            if (initFlags != 0L) {
                long combinedFlags;
                long branchFlag;
                if (smallScreen) {
                    combinedFlags = dirtyFlags | 0x10L | 0x40L;
                    branchFlag = 256L;
                } else {
                    combinedFlags = dirtyFlags | 8L | 0x20L;
                    branchFlag = 128L;
                }
                dirtyFlags = combinedFlags | branchFlag;
            }
            vipTipTextSize = vipTip2.getResources().getDimension(smallScreen ? R.dimen.sp_10 : R.dimen.sp_16);
            logoShortSide = logoImage.getResources().getDimension(smallScreen ? R.dimen.dp_26 : R.dimen.dp_31);
            Resources resources;
            int sizeId;
            if (smallScreen) {
                resources = logoImage.getResources();
                sizeId = R.dimen.dp_96;
            } else {
                resources = logoImage.getResources();
                sizeId = R.dimen.dp_101;
            }
            logoLongSide = resources.getDimension(sizeId);
        } else {
            logoLongSide = 0.0F;
            vipTipTextSize = 0.0F;
        }
        // Every write sits under bit 4, so the listeners and sizes are applied on the initial pass
        // or after invalidateAll. The 0x1 pass that setPlayerData triggers changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
            app.binding.BindingAdapters.setViewSize(this.logoImage, logoShortSide, logoLongSide);
            this.playerRootLayout.setOnClickListener(gestureClickListener);
            this.vipTip2.setOnClickListener(controlClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.vipTip2, vipTipTextSize);
        }
    }

    // routes clicks from the item click listeners to the player by source id
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The fragment is read at click time, so a click before setPlayerData, or after it was set
        // to null, does nothing. Any id other than 1 or 2 is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MusicPlayerFragment playerData = this.playerData;
                if (playerData != null) {
                    playerData.openVipPage();
                }
            }
        } else {
            MusicPlayerFragment playerData = this.playerData;
            if (playerData != null) {
                playerData.hideControls();
            }
        }
    }

}
