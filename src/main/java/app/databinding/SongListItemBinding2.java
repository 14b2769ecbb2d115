/*
 * Binds one song row of a music list: the song's data and the row's flags (playing, selected, tag
 * visible, microphone on, position, view type, list view) set the text, colors, visibility, sizes
 * and alpha of the row's views, and the row's clicks are passed to the list view. Each setter
 * stores its value, sets a bit in a dirty mask under the object lock and requests a rebind.
 * executeBindings then takes and clears the mask and updates only the view groups whose input bits
 * are set. The constructor calls invalidateAll, which sets bit 0x100; every update block tests
 * that bit, so the first pass fills every view and attaches the listeners. A click reaches
 * onItemClick or onItemLongClick with a source id, and that id picks which list view method is
 * called with the current field values.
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

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.binding.BindingAdapters;
import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemLongClickListener;
import app.util3.ChannelUtils;
import app.util3.OptionLists;
import androidx.databinding.DataBindingComponent;

public class SongListItemBinding2 extends ItemRvBaseMusicListBinding implements ItemClickListener.ItemClickHandler, ItemLongClickListener.ItemLongClickHandler {

    /**
     * There are no included layouts, so mapBindings finds views only by their binding tags and by
     * the ids in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the llTag view id to binding slot 21. That view is found by id rather than by tag, and
     * it is passed to the superclass as the LinearLayout argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTag, 21);
    }

    /**
     * Dirty bits: 1 song, 2 selected, 4 playing, 8 microphone on, 0x10 tag visible, 0x20 position,
     * 0x40 view type, 0x80 list view, 0x100 full rebind. The field starts with every bit set, and
     * invalidateAll in the constructor then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * No setter sets this mask; invalidateAll and executeBindings only reset it to zero, so each
     * pass works on a fresh local copy.
     */
    private long mDirtyFlags2 = -1L;

    /**
     * The four tag text views in slots 4 to 7 are held here and not by the superclass;
     * executeBindings shows, hides or fills each of them from the song.
     */
    @NonNull
    private final AppCompatTextView mQualityTag;
    @NonNull
    private final AppCompatTextView mQualityText;
    @NonNull
    private final AppCompatTextView mVipTag;
    @NonNull
    private final AppCompatTextView mPlayableTag;

    /**
     * The click callbacks are built once in the constructor, and each carries the source id that
     * onItemClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallbackOne;
    @Nullable
    private final View.OnClickListener mCallbackTwo;
    @Nullable
    private final View.OnClickListener mCallbackThree;
    @Nullable
    private final View.OnClickListener mCallbackFour;
    @Nullable
    private final View.OnClickListener mCallbackFive;
    /**
     * Carries source id 2, and it ends in onItemLongClick.
     */
    @Nullable
    private final View.OnLongClickListener mLongClickCallback;

    /**
     * Resolves the 22 binding slots from the inflated root, then hands them to the private
     * constructor.
     */
    public SongListItemBinding2(@Nullable DataBindingComponent bc, @NonNull View root) {
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the superclass expects; slots 4 to 7 are kept in this
     * class's own fields.
     */
    private SongListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[10]
                , (FocusLinearLayout) bindings[0]
                , (LinearLayout) bindings[21]
                , (FocusRelativeLayout) bindings[12]
                , (FocusRelativeLayout) bindings[18]
                , (FocusRelativeLayout) bindings[15]
                , (FocusRelativeLayout) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[20]
                , (TextView) bindings[17]
                , (AppCompatTextView) bindings[1]
                , (MarqueeTextView) bindings[8]
                , (AppCompatTextView) bindings[11]
                , (MarqueeTextView) bindings[3]
        );
        // Clears the tags that data binding put on these views to find them during mapBindings.
        this.imgPlaying.setTag(null);
        this.imgAddSong.setTag(null);
        this.imgDelete.setTag(null);
        this.imgMicrophone.setTag(null);
        this.imgSong.setTag(null);
        this.itemLayout.setTag(null);
        this.mQualityTag = (AppCompatTextView) bindings[4];
        this.mQualityTag.setTag(null);
        this.mQualityText = (AppCompatTextView) bindings[5];
        this.mQualityText.setTag(null);
        this.mVipTag = (AppCompatTextView) bindings[6];
        this.mVipTag.setTag(null);
        this.mPlayableTag = (AppCompatTextView) bindings[7];
        this.mPlayableTag.setTag(null);
        this.addSongLayout.setTag(null);
        this.deleteLayout.setTag(null);
        this.microphoneLayout.setTag(null);
        this.songLayout.setTag(null);
        this.tvAddSong.setTag(null);
        this.tvDelete.setTag(null);
        this.tvMicrophone.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSong.setTag(null);
        this.tvSongName.setTag(null);
        // Ties the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Source ids by view, as wired in executeBindings: songLayout 3, addSongLayout 4,
        // itemLayout 1, microphoneLayout 5, deleteLayout 6.
        this.mCallbackOne = new ItemClickListener(this, 3);
        this.mCallbackTwo = new ItemClickListener(this, 4);
        this.mCallbackThree = new ItemClickListener(this, 1);
        this.mCallbackFour = new ItemClickListener(this, 5);
        this.mCallbackFive = new ItemClickListener(this, 6);
        this.mLongClickCallback = new ItemLongClickListener(this, 2);
        // Must run last, after the callbacks exist: the first full pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (35 == variableId) {
            setSong((Song) value);
        } else if (23 == variableId) {
            setSelected((Boolean) value);
        } else if (21 == variableId) {
            setPlaying((Boolean) value);
        } else if (34 == variableId) {
            setMicrophoneOn((Boolean) value);
        } else if (30 == variableId) {
            setTagVisible((Boolean) value);
        } else if (50 == variableId) {
            setPosition((Integer) value);
        } else if (54 == variableId) {
            setViewType((Integer) value);
        } else if (67 == variableId) {
            setListView((BaseMusicListView) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlags2 != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
            this.mDirtyFlags2 = 0L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        Song song;
        Boolean isMvPriority;
        BaseMusicListView listView;
        switch (sourceId) {
            // Ids 1 (the whole row) and 3 (songLayout) do the same thing: they load the song,
            // passing the playing flag and then the selected flag.
            case 1: {
                song = this.mSong;
                isMvPriority = this.mSelected;
                listView = this.mListView;
                Boolean isHideMv = this.mPlaying;
                boolean viewModelNotNull = listView != null;
                if (viewModelNotNull) {
                    listView.loadSong(song, isHideMv, isMvPriority);
                }
                break;
            }
            case 3: {
                song = this.mSong;
                isMvPriority = this.mSelected;
                listView = this.mListView;
                Boolean isHideMv = this.mPlaying;
                boolean viewModelNotNull = listView != null;
                if (viewModelNotNull) {
                    listView.loadSong(song, isHideMv, isMvPriority);
                }
                break;
            }
            // Id 4, from addSongLayout, passes the clicked view and the song together with the
            // playing, selected, tag-visible and microphone-on values.
            case 4: {
                Boolean isPlayerSong = this.mTagVisible;
                song = this.mSong;
                isMvPriority = this.mSelected;
                listView = this.mListView;
                Boolean isHideMv = this.mPlaying;
                Boolean isSongExist = this.mMicrophoneOn;
                boolean viewModelNotNull = listView != null;
                if (viewModelNotNull) {
                    listView.showSongMenu(
                            callbackArg_0, song, isHideMv, isMvPriority, isPlayerSong,
                            isSongExist
                    );
                }
                break;
            }
            // Id 5 comes from microphoneLayout.
            case 5: {
                song = this.mSong;
                listView = this.mListView;
                boolean viewModelNotNull = listView != null;
                if (viewModelNotNull) {
                    listView.refreshSong(song);
                }
                break;
            }
            // Id 6 comes from deleteLayout. It passes the boxed position, which is null if
            // setPosition was never called with a value.
            case 6: {
                song = this.mSong;
                Integer pos = this.mPosition;
                listView = this.mListView;
                boolean viewModelNotNull = listView != null;
                if (viewModelNotNull) {
                    listView.removeSong(song, pos);
                }
                break;
            }
        }
    }

    @Override
    public void setPlaying(@Nullable Boolean variable) {
        this.mPlaying = variable;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean variable) {
        this.mSelected = variable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags2 = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0L;
        }
        // Every field is read once, after the mask is taken, so the whole pass uses one consistent
        // set of values.
        Song item = this.mSong;
        Boolean isHideMv = this.mPlaying;
        Boolean isSongExist = this.mMicrophoneOn;
        Boolean isPlayerSong = this.mTagVisible;
        Integer position = this.mPosition;
        Integer resType = this.mViewType;

        // Mask 0x101 means the song changed or a full rebind is due.
        long itemDirty = dirtyFlags & 0x101L;
        float microphoneLayoutAlpha;
        String songName;
        int vipTagVisibility;
        String highestQuality;
        int playableTagVisibility;
        String singerName;
        int playableCode;
        boolean playableCodeMatch;
        if (itemDirty != 0L) {
            int hasAccompany;
            int isVipSong;
            // A null song gives code 0, flags 0 and null texts, so the quality and playable tags
            // are hidden and the texts are cleared.
            if (item != null) {
                highestQuality = item.getHighestQuality();
                hasAccompany = item.getHasAccompany();
                songName = item.getSongName();
                playableCode = item.getPlayableCode();
                isVipSong = item.getIsVipSong();
                singerName = item.getSingerName();
            } else {
                playableCode = 0;
                isVipSong = 0;
                hasAccompany = 0;
                highestQuality = null;
                songName = null;
                singerName = null;
            }
            boolean accompanied = hasAccompany == 1;
            playableCodeMatch = playableCode == 4;
            boolean vipSong = isVipSong == 1;
            if (itemDirty != 0L) {
                // These ORs only change the local copy of the mask; that copy is dropped at the
                // end of the pass.
                dirtyFlags |= accompanied ? 0x1000000000000000L : 0x800000000000000L;
            }
            if ((dirtyFlags & 0x101L) != 0L) {
                if (playableCodeMatch) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x101L) != 0L) {
                dirtyFlags |= vipSong ? 0x4000000000L : 0x2000000000L;
            }
            // Accompaniment sets the microphone layout's alpha: hasAccompany 1 gives 1.0, and any
            // other value gives 0.3.
            microphoneLayoutAlpha = accompanied ? 1.0F : 0.3F;
            // vipTagVisibility is later applied to mQualityTag. playableTagVisibility is applied
            // to mPlayableTag and is VISIBLE only for playable code 4.
            vipTagVisibility = vipSong ? View.VISIBLE : View.GONE;
            playableTagVisibility = playableCodeMatch ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view, because the block that applies them tests the
            // same 0x101 mask.
            highestQuality = null;
            vipTagVisibility = 0;
            singerName = null;
            playableTagVisibility = 0;
            songName = null;
            playableCode = 0;
            playableCodeMatch = false;
            microphoneLayoutAlpha = 0.0F;
        }

        boolean actionEnabled;
        boolean notHideMv;
        int mvTagVisibility;
        // Mask 0x105 covers song, playing and full rebind. safeUnbox turns a null playing flag
        // into false.
        if ((dirtyFlags & 0x105L) != 0L) {
            boolean isHideMvValue = ViewDataBinding.safeUnbox(isHideMv);
            if ((dirtyFlags & 0x104L) != 0L) {
                dirtyFlags |= isHideMvValue ? 0x400000000000000L : 0x200000000000000L;
            }
            // GONE only when playing is true and bit 4 or the full-rebind bit is dirty. The result
            // is applied to mVipTag.
            mvTagVisibility = (dirtyFlags & 0x104L) != 0L && isHideMvValue ? View.GONE : View.VISIBLE;
            actionEnabled = true;
            // notHideMv is false exactly when playing is true. Bit 0x20000000000 marks that case,
            // and it turns on the playable-code checks further down.
            notHideMv = !isHideMvValue;
            if ((dirtyFlags & 0x105L) != 0L) {
                if (notHideMv) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        } else {
            actionEnabled = true;
            notHideMv = false;
            mvTagVisibility = 0;
        }

        // Microphone-on true gives the ic_player_song icon and the button_go_to text. False or
        // null gives ic_add_song and button_add.
        long songExistDirty = dirtyFlags & 0x108L;
        Drawable addSongDrawable;
        String addSongText;
        if (songExistDirty != 0L) {
            boolean isSongExistValue = ViewDataBinding.safeUnbox(isSongExist);
            if (songExistDirty != 0L) {
                if (isSongExistValue) {
                    dirtyFlags2 |= 0x100L;
                    dirtyFlags2 |= 0x10000L;
                } else {
                    dirtyFlags2 |= 0x80L;
                    dirtyFlags2 |= 0x8000L;
                }
            }
            addSongDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddSong.getContext(), isSongExistValue ? R.drawable.ic_player_song : R.drawable.ic_add_song);
            addSongText = tvAddSong.getResources().getString(isSongExistValue ? R.string.button_go_to : R.string.button_add);
        } else {
            addSongDrawable = null;
            addSongText = null;
        }

        // Tag-visible true paints the song name, singer name and position in themeColor and makes
        // the position INVISIBLE, so it keeps its space. False or null gives white, whiteA for the
        // singer, and a visible position.
        long playerSongDirty = dirtyFlags & 0x110L;
        int songNameColor;
        int singerNameColor;
        int positionVisibility;
        int positionColor;
        if (playerSongDirty != 0L) {
            boolean isPlayerSongValue = ViewDataBinding.safeUnbox(isPlayerSong);
            if (playerSongDirty != 0L) {
                if (isPlayerSongValue) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags2 |= 0x10L;
                    dirtyFlags2 |= 0x40L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000000000L;
                    dirtyFlags2 |= 8L;
                    dirtyFlags2 |= 0x20L;
                }
            }
            singerNameColor = ViewDataBinding.getColorFromResource(tvSingerName, !isPlayerSongValue ? R.color.whiteA : R.color.themeColor);
            songNameColor = ViewDataBinding.getColorFromResource(tvSongName, isPlayerSongValue ? R.color.themeColor : R.color.white);
            positionVisibility = isPlayerSongValue ? View.INVISIBLE : View.VISIBLE;
            positionColor = ViewDataBinding.getColorFromResource(tvPosition, isPlayerSongValue ? R.color.themeColor : R.color.white);
        } else {
            positionVisibility = 0;
            positionColor = 0;
            singerNameColor = 0;
            songNameColor = 0;
        }

        // Runs only on a full rebind. The tier and compact-mode checks are read once per full
        // pass, so later changes to them show only after another invalidateAll.
        long layoutDirty = dirtyFlags & 0x100L;
        float tvDeleteTextSize;
        float imgPlayingSize;
        float imgSongSize;
        float tvSongNameTextSize;
        float addSongLayoutSize;
        float tvPositionTextSize;
        float tvSingerNameTextSize;
        float imgDeleteSize;
        float imgAddSongSize;
        float tvSongTextSize;
        float tvMicrophoneTextSize;
        float imgMicrophoneSize;
        float itemLayoutSize;
        float tvAddSongTextSize;
        float tvPositionSize;
        int microphoneLayoutVisibility;
        float deleteLayoutSize;
        float microphoneLayoutSize;
        float songLayoutSize;
        if (layoutDirty != 0L) {
            boolean isTierOne = OptionLists.PlanTierChecker.isTierOne();
            boolean isCompactMode = ChannelUtils.isCompactMode();
            if (layoutDirty != 0L) {
                // Like the other flag ORs, these only record the chosen branch in the local mask.
                if (isTierOne) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                if (isCompactMode) {
                    {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                    }
                    {
                        dirtyFlags2 |= 4L;
                        dirtyFlags2 |= 0x400L;
                        dirtyFlags2 |= 0x1000L;
                    }
                    dirtyFlags2 |= 0x4000L;
                } else {
                    {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    {
                        dirtyFlags2 |= 2L;
                        dirtyFlags2 |= 0x200L;
                        dirtyFlags2 |= 0x800L;
                    }
                    dirtyFlags2 |= 0x2000L;
                }
            }
            // Tier one shows the microphone layout; otherwise it is GONE. Compact mode picks the
            // smaller resource for each size: row dp_45 instead of dp_60, icons dp_16 instead of
            // dp_21, action text sp_12 instead of sp_18, and names sp_14 instead of sp_20.
            // getDimension returns pixels.
            microphoneLayoutVisibility = isTierOne ? View.VISIBLE : View.GONE;
            imgAddSongSize = imgAddSong.getResources().getDimension(!isCompactMode ? R.dimen.dp_21 : R.dimen.dp_16);
            addSongLayoutSize = addSongLayout.getResources().getDimension(isCompactMode ? R.dimen.dp_40 : R.dimen.dp_50);
            tvSongTextSize = tvSong.getResources().getDimension(isCompactMode ? R.dimen.sp_12 : R.dimen.sp_18);
            tvDeleteTextSize = tvDelete.getResources().getDimension(isCompactMode ? R.dimen.sp_12 : R.dimen.sp_18);
            itemLayoutSize = itemLayout.getResources().getDimension(isCompactMode ? R.dimen.dp_45 : R.dimen.dp_60);
            imgMicrophoneSize = imgMicrophone.getResources().getDimension(isCompactMode ? R.dimen.dp_16 : R.dimen.dp_21);
            microphoneLayoutSize = microphoneLayout.getResources().getDimension(isCompactMode ? R.dimen.dp_40 : R.dimen.dp_50);
            deleteLayoutSize = deleteLayout.getResources().getDimension(isCompactMode ? R.dimen.dp_40 : R.dimen.dp_50);
            tvMicrophoneTextSize = tvMicrophone.getResources().getDimension(isCompactMode ? R.dimen.sp_12 : R.dimen.sp_18);
            imgPlayingSize = imgPlaying.getResources().getDimension(isCompactMode ? R.dimen.dp_16 : R.dimen.dp_21);
            tvPositionSize = tvPosition.getResources().getDimension(isCompactMode ? R.dimen.dp_34 : R.dimen.dp_44);
            tvAddSongTextSize = tvAddSong.getResources().getDimension(isCompactMode ? R.dimen.sp_12 : R.dimen.sp_18);
            tvPositionTextSize = tvPosition.getResources().getDimension(isCompactMode ? R.dimen.sp_12 : R.dimen.sp_18);
            tvSingerNameTextSize = tvSingerName.getResources().getDimension(isCompactMode ? R.dimen.sp_14 : R.dimen.sp_20);
            imgSongSize = imgSong.getResources().getDimension(isCompactMode ? R.dimen.dp_16 : R.dimen.dp_21);
            tvSongNameTextSize = tvSongName.getResources().getDimension(isCompactMode ? R.dimen.sp_14 : R.dimen.sp_20);
            songLayoutSize = songLayout.getResources().getDimension(isCompactMode ? R.dimen.dp_40 : R.dimen.dp_50);
            imgDeleteSize = imgDelete.getResources().getDimension(isCompactMode ? R.dimen.dp_16 : R.dimen.dp_21);
        } else {
            imgAddSongSize = 0.0F;
            imgPlayingSize = 0.0F;
            imgMicrophoneSize = 0.0F;
            imgSongSize = 0.0F;
            addSongLayoutSize = 0.0F;
            imgDeleteSize = 0.0F;
            microphoneLayoutVisibility = 0;
            tvSongNameTextSize = 0.0F;
            tvSongTextSize = 0.0F;
            tvSingerNameTextSize = 0.0F;
            tvPositionSize = 0.0F;
            tvPositionTextSize = 0.0F;
            tvMicrophoneTextSize = 0.0F;
            tvDeleteTextSize = 0.0F;
            tvAddSongTextSize = 0.0F;
            songLayoutSize = 0.0F;
            microphoneLayoutSize = 0.0F;
            deleteLayoutSize = 0.0F;
            itemLayoutSize = 0.0F;
        }

        // Mask 0x140 covers view type and full rebind. When KTV is disabled, bit 0x20000 of the
        // second mask is set, and it enables the view-type check below.
        if ((dirtyFlags & 0x140L) != 0L) {
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= FeatureGate.isKtvEnabled() ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x140L) != 0L) {
                if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags2 |= 0x40000L;
                } else {
                    dirtyFlags2 |= 0x20000L;
                }
            }
        }

        // A null position unboxes to 0, so the text reads "0".
        String positionText = (dirtyFlags & 0x120L) != 0L ? String.valueOf(ViewDataBinding.safeUnbox(position)) : null;

        // Runs only when playing is true. playableCode is read from the song again because the
        // song block may not have run on this pass, for example when only playing changed, and
        // that would leave the code at 0.
        long notHideMvDirty = dirtyFlags & 0x20000000000L;
        boolean playableCodeIsZero;
        if (notHideMvDirty != 0L) {
            if (item != null) {
                playableCode = item.getPlayableCode();
            }
            playableCodeIsZero = playableCode == 0;
            if (notHideMvDirty != 0L) {
                dirtyFlags |= playableCodeIsZero ? 0x400000L : 0x200000L;
            }
        } else {
            playableCodeIsZero = false;
        }

        // Set only when KTV is disabled and the view type or a full rebind is dirty. A null view
        // type unboxes to 0.
        long resTypeDirty = dirtyFlags2 & 0x20000L;
        int resTypeValue;
        boolean resTypeIs12;
        if (resTypeDirty != 0L) {
            resTypeValue = ViewDataBinding.safeUnbox(resType);
            resTypeIs12 = resTypeValue == 12;
            if (resTypeDirty != 0L) {
                dirtyFlags |= resTypeIs12 ? 0x1000L : 0x800L;
            }
        } else {
            resTypeValue = 0;
            resTypeIs12 = false;
        }

        // Bit 0x200000 means the code is nonzero; the match is then worked out again as code 4.
        if ((dirtyFlags & 0x200000L) != 0L) {
            playableCodeMatch = playableCode == 4;
            if ((dirtyFlags & 0x101L) != 0L) {
                dirtyFlags |= playableCodeMatch ? 0x400L : 0x200L;
            }
        }

        // The delete action is shown for view type 12, or for 17 through bit 0x800, which means
        // the type is not 12. Example: type 17 with KTV off gives VISIBLE, and type 5 gives GONE.
        boolean showDelete = (dirtyFlags & 0x800L) != 0L && resTypeValue == 17;
        int deleteLayoutVisibility;
        if (resTypeDirty != 0L) {
            if (resTypeIs12) {
                showDelete = true;
            }
            if (resTypeDirty != 0L) {
                dirtyFlags |= showDelete ? 0x40000000L : 0x20000000L;
            }
            deleteLayoutVisibility = showDelete ? View.VISIBLE : View.GONE;
        } else {
            deleteLayoutVisibility = 0;
        }

        // While playing is true, code 0 also counts as a match. In any other case the match is
        // reset to false; the playable tag's visibility was already computed above.
        long playableDirty = dirtyFlags & 0x20000000000L;
        if (playableDirty != 0L) {
            if (playableCodeIsZero) {
                playableCodeMatch = true;
            }
            if (playableDirty != 0L) {
                dirtyFlags |= playableCodeMatch ? 0x400000000L : 0x200000000L;
            }
        } else {
            playableCodeMatch = false;
        }

        // KTV enabled forces the delete layout to GONE whatever the view type. When 0x140 is not
        // dirty, the value is never applied.
        if ((dirtyFlags & 0x140L) != 0L) {
            if (FeatureGate.isKtvEnabled()) {
                deleteLayoutVisibility = View.GONE;
            }
        } else {
            deleteLayoutVisibility = 0;
        }

        // While playing is true, canPlay holds for code 3, reached through the unmatched bit
        // 0x200000000, and for the matched codes 0 and 4. Example: code 3 gives true, code 2 gives
        // false.
        boolean canPlay = (dirtyFlags & 0x200000000L) != 0L && playableCode == 3;
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (playableCodeMatch) {
                canPlay = true;
            }
        } else {
            canPlay = false;
        }

        long hideMvDirty = dirtyFlags & 0x105L;
        float actionAlpha;
        // Worked values: playing false or null gives alpha 1.0. Playing true with code 2 gives
        // 0.3, and with code 4 gives 1.0. The alpha goes to addSongLayout and songLayout.
        if (hideMvDirty != 0L) {
            // With the MV hidden, the actions are only enabled for playable songs
            if (!notHideMv) {
                actionEnabled = canPlay;
            }
            if (hideMvDirty != 0L && !actionEnabled) {
                dirtyFlags |= 0x8000000000000000L;
            }
            actionAlpha = actionEnabled ? 1.0F : 0.3F;
        } else {
            actionAlpha = 0.0F;
        }

        // On a full rebind only, the click listeners are attached and every size is applied.
        // songLayout is hidden whenever KTV is enabled.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.setViewSize(imgPlaying, imgPlayingSize, imgPlayingSize);
            BindingAdapters.setViewSize(imgAddSong, imgAddSongSize, imgAddSongSize);
            BindingAdapters.setViewSize(imgDelete, imgDeleteSize, imgDeleteSize);
            BindingAdapters.setViewSize(imgMicrophone, imgMicrophoneSize, imgMicrophoneSize);
            BindingAdapters.setViewSize(imgSong, imgSongSize, imgSongSize);
            this.itemLayout.setOnClickListener(mCallbackThree);
            this.itemLayout.setOnLongClickListener(mLongClickCallback);
            // Only one size is given for itemLayout and for tvPosition; 0 is passed in the other
            // argument, in a different position for each.
            BindingAdapters.setViewSize(itemLayout, itemLayoutSize, 0.0F);
            addSongLayout.setOnClickListener(mCallbackTwo);
            BindingAdapters.setViewSize(addSongLayout, addSongLayoutSize, addSongLayoutSize);
            deleteLayout.setOnClickListener(mCallbackFive);
            BindingAdapters.setViewSize(deleteLayout, deleteLayoutSize, deleteLayoutSize);
            microphoneLayout.setOnClickListener(mCallbackFour);
            this.microphoneLayout.setVisibility(microphoneLayoutVisibility);
            BindingAdapters.setViewSize(microphoneLayout, microphoneLayoutSize, microphoneLayoutSize);
            songLayout.setOnClickListener(mCallbackOne);
            this.songLayout.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            BindingAdapters.setViewSize(songLayout, songLayoutSize, songLayoutSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvAddSong, tvAddSongTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvDelete, tvDeleteTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvMicrophone, tvMicrophoneTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvPosition, tvPositionTextSize);
            BindingAdapters.setViewSize(tvPosition, 0.0F, tvPositionSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvSingerName, tvSingerNameTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvSong, tvSongTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvSongName, tvSongNameTextSize);
        }
        // Applies the add-song icon and text worked out from microphone-on.
        if ((dirtyFlags & 0x108L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imgAddSong, addSongDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvAddSong, addSongText);
        }
        // Applies the song's texts and tags. Note that vipTagVisibility drives mQualityTag here.
        if ((dirtyFlags & 0x101L) != 0L) {
            mQualityTag.setVisibility(vipTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mQualityText, highestQuality);
            mPlayableTag.setVisibility(playableTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSingerName, singerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSongName, songName);
            // setAlpha needs API level 11, so the call is skipped on older builds.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                microphoneLayout.setAlpha(microphoneLayoutAlpha);
            }
        }
        // Hides mVipTag while playing is true.
        if ((dirtyFlags & 0x104L) != 0L) {
            mVipTag.setVisibility(mvTagVisibility);
        }
        // Dims or restores both action layouts with the alpha worked out from the play state and
        // the playable code.
        if ((dirtyFlags & 0x105L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            addSongLayout.setAlpha(actionAlpha);
            songLayout.setAlpha(actionAlpha);
        }
        // Applies the delete visibility from the view type and the KTV gate.
        if ((dirtyFlags & 0x140L) != 0L) {
            deleteLayout.setVisibility(deleteLayoutVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPosition, positionText);
        }
        // Applies the tag-visible colors and the position visibility together, since they come
        // from one flag.
        if ((dirtyFlags & 0x110L) != 0L) {
            tvPosition.setTextColor(positionColor);
            tvPosition.setVisibility(positionVisibility);
            tvSingerName.setTextColor(singerNameColor);
            tvSongName.setTextColor(songNameColor);
        }
    }

    @Override
    public void setTagVisible(@Nullable Boolean variable) {
        this.mTagVisible = variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setMicrophoneOn(@Nullable Boolean variable) {
        this.mMicrophoneOn = variable;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setSong(@Nullable Song variable) {
        this.mSong = variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer variable) {
        this.mPosition = variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewType(@Nullable Integer variable) {
        this.mViewType = variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setListView(@Nullable BaseMusicListView variable) {
        this.mListView = variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int sourceId, View callbackArg_0) {
        boolean result;
        Song song = this.mSong;
        Integer pos = this.mPosition;
        BaseMusicListView listView = this.mListView;
        boolean viewModelNotNull = listView != null;
        result = viewModelNotNull;
        if (viewModelNotNull) {
            result = listView.removeSong(song, ViewDataBinding.safeUnbox(pos));
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
