/*
 * Binds one row of an MV playlist: a 1-based position number, the MV name and singer, and three
 * click areas handled by a NewMvPlayListDialog. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the affected views. Clicks reach onItemClick with a fixed source id and read mv,
 * position and the dialog at click time, so the dialog is never written into a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.NewMvPlayListDialog;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MvItemBinding3 extends PlayMvItemBinding implements ItemClickListener.ItemClickHandler{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views looked up only by id take slots 6 to 10 of the 11 slots. mapBindings fills slots 0 to
    // 5 with the tagged views that the bindings write to.
    sViewsWithIds.put(R.id.imgPlaying, 6);
    sViewsWithIds.put(R.id.imgPlay, 7);
    sViewsWithIds.put(R.id.tvPlay, 8);
    sViewsWithIds.put(R.id.imgDelete, 9);
    sViewsWithIds.put(R.id.tvDelete, 10);
  }

  @Nullable
  private final View.OnClickListener mClickListener2;
  @Nullable
  private final View.OnClickListener mClickListener1;
  @Nullable
  private final View.OnClickListener mClickListener3;

  /**
   * Bits: 0x1 mv, 0x2 position, 0x4 view model, 0x8 full rebind, which also attaches the
   * listeners.
   */
  private long mDirtyFlags = -1L;

  public MvItemBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MvItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing is registered as an observable. onFieldChange therefore
    // returns false, and only setter calls or invalidateAll cause a rebind.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[6]
        , (FocusLinearLayout) bindings[0]
        , (FocusRelativeLayout) bindings[5]
        , (FocusRelativeLayout) bindings[4]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (MarqueeTextView) bindings[3]
        , (MarqueeTextView) bindings[2]
        );
    this.llRoot.setTag(null);
    this.rlDelete.setTag(null);
    this.rlPlay.setTag(null);
    this.tvPosition.setTag(null);
    this.tvSingerName.setTag(null);
    this.tvSongName.setTag(null);
    setRootTag(root);
    // listeners
    mClickListener2 = new ItemClickListener(this, 2);
    mClickListener1 = new ItemClickListener(this, 1);
    mClickListener3 = new ItemClickListener(this, 3);
    // This runs after the listeners are created, so the first pass can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    if (35 == variableId) {
      setMv((Mv) variable);
    }
    else if (50 == variableId) {
      setPosition((Integer) variable);
    }
    else if (67 == variableId) {
      setViewModel((NewMvPlayListDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMv(@Nullable Mv Item) {
    this.mv = Item;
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

  @Override
  public void setViewModel(@Nullable NewMvPlayListDialog ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Mv mv = this.mv;
    Integer position = this.position;
    String mvMvName = null;
    String mvSingerName = null;
    String stringValueOfPositionInt1 = null;

    // Mask 0x9 is mv or full rebind. A null mv leaves both names null, so the two text views are
    // cleared.
    if ((dirtyFlags & 0x9L) != 0 && mv != null) {
       mvSingerName = mv.getSingerName();
       mvMvName = mv.getMvName();
    }

    // Mask 0xa is position or full rebind. safeUnbox turns null into 0, so a missing position
    // shows 1, and position 4 shows 5. At Integer.MAX_VALUE the addition wraps to a negative
    // number.
    if((dirtyFlags & 0xaL) != 0) {
        // read String.valueOf(position + 1)
        stringValueOfPositionInt1 = String.valueOf(ViewDataBinding.safeUnbox(position) + 1);
    }

    if ((dirtyFlags & 0x8L) != 0) {
      this.llRoot.setOnClickListener(mClickListener1);
      this.rlDelete.setOnClickListener(mClickListener3);
      this.rlPlay.setOnClickListener(mClickListener2);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.tvPosition, stringValueOfPositionInt1);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.tvSingerName, mvSingerName);
      TextViewBindingAdapter.setText(this.tvSongName, mvMvName);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg0) {
    Integer position = this.position;
    Mv mv = this.mv;
    NewMvPlayListDialog viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    switch(sourceId) {
      // Row and play clicks both call playMv with the same arguments. A null dialog makes any
      // click do nothing, while a null mv or position is passed through unchanged.
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.playMv(mv, position);
        }
        break;
      }
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.playMv(mv, position);
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.deleteMv(mv, position);
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
