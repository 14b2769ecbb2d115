/*
 * Binds a PlaylistCategory to a single FocusTextView row. executeBindings writes the category name
 * into tvItem and, on a full rebind, attaches an ItemClickListener that routes clicks back into
 * onItemClick. Setters record which input changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views the
 * set bits cover. A click hands the current category to the GroupPlaylistPresenter held in
 * subtitleInfo.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.playlist.GroupPlaylistPresenter;
import app.ui.listener.ItemClickListener;

import com.zaltatro.ultimatetv.entity.PlaylistCategory;

public class PlaylistCategoryItemBinding3 extends PlaylistSubtitleItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor with source id 1 and this object as handler, so every click on
     * tvItem lands in onItemClick. It is attached to the view only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // 0x1: subtitleInfo, 0x2: playlistCategory, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for one bound view. Slot 0 of the returned array is the row's
     * FocusTextView, which the private constructor passes to the superclass as tvItem.
     */
    public PlaylistCategoryItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlaylistCategoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[0]
            );
        this.tvItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings both sets the text and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4. Both masks tested in executeBindings
                // (0x6 and 0x4) include that bit, so it alone triggers every view update.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 35 goes to the category and 67 to the presenter. Any other id returns false,
        // so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (35 == variableId) {
            setPlaylistCategory((com.zaltatro.ultimatetv.entity.PlaylistCategory) variable);
        }
        else if (67 == variableId) {
            setSubtitleInfo((GroupPlaylistPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylistCategory(@Nullable PlaylistCategory PlaylistCategory) {
        this.playlistCategory = PlaylistCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSubtitleInfo(@Nullable GroupPlaylistPresenter SubtitleInfo) {
        // Registers the presenter as observed local field 0 so its property changes reach
        // onFieldChange; the registration happens before the field is assigned.
        updateRegistration(0, SubtitleInfo);
        this.subtitleInfo = SubtitleInfo;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((GroupPlaylistPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(GroupPlaylistPresenter SubtitleInfo, int fieldId) {
        // Only property id 0 from the presenter sets the dirty bit 0x1 and reports a change; every
        // other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.ultimatetv.entity.PlaylistCategory playlistCategory = this.playlistCategory;
        java.lang.String categoryName = null;

        // Example: after setPlaylistCategory alone the flags are 0x2. Since 0x2 & 0x6 = 0x2, the
        // text updates, and since 0x2 & 0x4 = 0, the listener is not reattached. A presenter
        // change (0x1) alone matches neither mask and updates no view. A null category leaves
        // categoryName null for setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (playlistCategory != null) {
                    // read playlistCategory.categoryName
                    categoryName = playlistCategory.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvItem.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvItem, categoryName);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subtitleInfo
        GroupPlaylistPresenter subtitleInfo = this.subtitleInfo;
        // subtitleInfo != null
        boolean subtitleInfoJavaLangObjectNull = false;
        // playlistCategory
        com.zaltatro.ultimatetv.entity.PlaylistCategory playlistCategory = this.playlistCategory;



        // Both fields are read into locals once. A null presenter makes the click do nothing,
        // while a null category is still passed to selectCategory.
        subtitleInfoJavaLangObjectNull = (subtitleInfo) != (null);
        if (subtitleInfoJavaLangObjectNull) {



            subtitleInfo.selectCategory(playlistCategory);
        }
    }
}
