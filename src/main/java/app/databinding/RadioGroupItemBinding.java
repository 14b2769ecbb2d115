/*
 * Binds a radio tile: the radio's image and name go to an icon and a text view, and two background
 * adapters style the title layout and an inner container from the names and descriptions lists.
 * The setters for radio, names and descriptions each set one dirty bit under the lock and request
 * a rebind, while setGridView only stores its value. executeBindings takes and clears the bits and
 * calls only the adapters whose bits are set, so one setter redraws only the views that depend on
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits are 0x1 for the mRadio, 0x2 for mNames, 0x4 for mDescriptions and 0x10 for a full
 * rebind. Each view is refreshed only when a bit it depends on is set.
 */
public class RadioGroupItemBinding extends RadioGridItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout llContainer;

  /**
   * Starts at -1 so hasPendingBindings is true before the constructor's invalidateAll narrows it
   * to 0x10.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RadioGroupItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 is the item layout, 1 the radio icon, 2 the title layout, 3 the radio name and 4 the
   * container, which only this class keeps.
   */
  private RadioGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super( bindingComponent,  root, 0,(AppCompatImageView) bindings[1]

,(FocusRelativeLayout) bindings[0]

,(LinearLayout) bindings[2]

,(MarqueeTextView) bindings[3]

);
    radioIcon.setTag(null);
    itemLayout.setTag(null);
    titleLayout.setTag(null);
    llContainer=(LinearLayout)bindings[4];
    llContainer.setTag(null);
    radioName.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false. A known id with an object of the wrong type throws
    // ClassCastException, and the two list casts are unchecked.
    boolean variableSet = true;
    if (35 == variableId) {
      setRadio((RadioGroupList.Radio) variable);
    }
    else if (8 == variableId) {
      setNames((java.util.List<java.lang.String>) variable);
    }
    else if (10 == variableId) {
      setDescriptions((java.util.List<java.lang.String>) variable);
    }
    else if (67 == variableId) {
      setGridView((BaseRadioGridView) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this)  {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this)  {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass is given zero local fields, so nothing is observed and this never triggers a
    // rebind.
    return false;
  }
  
  @Override
  public void setNames(@Nullable java.util.List<java.lang.String> BgColor) {
    this.mNames = BgColor;
    synchronized(this)  {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  
  @Override
  public void setDescriptions(@Nullable java.util.List<java.lang.String> BgRadius) {
    this.mDescriptions = BgRadius;
    synchronized(this)  {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  
  @Override
  public void setRadio(@Nullable RadioGroupList.Radio Item) {
    this.mRadio = Item;
    synchronized(this)  {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  
  @Override
  public void setGridView(@Nullable BaseRadioGridView ViewModel) {
    // Stores the value without setting a dirty bit, and executeBindings never reads the grid view.
    this.mGridView = ViewModel;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Fields are copied to locals once so every adapter call in this pass sees the same values.
    RadioGroupList.Radio Item = this.mRadio;
    java.util.List<java.lang.String> ItemRadioBgColor = this.mNames;
    java.util.List<java.lang.String> ItemRadioBgRadius = this.mDescriptions;
    String ItemRadioRadioImage = null;
    String ItemRadioRadioName = null;
    // Example: setRadio alone sets 0x1, which matches 0x11 but not 0x12 or 0x16, so only the icon
    // image and name are refreshed. setDescriptions alone sets 0x4 and refreshes only the
    // container.
    if((dirtyFlags & 0x11L) != 0) {
      if(Item != null) {

        ItemRadioRadioImage = Item.getRadioImg();

        ItemRadioRadioName = Item.getRadioName();
      }
    }
    if((dirtyFlags & 0x10L) != 0) {

      // Applied only on a full rebind, such as the first pass after construction.
      BindingAdapters.setBorderBackground(this.radioIcon, false, null, null, null, true, true);
    }
    // A null mRadio sends a null URL and a null name to the adapters.
    if((dirtyFlags & 0x11L) != 0) {

      BindingAdapters.loadMainImage(this.radioIcon, ItemRadioRadioImage, null, null, null, false, null, false, true, 0, false);

      TextViewBindingAdapter.setText(this.radioName, ItemRadioRadioName);
    }
    // Redrawn when mNames change. Descriptions do not affect the title layout.
    if((dirtyFlags & 0x12L) != 0) {

      BindingAdapters.setRadiusBackground(this.titleLayout, ItemRadioBgColor, null, null, false, true, 3);
    }
    // 0x16 covers mNames, mDescriptions or a full rebind. Unlike the title layout, the container
    // also receives the mDescriptions.
    if((dirtyFlags & 0x16L) != 0) {

      BindingAdapters.setRadiusBackground(this.llContainer, ItemRadioBgColor, ItemRadioBgRadius, null, true, true, 50);
    }
  }
}
