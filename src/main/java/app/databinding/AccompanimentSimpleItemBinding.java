/*
 * Binds one accompaniment to a simpler row, writing only the song and singer names into their text
 * views. setAccompaniment stores the item and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the bits under the object's lock and rewrites both names when
 * either bit is present. Nothing here reacts to clicks or holds the other row views beyond handing
 * them to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;

/**
 * Binds only the song and singer names of an mAccompaniment. The other views in the row are reached
 * by id and get no bindings here.
 */
public class AccompanimentSimpleItemBinding extends PriviNixListItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 to 15 to the thirteen views that have an id but no binding expression; slots 0
     * to 2 are the root and the two name views.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.tvPosition, 4);
        sViewsWithIds.put(R.id.imgPlaying, 5);
        sViewsWithIds.put(R.id.tvMvFlag, 6);
        sViewsWithIds.put(R.id.rlSing, 7);
        sViewsWithIds.put(R.id.imgSing, 8);
        sViewsWithIds.put(R.id.tvSing, 9);
        sViewsWithIds.put(R.id.rlTop, 10);
        sViewsWithIds.put(R.id.imgTop, 11);
        sViewsWithIds.put(R.id.tvTop, 12);
        sViewsWithIds.put(R.id.rlDelete, 13);
        sViewsWithIds.put(R.id.imgDelete, 14);
        sViewsWithIds.put(R.id.tvDelete, 15);
    }

    /**
     * Root view from slot 0; it is held only so its binding tag can be cleared.
     */
    @androidx.annotation.NonNull
    private final LinearLayout llRoot2;

    private long mDirtyFlags = -1L;

    public AccompanimentSimpleItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent root, @androidx.annotation.NonNull View rootView) {
        // mapBindings fills a 16-slot array, one slot for each index the private constructor
        // reads.
        this(root, rootView, mapBindings(root, rootView, 16, sIncludes, sViewsWithIds));
    }

    private AccompanimentSimpleItemBinding(androidx.databinding.DataBindingComponent root, View rootView, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange always returns false.
        super(root, rootView, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[3]
                , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[13]
                , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[7]
                , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[2]
                , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        this.llRoot2 = (android.widget.LinearLayout) bindings[0];
        // Only slots 0 to 2 were found through binding tags, so only these three tags need
        // clearing.
        this.llRoot2.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);

        // setRootTag stores this binding on rootView; invalidateAll then schedules the first pass
        // that writes the names.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only property 35 is accepted, the same number setAccompaniment notifies; any other id
        // returns false, and a wrong type throws ClassCastException.
        if (35 == variableId) {
            setAccompaniment((Accompaniment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the setter and executeBindings, so a bit set by the setter is
        // either seen here or left for the next pass.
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
            // 0x2 is the full-rebind bit and 0x1 the mAccompaniment bit, so mask 0x3 in
            // executeBindings fires for either one.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setAccompaniment(@androidx.annotation.Nullable Accompaniment Item) {
        // The field is written before bit 0x1 is set, so the next pass reads this item or a later
        // one.
        this.mAccompaniment = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and clears the bits in one locked step; a setter call that comes later sets a
            // new bit and requests another pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Accompaniment item = this.mAccompaniment;
        String itemSingerName = null;
        String itemSongName = null;

        // A null mAccompaniment leaves both names null, and the text views are set to null.
        if ((flags & 0x3L) != 0 && item != null) {
            itemSingerName = item.getSingerName();
            itemSongName = item.getSongName();
        }

        if ((flags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSingerName, itemSingerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSongName, itemSongName);

        }
    }


}
