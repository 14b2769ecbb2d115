/*
 * Binds the lyric panel of the player: a singer photo switcher, playing image, song name, lyric
 * view, title and subtitle. A full rebind sizes the lyric container, playing image and song-name
 * text from dimension resources chosen by ChannelUtils.isVariantO(). It also shows the title only
 * when FeatureGate.isKtvEnabled() is true. setSong stores a KGMusic and marks bit 2, after which
 * the subtitle is shown only for a VIP song. The SingerPhotoPresenter is stored without starting a
 * bind.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.musicplayer.SingerPhotoPresenter;
import app.binding.BindingAdapters;
import app.util2.FeatureGate;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.ui.player.widget.PriviNixLyricView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.TitleTextView;

public class SongLyricBinding4 extends MusicPlayerSingerPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 is a player view-model field change, 2 is a song change and 4 is a full
     * rebind. Bits 8 and up only record which branch was taken.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout lyricContainer;
    @NonNull
    private final AppCompatTextView tvSubtitle;
    @NonNull
    private final TitleTextView titleView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSwitcher, 6);
        sViewsWithIds.put(R.id.llLyricView, 7);
        // Slots 6 to 8 hold views that have ids only. Slots 0 to 5 are the root and the bound
        // views, 9 slots in all.
        sViewsWithIds.put(R.id.songLyricView, 8);
    }

    public SongLyricBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(SingerPhotoPresenter mPlayerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 maps to the player view model and 44 to the song. 44 is also the id that setSong
        // notifies.
        if (11 == variableId) {
            setPlayerViewModel((SingerPhotoPresenter) variable);
        } else if (44 == variableId) {
            setSong((KGMusic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SingerPhotoPresenter) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setPlayerViewModel(@Nullable SingerPhotoPresenter mPlayerViewModel) {
        // Only stores the presenter. It sets no dirty bit, registers nothing and requests no
        // rebind, so a new presenter changes no view by itself.
        this.mPlayerViewModel = mPlayerViewModel;
    }

    @Override
    public void setSong(@Nullable KGMusic music2) {
        this.mSong = music2;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        float songSize;
        float lyricHeight;
        float titleSize;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        KGMusic music2 = this.mSong;
        // Sizes are resolved only on a full rebind. Otherwise they stay 0, and the later bit-4
        // test skips the setters that would use them.
        if ((dirtyFlags & 4) != 0) {
            boolean oKg = ChannelUtils.isVariantO();
            if ((dirtyFlags & 4) != 0) {
                dirtyFlags |= FeatureGate.isKtvEnabled() ? 256L : 128L;
            }
            if ((dirtyFlags & 4) != 0) {
                dirtyFlags = oKg ? dirtyFlags | 64 | 1024 | 4096 : dirtyFlags | 32 | 512 | 2048;
            }
            // For example, with isVariantO() true the container gets dp_26, the playing image
            // dp_18 and the name sp_16. With it false they get dp_46, dp_23 and sp_22.
            songSize = this.lyricContainer.getResources().getDimension(oKg ? R.dimen.dp_26 : R.dimen.dp_46);
            lyricHeight = this.playingImage.getResources().getDimension(oKg ? R.dimen.dp_18 : R.dimen.dp_23);
            if (oKg) {
                titleSize = this.songNameText.getResources().getDimension(R.dimen.sp_16);
            } else {
                titleSize = this.songNameText.getResources().getDimension(R.dimen.sp_22);
            }
        } else {
            songSize = 0.0f;
            lyricHeight = 0.0f;
            titleSize = 0.0f;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. These are the raw values that setVisibility
        // receives below.
        int subTitleVisibleGone = 0;
        if ((dirtyFlags & 6) != 0) {
            // A null song counts as not VIP, so its subtitle is hidden. Mask 6 means a song change
            // or a full rebind: after setSong alone the flags are 2, so the subtitle updates and
            // the sizes are left as they were.
            boolean subTitleVisible = music2 != null ? music2.isVipSong() : false;
            dirtyFlags |= subTitleVisible ? 16L : 8L;
            if (!subTitleVisible) {
                subTitleVisibleGone = 8;
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // lyricHeight is passed for both sizes, so the playing image is square. The container
            // gets songSize with 0 as its second value.
            BindingAdapters.setViewSize(this.playingImage, lyricHeight, lyricHeight);
            // isKtvEnabled() is read again here instead of being taken from the recorded bits.
            this.titleView.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            BindingAdapters.setViewSize(this.lyricContainer, songSize, 0.0f);
            TextViewBindingAdapter.setTextSize(this.songNameText, titleSize);
        }
        if ((dirtyFlags & 6) != 0) {
            this.tvSubtitle.setVisibility(subTitleVisibleGone);
        }
    }

    private SongLyricBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (NewSingerPhotoImageSwitcher) bindings[6], (AppCompatImageView) bindings[3], (LinearLayout) bindings[7], (RelativeLayout) bindings[0], (PriviNixLyricView) bindings[8], (MarqueeTextView) bindings[4]);
        // All bits stay set until invalidateAll replaces them with 4.
        this.mDirtyFlags = -1L;
        this.playingImage.setTag(null);
        // titleView, lyricContainer and tvSubtitle are fields of this class only. The other views
        // came in through the parent constructor.
        this.titleView = (TitleTextView) bindings[1];
        this.titleView.setTag(null);
        this.lyricContainer = (LinearLayout) bindings[2];
        this.lyricContainer.setTag(null);
        this.tvSubtitle = (AppCompatTextView) bindings[5];
        this.tvSubtitle.setTag(null);
        this.rootLayout.setTag(null);
        this.songNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
