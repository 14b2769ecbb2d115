/*
 * setTitle stores the string, sets bit 0x2 and requests a rebind, and executeBindings then takes
 * the flags under the lock and writes the text. The size is chosen from
 * ChannelUtils.isCompactLayout only on a full rebind (0x4) from invalidateAll. One local
 * observable slot is reserved, and a whole-object change reported on slot 0 sets bit 0x1, which no
 * branch of executeBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import app.model.charset.SingerListPresenter;
import app.util3.ChannelUtils;

/**
 * Binds a single FocusTextView: the text comes from mTitle and the size from the layout mode.
 */
public class SongTextBinding extends ItemRvSingerCharBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    public SongTextBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewIds));
    }
    private SongTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, and onFieldChange sends changes on slot 0 to
        // onViewModelChanged.
        super(component, root, 1
            , (FocusTextView) bindings[0]
            );
        this.tvItem.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable)  {
        boolean variableSet = true;
        final int variableId = id;
        switch (variableId) {
            case 35: {
                setTitle((String) variable);
                break;
            }
            case 67: {
                setSinger((SingerListPresenter) variable);
                break;
            }
            default: {
                // Unknown ids return false, so the caller sees that the variable is not part of
                // this layout.
                variableSet = false;
            }
        };
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId)  {
        switch(id) {
        case 0 :
            return onViewModelChanged((SingerListPresenter) object, fieldId);
            default: 
        }
        return false;
    }

    private boolean onViewModelChanged(SingerListPresenter viewModel, int fieldId) {
        // field id 0 marks a change of the whole observable
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change matters, so it schedules a
                // rebind. That pass finds only 0x1, which neither 0x4 nor 0x6 includes, so no view
                // is touched.
                return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSinger(@Nullable SingerListPresenter Singer) {
        // Only stores the presenter: it sets no bit, requests no rebind and registers no observer
        // on slot 0, and executeBindings never reads mSinger.
        this.mSinger = Singer;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float tvItemTextSize = 0.0F;
        String mTitle = this.mTitle;

        if ((dirtyFlags & 0x4L) != 0) {
            // getDimension returns pixels, which matches TextViewBindingAdapter.setTextSize,
            // because it applies the size in pixels. The layout mode is read only on a full
            // rebind, so a later mode change appears only after invalidateAll.
            tvItemTextSize = ChannelUtils.isCompactLayout() ? this.tvItem.getResources().getDimension(R.dimen.sp_12) : this.tvItem.getResources().getDimension(R.dimen.sp_18);
        }

        // 0x6 = mTitle (0x2) | full rebind (0x4). A null mTitle clears the text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvItem, mTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full rebind, so a plain setTitle keeps whatever size the last
            // full pass set.
            TextViewBindingAdapter.setTextSize(this.tvItem, tvItemTextSize);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSinger
        flag 1 (0x2L): mTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
