/*
 * Binds a song's name, singer and VIP status onto a player text layout, and sizes the singer text
 * for compact layouts. Setters store variables and set bits in mDirtyFlags under the object lock.
 * requestRebind later runs executeBindings, which copies and clears those bits and updates only
 * the views whose bits are set. The constructor's invalidateAll makes the first pass fill both the
 * music texts and the text size.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.MySongLyricView;
import app.musicplayer.ClassicalPlayerTextPresenter;
import app.util3.ChannelUtils;

/**
 * Dirty bits: 0x1 viewModel field change, 0x2 music set, 0x8 full invalidation. Bits 0x10 to
 * 0x80 record branches.
 */
public class SongLyricBinding extends ClassicalPlayerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 and 5 are found by view id; mapBindings fills slots 0 to 3 from the layout's
        // binding tags, making the six slots the constructor asks for.
        sViewsWithIds.put(R.id.imgAvatar, 4);
        sViewsWithIds.put(R.id.songLyricView, 5);
    }
    @androidx.annotation.NonNull
    private final AppCompatTextView vipTagView;

    public SongLyricBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SongLyricBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding tracks one observable field, the one
        // onFieldChange handles at index 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (MySongLyricView) bindings[5]
            , (MarqueeTextView) bindings[3]
            , (MarqueeTextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings read, which leaves the
        // views' tags free.
        this.rootLayout.setTag(null);
        this.vipTagView = (AppCompatTextView) bindings[2];
        this.vipTagView.setTag(null);
        this.singerNameText.setTag(null);
        this.songNameText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 from its initializer; this sets it to 0x8, so the first
        // executeBindings fills every view.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    static final int INDEX_FOR_LYRICBINDING = 0;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_FOR_LYRICBINDING :
                return onChangeLyricBinding((ClassicalPlayerTextPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyricBinding(ClassicalPlayerTextPresenter Binding, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other property id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 44 is also the id setMusic reports through notifyPropertyChanged. An id not
            // listed here returns false, which tells the caller the variable is not part of this
            // layout.
            if (44 == variableId) {
                setMusic((KGMusic) variable);
            }
            else if (11 == variableId) {
                setViewModel((ClassicalPlayerTextPresenter) variable);
            }
            else if (69 == variableId) {
                setFavorite((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ClassicalPlayerTextPresenter Binding) {
        // Unlike setMusic, this setter and setFavorite only store the value; they set no dirty bit
        // and request no rebind.
        this.viewModel = Binding;
    }
    @Override
    public void setMusic(@androidx.annotation.Nullable KGMusic Music) {
        this.music = Music;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        // Example: calling setMusic alone leaves the flags at 0x2, so executeBindings rewrites the
        // texts and the VIP tag but skips the text-size block gated by 0x8.
        super.requestRebind();
    }
    @Override
    public void setFavorite(@androidx.annotation.Nullable Boolean Vip) {
        this.favorite = Vip;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KGMusic music = this.music;
        java.lang.String musicSongName = null;
        java.lang.String musicSingerName = null;
        boolean musicIsVipSong = false;
        int musicIsVipSongViewGONEViewVISIBLE = 0;
        float modeTextSize = 0;
        // Mask 0xa combines bit 0x2 (music set) and bit 0x8 (full invalidation). A null music
        // leaves both names null and the VIP flag false, so the tag becomes GONE and both texts
        // are set to null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (music != null) {
                musicSongName = music.getSongName();
                musicIsVipSong = music.isVipSong();
                musicSingerName = music.getSingerName();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(musicIsVipSong){
                    // These branch bits go into the local copy only and are dropped when the
                    // method returns.
                    dirtyFlags |= 0x20L;
                }
                else{
                    dirtyFlags |= 0x10L;
                }
            }
        // the VIP tag is shown only for VIP songs
        musicIsVipSongViewGONEViewVISIBLE = ((musicIsVipSong) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            boolean isCompactLayout = ChannelUtils.isCompactLayout();
            if ((dirtyFlags & 0x8L) != 0) {
                if(isCompactLayout){
                    dirtyFlags |= 0x80L;
                }
                else{
                    dirtyFlags |= 0x40L;
                }
            }


        // getDimension returns the dimension converted to pixels for the current display. The size
        // is recomputed only on full invalidation, so a change in isCompactLayout shows after the
        // next invalidateAll.
        if(isCompactLayout){
            modeTextSize = singerNameText.getResources().getDimension(R.dimen.sp_12);
        }else{
            modeTextSize = singerNameText.getResources().getDimension(R.dimen.sp_18);
        }
    }
        if ((dirtyFlags & 0xaL) != 0) {
            this.vipTagView.setVisibility(musicIsVipSongViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerNameText, musicSingerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songNameText, musicSongName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.singerNameText, modeTextSize);
        }
    }
}
