/*
 * Binds a remote-control list layout to an AccompanimentListAdapter2, to a
 * RemoteControlCollectListView that handles clicks, and to a page margin chosen by the channel's
 * custom-player setting. The constructor maps ten views, keeps the root and page layouts in its
 * own fields, clears binding tags, builds four click listeners with source ids 1 to 4, and
 * requests a full rebind. On a full rebind, executeBindings reads
 * ChannelUtils.isCustomPlayerEnabled(), resolves a dimension, passes it to
 * BindingAdapters.setMargins and attaches the listeners. The adapter is set whenever its own bit
 * or the full bit is dirty. Clicks go through onItemClick to the current listView when it is
 * non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlCollectListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import app.list.adapter.AccompanimentListAdapter2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class RemoteControlCollectBinding extends RemoteControlCollectAccListBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 7 to 9. Slots 0 to 6 hold the root, the page
        // layout, vipText, updateLayout, the list and the two page buttons.
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.llNextAndPrevious, 8);
        sViewsWithIds.put(R.id.tvPageNumber, 9);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llPage;

    public RemoteControlCollectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 10 slots, 0 to 9, matching the indexes cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RemoteControlCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LogoImageView) bindings[7]
            , (FocusImageView) bindings[6]
            , (FocusImageView) bindings[5]
            , (LinearLayoutCompat) bindings[8]
            , (FocusLinearLayout) bindings[3]
            , (VerticalGridView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (FocusTextView) bindings[2]
            );
        this.nextPageButton.setTag(null);
        this.previousPageButton.setTag(null);
        this.updateLayout.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llPage = (LinearLayout) bindings[1];
        this.llPage.setTag(null);
        this.accListView.setTag(null);
        this.vipText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackNextPage = new ItemClickListener(this, 3);
        mCallbackPreviousPage = new ItemClickListener(this, 4);
        mCallbackLogo = new ItemClickListener(this, 1);
        mCallbackPage = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone selects every branch in executeBindings: the channel read and
                // margin, the adapter through mask 0x5, and the listeners.
                mDirtyFlags = 0x4L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults matter only on passes without bit 0x4, and those passes never read
        // customPlayerEnabled or pageMargin.
        AccompanimentListAdapter2 controlViewDataGet = null;
        boolean customPlayerEnabled = false;
        float pageMargin = 0;
        // Snapshotting and clearing under the setters' lock keeps a concurrently set bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        controlViewDataGet = controlView;

        // The channel setting is read only on a full rebind, so a change to it appears only after
        // invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {

                // read ChannelUtils.isCustomPlayerEnabled()
                customPlayerEnabled = ChannelUtils.isCustomPlayerEnabled();
            if ((dirtyFlags & 0x4L) != 0) {
                if (customPlayerEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ChannelUtils.isCustomPlayerEnabled() ? @dimen/dp_200 : @dimen/dp_140
                pageMargin = llPage.getResources().getDimension(customPlayerEnabled ? R.dimen.dp_200 : R.dimen.dp_140);
        }
        // Mask 0x5 runs after setControlView (0x1) or on a full rebind (0x4); a listView change
        // alone (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {

                BindingAdapters.setVerticalAdapter(this.accListView, controlViewDataGet);
        }
        // The margin and the listeners are applied together, and only on a full rebind, after the
        // adapter has been set.
        if ((dirtyFlags & 0x4L) != 0) {

            // Traced through the ids, nextPageButton gets id 4 (goNextPage(false)),
            // previousPageButton id 3 (goPreviousPage(false)), updateLayout id 2 (reloadList) and
            // vipText id 1 (openVipPage).
            this.nextPageButton.setOnClickListener(mCallbackPreviousPage);
            // pageMargin was computed in the 0x4 branch earlier in this same pass, so it is
            // current here.
            BindingAdapters.setMargins(this.llPage, pageMargin, 0.0F);
            this.previousPageButton.setOnClickListener(mCallbackNextPage);
            this.updateLayout.setOnClickListener(mCallbackPage);
            this.vipText.setOnClickListener(mCallbackLogo);
        }
    }
    // callback impls
    private final View.OnClickListener mCallbackNextPage;
    private final View.OnClickListener mCallbackPreviousPage;
    private final View.OnClickListener mCallbackLogo;
    private final View.OnClickListener mCallbackPage;
    // callback functions
    @Override
    public final void onItemClick(int sourceId
            , View callbackArg_0) {
        // listView
        RemoteControlCollectListView listView = this.listView;
        // listView != null
        boolean listViewJavaLangObjectNull = false;



        // listView is read at click time. If it is null, or the id is outside 1 to 4, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // listView != null
                listViewJavaLangObjectNull = (listView) != (null);
                if (listViewJavaLangObjectNull) {
                    listView.openVipPage();
                }
                break;
            }
            case 2: {
                // listView != null
                listViewJavaLangObjectNull = (listView) != (null);
                if (listViewJavaLangObjectNull) {
                    listView.reloadList();
                }
                break;
            }
            case 3: {
                // listView != null
                listViewJavaLangObjectNull = (listView) != (null);
                if (listViewJavaLangObjectNull) {
                    listView.goPreviousPage(false);
                }
                break;
            }
            case 4: {
                // listView != null
                listViewJavaLangObjectNull = (listView) != (null);
                if (listViewJavaLangObjectNull) {
                    listView.goNextPage(false);
                }
                break;
            }
        }
    }
    // callbacks
    @Override
    public void setControlView(@Nullable AccompanimentListAdapter2 ControlView) {
        // Sets bit 0x1 so the next pass reruns only the adapter branch, then notifies property id
        // 3 and requests a rebind.
        this.controlView = ControlView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListView(@Nullable RemoteControlCollectListView ListView) {
        this.listView = ListView;
        synchronized(this) {
            // Flag 0x2 drives no view, because callbacks read listView when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 3 to setControlView and id 11 to setListView. Other ids return false, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setControlView((AccompanimentListAdapter2) variable);
        }
        else if (11 == variableId) {
            setListView((RemoteControlCollectListView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are bound, so there is nothing to
        // handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlView
        flag 1 (0x2L): listView
        flag 2 (0x4L): null
        flag 3 (0x8L): ChannelUtils.isCustomPlayerEnabled() ? @dimen/dp_200 : @dimen/dp_140
        flag 4 (0x10L): ChannelUtils.isCustomPlayerEnabled() ? @dimen/dp_200 : @dimen/dp_140
    flag mapping end*/
}
