/*
 * Concrete binding for a row that shows an Mv. It fills the PlayMvItemBinding view fields from the
 * inflated view tree and sets the position, song and singer texts from an Mv and an Integer
 * position. It also sizes several views and text sizes according to ChannelUtils.isVariantO().
 * Setters store a variable, set its dirty bit and request a rebind; executeBindings then applies
 * only the parts whose bits are set. Clicks on the root, the play area and the delete area go
 * through ItemClickListener objects into onItemClick, which forwards them to the
 * NewMvPlayListDialog view model.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.model.NewMvPlayListDialog;
import app.util3.ChannelUtils;

public class MvItemBinding2 extends PlayMvItemBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallbackTwo;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallbackThree;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallbackOne;

    /**
     * Bit set of pending work, as given in the flag mapping at the end. The constructor's
     * invalidateAll replaces the initial -1 with 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 9);
        sViewsWithIds.put(R.id.tvDelete, 10);
    }


    public MvItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // ViewDataBinding walks the view tree into an 11-slot array: slots 0 to 8 come from tagged
        // views, and slots 9 and 10 come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MvItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount is 0 because no variable is observed for field changes. The casts follow
        // the superclass constructor's parameter order, so reordering the slot indices would put
        // views into the wrong fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[0]
                , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[8]
                , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[4]
                , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings read, leaving the view
        // tags free for other use.
        this.imgPlay.setTag(null);
        this.imgPlaying.setTag(null);
        this.llRoot.setTag(null);
        this.rlDelete.setTag(null);
        this.rlPlay.setTag(null);
        this.tvPlay.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find it from the view later.
        setRootTag(root);
        // listeners
        mCallbackTwo = new ItemClickListener(this, 2);
        mCallbackThree = new ItemClickListener(this, 3);
        mCallbackOne = new ItemClickListener(this, 1);
        // invalidate all to trigger re-binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // These ids must match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, which tells the caller this layout has no such variable.
        if (35 == variableId) {
            setMv((com.zaltatro.ultimatetv.entity.Mv) variable);
        } else if (50 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (67 == variableId) {
            setViewModel((NewMvPlayListDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the invalidate-all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough because every mask tested in
            // executeBindings (0x9, 0xa, 0x8) includes it.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered for observation, so field changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs while views are being
        // updated then sets its bit for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.ultimatetv.entity.Mv mv = this.mv;
        java.lang.Integer position = this.position;
        java.lang.String mvPosition = null;
        java.lang.String mvSingerName = null;
        java.lang.String mvName = null;
        float imgPlayLayoutSize = 0f;
        float rlPlaySize = 0f;
        float tvPlayTxtSize = 0f;
        float tvSingerNameTxtSize = 0f;
        float tvSongNameTxtSize = 0f;
        float imgPlayingLayoutSize = 0f;
        boolean isO = false;
        float llRootSize = 0f;

        // 0x9 means mv or invalidate all. With a null mv, both strings stay null and the two texts
        // are cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            if (mv != null) {
                // read mv.getSingerName()
                mvSingerName = mv.getSingerName();
                // read mv.getMvName()
                mvName = mv.getMvName();
            }
        }
        // 0xa means position or invalidate all. safeUnbox turns a null Integer into 0, so null and
        // 0 both show "1", and position 4 shows "5".
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(position)
            int position1 = ViewDataBinding.safeUnbox(position);
            // read ViewDataBinding.safeUnbox(position) + 1
            position1 = position1 + 1;
            // read String.valueOf(ViewDataBinding.safeUnbox(position) + 1)
            mvPosition = java.lang.String.valueOf(position1);
        }

        // Sizes are recomputed only on invalidate all, never when a single variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ChannelUtils.isVariantO()
            isO = ChannelUtils.isVariantO();
            if((dirtyFlags & 0x8L) != 0) {
                if(isO) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }

            // read ChannelUtils.isVariantO() ? dp_16 : dp_21
            imgPlayingLayoutSize = isO ? imgPlaying.getResources().getDimension(R.dimen.dp_16) : imgPlaying.getResources().getDimension(R.dimen.dp_21);
            // read ChannelUtils.isVariantO() ? sp_13 : sp_19
            tvSingerNameTxtSize = isO ? tvSingerName.getResources().getDimension(R.dimen.sp_13) : tvSingerName.getResources().getDimension(R.dimen.sp_19);
            // read ChannelUtils.isVariantO() ? sp_12 : sp_18
            tvPlayTxtSize = tvPlay.getResources().getDimension(isO ? R.dimen.sp_12 : R.dimen.sp_18);
            // read ChannelUtils.isVariantO() ? sp_13 : sp_19
            tvSongNameTxtSize = isO ? tvSongName.getResources().getDimension(R.dimen.sp_13) : tvSongName.getResources().getDimension(R.dimen.sp_19);
            // read ChannelUtils.isVariantO() ? dp_16 : dp_21
            imgPlayLayoutSize = isO ? imgPlay.getResources().getDimension(R.dimen.dp_16) : imgPlay.getResources().getDimension(R.dimen.dp_21);
            // read ChannelUtils.isVariantO() ? dp_44 : dp_60
            llRootSize = llRoot.getResources().getDimension(isO ? R.dimen.dp_44 : R.dimen.dp_60);
            // read ChannelUtils.isVariantO() ? dp_40 : dp_50
            rlPlaySize = isO ? rlPlay.getResources().getDimension(R.dimen.dp_40) : rlPlay.getResources().getDimension(R.dimen.dp_50);
        }
        // Listeners are attached here rather than in the constructor, so they take effect on the
        // first pass triggered by the constructor's invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // getDimension returns pixel values, and the setTextSize adapter below applies them as
            // pixels, so dp and sp are already scaled to the display.
            BindingAdapters.setViewSize(this.imgPlay, imgPlayLayoutSize, imgPlayLayoutSize);
            BindingAdapters.setViewSize(this.imgPlaying, imgPlayingLayoutSize, imgPlayingLayoutSize);
            this.llRoot.setOnClickListener(mCallbackOne);
            // Unlike the square sizes for imgPlay, imgPlaying and rlPlay, llRoot gets llRootSize
            // as the first size argument and 0 as the second.
            BindingAdapters.setViewSize(this.llRoot, llRootSize, 0);
            this.rlDelete.setOnClickListener(mCallbackThree);
            this.rlPlay.setOnClickListener(mCallbackTwo);
            BindingAdapters.setViewSize(this.rlPlay, rlPlaySize, rlPlaySize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvPlay, tvPlayTxtSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSingerName, tvSingerNameTxtSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSongName, tvSongNameTxtSize);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs only when position or invalidate all is dirty, so a new mv leaves the number
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, mvPosition);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A new position alone leaves these texts unchanged, because the 0x9 mask excludes bit
            // 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, mvSingerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, mvName);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // Reads the fields at click time, so the latest mv, position and view model are used even
        // if no rebind has run since they were set.
        com.zaltatro.ultimatetv.entity.Mv mv = this.mv;
        java.lang.Integer position = this.position;
        NewMvPlayListDialog viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            // Source 1 is llRoot and source 2 is rlPlay, and both play the mv. A null view model
            // drops the click.
            case 1: {
                // viewModel.playMv(mv, position)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.playMv(mv, position);
                }
                break;
            }
            case 2: {
                // viewModel.playMv(mv, position)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.playMv(mv, position);
                }
                break;
            }
            // Source 3 is rlDelete. Source ids other than 1 to 3 fall through the switch and do
            // nothing.
            case 3: {
                // viewModel.deleteMv(mv, position)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.deleteMv(mv, position);
                }
                break;
            }
        }
    }

    @Override
    public void setMv(@androidx.annotation.Nullable com.zaltatro.ultimatetv.entity.Mv Mv) {
        // Each setter stores the field, marks its bit, notifies observers with the same id used in
        // setVariable, then schedules a rebind.
        this.mv = Mv;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable NewMvPlayListDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // onItemClick reads viewModel directly, so no view update in executeBindings depends
            // on this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): mv
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
