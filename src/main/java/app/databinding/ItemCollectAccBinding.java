/*
 * Binds one row of an accompaniment list: song and singer names from the model's item, a position
 * number, a picked icon with an add/cancel label, and four click targets. Each setter stores its
 * value, ORs a dirty bit into mDirtyFlags (0x1 selected, 0x2 model, 0x4 position, 0x8 list view)
 * and requests a rebind, while invalidateAll replaces the flags with 0x10. executeBindings takes
 * and clears the flags under the lock and updates only the views whose inputs changed, with 0x10
 * forcing every block. Clicks come back through ItemClickListener source ids 1 to 4 and go to the
 * BaseCollectAccListView read at click time.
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
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;
import com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCollectAccBinding extends ItemCollectAccListBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These six views carry no binding expressions, so they are found by id and stored at
        // slots 9 to 14 of the bindings array; slots 0 to 8 hold the nine tagged views.
        sViewsWithIds.put(R.id.imgPlaying, 9);
        sViewsWithIds.put(R.id.ivMicrophone, 10);
        sViewsWithIds.put(R.id.tvMicrophone, 11);
        sViewsWithIds.put(R.id.ivAdd, 12);
        sViewsWithIds.put(R.id.ivDelete, 13);
        sViewsWithIds.put(R.id.tvDelete, 14);
    }

    // Pending change bits; all set until the first invalidateAll
    private long mDirtyFlags = -1;
    /**
     * Each listener is created once in the constructor and attached to its view only when
     * executeBindings sees the full-invalidation bit.
     */
    @Nullable
    private final View.OnClickListener mCallbackAdd;
    @Nullable
    private final View.OnClickListener mCallbackMic;
    @Nullable
    private final View.OnClickListener mCallbackPlay;
    @Nullable
    private final View.OnClickListener mCallbackDelete;

    public ItemCollectAccBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the 9 tagged views plus the 6 id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemCollectAccBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never has work; the null
        // fills a view slot of the parent class for which this layout has no view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[7]
                , (FocusLinearLayout) bindings[0]
                , null
                , (FocusRelativeLayout) bindings[5]
                , (FocusRelativeLayout) bindings[8]
                , (FocusRelativeLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (AppCompatTextView) bindings[1]
                , (MarqueeTextView) bindings[3]
                , (MarqueeTextView) bindings[2]
        );
        // The binding tags placed by the layout are no longer needed once mapBindings has found
        // the views, so they are cleared.
        this.ivPicked.setTag(null);
        this.llItem.setTag(null);
        this.rlAdd.setTag(null);
        this.rlDelete.setTag(null);
        this.rlMicrophone.setTag(null);
        this.tvAdd.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        // Ties the root view to this binding so the binding can later be retrieved from that view.
        setRootTag(root);
        // Each ItemClickListener carries its source id back into onItemClick: ids 1 and 2 play the
        // item, 3 reports focus, 4 reports selection.
        this.mCallbackAdd = new ItemClickListener(this, 2);
        this.mCallbackMic = new ItemClickListener(this, 3);
        this.mCallbackPlay = new ItemClickListener(this, 1);
        this.mCallbackDelete = new ItemClickListener(this, 4);
        // Schedules the first full bind so that listeners, texts and visibilities are all set on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so the initial -1 is replaced; 0x10 alone is enough
            // because every update block in executeBindings tests it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, as the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are data-binding variable ids for this layout. An unknown id returns false so the
        // caller learns the variable is not used here, and a value of the wrong type makes the
        // cast throw.
        if (27 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (35 == variableId) {
            setAccompanimentModel((AccompanimentModel) variable);
        }
        else if (50 == variableId) {
            setPosition((Integer) variable);
        }
        else if (67 == variableId) {
            setAccListView((BaseCollectAccListView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean IsPicked) {
        // Bit 0x1 marks the picked state dirty, notifyPropertyChanged informs observers of this
        // binding, and requestRebind schedules executeBindings. The other three setters follow the
        // same order with their own bit and id.
        this.mSelected = IsPicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setAccompanimentModel(@Nullable AccompanimentModel Item) {
        this.mAccompanimentModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setAccListView(@Nullable BaseCollectAccListView ViewModel) {
        this.mAccListView = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during the bind sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean picked = this.mSelected;
        AccompanimentModel accompanimentModel = this.mAccompanimentModel;
        String tvAddText = null;
        Integer position = this.mPosition;
        Accompaniment item = null;
        String accompanimentModelItemGetSingerName = null;
        String accompanimentModelItemGetSongName = null;
        int ivPickedVisibility = 0;
        String positionText = null;
        boolean pickedValue = false;

        // Runs when the picked state changed or on full invalidation. safeUnbox turns a null
        // Boolean into false, so null gives ivPicked GONE with the button_add label, and true
        // gives VISIBLE with button_cancel.
        if ((dirtyFlags & 0x11L) != 0) {
            // read picked
            pickedValue = ViewDataBinding.safeUnbox(picked);
            if ((dirtyFlags & 0x11L) != 0) {
                if (pickedValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }

            // read picked ? View.VISIBLE : View.GONE
            ivPickedVisibility = (pickedValue) ? View.VISIBLE : View.GONE;
            // read picked ? @string/button_cancel : @string/button_add
            tvAddText = (pickedValue) ? this.tvAdd.getResources().getString(R.string.button_cancel)
                    : this.tvAdd.getResources().getString(R.string.button_add);
        }
        // A null model, or a model with a null item, leaves both names null, which then clears
        // both texts.
        if ((dirtyFlags & 0x12L) != 0) {
            if (accompanimentModel != null) {
                // read accompanimentModel.item
                item = accompanimentModel.getItem();
            }

            // read accompanimentModel.item.singerName
            accompanimentModelItemGetSingerName = (item != null) ? item.getSingerName() : null;
            // read accompanimentModel.item.songName
            accompanimentModelItemGetSongName = (item != null) ? item.getSongName() : null;
        }
        // For example, position 4 becomes the text "4".
        if ((dirtyFlags & 0x14L) != 0) {
            // a null position is shown as 0
            positionText = String.valueOf(ViewDataBinding.safeUnbox(position));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= FeatureGate.isKtvEnabled() ? 0x100L : 0x80L;
        }

        // All values are computed first, and views are written only under the same masks that
        // produced those values.
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivPicked.setVisibility(ivPickedVisibility);
            TextViewBindingAdapter.setText(this.tvAdd, tvAddText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvSingerName, accompanimentModelItemGetSingerName);
            TextViewBindingAdapter.setText(this.tvSongName, accompanimentModelItemGetSongName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvPosition, positionText);
        }
        // The listeners are final, so attaching them on full invalidation is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llItem.setOnClickListener(this.mCallbackPlay);
            // rlAdd receives the listener with source id 3 and rlMicrophone the one with id 2, so
            // an rlAdd click reaches case 3 of onItemClick and an rlMicrophone click reaches case
            // 2.
            this.rlAdd.setOnClickListener(this.mCallbackMic);
            this.rlDelete.setOnClickListener(this.mCallbackDelete);
            this.rlMicrophone.setOnClickListener(this.mCallbackAdd);
            // rlMicrophone is visible only while FeatureGate.isKtvEnabled() returns false; the
            // gate is read only under 0x10, so a later change shows only after the next
            // invalidateAll.
            this.rlMicrophone.setVisibility(!FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // No view depends on the list view (bit 0x8 is tested by no update block), so it and the
        // model are read here at click time; a null list view makes every click do nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            AccompanimentModel accompanimentModel = this.mAccompanimentModel;
            BaseCollectAccListView accListView = this.mAccListView;
            if (accListView != null) {
                accListView.playAccItem(accompanimentModel);
            }
            break;
        }
        case 2: {
            AccompanimentModel accompanimentModel = this.mAccompanimentModel;
            BaseCollectAccListView accListView = this.mAccListView;
            if (accListView != null) {
                accListView.playAccItem(accompanimentModel);
            }
            break;
        }
        case 3: {
            AccompanimentModel accompanimentModel = this.mAccompanimentModel;
            BaseCollectAccListView accListView = this.mAccListView;
            if (accListView != null) {
                accListView.onAccItemFocused(callbackArg_0, accompanimentModel);
            }
            break;
        }
        case 4: {
            AccompanimentModel accompanimentModel = this.mAccompanimentModel;
            Integer position = this.mPosition;
            BaseCollectAccListView accListView = this.mAccListView;
            if (accListView != null) {
                // position may be null here and is passed on unchanged.
                accListView.onAccItemSelected(accompanimentModel, position);
            }
            break;
        }
        }
    }
}
