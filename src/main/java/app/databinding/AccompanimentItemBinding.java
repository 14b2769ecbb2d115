/*
 * Fills a list row for one Accompaniment from three bound inputs and routes its three click areas
 * to a presenter. Each setter stores a value, marks a dirty bit and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. The picked flag drives both the marker visibility and the add/cancel label, and
 * the item drives the two text views. The click listeners are attached only on a full
 * invalidation, and a click reads the current item and presenter at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;

import app.privinix.player.PriviNixHasSingPresenter;
import app.ui.listener.ItemClickListener;

/**
 * Binds an Accompaniment row: song and singer text, a picked marker and an add/cancel label driven
 * by isPlayerPosition, and three click areas forwarded to the PriviNixHasSingPresenter.
 */
public class AccompanimentItemBinding extends HasPriviNixItemBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 8 to 15 for views found by id. The lower slots are the views
     * mapBindings finds by their layout tags, which gives 16 slots in all.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Delete-area listener: it sends id 3 to onItemClick, which calls deleteRecord.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Microphone-area listener: it sends id 1 to onItemClick, which calls addToQueue.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Add-area listener: it sends id 2 to onItemClick, which calls toggleSelection with the
     * clicked view.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPosition, 8);
        sViewsWithIds.put(R.id.imgPlaying, 9);
        sViewsWithIds.put(R.id.tvMvFlag, 10);
        sViewsWithIds.put(R.id.ivMicrophone, 11);
        sViewsWithIds.put(R.id.tvMicrophone, 12);
        sViewsWithIds.put(R.id.ivAdd, 13);
        sViewsWithIds.put(R.id.ivDelete, 14);
        sViewsWithIds.put(R.id.tvDelete, 15);
    }

    public AccompanimentItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns a 16-slot view array, and the private constructor reads it back by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AccompanimentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, slot 0, which holds the presenter. Each cast
        // assumes its slot holds the view type named, so a layout that differs throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[4]
            , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[7]
            , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[3]
            , (android.widget.TextView) (bindings[5])
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[2]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[1]
        );
        // Clears the layout tags used to locate the tagged views before the root gets its own
        // binding tag.
        this.ivPicked.setTag(null);
        this.llRoot.setTag(null);
        this.rlAdd.setTag(null);
        this.rlDelete.setTag(null);
        this.rlMicrophone.setTag(null);
        this.tvAdd.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback3 = new ItemClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x10 and requests the first bind, which sets
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone refreshes everything because it falls inside each mask executeBindings
            // tests: 0x12, 0x14 and 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * A presenter notification marks 0x1 only when fieldId is 0. Any other id returns false and
     * requests nothing.
     */
    private boolean onViewModelFieldChanged(PriviNixHasSingPresenter ViewModel, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter slot registered in setViewModel, is observed. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((PriviNixHasSingPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // An unknown id returns false. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        if (27 == variableId) {
            setIsPlayerPosition((Boolean) variable);
        } else if (35 == variableId) {
            setItem((Accompaniment) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setViewModel((PriviNixHasSingPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsPlayerPosition(@androidx.annotation.Nullable Boolean IsPicked) {
        // Example: marking 0x2 meets mask 0x12 but not 0x14, so the next bind redoes the marker
        // and label but not the texts.
        this.isPlayerPosition = IsPicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setItem(@androidx.annotation.Nullable Accompaniment Item) {
        // Example: marking 0x4 meets mask 0x14 but not 0x12, so only the song and singer texts are
        // rewritten.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(@androidx.annotation.Nullable Integer Position) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.position = Position;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable PriviNixHasSingPresenter ViewModel) {
        // Registers the presenter in observable slot 0 so its changes reach onFieldChange. Bit 0x1
        // lies in none of the masks in executeBindings, so a new presenter changes no view and is
        // read only by onItemClick.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter running during this bind
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isPlayerPosition
        Boolean isPlayerPosition = this.isPlayerPosition;
        // item
        Accompaniment item = this.item;
        // unboxed isPlayerPosition
        boolean isPlayerPositionUnboxed = false;
        // add_btn
        java.lang.String addBtn = null;
        // item.singerName
        java.lang.String singerName = null;
        // isPlayerPosition ? View.VISIBLE : View.GONE
        int isPlayerPositionIvPickedAndroidViewViewVISIBLEIvPickedAndroidViewViewGONE = 0;
        // item.songName
        java.lang.String itemSongName = null;

        // safeUnbox turns a null flag into false, so with no value the marker is GONE and the
        // label is button_add. True gives VISIBLE and button_cancel.
        if ((dirtyFlags & 0x12L) != 0) {
            // read isPlayerPosition
            isPlayerPositionUnboxed = ViewDataBinding.safeUnbox(isPlayerPosition);
            if((dirtyFlags & 0x12L) != 0) {
                if(isPlayerPositionUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read isPlayerPosition ? View.VISIBLE : View.GONE
            isPlayerPositionIvPickedAndroidViewViewVISIBLEIvPickedAndroidViewViewGONE = ((isPlayerPositionUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isPlayerPosition ? @string/button_cancel : @string/button_add
            addBtn = ((isPlayerPositionUnboxed) ? (tvAdd.getResources().getString(R.string.button_cancel)) : (tvAdd.getResources().getString(R.string.button_add)));
        }
        // A null item leaves both names null, and both text views are then given null.
        if ((dirtyFlags & 0x14L) != 0) {


                if (item != null) {
                    // read item.singerName
                    singerName = item.getSingerName();
                    // read item.songName
                    itemSongName = item.getSongName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivPicked.setVisibility(isPlayerPositionIvPickedAndroidViewViewVISIBLEIvPickedAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, addBtn);
        }
        // Listeners are attached only on the 0x10 bit from invalidateAll. Ordinary rebinds leave
        // them in place because nothing here removes them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlAdd.setOnClickListener(mCallback3);
            this.rlDelete.setOnClickListener(mCallback2);
            this.rlMicrophone.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, singerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, itemSongName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int i, android.view.View view) {
        // Each case reads item and viewModel at click time. Without a presenter the click is
        // ignored. The item, even when null, is passed through.
        switch(i) {
            case 1: {
                // localize variables for thread safety
                // item
                Accompaniment item = this.item;
                // viewModel
                PriviNixHasSingPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addToQueue(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                Accompaniment item = this.item;
                // viewModel
                PriviNixHasSingPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only this case passes the clicked view on, here the add area.
                    viewModel.toggleSelection(view,item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                Accompaniment item = this.item;
                // viewModel
                PriviNixHasSingPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteRecord(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: isPlayerPosition
        0x4L: item
        0x10L: null
        0x20L, 0x40L, 0x80L, 0x100L: branches of isPlayerPosition
    flag mapping end*/
}
