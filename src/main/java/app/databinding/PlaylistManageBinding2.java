/*
 * Wires three clickable views of a playlist management layout to a presenter. tvDel calls
 * toggleManagement, tvUpdate calls loadItems and tvVip calls openVipPage. The listeners are
 * attached on each full rebind, which invalidateAll requests by setting bit 1 of mDirtyFlags.
 * setPlaylistState sets bit 0, which executeBindings does not act on. Each click looks up the
 * current presenter in onItemClick, so swapping the presenter needs no rebind, and a click with no
 * presenter does nothing.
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
import app.ui.listener.ItemClickListener;
import app.collect.TvManagementPresenter;

public class PlaylistManageBinding2 extends CollectPlaylistBinding implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts at -1 until the constructor's invalidateAll sets only bit 1, the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped slots of the mapBindings array; slots 0 to 3 come from the layout's binding
        // tags.
        PlaylistManageBinding2.sViewsWithIds.put(R.id.tvManagement, 4);
        PlaylistManageBinding2.sViewsWithIds.put(R.id.playlistGridView, 5);
    }

    public PlaylistManageBinding2(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, PlaylistManageBinding2.sIncludes, PlaylistManageBinding2.sViewsWithIds));
    }

    private PlaylistManageBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The nulls leave those base-class fields unset here, and 1 reserves observable slot 0 for
        // the presenter.
        super(bindingComponent, view, 1, null, (FocusLinearLayout) array[3], (FocusLinearLayout) array[2], (BasePlaylistGridView) array[5], null, (TextView) array[4], (FocusTextView) array[1]);
        // Clears the tag mapBindings used to find each view.
        this.tvDel.setTag(null);
        this.tvUpdate.setTag(null);
        this.mRootLayout = (LinearLayout) array[0];
        this.mRootLayout.setTag(null);
        this.tvVip.setTag(null);
        this.setRootTag(view);
        // These ids pair with the listeners in executeBindings: 3 for tvDel, 2 for
        // tvUpdate, 1 for tvVip. The onItemClick cases must use the same ids.
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeViewModel(final TvManagementPresenter tvManagementPresenter, final int fieldId) {
        // A whole-object change (field id 0) on the presenter sets bit 0 and returns true so a
        // rebind is scheduled, although executeBindings applies nothing for that bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final TvManagementPresenter playlistState = this.playlistState;
        // Source ids other than 1 to 3 match no case and cause no action.
        switch (sourceId) {
            case 3: {
                if (playlistState != null) {
                    playlistState.toggleManagement();
                }
                break;
            }
            case 2: {
                if (playlistState != null) {
                    playlistState.loadItems();
                }
                break;
            }
            case 1: {
                if (playlistState != null) {
                    playlistState.openVipPage();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeViewModel((TvManagementPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPlaylistState(@androidx.annotation.Nullable final TvManagementPresenter playlistState) {
        // The slot 0 registration routes the presenter's change notices to onFieldChange.
        this.updateRegistration(0, playlistState);
        this.playlistState = playlistState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // This is the same id 11 that setVariable routes to this setter.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        if (11 == variableId) {
            this.setPlaylistState((TvManagementPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // bit 1: full rebind
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Example: after invalidateAll the flags are 0x2, so all three listeners are set;
            // after setPlaylistState alone they are 0x1, and nothing is reattached.
            this.tvDel.setOnClickListener(this.mCallback3);
            this.tvUpdate.setOnClickListener(this.mCallback2);
            this.tvVip.setOnClickListener(this.mCallback1);
        }
    }
}
