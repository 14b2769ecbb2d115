/*
 * Binds one accompaniment row in a search list: the constructor finds the row's views, creates two
 * click callbacks and marks everything for a full refresh, then executeBindings copies song name,
 * singer name, a 1-based position, the picked state and the selected state into the views. Each
 * setter stores its value, ORs one bit into mDirtyFlags (1 accompaniment, 2 position, 4 selected,
 * 8 accView) and requests a rebind, so only the view groups tied to changed bits are rewritten.
 * Clicks go through onItemClick, which reads accompaniment, position and accView at click time
 * rather than using values from the last binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class AccompanimentItemBinding11 extends SearchAccItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgPlaying, 9);
        sViewsWithIds.put(R.id.ivMicrophone, 10);
        sViewsWithIds.put(R.id.tvMicrophone, 11);
        sViewsWithIds.put(R.id.ivAdd, 12);
    }

    @NonNull
    private final FocusLinearLayout mRootItem;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final AppCompatTextView mTvStatus;
    @Nullable
    private final View.OnClickListener mCallback1;
    // 最后更改标识
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setAccompaniment((AccompanimentModel) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (31 == variableId) {
            setSelected((Boolean) variable);
        } else if (67 == variableId) {
            setAccView((SearchAccView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public AccompanimentItemBinding11(@Nullable DataBindingComponent __bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array with views from the inflated tree, and the private
        // constructor casts each slot to the type its super constructor expects.
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AccompanimentItemBinding11(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        super(__bindingComponent, root, 0, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[8], (FocusRelativeLayout) bindings[6], (FocusRelativeLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[11], (AppCompatTextView) bindings[1], (MarqueeTextView) bindings[4], (MarqueeTextView) bindings[2]);
        // Clears the binding tag on each bound view; only the root keeps a tag, set by setRootTag,
        // so the binding can be found again from the root view.
        this.ivPicked.setTag(null);
        mRootItem = (FocusLinearLayout) bindings[0];
        mRootItem.setTag(null);
        mTvStatus = (AppCompatTextView) bindings[3];
        mTvStatus.setTag(null);
        this.rlAdd.setTag(null);
        this.rlMicrophone.setTag(null);
        this.tvAdd.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // 监听
        mCallback1 = new ItemClickListener(this, 1);
        // 监听
        mCallback2 = new ItemClickListener(this, 2);
        // The callbacks must exist before this call, because the first binding pass attaches them
        // to rlMicrophone and rlAdd under bit 16.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        boolean viewModelJavaLangObjectNull;
        boolean viewModelJavaLangObjectNull2;
        AccompanimentModel accompaniment;
        Integer position;
        SearchAccView accView;
        if (id != 1) {
            if (id == 2) {

                accompaniment = this.accompaniment;
                position = this.position;
                accView = this.accView;
                viewModelJavaLangObjectNull2 = (accView != null);
                if (viewModelJavaLangObjectNull2) {

                    accView.togglePick(accompaniment, position);
                }
            }
        } else {

            accompaniment = this.accompaniment;
            accView = this.accView;
            viewModelJavaLangObjectNull = (accView != null);
            if (viewModelJavaLangObjectNull) {
                accView.onItemSelected(accompaniment);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which is part of every mask tested in executeBindings (17, 18, 20
            // and 16), so the next pass rewrites all views and attaches the listeners.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor receives a local field count of 0, so no observable is registered
        // and there is no field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean IsShowMv) {
        this.selected = IsShowMv;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setAccompaniment(@Nullable AccompanimentModel Item) {
        this.accompaniment = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setAccView(@Nullable SearchAccView ViewModel) {
        this.accView = ViewModel;
        synchronized (this) {
            // Bit 8 belongs to no view-writing mask, so changing accView rewrites no view; the
            // value is only read when a click arrives.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String songName = null;
        String addButtonText = null;
        String stringValueOf = null;
        AccompanimentModel accompaniment = this.accompaniment;

        int pickedVisible = 0;
        String singerName = null;
        Integer position = this.position;
        Boolean selected = this.selected;
        int statusTvVisible = 0;

        // Mask 17 means the accompaniment changed or a full refresh is due; a null model leaves
        // picked false and both names null, so the row shows the add label and empty texts.
        if ((17 & dirtyFlags) != 0) {
            boolean picked = false;
            Accompaniment item = null;
            if (accompaniment != null) {

                picked = accompaniment.isPicked();
                item = accompaniment.getItem();
            }
            if ((17 & dirtyFlags) != 0) {
                if (picked) {

                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                }
            }
            pickedVisible = picked ? View.VISIBLE : View.GONE;

            // Example: picked true gives ivPicked VISIBLE and tvAdd showing button_cancel; picked
            // false gives GONE and button_add.
            addButtonText = this.tvAdd.getResources().getString(picked ? R.string.button_cancel : R.string.button_add);

            if (item != null) {

                {
                    singerName = item.getSingerName();
                }

                {
                    songName = item.getSongName();
                }
            }
        }

        if ((18 & dirtyFlags) != 0) {

            {
                // Displays the position 1-based: position 0 shows "1", and because safeUnbox turns
                // a null position into 0, null also shows "1".
                stringValueOf = String.valueOf(safeUnbox(position) + 1);
            }
        }
        if ((20 & dirtyFlags) != 0) {

            {
                // safeUnbox turns a null selected into false, which hides the status view.
                statusTvVisible = safeUnbox(selected) ? View.VISIBLE : View.GONE;
            }

            if ((20 & dirtyFlags) != 0) {
                if (safeUnbox(selected)) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }

        if ((17 & dirtyFlags) != 0) {

            this.ivPicked.setVisibility(pickedVisible);
            TextViewBindingAdapter.setText(this.tvAdd, addButtonText);
            TextViewBindingAdapter.setText(this.tvSingerName, singerName);
            TextViewBindingAdapter.setText(this.tvSongName, songName);
        }
        if ((20 & dirtyFlags) != 0) {

            this.mTvStatus.setVisibility(statusTvVisible);
        }
        if ((16 & dirtyFlags) != 0) {

            this.rlAdd.setOnClickListener(this.mCallback2);
            this.rlMicrophone.setOnClickListener(this.mCallback1);
        }

        if ((18 & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.tvPosition, stringValueOf);
        }
    }

}
