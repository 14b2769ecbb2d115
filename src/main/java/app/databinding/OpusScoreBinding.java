/*
 * Binds one row of an opus play list: the opus name and creation time as text, a 1-based position
 * number, and a playing indicator that swaps places with the position number according to the
 * selected flag. Each of the four setters stores its value, ORs its own dirty bit, notifies and
 * requests a rebind. executeBindings snapshots and clears the bits under the object lock, then
 * updates only the views whose masks intersect them. Clicks on the root go through an
 * ItemClickListener back to onItemClick, which hands selected and position to the view model's
 * playFromList.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.ui.listener.ItemClickListener;
import app.model.OpusPlayListDialog;

public class OpusScoreBinding extends OpusListItemBinding implements ItemClickListener.ItemClickHandler {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views in this map are located by id rather than by tag; the superclass holds them, but
   * executeBindings never updates them.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivTrophy, 5);
    sViewsWithIds.put(R.id.tvScore, 6);
    sViewsWithIds.put(R.id.ivGrade, 7);
  }

  @androidx.annotation.NonNull
  private final FocusLinearLayout llRoot;

  @androidx.annotation.NonNull
  private final AppCompatTextView tvLabel;

  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener clickListener;

  // 0x1: opus, 0x2: position, 0x4: selected, 0x8: viewModel, 0x10: full rebind requested
  private long mDirtyFlags = -1L;

  public OpusScoreBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Eight slots: index 0 is the root, 1 to 4 are tagged views bound below, and 5 to 7 are the
    // id-only views from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OpusScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (MarqueeTextView) bindings[3]
        );
    this.imgPlaying.setTag(null);
    this.llRoot = (FocusLinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvLabel = (AppCompatTextView) bindings[4];
    this.tvLabel.setTag(null);
    this.positionText.setTag(null);
    this.songNameText.setTag(null);
    setRootTag(root);
    // Created once and reused. It is attached to the root only when the full-rebind bit 0x10 is
    // processed, and it passes source id 1 back to onItemClick.
    clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (35 == variableId) {
      setOpus((Opus) variable);
    }
    else if (50 == variableId) {
      setPosition((Integer) variable);
    }
    else if (29 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (67 == variableId) {
      setViewModel((OpusPlayListDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setSelected(@androidx.annotation.Nullable Boolean Selected) {
      this.selected = Selected;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(29);
      super.requestRebind();
    }
    @Override
    public void setOpus(@androidx.annotation.Nullable Opus Opus) {
      this.opus = Opus;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      super.requestRebind();
    }
    @Override
    public void setPosition(@androidx.annotation.Nullable Integer Position) {
      this.position = Position;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(50);
      super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x8 alone, so a new view model updates no view; it is read
     * only when a click arrives.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable OpusPlayListDialog ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(67);
      super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing inside the lock means a setter called during this pass sets a
      // fresh bit and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaltatro.ultimatetv.entity.Opus opus = this.opus;
    java.lang.String opusCreateTime = null;
    java.lang.String opusOpusName = null;
    java.lang.Integer position = this.position;
    int playingVisibility = 0;
    boolean selectedBoolean = false;
    java.lang.String integerValueOfPosition = null;
    int positionVisibility = 0;
    java.lang.Boolean selected = this.selected;

    // Mask 0x11 covers an opus change or a full rebind. A null opus leaves both strings null,
    // which clears both text views.
    if (((dirtyFlags & 0x11L) != 0) && (opus) != (null)) {


      // read opus.opusName
      opusOpusName = opus.getOpusName();
      // read opus.createTime
      opusCreateTime = opus.getCreateTime();
    }
    // safeUnbox turns a null position into 0, so null shows "1" and position 4 shows "5".
    if ((dirtyFlags & 0x12L) != 0) {

      // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position) + 1)
      integerValueOfPosition = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position) + 1);
    }
    // A null selected unboxes to false, which shows the position number and hides the playing
    // icon; true does the reverse. INVISIBLE keeps each view's space, so the row does not shift
    // when they swap.
    if ((dirtyFlags & 0x14L) != 0) {


      // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
      selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x14L) != 0) {
        if(selectedBoolean) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.INVISIBLE : View.VISIBLE
        positionVisibility = ((selectedBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
        playingVisibility = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, opusCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songNameText, opusOpusName);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      this.imgPlaying.setVisibility(playingVisibility);
      this.positionText.setVisibility(positionVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, integerValueOfPosition);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      this.llRoot.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    OpusPlayListDialog viewModel = this.viewModel;
    // selected
    java.lang.Boolean selected = this.selected;
    // position
    java.lang.Integer position = this.position;





    // With no view model the click is ignored. selected and position are passed still boxed and
    // may be null.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.playFromList(selected, position);
    }
  }
}
