/*
 * Binds one accompaniment row. It keeps four bindable inputs: the accompaniment model, its list
 * position, a selected flag and a SearchAccView. Setters record which input changed as a bit in
 * mDirtyFlags, and on the next rebind executeBindings copies the changed inputs into the row's
 * views. Each setter stores its value, sets its bit under the instance lock and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views whose inputs
 * changed. Clicks on the add and microphone areas return through onItemClick, which forwards them
 * to the SearchAccView read at click time.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;

import app.ui.listener.ItemClickListener;

public class AccompanimentItemBinding12 extends SearchAccItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 9 to 12 of the bindings array, while slots 0 to 8 come from
        // views that carry binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPlaying, 9);
        sViewsWithIds.put(R.id.ivMicrophone, 10);
        sViewsWithIds.put(R.id.tvMicrophone, 11);
        sViewsWithIds.put(R.id.ivAdd, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final com.qs.kugou.tv.widget.FocusLinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAddState;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // runtime flags
    private long mDirtyFlags = -1L;

    public AccompanimentItemBinding12(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Captures 13 view slots, indexes 0 to 12, from the inflated hierarchy before the private
        // constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccompanimentItemBinding12(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable slots; none are registered, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[6]
            , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[4]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[2]
            );
        // initialize
        this.ivPicked.setTag(null);
        this.mRootLayout = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvAddState = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvAddState.setTag(null);
        this.rlAdd.setTag(null);
        this.rlMicrophone.setTag(null);
        this.tvAdd.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);

        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        // The numbers come back as sourceId in onItemClick; executeBindings attaches source 2 to
        // rlAdd and source 1 to rlMicrophone.
        mCallback1 = new ItemClickListener(this, 1);
        // Schedules the first full pass, which fills every view and attaches the two listeners
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was pending with the full-refresh bit 0x10 alone. Every mask
                // checked in executeBindings includes 0x10, so the next pass rewrites all views
                // and listeners. The other bits are 0x1 accompaniment, 0x2 position, 0x4 selected
                // and 0x8 accView.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter adds while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as 35 accompaniment, 50 position, 31 selected and 67 accView. An object of the
        // wrong type throws ClassCastException at the cast. An unknown id stores nothing and
        // returns false.
        if (35 == variableId) {
            setAccompaniment((AccompanimentModel) variable);
        }
        else if (50 == variableId) {
            setPosition((Integer) variable);
        }
        else if (31 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (67 == variableId) {
            setAccView((SearchAccView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Fields are read into locals at click time, so the latest accView and models are used even if
     * no rebind has run since they were set. While accView is null a click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // accompaniment
                AccompanimentModel accompaniment = this.accompaniment;
                // position
                Integer position = this.position;
                // accView != null
                boolean accViewJavaLangObjectNull = false;
                // accView
                SearchAccView accView = this.accView;

                accViewJavaLangObjectNull = (accView) != (null);
                if (accViewJavaLangObjectNull) {
                    // The boxed position is passed as it is, so a null position reaches togglePick
                    // unchanged.
                    accView.togglePick(accompaniment, position);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // accompaniment
                AccompanimentModel accompaniment = this.accompaniment;
                // accView != null
                boolean accViewJavaLangObjectNull = false;
                // accView
                SearchAccView accView = this.accView;

                accViewJavaLangObjectNull = (accView) != (null);
                if (accViewJavaLangObjectNull) {
                    // The microphone area forwards only the model and does not pass the position.
                    accView.onItemSelected(accompaniment);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }


    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * listeners of this binding with the variable id, then request a rebind. Because the field is
     * stored before the bit is set, the pass that clears the bit reads the new value. This
     * setter's bit 0x4 drives only tvAddState's visibility.
     */
    @Override
    public void setSelected(@Nullable Boolean IsShowMv) {
        this.selected = IsShowMv;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAccompaniment(@Nullable AccompanimentModel Item) {
        this.accompaniment = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask of executeBindings, so a new accView redraws nothing; only onItemClick
     * reads it.
     */
    @Override
    public void setAccView(@Nullable SearchAccView ViewModel) {
        this.accView = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under one lock, so a setter running during this pass sets its
        // bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String positionStr = null;
        java.lang.String addText = null;
        // localize variables for thread safety
        // accompaniment
        AccompanimentModel accompaniment = this.accompaniment;
        // position
        Integer position = this.position;
        // selected
        Boolean selected = this.selected;
        // (selected) ? View.VISIBLE : View.GONE
        int selectedTvAddStateVisibility = 0;
        // accompaniment.getItem()
        com.zaltatro.ultimatetv.entity.Accompaniment accompanimentItem = null;
        // accompaniment.isPicked()
        boolean accompanimentIsPicked = false;
        // (isPicked) ? View.VISIBLE : View.GONE
        int isPickedVisiblePickedGONE1 = 0;
        // getItem().getSingerName()
        java.lang.String itemGetSingerName = null;
        // getItem().getSongName()
        java.lang.String itemGetSongName = null;

        // Mask 0x11 means the accompaniment changed or a full refresh is due. isPicked true gives
        // ivPicked VISIBLE and the cancel string on tvAdd; false gives GONE and the add string.
        // With a null accompaniment, isPicked stays false and item stays null, so the row takes
        // the not-picked state.
        if ((dirtyFlags & 0x11L) != 0) {

                if (accompaniment != null) {
                    // read accompaniment.isPicked()
                    accompanimentIsPicked = accompaniment.isPicked();
                    // read accompaniment.getItem()
                    accompanimentItem = accompaniment.getItem();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(accompanimentIsPicked) {
                            dirtyFlags |= 0x40L | 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                }
                // read (isPicked) ? View.VISIBLE : View.GONE
                isPickedVisiblePickedGONE1 = ((accompanimentIsPicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read tvAdd.getResources().getString((isPicked) ? R.string.button_cancel : R.string.button_add)
                addText = tvAdd.getResources().getString((accompanimentIsPicked) ? (R.string.button_cancel) : (R.string.button_add));

                // Names are read only when the model has an item; otherwise both name views are
                // set to null.
                if (accompanimentItem != null) {
                    // read accompanimentItem.getSingerName()
                    itemGetSingerName = accompanimentItem.getSingerName();
                    // read accompanimentItem.getSongName()
                    itemGetSongName = accompanimentItem.getSongName();
                }
        }
        // Mask 0x12 shows the position counted from one. Position 0 gives "1", and a null position
        // unboxes to 0, which also gives "1".
        if ((dirtyFlags & 0x12L) != 0) {

                // read String.valueOf(safeUnbox(position) + 1)
                positionStr = java.lang.String.valueOf(safeUnbox(position) + 1);
        }
        // Mask 0x14: a null selected unboxes to false, giving GONE for tvAddState, and true gives
        // VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(selected)
                boolean selectedValue = safeUnbox(selected);
                if((dirtyFlags & 0x14L) != 0) {
                    if(selectedValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (selected) ? View.VISIBLE : View.GONE
                selectedTvAddStateVisibility = ((selectedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // View writes use the same masks as the reads above, so each view is touched only when its
        // inputs changed.
        if ((dirtyFlags & 0x11L) != 0) {

            this.ivPicked.setVisibility(isPickedVisiblePickedGONE1);
            TextViewBindingAdapter.setText(this.tvAdd, addText);
            TextViewBindingAdapter.setText(this.tvSingerName, itemGetSingerName);
            TextViewBindingAdapter.setText(this.tvSongName, itemGetSongName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvAddState.setVisibility(selectedTvAddStateVisibility);
        }
        // Listeners are attached only on a full refresh. The handlers read the fields at click
        // time, so new inputs never require reattaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlAdd.setOnClickListener(mCallback2);
            this.rlMicrophone.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.tvPosition, positionStr);
        }
    }
}
