/*
 * Binds one accompaniment list row. The four setters store the picked flag, the model, the
 * position and the list view, mark a dirty bit and request a rebind, and executeBindings later
 * copies that state into the row's views. Clicks on the row and its buttons go through
 * ItemClickListener objects that call onItemClick with a source id. onItemClick then forwards the
 * current model, and for id 4 the position too, to the list view when one is set. The dirty mask
 * is read and cleared under the object's lock, so setters called between rebinds merge into one
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;
import com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;

/**
 * Dirty bits: 1 mSelected, 2 model, 4 mPosition, 8 list view, 16 full rebind. Each group of views
 * refreshes only when its own bit or bit 16 is set. For example, mask 17 covers the picked state.
 */
public class AccompanimentItemBinding3 extends ItemCollectAccListBinding implements ItemClickListener.ItemClickHandler {
    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids found by lookup to slots 9 to 15 of the bindings array. Slots 0 to 8 are
     * filled by mapBindings from the layout's binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final View.OnClickListener addClickListener;

    @Nullable
    private final View.OnClickListener deleteClickListener;

    @Nullable
    private final View.OnClickListener itemClickListener;
    /**
     * Guarded by the object's lock. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;

    @Nullable
    private final View.OnClickListener pickClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgPlaying, 9);
        sparseIntArray.put(R.id.llTag, 10);
        sparseIntArray.put(R.id.ivMicrophone, 11);
        sparseIntArray.put(R.id.tvMicrophone, 12);
        sparseIntArray.put(R.id.ivAdd, 13);
        sparseIntArray.put(R.id.ivDelete, 14);
        sparseIntArray.put(R.id.tvDelete, 15);
    }

    public AccompanimentItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 16 slots, 0 to 15, which the private constructor casts to
        // concrete view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 27, 35, 50 and 67 each map to one setter, and the cast throws ClassCastException on
        // a wrong type. Any other id returns false so the caller knows this binding has no such
        // variable.
        if (27 == variableId) {
            setSelected((Boolean) variable);
        } else if (35 == variableId) {
            setAccompanimentModel((AccompanimentModel) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else {
            if (67 != variableId) {
                return false;
            }
            setAccListView((BaseCollectAccListView) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than OR-ed, because bit 16 alone already makes every
            // view group refresh.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so no field change ever asks for a rebind.
        return false;
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int sourceId, View view) {
        // Each branch reads the fields at click time, so it uses the latest setter values. A null
        // list view makes the click do nothing, while a null model is passed on as is.
        boolean hasListView;
        if (sourceId == 1) {
            AccompanimentModel model = this.mAccompanimentModel;
            BaseCollectAccListView listView = this.mAccListView;
            hasListView = listView != null;
            if (hasListView) {
                listView.playAccItem(model);
            }
        } else if (sourceId == 2) {
            AccompanimentModel model = this.mAccompanimentModel;
            BaseCollectAccListView listView = this.mAccListView;
            hasListView = listView != null;
            if (hasListView) {
                listView.playAccItem(model);
            }
        } else if (sourceId == 3) {
            AccompanimentModel model = this.mAccompanimentModel;
            BaseCollectAccListView listView = this.mAccListView;
            hasListView = listView != null;
            if (hasListView) {
                listView.onAccItemFocused(view, model);
            }
        } else if (sourceId == 4) {
            AccompanimentModel model = this.mAccompanimentModel;
            // The boxed position goes through unchanged and may be null here, unlike the text
            // shown in tvPosition.
            Integer itemPosition = this.mPosition;
            BaseCollectAccListView listView = this.mAccListView;
            hasListView = listView != null;
            if (hasListView) {
                listView.onAccItemSelected(model, itemPosition);
            }
        }
    }

    @Override // app.databinding.ItemCollectAccListBinding
    public void setSelected(@Nullable Boolean mSelected) {
        // The field is set before the dirty bit so that the rebind this triggers reads the new
        // value. The id given to notifyPropertyChanged matches the one setVariable uses.
        this.mSelected = mSelected;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override // app.databinding.ItemCollectAccListBinding
    public void setAccompanimentModel(@Nullable AccompanimentModel mAccompanimentModel) {
        this.mAccompanimentModel = mAccompanimentModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // app.databinding.ItemCollectAccListBinding
    public void setPosition(@Nullable Integer mPosition) {
        this.mPosition = mPosition;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override // app.databinding.ItemCollectAccListBinding
    public void setAccListView(@Nullable BaseCollectAccListView baseCollectAccListView) {
        this.mAccListView = baseCollectAccListView;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String addText;
        String songName;
        int pickedVisibility;
        String positionText;
        String singerName;
        String buttonText;
        String resourceText;
        int microphoneVisibility;
        int extraFlag;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isSelected = this.mSelected;
        AccompanimentModel mAccompanimentModel = this.mAccompanimentModel;
        Integer itemPosition = this.mPosition;
        // For example, a call to setSelected alone leaves mask 1. Then 1 & 17 = 1, so the picked
        // views refresh, while 1 & 18 and 1 & 20 are 0, so the text and position views are left
        // alone.
        long selectedDirty = dirtyFlags & 17;
        if (selectedDirty != 0) {
            // safeUnbox turns null into false, so a null flag shows the row as unpicked: ivPicked
            // is GONE and tvAdd gets the add string.
            boolean picked = ViewDataBinding.safeUnbox(isSelected);
            if (selectedDirty != 0) {
                if (picked) {
                    dirtyFlags |= 64;
                    extraFlag = 1024;
                } else {
                    dirtyFlags |= 32;
                    extraFlag = 512;
                }
                dirtyFlags |= extraFlag;
            }
            pickedVisibility = picked ? View.VISIBLE : View.GONE;
            if (picked) {
                resourceText = this.tvAdd.getResources().getString(R.string.button_cancel);
            } else {
                resourceText = this.tvAdd.getResources().getString(R.string.button_add);
            }
            buttonText = resourceText;
        } else {
            // These defaults are never written to views, because the picked views are only updated
            // when the same 17 mask is set.
            pickedVisibility = 0;
            buttonText = null;
        }
        // Mask 18 covers a model change or a full rebind. A null model or a model with a null item
        // sets both song and singer text to null.
        long itemDirty = dirtyFlags & 18;
        if (itemDirty != 0) {
            Accompaniment item = mAccompanimentModel != null ? mAccompanimentModel.getItem() : null;
            if (item != null) {
                singerName = item.getSingerName();
                songName = item.getSongName();
            } else {
                singerName = null;
                songName = null;
            }
            addText = buttonText;
        } else {
            addText = buttonText;
            songName = null;
            singerName = null;
        }
        // Mask 20 covers a position change or a full rebind. For example, position 3 is shown as
        // "3".
        long positionDirty = dirtyFlags & 20;
        if (positionDirty != 0) {
            // A null mPosition unboxes to 0 and is shown as "0".
            positionText = String.valueOf(ViewDataBinding.safeUnbox(itemPosition));
        } else {
            positionText = null;
        }
        long initialDirty = 16 & dirtyFlags;
        if (initialDirty != 0) {
            if (initialDirty != 0) {
                dirtyFlags |= FeatureGate.isKtvEnabled() ? 256L : 128L;
            }
        }
        // This repeats the mask 17 test, so ivPicked and tvAdd change together and always agree.
        if ((dirtyFlags & 17) != 0) {
            this.ivPicked.setVisibility(pickedVisibility);
            TextViewBindingAdapter.setText(this.tvAdd, addText);
        }
        // Listeners are attached only on a full rebind, since they are final fields set once in
        // the constructor. The microphone button's visibility is read from FeatureGate on each
        // full rebind: it is GONE when the gate is on and VISIBLE when it is off.
        if ((dirtyFlags & 16) != 0) {
            this.llItem.setOnClickListener(this.itemClickListener);
            this.rlAdd.setOnClickListener(this.pickClickListener);
            this.rlDelete.setOnClickListener(this.deleteClickListener);
            this.rlMicrophone.setOnClickListener(this.addClickListener);
            FocusRelativeLayout focusRelativeLayout = this.rlMicrophone;
            if (FeatureGate.isKtvEnabled()) {
                microphoneVisibility = 8;
            } else {
                microphoneVisibility = 0;
            }
            focusRelativeLayout.setVisibility(microphoneVisibility);
        }
        // This reuses the mask computed earlier, so tvPosition is written only when position or
        // full-rebind bits were set.
        if (positionDirty != 0) {
            TextViewBindingAdapter.setText(this.tvPosition, positionText);
        }
        // Both text views are written together, so a model change with a null item clears the song
        // and singer texts at once.
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.tvSingerName, singerName);
            TextViewBindingAdapter.setText(this.tvSongName, songName);
        }
    }

    private AccompanimentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, passed as the item container. The 0 argument means no
        // observable fields are registered.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[7], (FocusLinearLayout) bindings[0], (LinearLayout) bindings[10], (FocusRelativeLayout) bindings[5], (FocusRelativeLayout) bindings[8], (FocusRelativeLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[12], (AppCompatTextView) bindings[1], (MarqueeTextView) bindings[3], (MarqueeTextView) bindings[2]);
        // All bits are set until invalidateAll below replaces them with 16.
        this.mDirtyFlags = -1L;
        // Binding tags are cleared on each bound view now that mapBindings has used them to fill
        // the slots.
        this.ivPicked.setTag(null);
        this.llItem.setTag(null);
        this.rlAdd.setTag(null);
        this.rlDelete.setTag(null);
        this.rlMicrophone.setTag(null);
        this.tvAdd.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // Source ids link each listener to a branch of onItemClick: 1 is llItem and 2 is
        // rlMicrophone, which both call playAccItem; 3 is rlAdd, which calls onAccItemFocused; 4
        // is rlDelete, which calls onAccItemSelected.
        this.itemClickListener = new ItemClickListener(this, 1);
        this.pickClickListener = new ItemClickListener(this, 3);
        this.deleteClickListener = new ItemClickListener(this, 4);
        this.addClickListener = new ItemClickListener(this, 2);
        // This requests the first rebind with mask 16, so every view group, including the click
        // listeners, is set once before any setter runs.
        invalidateAll();
    }
}
