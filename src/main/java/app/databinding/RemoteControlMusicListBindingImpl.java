/*
 * Binds a remote-control song list screen: it wires the screen's buttons to a host list view and
 * feeds a song adapter into a vertical grid. Setters store the host view or the adapter, set a bit
 * in mDirtyFlags and ask for a rebind. The executeBindings method later reads and clears those
 * bits and updates only the parts the set bits cover. All seven clickable views share one
 * ItemClickListener callback path, which ends in onItemClick; each view is told apart by its
 * source id. The host view is read when a click happens, so a click before setMusicListView is
 * called does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.VoiceView;
import app.list.adapter.SongListAdapter;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import app.util2.DeviceInfo2;
import app.ui.listener.ItemClickListener;
import app.player.MusicPlayer;
import androidx.databinding.DataBindingComponent;

/**
 * Acts as the click handler for its own ItemClickListener instances, so every bound button calls
 * back into onItemClick here.
 */
public class RemoteControlMusicListBindingImpl extends RemoteControlMusicListBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ID resources, mapped to their binding index.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have IDs but no binding expressions. Putting them at indices 11 to 15 lets
        // mapBindings place them in the shared array after the bound views at 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCollectList, 11);
        sViewsWithIds.put(R.id.tvCollectProgram, 12);
        sViewsWithIds.put(R.id.ivLogo, 13);
        sViewsWithIds.put(R.id.llRightPage, 14);
        sViewsWithIds.put(R.id.tvPageNumber, 15);
    }

    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback6;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback4;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback7;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback5;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback1;
    /**
     * Bit 0x1 means the host view changed, 0x2 means the adapter changed and 0x4 means a full
     * rebind is needed. Starting at -1 sets every bit, so hasPendingBindings reports true until
     * the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Create a new databinding component.
     *
     * @param bindingComponent The databinding component.
     * @param root             The root view.
     */
    public RemoteControlMusicListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 16 slots, one for each binding index from 0 to 15. The private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RemoteControlMusicListBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (LogoImageView) bindings[13]
                , (FocusImageView) bindings[10]
                , (FocusImageView) bindings[9]
                , (FocusLinearLayout) bindings[5]
                , (FocusLinearLayout) bindings[6]
                , (FocusLinearLayout) bindings[3]
                , (FocusLinearLayout) bindings[4]
                , (LinearLayoutCompat) bindings[14]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (VerticalGridView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (AppCompatTextView) bindings[15]
                , (FocusTextView) bindings[2]
                , (VoiceView) bindings[7]
        );
        // Clears the tags that data binding used to find these views, so they can be used as
        // ordinary view tags after mapping.
        nextPageButton.setTag(null);
        previousPageButton.setTag(null);
        collectListLayout.setTag(null);
        collectProgramLayout.setTag(null);
        playAllLayout.setTag(null);
        removeAllLayout.setTag(null);
        rootLayout.setTag(null);
        selectLayout.setTag(null);
        musicListGrid.setTag(null);
        vipText.setTag(null);
        voiceView.setTag(null);

        setRootTag(root);

        // The source ids 1 to 7 passed here select the cases in onItemClick. Which view gets which
        // callback is set in executeBindings.
        clickCallback6 = new ItemClickListener(this, 6);
        clickCallback4 = new ItemClickListener(this, 4);
        clickCallback2 = new ItemClickListener(this, 2);
        clickCallback7 = new ItemClickListener(this, 7);
        clickCallback5 = new ItemClickListener(this, 5);
        clickCallback3 = new ItemClickListener(this, 3);
        clickCallback1 = new ItemClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings attaches the listeners, computes
        // visibility and margins, and sets the adapter.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 11 and 3 are the same ones these setters pass to notifyPropertyChanged. Any other id
        // is refused with false, so the caller can try another binding.
        if (11 == variableId) {
            setMusicListView((BaseMusicListView) variable);
            return true;
        } else if (3 == variableId) {
            setPageData((SongListAdapter) variable);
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
        synchronized (this) {
            // The field is read under the same lock the setters use, so a flag set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing it in. A full rebind covers every part of the layout, so
            // the narrower bits would add nothing.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case checks the host view for null just before using it. A click that arrives
        // before setMusicListView, or after it was set to null, is ignored.
        boolean flag = false;
        switch (sourceId) {
            case 1:
                if (musicListView != null) {
                    flag = true;
                }
                if (flag) {
                    musicListView.openVipPage();
                }
                break;
            case 2:
                if (musicListView != null) {
                    flag = true;
                }
                if (flag) {
                    musicListView.refreshSongs();
                }
                break;
            case 3:
                if (musicListView != null) {
                    flag = true;
                }
                if (flag) {
                    musicListView.focusFirstItem();
                }
                break;
            case 4:
                if (musicListView != null) {
                    flag = true;
                }
                if (flag) {
                    musicListView.clearSongList();
                }
                break;
            case 5:
                if (musicListView != null) {
                    flag = true;
                }
                if (flag) {
                    musicListView.clearFocusState();
                }
                break;
            case 6:
                if (musicListView != null) {
                    flag = true;
                }
                if (flag) {
                    musicListView.previousPageText(false, true);
                }
                break;
            case 7:
                if (musicListView != null) {
                    flag = true;
                }
                if (flag) {
                    musicListView.nextPageText(false, true);
                }
                break;
        }
    }

    @Override
    public void setPageData(@androidx.annotation.Nullable SongListAdapter pageData) {
        this.pageData = pageData;
        synchronized (this) {
            // Bit 0x2 makes executeBindings set the grid adapter again without touching the
            // listeners or the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMusicListView(@androidx.annotation.Nullable BaseMusicListView musicListView) {
        this.musicListView = musicListView;
        synchronized (this) {
            // Bit 0x1 triggers neither update block in executeBindings, because onItemClick reads
            // musicListView only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean boolean_1 = false;
        int int_1 = 0;
        int int_2 = 0;
        float float_1 = 0F;
        boolean boolean_2 = false;
        boolean boolean_3 = false;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies the bits and clears them in one locked step. A setter that runs during
            // binding then marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SongListAdapter pageDataValue = pageData;
        if ((dirtyFlags & 0x4L) != 0) {
            // These three global states are queried only on a full rebind. A later change in them
            // shows on screen only after invalidateAll.
            boolean_1 = ChannelUtils.isCustomPlayerEnabled();
            boolean_2 = DeviceInfo2.getInstance().isLegacyDevice();
            boolean_3 = MusicPlayer.hasPlayLog();
        }

        if ((dirtyFlags & 0x4L) != 0) {
            if (boolean_1) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            // For example, when boolean_1 is true the dp_200 dimension is used as the first margin
            // passed to setMargins for selectLayout, and otherwise dp_140 is used.
            float_1 = selectLayout.getResources().getDimension(boolean_1 ? R.dimen.dp_200 : R.dimen.dp_140);
            if (boolean_2) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // If the device is flagged legacy, playAllLayout is hidden. The voice view is shown
            // only when MusicPlayer reports a play log.
            int_1 = boolean_2 ? View.GONE : View.VISIBLE;
            if (boolean_3) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            int_2 = boolean_3 ? View.VISIBLE : View.GONE;
        }
        // The callbacks are final objects made in the constructor, so attaching them once per full
        // rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            nextPageButton.setOnClickListener(clickCallback7);
            previousPageButton.setOnClickListener(clickCallback6);
            collectListLayout.setOnClickListener(clickCallback4);
            collectProgramLayout.setOnClickListener(clickCallback5);
            playAllLayout.setOnClickListener(clickCallback2);
            playAllLayout.setVisibility(int_1);
            removeAllLayout.setOnClickListener(clickCallback3);
            BindingAdapters.setMargins(selectLayout, float_1, 0.0F);
            vipText.setOnClickListener(clickCallback1);
            voiceView.setVisibility(int_2);
        }
        // The mask 0x6 matches either the adapter bit 0x2 or the full-rebind bit 0x4. For example,
        // flags of 2 from setPageData alone skip the block above and run only this one, while
        // flags of 1 run neither block.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVerticalAdapter(musicListGrid, pageDataValue);
        }
    }
}
