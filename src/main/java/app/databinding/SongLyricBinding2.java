/*
 * Concrete ClassicalPlayerBinding that shows the current song's name, singer and VIP tag alongside
 * a lyric view. The constructor maps six view slots, passes five of them to the superclass and
 * keeps the VIP tag view itself. setVariable routes ids 44, 11 and 69 to setMusic, setViewModel
 * and setFavorite, and only setMusic sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock. When bit 2 (music changed) or bit 8 (full invalidation) is
 * set, it reads the KGMusic fields and writes the three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.musicplayer.ClassicalPlayerTextPresenter;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.MySongLyricView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SongLyricBinding2 extends ClassicalPlayerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final AppCompatTextView vipTagView;

    static {
        sViewsWithIds.put(R.id.imgAvatar, 4);
        // Only the avatar and the lyric view are found by id; slots 0 to 3 are located through
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.songLyricView, 5);
    }

    public SongLyricBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeBinding(ClassicalPlayerTextPresenter textPresenter, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 marks a change on observable slot 0. executeBindings tests only mask 10 (bits
            // 2 and 8), so this bit alone updates nothing.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (44 == variableId) {
            setMusic((KGMusic) variable);
            return true;
        } else if (11 == variableId) {
            setViewModel((ClassicalPlayerTextPresenter) variable);
            return true;
        } else if (69 != variableId) {
            return false;
        } else {
            setFavorite((Boolean) variable);
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 8, which falls inside mask 10, so a full
            // invalidation rewrites all three bound views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBinding((ClassicalPlayerTextPresenter) object, fieldId);
    }

    @Override // app.databinding.ClassicalPlayerBinding
    public void setViewModel(@Nullable ClassicalPlayerTextPresenter textPresenter) {
        // Stores the presenter without a dirty bit or rebind request; the views written by
        // executeBindings depend only on music.
        this.viewModel = textPresenter;
    }

    @Override // app.databinding.ClassicalPlayerBinding
    public void setMusic(@Nullable com.zaltatro.ultimatetv.framework.entity.KGMusic music) {
        this.music = music;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override // app.databinding.ClassicalPlayerBinding
    public void setFavorite(@Nullable Boolean bool) {
        // The value goes to the favorite field with no dirty bit, since executeBindings never reads it.
        this.favorite = bool;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        String songName;
        boolean vipSong;
        int visibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zaltatro.ultimatetv.framework.entity.KGMusic kGMusic = this.music;
        String singerName = null;
        if ((flags & 10) != 0) {
            if (kGMusic != null) {
                songName = kGMusic.getSongName();
                vipSong = kGMusic.isVipSong();
                singerName = kGMusic.getSingerName();
            } else {
                // A null music leaves songName and singerName null and vipSong false, so both
                // texts are cleared and the VIP tag is hidden.
                songName = null;
                vipSong = false;
            }
            if ((flags & 10) != 0) {
                flags |= vipSong ? 32L : 16L;
            }
            // A VIP song gives visibility 0 (VISIBLE); any other song gives 8 (GONE).
            visibility = vipSong ? 0 : 8;
        } else {
            visibility = 0;
            songName = null;
        }
        if ((flags & 10) != 0) {
            // Example: setMusic with a VIP song leaves flags = 2. Since 2 & 10 is nonzero, the tag
            // is shown and both texts take that song's values.
            this.vipTagView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.singerNameText, singerName);
            TextViewBindingAdapter.setText(this.songNameText, songName);
        }
    }

    private SongLyricBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[4], (RelativeLayout) bindings[0], (MySongLyricView) bindings[5], (MarqueeTextView) bindings[3], (MarqueeTextView) bindings[1]);
        vipTagView = (AppCompatTextView) bindings[2];
        vipTagView.setTag(null);
        this.rootLayout.setTag(null);
        singerNameText.setTag(null);
        songNameText.setTag(null);
        setRootTag(view);
        // The dirty field starts at -1, but this call replaces it with 8 before the first pass.
        invalidateAll();
    }
}
