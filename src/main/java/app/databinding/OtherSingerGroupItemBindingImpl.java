/*
 * Binding for a singer-group tab label: it writes the OtherSingerGroupModel's area name into a
 * FocusTextView and, on a full rebind, sizes that view's text and width for compact or regular
 * layout mode. setModel sets dirty bit 2 and requests a rebind, and invalidateAll sets bit 4. A
 * property change reported for observed slot 0 with field id 0 sets bit 1. executeBindings takes
 * and clears the bits under the lock and acts only on bits 2 and 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import androidx.databinding.DataBindingComponent;
import app.model.charset.SingerListPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.model.OtherSingerGroupModel;
import com.qs.kugou.tv.widget.FocusTextView;

public class OtherSingerGroupItemBindingImpl extends ItemAllSingerGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 1 is a presenter change, bit 2 the model and bit 4 a full rebind. Starting at -1 sets
   * every bit until the constructor's invalidateAll replaces it with 4.
   */
  private long dirtyFlags = -1L;

  public OtherSingerGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 35 expects an OtherSingerGroupModel and id 67 a SingerListPresenter. Other ids return
    // false.
    if (35 == variableId) {
      setModel((OtherSingerGroupModel) variable);
    } else if (67 != variableId) {
      return false;
    } else {
      setSingerGroup((SingerListPresenter) variable);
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
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the single observed slot, since the constructor passes a count of 1. Any
    // other slot is ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onViewModelFieldChange((SingerListPresenter) object, fieldId);
  }

  @Override
  public void setModel(@Nullable OtherSingerGroupModel otherSingerGroupModel) {
    this.model = otherSingerGroupModel;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override  // ItemAllSingerGroupBinding
  public void setSingerGroup(@Nullable SingerListPresenter singerListPresenter) {
    // Only stores the presenter. It sets no dirty bit, sends no notification and requests no
    // rebind.
    this.singerGroup = singerListPresenter;
  }

  private OtherSingerGroupItemBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 1, (FocusTextView) bindings[0]);
    this.tvItem.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  private boolean onViewModelFieldChange(SingerListPresenter singerListPresenter, int fieldId) {
    // Only fieldId 0, which data binding uses to mean that all properties changed, sets bit 1 and
    // reports the change. Specific property ids return false.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    OtherSingerGroupModel otherSingerGroupModel = this.model;
    // The area name is read only when the model changed or everything was invalidated. Otherwise
    // it stays null and is never written, because the setText below uses the same mask 6.
    String areaName = ((flags & 6L) == 0L || otherSingerGroupModel == null) ? null : otherSingerGroupModel.getAreaName();
    float width = 0.0f;
    boolean compact = true;
    float textSize = 0.0f;
    // Text size and width depend on the layout mode, set only on a full rebind
    if ((4 & flags) != 0) {
      if (!ChannelUtils.isCompactMode()) {
        compact = false;
      }
      if ((4 & flags) != 0) {
        flags = compact ? flags | 16 | 64 : flags | 8 | 32;
      }
      // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the value as
      // pixels. Example: compact mode picks sp_16 and dp_90; otherwise sp_22 and dp_120.
      textSize = this.tvItem.getResources().getDimension(compact ? R.dimen.sp_16 : R.dimen.sp_22);
      width = this.tvItem.getResources().getDimension(compact ? R.dimen.dp_90 : R.dimen.dp_120);
    }
    if ((flags & 6L) != 0) {
      TextViewBindingAdapter.setText(this.tvItem, areaName);
    }
    // Size and width change only on a full rebind, so a later compact-mode switch shows only after
    // invalidateAll. setModel alone gives flags 2, and 2 & 4 = 0, so both keep their earlier
    // values; the width goes to BindingAdapters.setViewSize alongside 0.
    if ((flags & 4L) != 0) {
      TextViewBindingAdapter.setTextSize(this.tvItem, textSize);
      BindingAdapters.setViewSize(this.tvItem, 0.0f, width);
    }
  }
}
