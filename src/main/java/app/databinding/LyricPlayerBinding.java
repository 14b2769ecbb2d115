/*
 * Drives two views of a song player layout. A title is shown only when FeatureGate.isKtvEnabled()
 * returns true, and a VIP tag is shown only for a song whose isVipSong() is true. Of the eight
 * mapped views, six go to the superclass and two are kept here. setSong sets dirty bit 0x2 and
 * requests a rebind, and invalidateAll sets bit 0x4. executeBindings takes and clears the bits
 * under the lock, then updates each view only when its bits are set. The player view model is only
 * stored. Its change callbacks set bit 0x1, which no view update tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.ui.player.widget.PriviNixLyricView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.musicplayer.SingerPhotoPresenter;
import app.util2.FeatureGate;

public class LyricPlayerBinding extends MusicPlayerSingerPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts        sIncludes                    = null;
    @Nullable
    private static final SparseIntArray                         sViewsWithIds               = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.imageSwitcher, 3);
        sViewsWithIds.put(R.id.llLyricView, 4);
        sViewsWithIds.put(R.id.songLyricView, 5);
        sViewsWithIds.put(R.id.imgPlaying, 6);
        sViewsWithIds.put(R.id.tvSongName, 7);
    }
    // views
    @NonNull
    private final TitleTextView     mTitle;
    @NonNull
    private final AppCompatTextView mVipTag;

    /**
     * Holds -1 until the constructor's invalidateAll narrows it to 0x4.
     */
    private long                                mDirtyFlags                 = -1L;

    public LyricPlayerBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: 0 to 2 are found by tag and 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LyricPlayerBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // One observed local field, the SingerPhotoPresenter in slot 0. The root RelativeLayout
        // comes from slot 0 of the array, and the rest come from the id-mapped slots.
        super(bindingComponent, root, 1
                , (NewSingerPhotoImageSwitcher) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (PriviNixLyricView) bindings[5]
                , (MarqueeTextView) bindings[7]
        );
        this.mTitle = (TitleTextView) bindings[1];
        this.mTitle.setTag(null);
        this.mVipTag = (AppCompatTextView) bindings[2];
        this.mVipTag.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true. Other ids are ignored.
     */
    private boolean onBindingChanged(SingerPhotoPresenter mPlayerViewModel, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through to false, so the caller can tell this layout lacks the
        // variable.
        switch(variableId) {
            // Variable 44 is the mSong and 11 the player model. Any other id returns false.
            case 44 :
                setSong((KGMusic) variable);
                return true;
            case 11 :
                setPlayerViewModel((SingerPhotoPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBindingChanged((SingerPhotoPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPlayerViewModel(@Nullable SingerPhotoPresenter mPlayerViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mPlayerViewModel = mPlayerViewModel;
    }

    @Override
    public void setSong(@Nullable KGMusic mSong) {
        this.mSong = mSong;
        synchronized (this) {
            // Bit 0x2 makes the next pass recompute the VIP tag's visibility.
            // notifyPropertyChanged(44) informs listeners of the song property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setSong racing with this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean songIsVipSong = false;
        KGMusic mSong = this.mSong;
        int songIsVipSongViewVISIBLEViewGONE = 0;

        // 0x6 is the mSong (0x2) or invalidate-all (0x4). A null mSong counts as non-VIP, so the tag
        // is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mSong != null) {
                songIsVipSong = mSong.isVipSong();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (songIsVipSong) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: a VIP song gives VISIBLE. A non-VIP song or a null song gives GONE.
            songIsVipSongViewVISIBLEViewGONE = songIsVipSong ? View.VISIBLE : View.GONE;
        }
        // The gate is read only when bit 0x4 is set. The title visibility is therefore decided on
        // the first pass and after invalidateAll, and never after setSong alone.
        if ((dirtyFlags & 0x4L) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // VISIBLE when the gate returns true, GONE when it returns false.
            this.mTitle.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only under mask 0x6, so a pass triggered by bit 0x1 alone leaves the tag as
            // it was.
            this.mVipTag.setVisibility(songIsVipSongViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mPlayerViewModel
        flag 1 (0x2L): mSong
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
