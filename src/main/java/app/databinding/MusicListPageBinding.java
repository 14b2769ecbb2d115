/*
 * Binds the music list page: a paged song grid, a row of action buttons and a voice indicator. The
 * constructor maps sixteen view slots, creates seven ItemClickListener callbacks with source ids 1
 * to 7 and requests a full rebind. On that full rebind, executeBindings attaches each callback to
 * its button and shows or hides the voice view based on MusicPlayer.hasPlayLog(). The grid's
 * adapter is set whenever the page data changes. Clicks land in onItemClick, which forwards to
 * whatever musicListView is set at that moment.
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
import app.ui.listener.ItemClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.player.MusicPlayer;
import androidx.databinding.DataBindingComponent;

public class MusicListPageBinding extends RemoteControlMusicListBinding implements ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Six views are located by id in slots 10 to 15. Slots 0 to 9 come from binding tags,
        // sixteen slots in all as passed to mapBindings.
        sViewsWithIds.put(R.id.llSelect, 10);
        sViewsWithIds.put(R.id.tvCollectList, 11);
        sViewsWithIds.put(R.id.tvCollectProgram, 12);
        sViewsWithIds.put(R.id.ivLogo, 13);
        sViewsWithIds.put(R.id.llRightPage, 14);
        sViewsWithIds.put(R.id.tvPageNumber, 15);
    }


    /**
     * Bit 0x1 marks a new musicListView, 0x2 new page data and 0x4 a full rebind.
     */
    private long mDirtyFlags;


    public MusicListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MusicListPageBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base constructor takes views in its own order, not slot order, so each index here
        // must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 0
                , (LogoImageView) bindings[13]
                , (FocusImageView) bindings[9]
                , (FocusImageView) bindings[8]
                , (FocusLinearLayout) bindings[4]
                , (FocusLinearLayout) bindings[5]
                , (FocusLinearLayout) bindings[2]
                , (FocusLinearLayout) bindings[3]
                , (LinearLayoutCompat) bindings[14]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[10]
                , (VerticalGridView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (AppCompatTextView) bindings[15]
                , (FocusTextView) bindings[1]
                , (VoiceView) bindings[6]
                );
        this.mDirtyFlags = -1L;
        this.nextPageButton.setTag(null);
        this.previousPageButton.setTag(null);
        this.collectListLayout.setTag(null);
        this.collectProgramLayout.setTag(null);
        this.playAllLayout.setTag(null);
        this.removeAllLayout.setTag(null);
        this.rightPageLayout.setTag(null);
        this.musicListGrid.setTag(null);
        this.vipText.setTag(null);
        this.voiceView.setTag(null);
        setRootTag(root);
        // Each callback carries the source id that onItemClick switches on; executeBindings
        // decides which button gets which id.
        this.mClickCallback5 = new ItemClickListener(this, 5);
        this.mClickCallback7 = new ItemClickListener(this, 7);
        this.mClickCallback1 = new ItemClickListener(this, 1);
        this.mClickCallback3 = new ItemClickListener(this, 3);
        this.mClickCallback6 = new ItemClickListener(this, 6);
        this.mClickCallback2 = new ItemClickListener(this, 2);
        this.mClickCallback4 = new ItemClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the list view and 3 the page data; any other id returns false.
        if (11 == variableId) {
            setMusicListView((BaseMusicListView) variable);
        }
        else if (3 == variableId) {
            setPageData((SongListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        return false;
    }

    /**
     * As wired in executeBindings: vipText (1) opens the VIP page, playAllLayout (2) refreshes
     * songs, removeAllLayout (3) focuses the first item, collectListLayout (4) clears the song
     * list, collectProgramLayout (5) clears focus state, and previousPageButton (6) and
     * nextPageButton (7) turn the page.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // musicListView
        BaseMusicListView musicListView = this.musicListView;
        // Reading the field once keeps the null check and the call on the same reference even if
        // setMusicListView runs meanwhile.
        boolean musicListViewJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {

                // Every case skips its call when no list view is set, so a click before
                // setMusicListView does nothing.
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.openVipPage();
                }
                break;
            }
            case 2: {

                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.refreshSongs();
                }
                break;
            }
            case 3: {

                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.focusFirstItem();
                }
                break;
            }
            case 4: {

                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.clearSongList();
                }
                break;
            }
            case 5: {

                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.clearFocusState();
                }
                break;
            }
            case 6: {

                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {


                    // Both page buttons pass the same pair of arguments, false then true, and
                    // differ only in direction.
                    musicListView.previousPageText(false, true);
                }
                break;
            }
            case 7: {

                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {


                    musicListView.nextPageText(false, true);
                }
                break;
            }
        }
    }
    @Override
    public void setPageData(@Nullable SongListAdapter PageData) {
        this.pageData = PageData;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 test in executeBindings, so only the grid adapter is
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMusicListView(@Nullable BaseMusicListView MusicListView) {
        this.musicListView = MusicListView;
        synchronized(this) {
            // Bit 0x1 triggers a rebind that updates no view, since clicks read musicListView
            // directly and need no rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pageData
        SongListAdapter pageData = this.pageData;
        // MusicPlayer.hasPlayLog() ? View.VISIBLE : View.GONE
        int voiceViewVisibility = 0;



        // hasPlayLog is read only on a full rebind, so the voice view's visibility does not follow
        // later changes until invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {


                // read MusicPlayer.hasPlayLog()
                boolean hasPlayLog = MusicPlayer.hasPlayLog();
            if((dirtyFlags & 0x4L) != 0) {
                if(hasPlayLog) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // voiceViewVisibility starts at 0, which is View.VISIBLE; without a play log it
                // becomes 8, which is View.GONE. For example, hasPlayLog false gives 8 and the
                // voice view takes no space in the layout.
                if (!hasPlayLog) {
                    voiceViewVisibility = 8;
                }
        }


        // Listeners and visibility are set together, and only on a full rebind; the source ids
        // match the button list given at onItemClick.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextPageButton.setOnClickListener(mClickCallback7);
            this.previousPageButton.setOnClickListener(mClickCallback6);
            this.collectListLayout.setOnClickListener(mClickCallback4);
            this.collectProgramLayout.setOnClickListener(mClickCallback5);
            this.playAllLayout.setOnClickListener(mClickCallback2);
            this.removeAllLayout.setOnClickListener(mClickCallback3);
            this.vipText.setOnClickListener(mClickCallback1);
            this.voiceView.setVisibility(voiceViewVisibility);
        }
        // 0x6 covers new page data (0x2) or a full rebind (0x4); a new musicListView alone (0x1)
        // leaves the grid adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setVerticalAdapter(this.musicListGrid, pageData);
        }
    }
    // click listeners, numbered by source id
    private final View.OnClickListener mClickCallback5;
    private final View.OnClickListener mClickCallback7;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback3;
    private final View.OnClickListener mClickCallback6;
    private final View.OnClickListener mClickCallback2;
    private final View.OnClickListener mClickCallback4;
}
