/*
 * Binds one Accompaniment row: song and singer text, a picked marker and an add or cancel label
 * driven by isPlayerPosition, and three click areas handled by a PriviNixHasSingPresenter. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose inputs changed. mDirtyFlags is
 * shared by the setters and the binding pass, and it is read and written under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.privinix.player.PriviNixHasSingPresenter;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccompanimentItemBinding2 extends HasPriviNixItemBinding implements ItemClickListener.ItemClickHandler{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views looked up only by id take slots 8 to 15 of the 16 slots. mapBindings fills slots 0 to
    // 7 with the tagged views that the bindings write to.
    sViewsWithIds.put(R.id.tvPosition, 8);
    sViewsWithIds.put(R.id.imgPlaying, 9);
    sViewsWithIds.put(R.id.tvMvFlag, 10);
    sViewsWithIds.put(R.id.ivMicrophone, 11);
    sViewsWithIds.put(R.id.tvMicrophone, 12);
    sViewsWithIds.put(R.id.ivAdd, 13);
    sViewsWithIds.put(R.id.ivDelete, 14);
    sViewsWithIds.put(R.id.tvDelete, 15);
  }

  @Nullable
  private final View.OnClickListener mClickListener1;
  @Nullable
  private final View.OnClickListener mClickListener3;
  @Nullable
  private final View.OnClickListener mClickListener2;

  /**
   * Bits: 0x1 view model, 0x2 isPlayerPosition, 0x4 item, 0x10 full rebind. 0x20 to 0x100 only
   * record which branch a pass took.
   */
  private long mDirtyFlags = -1L;

  public AccompanimentItemBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private AccompanimentItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which setViewModel uses for the presenter. The casts
    // decide which binding slot becomes which named view, so reordering them swaps views.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[0]
        , (FocusRelativeLayout) bindings[4]
        , (FocusRelativeLayout) bindings[7]
        , (FocusRelativeLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (MarqueeTextView) bindings[2]
        , (MarqueeTextView) bindings[1]
        );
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
    mClickListener1 = new ItemClickListener(this, 1);
    mClickListener3 = new ItemClickListener(this, 3);
    mClickListener2 = new ItemClickListener(this, 2);
    // This runs last so the listeners exist before the first binding pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full rebind bit is set. Because the masks 0x12 and 0x14 both contain 0x10, this
      // one bit refreshes every view and also attaches the listeners.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false. A known id given a value of the wrong type throws
    // ClassCastException from the cast.
    if (27 == variableId) {
      setIsPlayerPosition((Boolean) variable);
    }
    else if (35 == variableId) {
      setItem((Accompaniment) variable);
    }
    else if (50 == variableId) {
      setPosition((Integer) variable);
    }
    else if (67 == variableId) {
      setViewModel((PriviNixHasSingPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PriviNixHasSingPresenter) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(PriviNixHasSingPresenter ViewModel, int fieldId) {
    // Field id 0 means the whole observable changed. Returning true makes the base class schedule
    // a rebind, and changes to single properties are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setIsPlayerPosition(@Nullable Boolean IsPicked) {
    this.isPlayerPosition = IsPicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable Accompaniment Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    this.position = Position;
  }

  @Override
  public void setViewModel(@Nullable PriviNixHasSingPresenter ViewModel) {
    // Moves the slot 0 observable registration to the new presenter before storing it, so its
    // change notifications reach onFieldChange.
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
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a setter running during this pass
      // sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isPlayerPosition = this.isPlayerPosition;
    Accompaniment item = this.item;
    int ivPickedVisibility = 0;
    String tvAddAndroidStringButtonAddTvAddAndroidStringButtonCancel = null;
    String itemSinger1 = null;
    String itemName = null;

    if((dirtyFlags & 0x12L) != 0) {
          // safeUnbox turns a null Boolean into false, so with no value the picked icon is GONE
          // and the label reads button_add. Example: flags 0x2 give 0x2 & 0x12 = 0x2, and a true
          // value shows the icon and button_cancel.
          boolean isPlayerPositionGetValue = ViewDataBinding.safeUnbox(isPlayerPosition);
          if(isPlayerPositionGetValue) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        ivPickedVisibility = (isPlayerPositionGetValue) ? View.VISIBLE : View.GONE;
        tvAddAndroidStringButtonAddTvAddAndroidStringButtonCancel = ((isPlayerPositionGetValue) ? tvAdd.getResources().getString(R.string.button_cancel) : tvAdd.getResources().getString(R.string.button_add));
    }

    // With a null item both strings stay null, and the two text views are set to null text.
    if ((dirtyFlags & 0x14L) != 0 && item != null) {
       itemSinger1 = item.getSingerName();
       itemName = item.getSongName();
    }

    // Listeners are attached only on full invalidate. They read item and viewModel at click
    // time, so later setters need no reattach.
    if ((dirtyFlags & 0x10L) != 0) {
      this.rlAdd.setOnClickListener(mClickListener2);
      this.rlDelete.setOnClickListener(mClickListener3);
      this.rlMicrophone.setOnClickListener(mClickListener1);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.tvSingerName, itemSinger1);
      TextViewBindingAdapter.setText(this.tvSongName, itemName);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.ivPicked.setVisibility(ivPickedVisibility);
      TextViewBindingAdapter.setText(this.tvAdd, tvAddAndroidStringButtonAddTvAddAndroidStringButtonCancel);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg0) {
    // The item and presenter are read at click time, so setters need no listener change. A null
    // presenter makes the click do nothing, while a null item is passed on as it is.
    Accompaniment item = this.item;
    PriviNixHasSingPresenter viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    switch(sourceId) {
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.deleteRecord(item);
        }
        break;
      }
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.addToQueue(item);
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.toggleSelection(callbackArg0, item);
        }
        break;
      }
    }
  }
}
