/*
 * Concrete binding for a single focusable text item that shows a PlaylistCategory's name and, when
 * clicked, passes that category to a GroupPlaylistPresenter. The presenter is registered as
 * observed field 0, so its change notifications reach onFieldChange and set a dirty bit. Category
 * changes arrive through setPlaylistCategory. executeBindings applies the text, text size, layout
 * size and click listener according to the dirty bits, with sizes chosen by
 * ChannelUtils.isVariantO().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.playlist.GroupPlaylistPresenter;
import app.util3.ChannelUtils;

public class PlaylistCategoryItemBinding extends PlaylistSubtitleItemBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are looked up by id; the only view comes from its tag in slot 0.
        sViewsWithIds = null;
    }


    public PlaylistCategoryItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A one-slot array whose slot 0 is the tagged FocusTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PlaylistCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the observer slot that setSubtitleInfo fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (FocusTextView) bindings[0]
        );
        this.tvItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        // invalidate all to trigger re-binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Uses the same ids, 35 and 67, that the two setters pass to notifyPropertyChanged.
        if (35 == variableId) {
            setPlaylistCategory((com.zaltatro.ultimatetv.entity.PlaylistCategory) variable);
        } else if (67 == variableId) {
            setSubtitleInfo((GroupPlaylistPresenter) variable);
        } else {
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
            // 0x4 alone is enough because both masks in executeBindings, 0x4 and 0x6, include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter registered in setSubtitleInfo; changes from any other slot
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GroupPlaylistPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(GroupPlaylistPresenter ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; a change reported with any
        // other field id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by a setter during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.ultimatetv.entity.PlaylistCategory playlistCategory = this.playlistCategory;
        java.lang.String playlistCategoryCategoryName = null;
        float tvItemTxtSize = 0f;
        float tvItemLayoutSize = 0f;
        boolean isO = false;

        // 0x6 means category or invalidate all. A null category leaves the name null and clears
        // the text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (playlistCategory != null) {
                // read playlistCategory.getCategoryName()
                playlistCategoryCategoryName = playlistCategory.getCategoryName();
            }
        }

        // Runs only on invalidate all. getDimension returns pixels, which the setTextSize adapter
        // applies as pixels.
        if ((dirtyFlags & 0x4L) != 0) {
            // read ChannelUtils.isVariantO()
            isO = ChannelUtils.isVariantO();
            if((dirtyFlags & 0x4L) != 0) {
                if(isO) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read ChannelUtils.isVariantO() ? tvItem.getResources().getDimension(R.dimen.sp_16) : tvItem.getResources().getDimension(R.dimen.sp_22)
            tvItemTxtSize = tvItem.getResources().getDimension(isO ? R.dimen.sp_16 : R.dimen.sp_22);
            // read ChannelUtils.isVariantO() ? tvItem.getResources().getDimension(R.dimen.dp_90) : tvItem.getResources().getDimension(R.dimen.dp_120)
            tvItemLayoutSize = tvItem.getResources().getDimension(isO ? R.dimen.dp_90 : R.dimen.dp_120);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvItem.setOnClickListener(mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvItem, tvItemTxtSize);
            // Only the second size argument is set here; the first is 0.
            BindingAdapters.setViewSize(this.tvItem, 0, tvItemLayoutSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, playlistCategoryCategoryName);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // Reads the fields at click time, so the newest category and presenter are used.
        com.zaltatro.ultimatetv.entity.PlaylistCategory playlistCategory = this.playlistCategory;
        GroupPlaylistPresenter subtitleInfo = this.subtitleInfo;
        // subtitleInfo != null
        boolean subtitleInfoJavaLangObjectNull = false;



        // There is only one source id, so sourceId is not checked. A null presenter drops the
        // click, and a null category is passed on as is.
        subtitleInfoJavaLangObjectNull = (subtitleInfo) != (null);
        if (subtitleInfoJavaLangObjectNull) {

            subtitleInfo.selectCategory(playlistCategory);
        }
    }

    @Override
    public void setPlaylistCategory(@androidx.annotation.Nullable com.zaltatro.ultimatetv.entity.PlaylistCategory PlaylistCategory) {
        this.playlistCategory = PlaylistCategory;
        synchronized (this) {
            // Bit 0x2 falls within mask 0x6, so the next pass refreshes the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setSubtitleInfo(@androidx.annotation.Nullable GroupPlaylistPresenter SubtitleInfo) {
        // updateRegistration stops observing the previous presenter and observes the new one in
        // slot 0, so its change events reach onFieldChange.
        updateRegistration(0, SubtitleInfo);
        this.subtitleInfo = SubtitleInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): subtitleInfo
        flag 1 (0x2L): playlistCategory
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
