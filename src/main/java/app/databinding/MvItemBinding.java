/*
 * Fills a grid cell for one Mv with its cover image, name and singer, and sends clicks on the cell
 * to a grid view object. setMv marks bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock and reads the three Mv fields when 0x1 or the full-refresh bit
 * 0x8 is set. The click listener is attached only on 0x8. The grid view is stored for onItemClick
 * and drives no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseSearchMvGridView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

public class MvItemBinding extends ItemMvGridBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The only click listener: it sends id 1 to onItemClick, which ignores the id.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MvItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MvItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The parent receives null for its second view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , null
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[0]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[2]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[3]
        );
        this.ivImage.setTag(null);
        this.llItem.setTag(null);
        this.tvMvName.setTag(null);
        this.tvSingerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first bind loads the Mv fields and
        // attaches the listener.
        invalidateAll();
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Id 35 sets the Mv, 50 the position and 67 the grid view, and any other id returns false.
        // A value of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setMv((Mv) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setSearchMvGridView((BaseSearchMvGridView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMv(@androidx.annotation.Nullable Mv Item) {
        this.mv = Item;
        synchronized(this) {
            // Bit 0x1 meets mask 0x9, so the next bind rereads all three Mv fields and reloads the
            // image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(@androidx.annotation.Nullable Integer Position) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.position = Position;
    }
    @Override
    public void setSearchMvGridView(@androidx.annotation.Nullable BaseSearchMvGridView ViewModel) {
        this.searchMvGridView = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies outside masks 0x9 and 0x8, so the rebind touches no view. onItemClick
            // reads this field at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps bits that a setter marks during this bind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Mv mv = this.mv;
        String mvName = null;
        String mvImg = null;
        String singerName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null Mv, the name, image url and singer stay null and are bound as null.
                if (mv != null) {
                    // read mv.mvName
                    mvName = mv.getMvName();
                    // read mv.mvImg
                    mvImg = mv.getMvImg();
                    // read mv.singerName
                    singerName = mv.getSingerName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Loads mvImg into the cover with ic_opus_default passed as the default drawable. The
            // other arguments are constants handed to the adapter as they stand.
            BindingAdapters.loadStyledImage(this.ivImage, mvImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.ic_opus_default), null, 0, false, 6, 6, 0, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMvName, mvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, singerName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.llItem.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int i, android.view.View view) {
        // localize variables for thread safety
        // mv
        Mv mv = this.mv;
        // searchMvGridView
        BaseSearchMvGridView searchMvGridView = this.searchMvGridView;
        // searchMvGridView != null
        boolean mSearchMvGridViewJavaLangObjectNull = false;



        // A click with no grid view set does nothing. mv is passed as it is, even when null.
        mSearchMvGridViewJavaLangObjectNull = (searchMvGridView) != (null);
        if (mSearchMvGridViewJavaLangObjectNull) {


            searchMvGridView.refreshMv(mv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mv
        0x4L: searchMvGridView
        0x8L: null
    flag mapping end*/
}
