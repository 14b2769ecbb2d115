/*
 * Binds a music-list layout to a SongListAdapter and to a BaseMusicListView that handles its
 * button clicks. The constructor maps thirteen views by slot index, hands them to the superclass,
 * clears their binding tags, creates five click listeners that each carry a source id, and calls
 * invalidateAll. Setters store a variable, set a dirty bit, notify observers and request a rebind.
 * executeBindings later snapshots and clears those bits under the object's lock and runs only the
 * branches they select. Every click goes through onItemClick, which dispatches on the source id to
 * musicListView when it is non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.VoiceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.SongListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class MusicListBinding7 extends TouchMusicListBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 7 to 12; mapBindings
        // fills slots 0 to 6 from the layout's binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.llSelect, 7);
        sViewsWithIds.put(R.id.tvCollectList, 8);
        sViewsWithIds.put(R.id.tvCollectProgram, 9);
        sViewsWithIds.put(R.id.vVoiceView, 10);
        sViewsWithIds.put(R.id.ivLogo, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
    }

    public MusicListBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 13 slots, 0 to 12, indexed as
        // the private constructor expects when it casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MusicListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LogoImageView) bindings[11]
            , (FocusLinearLayout) bindings[4]
            , (FocusLinearLayout) bindings[5]
            , (FocusLinearLayout) bindings[2]
            , (FocusLinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (SmartRefreshLayout) bindings[12]
            , (VerticalGridView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (FocusTextView) bindings[1]
            , (VoiceView) bindings[10]
            );
        // Once the views are held in fields, the binding tags are no longer needed, so they are
        // cleared to leave each view's tag free.
        this.collectListButton.setTag(null);
        this.collectProgramButton.setTag(null);
        this.playerAllButton.setTag(null);
        this.removeAllButton.setTag(null);
        this.rootLayout.setTag(null);
        this.musicListRecyclerView.setTag(null);
        this.vipText.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // listeners
        mCallbackPrevious = new ItemClickListener(this, 1);
        mCallbackRefresh = new ItemClickListener(this, 5);
        mCallbackCollect = new ItemClickListener(this, 3);
        mCallbackProgram = new ItemClickListener(this, 4);
        mCallbackVoice = new ItemClickListener(this, 2);
        // Requests the first full pass, which sets the adapter and attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any 0x1 or 0x2 bits. This is harmless, because
                // executeBindings tests masks 0x5 and 0x4, so 0x4 alone already runs both the
                // adapter branch and the listener branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2, which drives no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        SongListAdapter ControllerDataGet = null;
        // Reading and clearing under the same lock the setters use means a bit set concurrently
        // either lands in this snapshot or stays for the next pass, so it is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ControllerDataGet = viewModel;
        // Mask 0x5 covers the viewModel bit and the full-rebind bit. For example, flags 0x1 or 0x4
        // push the adapter, while flags of 0x2 alone skip it.
        if ((dirtyFlags & 0x5L) != 0) {

                BindingAdapters.setVerticalAdapter(this.musicListRecyclerView, ControllerDataGet);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            // Traced through the ids, collectListButton gets id 4 (clearSongList),
            // collectProgramButton id 5 (clearFocusState), playerAllButton id 2 (refreshSongs),
            // removeAllButton id 3 (focusFirstItem) and vipText id 1 (openVipPage).
            this.collectListButton.setOnClickListener(mCallbackProgram);
            this.collectProgramButton.setOnClickListener(mCallbackRefresh);
            this.playerAllButton.setOnClickListener(mCallbackVoice);
            this.removeAllButton.setOnClickListener(mCallbackCollect);
            this.vipText.setOnClickListener(mCallbackPrevious);
        }
    }
    // callback impls
    private final View.OnClickListener mCallbackPrevious;
    private final View.OnClickListener mCallbackRefresh;
    private final View.OnClickListener mCallbackCollect;
    private final View.OnClickListener mCallbackProgram;
    private final View.OnClickListener mCallbackVoice;
    // callback functions
    @Override
    public final void onItemClick(int sourceId
            , View callbackArg_0) {
        // musicListView
        BaseMusicListView musicListView = this.musicListView;
        // musicListView != null
        boolean musicListViewJavaLangObjectNull = false;



        // musicListView is read once per click, so a view set after binding takes effect with no
        // rebind. A null view, or an id outside 1 to 5, makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // musicListView != null
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.openVipPage();
                }
                break;
            }
            case 2: {
                // musicListView != null
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.refreshSongs();
                }
                break;
            }
            case 3: {
                // musicListView != null
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.focusFirstItem();
                }
                break;
            }
            case 4: {
                // musicListView != null
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.clearSongList();
                }
                break;
            }
            case 5: {
                // musicListView != null
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.clearFocusState();
                }
                break;
            }
        }
    }
    // callbacks
    @Override
    public void setViewModel(@Nullable SongListAdapter Data) {
        // Sets bit 0x1 so that the next pass reruns only the adapter branch, then notifies
        // property id 3 and schedules a rebind.
        this.viewModel = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMusicListView(@Nullable BaseMusicListView MusicListView) {
        this.musicListView = MusicListView;
        synchronized(this) {
            // Flag 0x2 drives no view, because callbacks read musicListView when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 3 to setViewModel and id 11 to setMusicListView; any other id returns false
        // and changes nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((SongListAdapter) variable);
        }
        else if (11 == variableId) {
            setMusicListView((BaseMusicListView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are tracked
        // and there is nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controllerData
        flag 1 (0x2L): musicListView
        flag 2 (0x4L): null
    flag mapping end*/
}
