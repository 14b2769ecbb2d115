/*
 * Wires the playlist page's three buttons to a PlaylistPresenter. The VIP, update and management
 * views each get an ItemClickListener, and onItemClick maps its source id to openVipPage,
 * refreshPage or toggleManagement. No data is pushed into views: the only work in executeBindings
 * is attaching the listeners on a full refresh, which is bit 2. setPlaylist registers the
 * presenter as observed field 0 and sets bit 1. Each click reads the presenter that is current at
 * that moment, so changing it needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.collect.PlaylistPresenter;
import app.ui.listener.ItemClickListener;

public class PlaylistManageBinding extends MyPlaylistBinding implements ItemClickListener.ItemClickHandler {
    @NonNull
    private final LinearLayout rootLayout;
    
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    
    /**
     * Pending-change bits: 1 is playlist and 2 is a full refresh. Starting at -1 sets every bit
     * until the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Slots 4 and 5 are found by id; slots 0 to 3 are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvManagement, 4);
        sViewsWithIds.put(R.id.playlistGridView, 5);
    }
    
    public PlaylistManageBinding(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // mapBindings fills 6 slots, and the private constructor casts them in the parent's
        // parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private PlaylistManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two of the parent's parameters receive null instead of a view from this layout.
        super(bindingComponent, root, 1, null, (FocusLinearLayout) bindings[3], (FocusLinearLayout) bindings[2],
                (BasePlaylistGridView) bindings[5], null, (TextView) bindings[4], (FocusTextView) bindings[1]);
        this.llManagement.setTag(null);
        this.llUpdate.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are attached to tvVip, llUpdate and llManagement in
        // executeBindings.
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback3 = new ItemClickListener(this, 3);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so only this call leads to listeners
            // being attached.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean z;
        // Only variable id 11, the playlist, is known here. Any other id returns false without
        // storing anything, and a wrong type makes the cast throw ClassCastException.
        if (11 == variableId) {
            setPlaylist((PlaylistPresenter) variable);
            z = true;
        } else {
            z = false;
        }
        return z;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((PlaylistPresenter) object, fieldId);
    }
    
    private boolean onChangeViewModel(PlaylistPresenter binding, int fieldId) {
        // fieldId 0 is a whole-object change and marks bit 1. Single-property changes return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setPlaylist(@Nullable
    PlaylistPresenter binding) {
        // Moves observation to the new presenter as local field 0, so its whole-object changes
        // reach onFieldChange.
        updateRegistration(0, binding);
        this.playlist = binding;
        synchronized (this) {
            // Bit 1 requests a rebind, but executeBindings acts only on bit 2, so no view changes
            // as a result.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    // sourceId: 1 = VIP button, 2 = update button, 3 = management button
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            // A null playlist makes any click do nothing, because each case checks this.playlist
            // before calling it.
            case 1: {
                PlaylistPresenter playlistPresenter1 = this.playlist;
                if (playlistPresenter1 != null) {
                    playlistPresenter1.openVipPage();
                }
                break;
            }
            case 2: {
                PlaylistPresenter playlistPresenter2 = this.playlist;
                if (playlistPresenter2 != null) {
                    playlistPresenter2.refreshPage();
                }
                break;
            }
            case 3: {
                PlaylistPresenter playlistPresenter3 = this.playlist;
                if (playlistPresenter3 != null) {
                    playlistPresenter3.toggleManagement();
                }
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copies and clears the bits under the lock, so a change made during this pass
            // schedules another one.
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. They need no reattaching when the
        // playlist changes, because onItemClick reads this.playlist at click time.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.llManagement.setOnClickListener(this.mCallback3);
            this.llUpdate.setOnClickListener(this.mCallback2);
            this.tvVip.setOnClickListener(this.mCallback1);
        }
    }
}
