/*
 * Binds one song row of a music list. Each setter stores its value, sets a dirty bit and requests
 * a rebind; executeBindings later turns those values into texts, colors, visibilities, alphas and
 * the add button's icon. The dirty mask is read and reset under the object lock, so a setter that
 * runs during a pass marks work for the next pass. Clicks on the row and its four action areas
 * arrive through ItemClickListener and ItemLongClickListener with fixed callback ids and are
 * passed on to the bound BaseMusicListView, which must be set for any click to act. The
 * constructor maps the views, builds the listeners and forces a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemLongClickListener;
import app.util3.OptionLists;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Implements both handler interfaces so the listener objects built in the constructor can call
 * back into this instance with their callback id.
 */
public class SongItemBinding5 extends ItemRvBaseMusicListBinding implements ItemClickListener.ItemClickHandler, ItemLongClickListener.ItemLongClickHandler {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Layout ids of views that have no binding expressions, mapped to their slots 14 to 21 in the
     * bindings array.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slots 3 to 6 of the bindings array are held here rather than in the base class; the VIP,
     * quality and playable tags change only with the song or on a full rebind.
     */
    @androidx.annotation.NonNull
    private final AppCompatTextView tvVipTag;

    @androidx.annotation.NonNull
    private final AppCompatTextView tvQuality;

    /**
     * Hidden when mPlaying unboxes to true, shown otherwise; updated under mask 0x104.
     */
    @androidx.annotation.NonNull
    private final AppCompatTextView tvAccompany;

    @androidx.annotation.NonNull
    private final AppCompatTextView tvPlayableTag;

