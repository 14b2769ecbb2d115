/*
 * Binds one Accompaniment row to views mapped in advance. Only the singer and song text views take
 * data; every other view is handed to the base class for callers to reach directly. setVariable or
 * setAccompaniment stores the value, sets dirty bit 1 and requests a rebind, while invalidateAll
 * sets bit 2 instead. executeBindings later takes the bits, clears them and rewrites both texts
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binds the singer and song texts of one mAccompaniment row. The other views are only exposed
 * through the base class fields. Dirty bits: 1 mAccompaniment, 2 full rebind.
 */
public class AccompanimentRowBinding extends PriviNixListItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id its slot in the array mapBindings fills. Slot 0 is the root,
     * and slots 1 and 2 are the two marquee text views, found by binding tag rather than by id.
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

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Pending-change bits; 0 means nothing is waiting for executeBindings.
     */
    private long mDirtyFlags;

    public AccompanimentRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // mAccompaniment is the only variable this layout takes. Any other id returns false, so the
        // caller knows it was not applied.
        if (35 != variableId) {
            return false;
        }
        setAccompaniment((Accompaniment) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone is enough: it falls inside mask 3 and
            // so makes executeBindings rewrite both texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.PriviNixListItemBinding
    public void setAccompaniment(@androidx.annotation.Nullable Accompaniment mAccompaniment) {
        // The field is written outside the lock, so executeBindings uses whatever value is stored
        // when it runs, not necessarily the one that set the bit.
        this.mAccompaniment = mAccompaniment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String songName;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during
            // binding leaves a fresh bit for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Accompaniment mAccompaniment = this.mAccompaniment;
        String singerName = null;
        // Mask 3 is bit 1 plus bit 2. A null mAccompaniment clears both texts to null.
        if ((dirtyFlags & 3) == 0 || mAccompaniment == null) {
            songName = null;
        } else {
            singerName = mAccompaniment.getSingerName();
            songName = mAccompaniment.getSongName();
        }
        // Example: after setAccompaniment(null) the flags are 1, this check passes, and both texts
        // are set to null.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, singerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, songName);
        }
    }

    private AccompanimentRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[11], (FocusLinearLayout) bindings[3], (FocusRelativeLayout) bindings[13], (FocusRelativeLayout) bindings[7], (FocusRelativeLayout) bindings[10], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (MarqueeTextView) bindings[2], (MarqueeTextView) bindings[1], (AppCompatTextView) bindings[12]);
        // Marks every bit until invalidateAll below replaces them with bit 2 and requests the
        // first bind.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the binding tags once mapBindings has used them; setRootTag then ties this
        // binding to the root view.
        linearLayout.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
