/*
 * Binds an Accompaniment to a list item. Its album image and song name go into the base class's
 * views, and a click on singImgBg is routed to onItemClick, which hands the current accompaniment
 * to the attached GridListView. Setters store a value, OR a bit into dirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits under the lock and redraws only the
 * parts whose mask matches. The constructor's invalidateAll makes the first pass set the click
 * listener as well as the content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemClickListener.ItemClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one mAccompaniment item. Bits in dirtyFlags: 1 is mAccompaniment, 2 is mPosition, 4 is
 * mGridListView, and 8 is a full rebind.
 */
public class AccompanimentItemBinding10 extends AccompanimentItemBinding8 implements
        ItemClickHandler {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public AccompanimentItemBinding10(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings collects five views into an array, found by their binding tags and by the
        // ids in sViewsWithIds. The private constructor then reads them by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private AccompanimentItemBinding10(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[4], (FocusConstraintLayout) bindings[1], (MarqueeTextView) bindings[3]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        accImg.setTag(null);
        singImgBg.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        singerName.setTag(null);
        setRootTag(root);
        // The listener is created once here and is attached in executeBindings on each full
        // rebind.
        clickListener = new ItemClickListener(this, 1);
        // Sets dirtyFlags to 8 in place of the initial -1, so the first executeBindings binds
        // everything.
        invalidateAll();

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // accMoer is found by its id and stored in slot 4, which is the TextView passed to the
        // base constructor.
        sViewsWithIds.put(R.id.accMoer, 4);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        boolean result;
        // The switch has only a default branch, so this always returns false.
        switch (localFieldId) {
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 35, 50 and 67 go to the typed setters, and any other id returns false. A
        // value of the wrong type fails its cast with ClassCastException.
        switch (variableId) {
            case 35: {
                setAccompaniment((Accompaniment) variable);
                break;
            }
            case 50: {
                setPosition((Integer) variable);
                break;
            }
            case 67: {
                setGridListView((GridListView) variable);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits are replaced by 8. Nothing is
            // lost, because masks 9 and 8 both match 8.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Fields are read at click time, so a click uses the current values, not those of the last
        // rebind. A null mAccompaniment is passed on unchanged. With no mGridListView, the click
        // does nothing.
        Accompaniment mAccompaniment = this.mAccompaniment;
        GridListView mGridListView = this.mGridListView;
        boolean flag = mGridListView != null;
        if (flag) {
            mGridListView.playAccompaniment(mAccompaniment);
        }
        return;
    }

    @Override
    public void setAccompaniment(@Nullable Accompaniment mAccompaniment) {
        this.mAccompaniment = mAccompaniment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer mPosition) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mPosition = mPosition;
    }

    @Override
    public void setGridListView(@Nullable GridListView mGridListView) {
        this.mGridListView = mGridListView;
        synchronized (this) {
            // Bit 4 matches neither mask 9 nor mask 8, so a new view alone redraws nothing.
            // onItemClick picks it up on the next click.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        Accompaniment mAccompaniment;
        String accompanimentAlbumImg = null;
        String accompanimentSongName = null;

        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during this pass ORs
            // into a fresh zero and is handled on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        mAccompaniment = this.mAccompaniment;

        // Mask 9 means mAccompaniment changed (1) or a full rebind (8). With a null mAccompaniment
        // both strings stay null, and the image and text are set from null.
        if (((dirtyFlags & 9L) != 0) && (mAccompaniment != null)) {


            accompanimentAlbumImg = mAccompaniment.getAlbumImg();
            accompanimentSongName = mAccompaniment.getSongName();
        }

        // Example: after setAccompaniment alone, dirtyFlags is 1. Since 1 & 9 = 1, the image and
        // text are redrawn, while 1 & 8 = 0 leaves the listener alone.
        if ((dirtyFlags & 9L) != 0L) {

            BindingAdapters.loadStyledImage(this.accImg, accompanimentAlbumImg, null, null, 10, false, 0, 0, 0, 0, false, false);

            TextViewBindingAdapter.setText(this.singerName, accompanimentSongName);
        }
        // Runs only on a full rebind, because clickListener never changes after construction.
        if ((dirtyFlags & 8L) != 0L) {

            this.singImgBg.setOnClickListener(this.clickListener);
        }
    }
}