    /**
     * The listener objects are built once in the constructor and attached only on a full rebind
     * (bit 0x100), which invalidateAll guarantees.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener middleClickListener;

    @androidx.annotation.Nullable
    private final View.OnLongClickListener middleLongClickListener;

    @androidx.annotation.Nullable
    private final View.OnClickListener mboundView10ClickListener;

    @androidx.annotation.Nullable
    private final View.OnClickListener mboundView12ClickListener;

    @androidx.annotation.Nullable
    private final View.OnClickListener mboundView13ClickListener;

    @androidx.annotation.Nullable
    private final View.OnClickListener mboundView9ClickListener;
    /**
     * Guarded by the object lock: setters OR bits in, and executeBindings takes and clears the
     * whole mask at once.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPlaying, 14);
        sViewsWithIds.put(R.id.llTag, 15);
        sViewsWithIds.put(R.id.ivSong, 16);
        sViewsWithIds.put(R.id.tvSong, 17);
        sViewsWithIds.put(R.id.ivMicrophone, 18);
        sViewsWithIds.put(R.id.tvMicrophone, 19);
        sViewsWithIds.put(R.id.ivDelete, 20);
        sViewsWithIds.put(R.id.tvDelete, 21);
    }


    public SongItemBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 slots: indices 0 to 13 are found through their binding tags, 14 to 21 through the ids
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Sends a variable id to its setter and returns false for an unknown id, so the caller can
        // tell it was not taken; a value of the wrong type throws ClassCastException at the cast.
        // Example: id 50 with Integer 3 calls setPosition(3).
        if (35 == variableId) {
            setSong((Song) variable);
        } else if (23 == variableId) {
            setSelected((Boolean) variable);
        } else if (21 == variableId) {
            setPlaying((Boolean) variable);
        } else if (34 == variableId) {
            setMicrophoneOn((Boolean) variable);
        } else if (30 == variableId) {
            setTagVisible((Boolean) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (54 == variableId) {
            setViewType((Integer) variable);
        } else if (67 != variableId) {
            return false;
        } else {
            setListView((BaseMusicListView) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 2 or 128, which no mask in executeBindings
        // reads.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x100 is in every mask executeBindings tests, so on its
            // own it recomputes and reapplies every view, and dropping other pending bits loses
            // nothing.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int callbackId, View view) {
        // The ids come from the constructor: 1 is the row, 3 is songLayout, 4 is addSongLayout, 5 is
        // microphoneLayout and 6 is deleteLayout. Row and songLayout both load the song.
        if (callbackId == 1) {
            // The local isMvPriority holds mSelected and isHideMv holds mPlaying; both are passed
            // boxed, so either may be null.
            Song item = this.mSong;
            Boolean isMvPriority = this.mSelected;
            BaseMusicListView listView = this.mListView;
            Boolean isHideMv = this.mPlaying;
            // Without a list view the click is ignored, here and in every branch below.
            if (listView != null) {
                listView.loadSong(item, isHideMv, isMvPriority);
            }
        } else if (callbackId != 3) {
            if (callbackId != 4) {
                if (callbackId != 5) {
                    // Ids other than 1 and 3 to 6 fall through with no effect.
                    if (callbackId == 6) {
                        Song song = this.mSong;
                        // Passed as a boxed Integer here, unlike the long-click path, which
                        // unboxes a null position to 0.
                        Integer position = this.mPosition;
                        BaseMusicListView listView = this.mListView;
                        if (listView != null) {
                            listView.removeSong(song, position);
                        }
                    }
                } else {
                    Song song = this.mSong;
                    BaseMusicListView listView = this.mListView;
                    if (listView != null) {
                        listView.refreshSong(song);
                    }
                }
            } else {
                // The menu gets the clicked view and all four Boolean flags as they are at click
                // time, not as the last binding pass saw them.
                Boolean isPlayerSong = this.mTagVisible;
                Song item = this.mSong;
                Boolean isMvPriority = this.mSelected;
                BaseMusicListView listView = this.mListView;
                Boolean isHideMv = this.mPlaying;
                Boolean isSongExist = this.mMicrophoneOn;
                if (listView != null) {
                    listView.showSongMenu(view, item, isHideMv, isMvPriority, isPlayerSong, isSongExist);
                }
            }
        } else {
            Song item = this.mSong;
            Boolean isMvPriority = this.mSelected;
            BaseMusicListView listView = this.mListView;
            Boolean isHideMv = this.mPlaying;
            if (listView != null) {
                listView.loadSong(item, isHideMv, isMvPriority);
            }
        }
    }

    @Override // app.databinding.ItemRvBaseMusicListBinding
    public void setPlaying(@androidx.annotation.Nullable Boolean IsHideMv) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 4 drives
        // tvAccompany's visibility and, together with the song, the alpha of songLayout and
        // addSongLayout.
        this.mPlaying = IsHideMv;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // app.databinding.ItemRvBaseMusicListBinding
    public void setSelected(@androidx.annotation.Nullable Boolean IsMvPriority) {
        // No mask in executeBindings tests bit 2; mSelected is read only by the click handlers, so
        // a change redraws nothing.
        this.mSelected = IsMvPriority;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /*
     * Dirty bits 0x1-0x80 mark the bound variables, 0x100 marks a full rebind;
     * the higher bits record which branch of each conditional expression was taken.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so a setter that runs while the views are
        // being updated marks bits for the next pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Song item = this.mSong;
        Boolean isHideMv = this.mPlaying;
        Boolean isSongExist = this.mMicrophoneOn;
        Boolean isPlayerSong = this.mTagVisible;
        Integer position = this.mPosition;
        Integer resType = this.mViewType;
        boolean playable;
        float accompanyAlpha;
        int playableTagVisibility;
        int vipTagVisibility;
        String highestQuality;
        String songName;
        String singerName;
        int playableCode;
        // Runs when the song changes or on a full rebind. A null song gives null texts and zero
        // codes, so both tags hide and the microphone area is dimmed.
        if ((dirtyFlags & 0x101L) != 0) {
            int hasAccompany;
            int isVipSong;
            if (item != null) {
                highestQuality = item.getHighestQuality();
                hasAccompany = item.getHasAccompany();
                songName = item.getSongName();
                playableCode = item.getPlayableCode();
                isVipSong = item.getIsVipSong();
                singerName = item.getSingerName();
            } else {
                highestQuality = null;
                songName = null;
                singerName = null;
                playableCode = 0;
                isVipSong = 0;
                hasAccompany = 0;
            }
            // Example: hasAccompany 0, playableCode 4, isVipSong 1 give microphone alpha 0.3,
            // playable tag VISIBLE (0) and VIP tag VISIBLE; any other playableCode gives GONE (8).
            boolean accompanied = hasAccompany == 1;
            playable = playableCode == 4;
            boolean vipSong = isVipSong == 1;
            if ((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= accompanied ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (playable) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= vipSong ? 16777216L : 8388608L;
            }
            accompanyAlpha = accompanied ? 1.0f : 0.3f;
            playableTagVisibility = playable ? 0 : 8;
            vipTagVisibility = vipSong ? 0 : 8;
        } else {
            highestQuality = null;
            songName = null;
            singerName = null;
            playableCode = 0;
            vipTagVisibility = 0;
            accompanyAlpha = 0.0f;
            playableTagVisibility = 0;
            playable = false;
        }
        boolean showMv;
        int mvTagVisibility;
        // safeUnbox turns a null mPlaying into false. mvTagVisibility is applied only under 0x104,
        // and showMv feeds the song alpha below.
        if ((dirtyFlags & 0x105L) != 0) {
            boolean hideMv = ViewDataBinding.safeUnbox(isHideMv);
            if ((dirtyFlags & 0x104L) != 0) {
                dirtyFlags |= hideMv ? 1073741824L : 536870912L;
            }
            mvTagVisibility = (dirtyFlags & 0x104L) != 0 && hideMv ? View.GONE : View.VISIBLE;
            showMv = !hideMv;
            if ((dirtyFlags & 0x105L) != 0) {
                if (showMv) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            showMv = false;
            mvTagVisibility = 0;
        }
        Drawable addDrawable;
        String addText;
        // A null or false mMicrophoneOn selects ic_add_song and button_add; true selects
        // ic_player_song and button_go_to.
        if ((dirtyFlags & 0x108L) != 0) {
            boolean songExist = ViewDataBinding.safeUnbox(isSongExist);
            if ((dirtyFlags & 0x108L) != 0) {
                if (songExist) {
                    dirtyFlags = dirtyFlags | 0x10000000000L | 4398046511104L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000000L | 2199023255552L;
                }
            }
            if (songExist) {
                addDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgAddSong.getContext(), R.drawable.ic_player_song);
            } else {
                addDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgAddSong.getContext(), R.drawable.ic_add_song);
            }
            addText = this.tvAddSong.getResources().getString(songExist ? R.string.button_go_to : R.string.button_add);
        } else {
            addDrawable = null;
            addText = null;
        }
        int songNameColor;
        int singerColor;
        int positionVisibility;
        int positionColor;
        // A true mTagVisible paints the position, song and singer in themeColor and makes the
        // position INVISIBLE, so it keeps its space; false uses white, whiteA for the singer, and
        // a visible position.
        if ((dirtyFlags & 0x110L) != 0) {
            boolean playerSong = ViewDataBinding.safeUnbox(isPlayerSong);
            if ((dirtyFlags & 0x110L) != 0) {
                if (playerSong) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000000L | 0x1000000000L | 274877906944L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000000L | 0x800000000L | 137438953472L;
                }
            }
            singerColor = ViewDataBinding.getColorFromResource(this.tvSingerName, !playerSong ? R.color.whiteA : R.color.themeColor);
            if (playerSong) {
                songNameColor = ViewDataBinding.getColorFromResource(this.tvSongName, R.color.themeColor);
            } else {
                songNameColor = ViewDataBinding.getColorFromResource(this.tvSongName, R.color.white);
            }
            positionVisibility = playerSong ? View.INVISIBLE : View.VISIBLE;
            positionColor = playerSong ? ViewDataBinding.getColorFromResource(this.tvPosition, R.color.themeColor) : ViewDataBinding.getColorFromResource(this.tvPosition, R.color.white);
        } else {
            positionColor = 0;
            positionVisibility = 0;
            songNameColor = 0;
            singerColor = 0;
        }
        int microphoneVisibility;
        // The tier check runs only on a full rebind, so a tier change shows only after
        // invalidateAll: VISIBLE (0) for tier one, GONE (8) otherwise.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean isTierOne = OptionLists.PlanTierChecker.isTierOne();
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= isTierOne ? 262144L : 131072L;
            }
            microphoneVisibility = isTierOne ? 0 : 8;
        } else {
            microphoneVisibility = 0;
        }
        // Records the KTV state. Bit 0x80000000000 (disabled) is what lets the view-type test
        // below run.
        if ((dirtyFlags & 0x140L) != 0 && (dirtyFlags & 0x140L) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x100000000000L;
            } else {
                dirtyFlags |= 0x80000000000L;
            }
        }
        // A null position unboxes to 0 and shows as "0".
        String positionText = (dirtyFlags & 0x120L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(position)) : null;
        boolean playableCodeZero;
        // Bit 0x2000000 is set only when mPlaying was true in this pass; the playable code is then
        // read again, and a null song keeps the value computed above.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (item != null) {
                playableCode = item.getPlayableCode();
            }
            playableCodeZero = playableCode == 0;
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (playableCodeZero) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            playableCodeZero = false;
        }
        int resTypeValue;
        boolean resTypeTwelve;
        // Runs only with KTV disabled: view type 12 sets 0x1000, any other value sets 0x800.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            resTypeValue = ViewDataBinding.safeUnbox(resType);
            resTypeTwelve = resTypeValue == 12;
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (resTypeTwelve) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            resTypeTwelve = false;
            resTypeValue = 0;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            playable = playableCode == 4;
            if ((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= playable ? 1024L : 512L;
            }
        }
        // Together with the next block, deletable is true for view type 12 or 17. Example: 17 sets
        // 0x800 and then matches here; 5 gives false and so GONE.
        boolean deletable = (dirtyFlags & 0x800L) != 0 && resTypeValue == 17;
        int resTypeVisibility;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (resTypeTwelve) {
                deletable = true;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dirtyFlags |= deletable ? 1048576L : 524288L;
            }
            resTypeVisibility = !deletable ? View.GONE : View.VISIBLE;
        } else {
            resTypeVisibility = 0;
        }
        // With mPlaying true, playable ends up true for code 0 or 4; with mPlaying false it is
        // reset, and showMv decides below.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (playableCodeZero) {
                playable = true;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= playable ? 4194304L : 2097152L;
            }
        } else {
            playable = false;
        }
        // With KTV enabled the delete area is always GONE; otherwise resTypeVisibility applies.
        // Evaluated when the view type changes or on a full rebind.
        int deleteVisibility = (dirtyFlags & 0x140L) != 0 ? (!FeatureGate.isKtvEnabled() ? resTypeVisibility : 8) : 0;
        // With the blocks that follow, songEnabled is true when mPlaying is not true or
        // playableCode is 0, 3 or 4. Example: mPlaying true with code 2 gives alpha 0.3; code 3,
        // or a null mPlaying, gives 1.0.
        boolean songEnabled = (dirtyFlags & 0x200000L) != 0 && playableCode == 3;
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (playable) {
                songEnabled = true;
            }
        } else {
            songEnabled = false;
        }
        float songAlpha;
        if ((dirtyFlags & 0x105L) != 0) {
            if (showMv) {
                songEnabled = true;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                dirtyFlags |= songEnabled ? 17179869184L : 8589934592L;
            }
            songAlpha = songEnabled ? 1.0f : 0.3f;
        } else {
            songAlpha = 0.0f;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgAddSong, addDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddSong, addText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listeners are final, so attaching them once per full rebind is enough; the
            // microphone visibility also changes only in this pass.
            this.itemLayout.setOnClickListener(this.middleClickListener);
            this.itemLayout.setOnLongClickListener(this.middleLongClickListener);
            this.addSongLayout.setOnClickListener(this.mboundView9ClickListener);
            this.deleteLayout.setOnClickListener(this.mboundView12ClickListener);
            this.microphoneLayout.setOnClickListener(this.mboundView10ClickListener);
            this.microphoneLayout.setVisibility(microphoneVisibility);
            this.songLayout.setOnClickListener(this.mboundView13ClickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.tvVipTag.setVisibility(vipTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuality, highestQuality);
            this.tvPlayableTag.setVisibility(playableTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, singerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, songName);
            // setAlpha needs API level 11, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.microphoneLayout.setAlpha(accompanyAlpha);
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.tvAccompany.setVisibility(mvTagVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.addSongLayout.setAlpha(songAlpha);
            this.songLayout.setAlpha(songAlpha);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.deleteLayout.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, positionText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.tvPosition.setTextColor(positionColor);
            this.tvPosition.setVisibility(positionVisibility);
            this.tvSingerName.setTextColor(singerColor);
            this.tvSongName.setTextColor(songNameColor);
        }
    }

    @Override // app.databinding.ItemRvBaseMusicListBinding
    public void setTagVisible(@androidx.annotation.Nullable Boolean IsPlayerSong) {
        // Bit 16 recolors the position, song and singer texts and toggles the position's
        // visibility.
        this.mTagVisible = IsPlayerSong;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override // app.databinding.ItemRvBaseMusicListBinding
    public void setMicrophoneOn(@androidx.annotation.Nullable Boolean IsSongExist) {
        // Bit 8 swaps the add button's icon and label.
        this.mMicrophoneOn = IsSongExist;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override // app.databinding.ItemRvBaseMusicListBinding
    public void setSong(@androidx.annotation.Nullable Song Item) {
        // Bit 1 recomputes every song-derived text and tag and, together with mPlaying, the song
        // alpha.
        this.mSong = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // app.databinding.ItemRvBaseMusicListBinding
    public void setPosition(@androidx.annotation.Nullable Integer Position) {
        // Bit 32 updates only the position text.
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override // app.databinding.ItemRvBaseMusicListBinding
    public void setViewType(@androidx.annotation.Nullable Integer ResType) {
        // Bit 64 affects only the delete area, and only while KTV is disabled.
        this.mViewType = ResType;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override // app.databinding.ItemRvBaseMusicListBinding
    public void setListView(@androidx.annotation.Nullable BaseMusicListView ViewModel) {
        // No executeBindings mask tests bit 128: the list view is read only at click time, so
        // setting it redraws nothing.
        this.mListView = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override // app.ui.listener.ItemLongClickListener.ItemLongClickHandler
    public final boolean onItemLongClick(int callbackId, View view) {
        // A long click on the row (id 2) ignores the callback id and always tries to remove the
        // song; a null position unboxes to 0. Returns removeSong's result, or false when there is
        // no list view.
        Song song = this.mSong;
        Integer position = this.mPosition;
        BaseMusicListView listView = this.mListView;
        if (listView != null) {
            return listView.removeSong(song, ViewDataBinding.safeUnbox(position));
        }
        return false;
    }

    private SongItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FocusLinearLayout. The base class gets 0 as its count of observable
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[16], (FocusLinearLayout) bindings[0], (LinearLayout) bindings[15], (FocusRelativeLayout) bindings[9], (FocusRelativeLayout) bindings[13], (FocusRelativeLayout) bindings[12], (FocusRelativeLayout) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[21], (TextView) bindings[19], (AppCompatTextView) bindings[1], (MarqueeTextView) bindings[7], (AppCompatTextView) bindings[17], (MarqueeTextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.imgAddSong.setTag(null);
        this.itemLayout.setTag(null);
        this.tvVipTag = (AppCompatTextView) bindings[3];
        this.tvVipTag.setTag(null);
        this.tvQuality = (AppCompatTextView) bindings[4];
        this.tvQuality.setTag(null);
        this.tvAccompany = (AppCompatTextView) bindings[5];
        this.tvAccompany.setTag(null);
        this.tvPlayableTag = (AppCompatTextView) bindings[6];
        this.tvPlayableTag.setTag(null);
        this.addSongLayout.setTag(null);
        this.deleteLayout.setTag(null);
        this.microphoneLayout.setTag(null);
        this.songLayout.setTag(null);
        this.tvAddSong.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // Each listener carries the callback id that onItemClick dispatches on; executeBindings
        // attaches id 4 to addSongLayout and id 3 to songLayout, whatever the field names suggest.
        this.middleClickListener = new ItemClickListener(this, 1);
        this.middleLongClickListener = new ItemLongClickListener(this, 2);
        this.mboundView10ClickListener = new ItemClickListener(this, 5);
        this.mboundView12ClickListener = new ItemClickListener(this, 6);
        this.mboundView13ClickListener = new ItemClickListener(this, 3);
        this.mboundView9ClickListener = new ItemClickListener(this, 4);
        // Replaces the -1 above with bit 0x100 and requests the first binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
