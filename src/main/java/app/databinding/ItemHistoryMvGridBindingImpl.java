/*
 * Concrete binding for a history MV grid cell: it pushes the current Mv's name, singer and cover
 * image into the views and turns taps on the root layout into calls on the owning
 * BaseHistoryMvGridView. Each setter stores its variable, sets a dirty bit, notifies the change
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the lock and
 * updates only the views those bits cover. A click calls deleteMvAt with the stored position and a
 * long click calls addMv with the stored Mv, both read when the event fires rather than at bind
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemLongClickListener;
import androidx.appcompat.content.res.AppCompatResources;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class ItemHistoryMvGridBindingImpl extends HistoryMvGridItemBinding implements ItemLongClickListener.ItemLongClickHandler, ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bits: 1 mv, 2 position, 4 gridView, 8 full rebind. Starting at -1 sets every bit, though
   * the constructor's invalidateAll replaces it with 8 right away.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final AppCompatImageView ivCover;
  @Nullable
  private final View.OnLongClickListener longClickListener;
  @Nullable
  private final View.OnClickListener clickListener;
  @NonNull
  private final FocusLinearLayout rootLayout;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // imgDelete has an id but no binding expression; listing it here makes mapBindings put it at
    // index 4 of the bindings array.
    sparseIntArray.put(R.id.imgDelete, 4);
  }

  public ItemHistoryMvGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // mapBindings collects five views: the root layout at 0, cover 1, opus name 2, singer name 3
    // and delete icon 4.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 35, 50 and 67 route to setMv, setPosition and setGridView. Any other id returns false,
    // and a value of the wrong type fails the cast with ClassCastException.
    if (35 == variableId) {
      setMv((Mv) variable);
    } else if (50 == variableId) {
      setPosition((Integer) variable);
    } else if (67 != variableId) {
      return false;
    } else {
      setGridView((BaseHistoryMvGridView) variable);
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so any pending per-variable bits are replaced. Bit 8 alone
      // still rebinds everything, because the mv check masks with 9.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override // app.ui.listener.ItemClickListener.ItemClickHandler
  public final void onItemClick(int sourceId, View view) {
    // position is read when the click fires, so a later setPosition takes effect without a rebind.
    // With no grid view set, the click does nothing.
    Integer position = this.position;
    BaseHistoryMvGridView baseHistoryMvGridView = this.gridView;
    if (baseHistoryMvGridView != null) {
      baseHistoryMvGridView.deleteMvAt(position);
    }
  }

  @Override
  public void setMv(@Nullable Mv mv) {
    this.mv = mv;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.position = position;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override  // app.databinding.HistoryMvGridItemBinding
  public void setGridView(@Nullable BaseHistoryMvGridView baseHistoryMvGridView) {
    this.gridView = baseHistoryMvGridView;
    synchronized (this) {
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  private ItemHistoryMvGridBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0, (AppCompatImageView) bindings[4], (MarqueeTextView) bindings[2],
        (MarqueeTextView) bindings[3]);
    FocusLinearLayout focusLinearLayout = (FocusLinearLayout) bindings[0];
    this.rootLayout = focusLinearLayout;
    // Clears the tag the layout used to mark this view for binding.
    focusLinearLayout.setTag(null);
    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
    this.ivCover = appCompatImageView;
    appCompatImageView.setTag(null);
    this.tvOpusName.setTag(null);
    this.tvSingerName.setTag(null);
    setRootTag(view);
    // Both listeners call back into this binding. The ids 2 and 1 come back as sourceId, which the
    // handlers here ignore.
    this.longClickListener = new ItemLongClickListener(this, 2);
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    String mvName;
    long flags;
    String singerName;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Mv mv = this.mv;
    // Masking with 9 catches a change to mv (bit 1) or a full rebind (bit 8); the position and
    // gridView bits (2, 4) cause no view update. Example: after setMv alone flags is 1, and 1 & 9
    // = 1, so the texts and cover refresh while the listeners stay as they are.
    long mvFlags = flags & 9;
    String mvImg = null;
    // A null mv still clears both texts and loads a null image path, so the cell keeps no earlier
    // data.
    if (mvFlags == 0 || mv == null) {
      mvName = null;
      singerName = null;
    } else {
      mvName = mv.getMvName();
      mvImg = mv.getMvImg();
      singerName = mv.getSingerName();
    }
    if ((flags & 8) != 0) {
      // Listeners are attached only on a full rebind. They never need replacing, because they read
      // the current variables each time they fire.
      this.rootLayout.setOnClickListener(this.clickListener);
      this.rootLayout.setOnLongClickListener(this.longClickListener);
    }
    if (mvFlags != 0) {
      ImageView imageView = this.ivCover;
      // Loads mvImg into the cover and passes the ic_opus_default drawable with it. The remaining
      // arguments go unchanged to BindingAdapters.loadStyledImage.
      BindingAdapters.loadStyledImage(imageView, mvImg,
          AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_opus_default), null, 0, false, 6, 6, 0,
          0, false, false);
      TextViewBindingAdapter.setText(this.tvOpusName, mvName);
      TextViewBindingAdapter.setText(this.tvSingerName, singerName);
    }
  }

  @Override // app.ui.listener.ItemLongClickListener.ItemLongClickHandler
  public final boolean onItemLongClick(int sourceId, View view) {
    Mv mv = this.mv;
    BaseHistoryMvGridView baseHistoryMvGridView = this.gridView;
    // Returns false when no grid view is set, otherwise whatever addMv returns.
    return baseHistoryMvGridView != null && baseHistoryMvGridView.addMv(mv);
  }
}
