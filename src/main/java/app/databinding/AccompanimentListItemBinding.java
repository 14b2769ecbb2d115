/*
 * Binds one accompaniment row: the item's names, its position and the picked, mic and collect
 * flags are copied into the row's views, and clicks on the row and its buttons are passed back to
 * a list view. Each setter stores its value in a field, sets one bit in mDirtyFlags under the
 * object's lock, notifies its property number and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose mask matches. The click handlers read
 * item, position and listView at the moment of the click, so they do not wait for a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemLongClickListener;
import app.util2.FeatureGate;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;

/**
 * Implements both handler interfaces so that this binding can be handed as the handler to each
 * ItemClickListener and ItemLongClickListener built in the constructor.
 */
public class AccompanimentListItemBinding extends BaseAccListItemBinding implements ItemClickListener.ItemClickHandler, ItemLongClickListener.ItemLongClickHandler {

    // view ids map
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llItem, 13);
        sViewsWithIds.put(R.id.imgPlaying, 14);
        sViewsWithIds.put(R.id.ivMicrophone, 15);
        sViewsWithIds.put(R.id.tvMicrophone, 16);
        sViewsWithIds.put(R.id.ivAdd, 17);
        sViewsWithIds.put(R.id.ivDelete, 18);
        sViewsWithIds.put(R.id.tvDelete, 19);
    }

    /**
     * Root view from slot 0; it receives the row's click and long-click listeners.
     */
    @androidx.annotation.NonNull
    private final FocusLinearLayout llItem2;
    @androidx.annotation.NonNull
    private final TextView tvMvFlag;

    // dirty bits: 0x1 picked, 0x2 item, 0x4 mv flag, 0x8 position, 0x10 collect, 0x20 list view, 0x40 all
    private long mDirtyFlags = -1L;

    /**
     * Created once in the constructor and attached in executeBindings only on a full rebind, so
     * the same listener objects stay on the views across later rebinds.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onPickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener onDeleteListener;
    @androidx.annotation.Nullable
    private final View.OnLongClickListener onLongPressListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener onMoveListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener onCollectListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener onSingListener;

    public AccompanimentListItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent root, @androidx.annotation.NonNull View rootView) {
        // mapBindings walks rootView and fills a 20-slot array, which the private constructor then
        // reads by index.
        this(root, rootView, mapBindings(root, rootView, 20, sIncludes, sViewsWithIds));
    }

    private AccompanimentListItemBinding(androidx.databinding.DataBindingComponent root, View rootView, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle;
        // the views follow in the order the base constructor takes them.
        super(root, rootView, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[6]
                , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[9]
                , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[12]
                , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[4]
                , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[2]
        );

        // The views in slots 0 to 12 were found through their binding tags, and each tag is
        // cleared once the view is held in a field.
        this.ivCollect.setTag(null);
        this.ivPicked.setTag(null);

        this.llItem2 = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[0];
        this.llItem2.setTag(null);

        this.tvMvFlag = (android.widget.TextView) bindings[3];
        this.tvMvFlag.setTag(null);

        this.rlAdd.setTag(null);
        this.rlCollect.setTag(null);
        this.rlDelete.setTag(null);
        this.rlMicrophone.setTag(null);

        this.tvAdd.setTag(null);
        this.tvCollect.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);

        // Stores this binding on rootView so it can later be looked up from the view.
        setRootTag(rootView);
        // Each listener gets this binding and a number: onItemClick switches on 1, 3, 4, 5 and 6,
        // and onItemLongClick ignores the number 2 it is given.
        onPickListener = new ItemClickListener(this, 1);
        onDeleteListener = new ItemClickListener(this, 5);
        onLongPressListener = new ItemLongClickListener(this, 2);
        onMoveListener = new ItemClickListener(this, 6);
        onCollectListener = new ItemClickListener(this, 3);
        onSingListener = new ItemClickListener(this, 4);
        // Must come after the listeners are built, because it sets bit 0x40 and the first
        // executeBindings pass is the one that attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each id matches the number its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing; a value of the wrong type throws ClassCastException
        // at the cast.
        if (27 == variableId) {
            setPickedFlag((Boolean) variable);
        } else if (35 == variableId) {
            setItem((Accompaniment) variable);
        } else if (31 == variableId) {
            setMicFlag((Boolean) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (19 == variableId) {
            setCollectFlag((Boolean) variable);
        } else if (67 == variableId) {
            setListView((BaseAccListView) variable);
        } else {
            return false;
        }
        return true;
    }


    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a bit set by a setter is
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
            // Overwrites instead of ORing: every mask in executeBindings includes 0x40, so this
            // single bit refreshes every view.
            mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int itemViewId, View view) {
        // With a null listView no case does anything; a null item or position is passed on
        // unchanged. Numbers other than the five cases are ignored.
        switch (itemViewId) {
            // Comes from onPickListener, the click listener on the row root llItem2.
            case 1:
                Accompaniment item = this.item;
                BaseAccListView listView = this.listView;
                boolean hasListener = listView != null;
                if (hasListener) {
                    listView.refreshAccItem(item);
                }
                break;
            // Comes from onCollectListener, which executeBindings sets on rlMicrophone; it makes
            // the same refreshAccItem call as case 1.
            case 3:
                item = this.item;
                listView = this.listView;
                hasListener = listView != null;
                if (hasListener) {
                    listView.refreshAccItem(item);
                }
                break;
            // Comes from onSingListener on rlAdd; the clicked view is forwarded along with the
            // item.
            case 4:
                item = this.item;
                listView = this.listView;
                hasListener = listView != null;
                if (hasListener) {
                    listView.onAccItemClick(view, item);
                }
                break;
            // Comes from onDeleteListener on rlCollect; the position is passed as an Integer and
            // may be null.
            case 5:
                item = this.item;
                Integer pos = this.position;
                listView = this.listView;
                hasListener = listView != null;
                if (hasListener) {
                    listView.onAccItemChanged(view, item, pos);
                }
                break;
            // Comes from onMoveListener on rlDelete.
            case 6:
                item = this.item;
                pos = this.position;
                listView = this.listView;
                hasListener = listView != null;
                if (hasListener) {
                    listView.onAccItemBound(item, pos);
                }
                break;

        }
    }

    @Override
    public final boolean onItemLongClick(int itemViewId, View view) {
        Accompaniment item = this.item;
        Integer pos = this.position;
        BaseAccListView listView = this.listView;
        boolean hasListener = (listView) != null;
        if (hasListener) {
            return listView.onAccItemKeyDown(item, pos);
        }
        return false;
    }

    @Override
    public void setCollectFlag(@androidx.annotation.Nullable Boolean IsCollect) {
        // The field is written before the bit is set, and executeBindings reads the fields only
        // after taking the bits, so a pass sees this value or a later one.
        this.collectFlag = IsCollect;
        synchronized (this) {
            // Bit 0x10 matches mask 0x50, which updates only ivCollect and tvCollect.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }


    @Override
    public void setPickedFlag(@androidx.annotation.Nullable Boolean IsPicked) {
        this.pickedFlag = IsPicked;
        synchronized (this) {
            // Bit 0x1 matches mask 0x41, which updates only ivPicked and tvAdd.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }


    @Override
    public void setMicFlag(@androidx.annotation.Nullable Boolean IsShowMv) {
        this.micFlag = IsShowMv;
        synchronized (this) {
            // Bit 0x4 matches mask 0x44, which sets only tvMvFlag's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }


    @Override
    public void setItem(@androidx.annotation.Nullable Accompaniment Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x2 matches mask 0x42, which rewrites only the singer and song names.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long flags;
        // Takes and clears the bits under the lock; a setter that runs after this sets a fresh bit
        // and requests another pass, so its change is not lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean pickedFlag = this.pickedFlag;
        Accompaniment item = this.item;
        Boolean micFlag = this.micFlag;
        Integer position = this.position;
        Boolean collectFlag = this.collectFlag;

        int pickedFlagVisibleRes = 0;
        boolean pickedFlag_1 = false;
        String tvAddAndroidStringButtonAddTvAddAndroid = null;

        // A null pickedFlag counts as false.
        if ((flags & 0x41L) != 0) {
            pickedFlag_1 = false;

            if (pickedFlag != null) pickedFlag_1 = pickedFlag;

            flags |= pickedFlag_1 ? 0x1000L : 0x800L;
            flags |= pickedFlag_1 ? 0x10000L : 0x8000L;
        }

        if ((flags & 0x41L) != 0) {
            // Example: pickedFlag true gives ivPicked VISIBLE and tvAdd the button_cancel text;
            // false or null gives GONE and button_add.
            pickedFlagVisibleRes = pickedFlag_1 ? View.VISIBLE : View.GONE;

        }

        if ((flags & 0x41L) != 0) {
            tvAddAndroidStringButtonAddTvAddAndroid = pickedFlag_1 ? tvAdd.getResources().getString(R.string.button_cancel) : tvAdd.getResources().getString(R.string.button_add);

        }

        String itemSingerName = null;
        String itemSongName = null;

        // Example: after only setItem, flags is 0x2, so only this mask and the matching write
        // below fire, and the other views keep their values. A null item leaves both names null,
        // which clears the text views.
        if ((flags & 0x42L) != 0 && item != null) {
            itemSingerName = item.getSingerName();
            itemSongName = item.getSongName();
        }

        if ((flags & 0x40L) != 0) {
            flags |= FeatureGate.isKtvEnabled() ? 0x40000L : 0x20000L;
        }

        int micFlagAndroidStringButtonMvLikeMicFlagAndroid = 0;
        boolean micFlag_1 = false;
        // A null micFlag counts as false, which hides tvMvFlag.
        if ((flags & 0x44L) != 0) {
            micFlag_1 = false;

            if (micFlag != null) micFlag_1 = micFlag;

            flags |= micFlag_1 ? 0x4000L : 0x2000L;

        }

        if ((flags & 0x44L) != 0) {
            micFlagAndroidStringButtonMvLikeMicFlagAndroid = micFlag_1 ? View.VISIBLE : View.GONE;

        }

        String immutablePositionToStringPosition = null;

        if ((flags & 0x48L) != 0) {
            // safeUnbox turns a null position into 0, so the text becomes "0"; a position of 7
            // becomes "7".
            immutablePositionToStringPosition = String.valueOf(ViewDataBinding.safeUnbox(position));

        }

        String collectFlagAndroidStringButtonCollectedAndroidStringButtonCollect = null;
        Drawable ivCollectAndroidDrawableRawChcheKIconCollectedTvAndroid = null;
        boolean collectFlag_1 = false;

        // A null collectFlag counts as false, which shows the button_collect text and the
        // ic_k_collect drawable.
        if ((flags & 0x50L) != 0) {
            collectFlag_1 = false;

            if (collectFlag != null) collectFlag_1 = collectFlag;

            flags |= collectFlag_1 ? 0x100L : 0x80L;
            flags |= collectFlag_1 ? 0x400L : 0x200L;
        }

        if ((flags & 0x50L) != 0) {
            collectFlagAndroidStringButtonCollectedAndroidStringButtonCollect = collectFlag_1 ? tvCollect.getResources().getString(R.string.button_collected) : tvCollect.getResources().getString(R.string.button_collect);
            // The drawable is loaded through ivCollect's own context with AppCompatResources.
            ivCollectAndroidDrawableRawChcheKIconCollectedTvAndroid = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), collectFlag_1 ? R.drawable.ic_k_collected : R.drawable.ic_k_collect);

        }

        if ((flags & 0x50L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ivCollect, ivCollectAndroidDrawableRawChcheKIconCollectedTvAndroid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCollect, collectFlagAndroidStringButtonCollectedAndroidStringButtonCollect);

        }

        if ((flags & 0x41L) != 0) {
            ivPicked.setVisibility(pickedFlagVisibleRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvAdd, tvAddAndroidStringButtonAddTvAddAndroid);
        }
        // Listeners and rlMicrophone's visibility are set only on a full rebind, so a later change
        // in FeatureGate.isKtvEnabled() shows only after invalidateAll.
        if ((flags & 0x40L) != 0) {
            // Wiring, by onItemClick case: row click 1, rlAdd 4, rlCollect 5, rlDelete 6 and
            // rlMicrophone 3; the long click goes to onItemLongClick.
            llItem2.setOnClickListener(onPickListener);
            llItem2.setOnLongClickListener(onLongPressListener);
            rlAdd.setOnClickListener(onSingListener);
            rlCollect.setOnClickListener(onDeleteListener);
            rlDelete.setOnClickListener(onMoveListener);
            rlMicrophone.setOnClickListener(onCollectListener);
            // When the feature gate reports true, rlMicrophone is hidden.
            rlMicrophone.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);

        }

        if ((flags & 0x44L) != 0) {
            tvMvFlag.setVisibility(micFlagAndroidStringButtonMvLikeMicFlagAndroid);

        }

        if ((flags & 0x48L) != 0) {
            // Runs only for bits 0x8 or 0x40, so rebinds that change only other fields leave
            // tvPosition alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPosition, immutablePositionToStringPosition);

        }
        if ((flags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSingerName, itemSingerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSongName, itemSongName);

        }
    }


    @Override
    public void setPosition(@androidx.annotation.Nullable Integer Position) {
        // Besides tvPosition, this value is read at click time by onItemClick cases 5 and 6 and by
        // onItemLongClick.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }


    @Override
    public void setListView(@androidx.annotation.Nullable BaseAccListView ViewModel) {
        this.listView = ViewModel;
        synchronized (this) {
            // Bit 0x20 matches no mask in executeBindings; the list view is read only by the click
            // handlers when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }


}
