/*
 * Binds one song row of an accompaniment list: it holds the row's state (item, position, picked,
 * mic and collect flags, and a BaseAccListView), turns it into text, icons and visibility on the
 * row's views, and sends clicks back to the list view. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bit, or the full-refresh bit 64, is set. The listeners are made
 * once in the constructor and read the current fields when they fire, so a new item or list view
 * needs no listener update.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemLongClickListener;
import app.util2.FeatureGate;

public class SongItemBinding3 extends BaseAccListItemBinding implements ItemClickListener.ItemClickHandler, ItemLongClickListener.ItemLongClickHandler {

    /**
     * Null because this row layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to their slots in the bindings array (13 to 19), so that mapBindings can store
     * views that have an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root row at slot 0; it takes both the row click and the row long click.
     */
    @NonNull
    private final FocusLinearLayout mboundView0;

    /**
     * Text view at slot 3, shown or hidden by micFlag.
     */
    @NonNull
    private final TextView mboundView3;

    /**
     * On rlDelete; index 6 leads onItemClick to call onAccItemBound with item and position.
     */
    @Nullable
    private final View.OnClickListener mCallback31;

    /**
     * On rlMicrophone; index 3 leads onItemClick to call refreshAccItem.
     */
    @Nullable
    private final View.OnClickListener mCallback32;

    /**
     * Long-click listener on the root row; onItemLongClick ignores its index 2.
     */
    @Nullable
    private final View.OnLongClickListener mCallback33;

    /**
     * On rlAdd; index 4 leads onItemClick to call onAccItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback34;

    /**
     * On rlCollect; index 5 leads onItemClick to call onAccItemChanged with item and position.
     */
    @Nullable
    private final View.OnClickListener mCallback35;

    /**
     * Root row click; index 1 gives the same refreshAccItem call as index 3.
     */
    @Nullable
    private final View.OnClickListener mCallback36;
    /**
     * Bit per variable: 1 pickedFlag, 2 item, 4 micFlag, 8 position, 16 collectFlag, 32 listView,
     * and 64 for a full refresh. Access is guarded by synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llItem, 13);
        sViewsWithIds.put(R.id.imgPlaying, 14);
        sViewsWithIds.put(R.id.ivMicrophone, 15);
        sViewsWithIds.put(R.id.tvMicrophone, 16);
        sViewsWithIds.put(R.id.ivAdd, 17);
        sViewsWithIds.put(R.id.ivDelete, 18);
        sViewsWithIds.put(R.id.tvDelete, 19);
    }
    /**
     * mapBindings fills a 20-slot array, one slot per view, which the private constructor then
     * casts slot by slot.
     */
    public SongItemBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The ids are the same numbers each setter passes to notifyPropertyChanged. An unknown id
     * returns false and changes nothing, and a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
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
            z = false;
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit 64, means executeBindings still has work to
        // do.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask that executeBindings tests (65, 66, 68, 72, 80 and 64),
            // so the next pass rewrites every bound view and reattaches all listeners.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Reads item, position and listView at click time, so the call always uses the values from the
     * latest setters. With no listView set, the click does nothing.
     */
    @Override
    public final void onItemClick(int index, View v) {
        Accompaniment accompaniment;
        Integer num;
        BaseAccListView baseAccListView;
        switch (index) {
            case 1:
                accompaniment = this.item;
                baseAccListView = this.listView;
                if (baseAccListView != null) {
                    baseAccListView.refreshAccItem(accompaniment);
                }
                break;
            case 3:
                accompaniment = this.item;
                baseAccListView = this.listView;
                if (baseAccListView != null) {
                    baseAccListView.refreshAccItem(accompaniment);
                }
                break;
            case 4:
                accompaniment = this.item;
                baseAccListView = this.listView;
                if (baseAccListView != null) {
                    baseAccListView.onAccItemClick(v, accompaniment);
                }
                break;
            case 5:
                accompaniment = this.item;
                num = this.position;
                baseAccListView = this.listView;
                if (baseAccListView != null) {
                    baseAccListView.onAccItemChanged(v, accompaniment, num);
                }
                break;
            case 6:
                accompaniment = this.item;
                num = this.position;
                baseAccListView = this.listView;
                if (baseAccListView != null) {
                    baseAccListView.onAccItemBound(accompaniment, num);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setCollectFlag(@Nullable Boolean isCollect) {
        // Every setter follows this order: store the field, mark its bit under the lock, notify,
        // then request a rebind. If the bit were set after requestRebind, a pass already underway
        // could clear the flags without seeing the new value.
        this.collectFlag = isCollect;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPickedFlag(@Nullable Boolean isPicked) {
        this.pickedFlag = isPicked;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setMicFlag(@Nullable Boolean isShowMv) {
        this.micFlag = isShowMv;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Accompaniment item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A setter that runs while views are
        // being updated therefore sets a fresh bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are copied to locals so that the whole pass works from one consistent set of
        // values.
        Boolean localPickedFlag = this.pickedFlag;
        Accompaniment localItem = this.item;
        Boolean localMicFlag = this.micFlag;
        Integer localPosition = this.position;
        Boolean localCollectFlag = this.collectFlag;
        Drawable collectDrawable = null;
        String str6;
        String str2;
        long dirtyFlags65 = dirtyFlags & 65;
        int i6;
        if (dirtyFlags65 != 0) {
            // safeUnbox turns a null Boolean into false, so an unset pickedFlag hides ivPicked and
            // shows the add label.
            boolean localPickedFlag3 = ViewDataBinding.safeUnbox(localPickedFlag);
            if ((dirtyFlags & 65) != 0) {
                if (localPickedFlag3) {
                    dirtyFlags = dirtyFlags | 4096 | 65536;
                } else {
                    dirtyFlags = dirtyFlags | 2048 | 32768;
                }
            }
            // For example, with pickedFlag true, ivPicked gets 0 (VISIBLE) and tvAdd shows the
            // button_cancel string. With false, it gets 8 (GONE) and shows button_add.
            if (localPickedFlag3) {
                i6 = 0;
            } else {
                i6 = 8;
            }
            str2 = localPickedFlag3 ? this.tvAdd.getResources().getString(R.string.button_cancel) : this.tvAdd.getResources().getString(R.string.button_add);
        } else {
            i6 = 0;
            str2 = null;
        }
        long dirtyFlags66 = dirtyFlags & 66;
        String str = null;
        String singerName;
        String songName;
        // A null item still writes null to both name views, clearing any text left over from an
        // earlier song.
        if (dirtyFlags66 != 0 && localItem != null) {
            singerName = localItem.getSingerName();
            songName = localItem.getSongName();
        } else {
            songName = null;
            singerName = null;
        }
        long localAppChannelBoolean2 = dirtyFlags & 64;
        if (localAppChannelBoolean2 != 0) {
            if (localAppChannelBoolean2 != 0) {
                if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
        }
        long dirtyFlags68 = dirtyFlags & 68;
        int i;
        if (dirtyFlags68 != 0) {
            boolean micFlag = ViewDataBinding.safeUnbox(localMicFlag);
            if ((dirtyFlags & 68) != 0) {
                if (micFlag) {
                    dirtyFlags = dirtyFlags | 16384;
                } else {
                    dirtyFlags = dirtyFlags | 8192;
                }
            }
            // micFlag null or false hides mboundView3; true shows it.
            i = micFlag ? View.VISIBLE : View.GONE;
        } else {
            i = 0;
        }
        long dirtyFlags72 = dirtyFlags & 72;
        if (dirtyFlags72 != 0) {
            // A null position is unboxed to 0, so tvPosition shows "0". For example, position 7
            // becomes "7".
            str6 = String.valueOf(ViewDataBinding.safeUnbox(localPosition));
        } else {
            str6 = null;
        }
        long localAppChannelBoolean3 = dirtyFlags & 80;
        if (localAppChannelBoolean3 != 0) {
            boolean collectFlag2 = ViewDataBinding.safeUnbox(localCollectFlag);
            if ((dirtyFlags & 80) != 0) {
                if (collectFlag2) {
                    dirtyFlags = dirtyFlags | 256 | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 128 | 512;
                }
            }
            // The collected or uncollected icon and label are chosen together from one flag, so
            // they always match.
            Context localPickedFlagGetContext = this.ivCollect.getContext();
            int localAppChannelString = collectFlag2 ? R.drawable.ic_k_collected : R.drawable.ic_k_collect;
            collectDrawable = AppCompatResources.getDrawable(localPickedFlagGetContext, localAppChannelString);
            str = collectFlag2 ? this.tvCollect.getResources().getString(R.string.button_collected) : this.tvCollect.getResources().getString(R.string.button_collect);
        }
        if ((dirtyFlags & 80) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, collectDrawable);
            TextViewBindingAdapter.setText(this.tvCollect, str);
        }
        if ((dirtyFlags & 65) != 0) {
            this.ivPicked.setVisibility(i6);
            TextViewBindingAdapter.setText(this.tvAdd, str2);
        }
        // Listeners and the microphone button's visibility are set only on a full refresh. A later
        // change in FeatureGate.isKtvEnabled() therefore shows only after invalidateAll.
        if ((dirtyFlags & 64) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback36);
            this.mboundView0.setOnLongClickListener(this.mCallback33);
            this.rlAdd.setOnClickListener(this.mCallback34);
            this.rlCollect.setOnClickListener(this.mCallback35);
            this.rlDelete.setOnClickListener(this.mCallback31);
            this.rlMicrophone.setOnClickListener(this.mCallback32);
            FocusRelativeLayout localAppChannelString2 = this.rlMicrophone;
            // When the KTV gate is on, the microphone button is GONE. Otherwise it is VISIBLE.
            localAppChannelString2.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 68) != 0) {
            this.mboundView3.setVisibility(i);
        }
        if ((dirtyFlags & 72) != 0) {
            TextViewBindingAdapter.setText(this.tvPosition, str6);
        }
        // This reuses dirtyFlags66 from before the flag widening above, which is safe because only
        // bits above 64 were added since.
        if (dirtyFlags66 != 0) {
            TextViewBindingAdapter.setText(this.tvSingerName, singerName);
            TextViewBindingAdapter.setText(this.tvSongName, songName);
        }
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setListView(@Nullable BaseAccListView viewModel) {
        this.listView = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Uses the same handler for any index. It returns false, leaving the long press unhandled,
     * when no listView is set. Otherwise it returns whatever onAccItemKeyDown reports.
     */
    @Override
    public final boolean onItemLongClick(int index, View v) {
        int i = 0;
        Accompaniment accompaniment = this.item;
        Integer num = this.position;
        BaseAccListView baseAccListView = this.listView;
        if (baseAccListView != null) {
            i = 1;
        }
        // position is unboxed with intValue here, not safeUnbox, so a long click with a listView
        // set needs a non-null position.
        return i != 0 ? baseAccListView.onAccItemKeyDown(accompaniment, num.intValue()) : false;
    }

    private SongItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match those that mapBindings gave each view. Slots 13 to 19
        // come from sViewsWithIds, and the others come from the layout's binding tags.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[8], (LinearLayout) bindings[13], (FocusRelativeLayout) bindings[6], (FocusRelativeLayout) bindings[9], (FocusRelativeLayout) bindings[12], (FocusRelativeLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[11], (AppCompatTextView) bindings[19], (TextView) bindings[16], (AppCompatTextView) bindings[1], (MarqueeTextView) bindings[4], (MarqueeTextView) bindings[2]);
        // Setting -1 marks every bit until invalidateAll replaces it with 64 just below.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the binding markers once the views are mapped, leaving the
        // tags free for other use.
        this.ivCollect.setTag(null);
        this.ivPicked.setTag(null);
        this.mboundView0 = (FocusLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlAdd.setTag(null);
        this.rlCollect.setTag(null);
        this.rlDelete.setTag(null);
        this.rlMicrophone.setTag(null);
        this.tvAdd.setTag(null);
        this.tvCollect.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // The second argument is the index that onItemClick switches on, so changing it changes
        // which list-view callback a button triggers.
        this.mCallback31 = new ItemClickListener(this, 6);
        this.mCallback32 = new ItemClickListener(this, 3);
        this.mCallback33 = new ItemLongClickListener(this, 2);
        this.mCallback34 = new ItemClickListener(this, 4);
        this.mCallback35 = new ItemClickListener(this, 5);
        this.mCallback36 = new ItemClickListener(this, 1);
        // Called last so that the first pass runs only once all views and listeners exist.
        invalidateAll();
    }

    /**
     * Always false, because no observable fields are tracked. Values reach the row only through
     * the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
