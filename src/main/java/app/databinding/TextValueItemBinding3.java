/*
 * Binds a settings row: a TextValueModel supplies a text, a subtitle, a colour, a string value and
 * a boolean flag, and a click on the row forwards the index and model to a KtvSettingPresenter.
 * Setters record dirty bits under the lock and request a rebind. setPresenter also registers the
 * presenter for field-change callbacks. executeBindings takes and clears the bits, refreshes all
 * model-driven views together when the model or full-rebind bit is set, and attaches the click
 * listener only on a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import app.settings2.KtvSettingPresenter;
import app.ui.listener.ItemClickListener;
import app.binding.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 基于{@link TextValueModel  Item}
 */
public class TextValueItemBinding3 extends ItemSetKtvRelatedBinding implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Built once in the constructor with this object as handler and id 1, and reused across all
   * rebinds.
   */
  @Nullable
  private final View.OnClickListener mCallback;

  @NonNull
  private final LinearLayout llRoot;

  /**
   * Slot 2 of the bindings array, which shows the model's getText value.
   */
  @NonNull
  private final TextView mboundView2;

  /**
   * Slot 4, whose background is set from the model's colour through setOvalBackground.
   */
  @NonNull
  private final AppCompatImageView mboundView4;

  /**
   * Dirty bits are 0x1 for the presenter, 0x2 for the textValueModel, 0x4 for the index and 0x8 for a
   * full rebind. The value stays -1 until the constructor's invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public TextValueItemBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TextValueItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is llRoot, 1 llItem, 2 and 4 the two private views, 3 tvTitle, 5 tvValue and 6
    // ivSwitch. The 1 tells the base class that one observable field, the presenter, may be
    // registered.
    super( bindingComponent,  root, 1,(AppCompatImageView) bindings[6]

,(FocusLinearLayout) bindings[1]

,(TextView) bindings[3]

,(TextView) bindings[5]

);
    ivSwitch.setTag(null);
    llItem.setTag(null);
    llRoot=(LinearLayout)bindings[0];
    llRoot.setTag(null);
    mboundView2=(TextView)bindings[2];
    mboundView2.setTag(null);
    mboundView4=(AppCompatImageView)bindings[4];
    mboundView4.setTag(null);
    tvTitle.setTag(null);
    tvValue.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the listener already exists when the first full rebind
    // attaches it to llItem.
    mCallback=new ItemClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 35, 50 and 67 go to the model, index and presenter, and any other id returns false.
    boolean variableSet = true;
    if (35 == variableId) {
      setTextValueModel((TextValueModel) variable);
    }
    else if (50 == variableId) {
      setIndex((Integer) variable);
    }
    else if (67 == variableId) {
      setPresenter((KtvSettingPresenter) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  private boolean onChangeViewModel(KtvSettingPresenter ViewModel, int fieldId) {
    // Only field id 0 sets the presenter bit, and other field ids are reported as not handled.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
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
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int fieldId, View view) {
    // Item, index and presenter are read at click time, so a click uses the latest values
    // rather than those of the last bind. The id argument is ignored.
    TextValueModel valueItem = this.textValueModel;
    Integer index = this.index;
    KtvSettingPresenter valuePresenter = this.presenter;
    boolean valuePresenterNotNull = false;
    // presenter != null
    valuePresenterNotNull = (valuePresenter) != (null);
    // Without a presenter the click does nothing. Item and index are passed on even when null.
    if (valuePresenterNotNull) {
      valuePresenter.onItemClick(index, valueItem);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId)  {
      case 0 :
      return onChangeViewModel((KtvSettingPresenter) object, fieldId);
    }
    return false;
  }

  @Override
  public void setTextValueModel(@Nullable TextValueModel Item) {
    this.textValueModel = Item;
    synchronized(this)  {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setIndex(@Nullable Integer Position) {
    this.index = Position;
    synchronized(this)  {
      this.mDirtyFlags |= 0x4L;
    }
    // No view reads the index, so this rebind changes nothing on screen. The value is read when
    // the row is clicked.
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable KtvSettingPresenter ViewModel) {
    // Registers the new presenter as local field 0 and drops any earlier registration, so its
    // later changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.presenter = ViewModel;
    synchronized(this)  {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the bits under the lock lets setters that run during this pass queue
    // their bits for the next one.
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String ItemStrValue = null;
    String ItemColor = null;
    String ItemText = null;
    String ItemSubTitle = null;
    int ItemStrValueEmptyTextValueVISIBILITYGONE = 0;
    TextValueModel Item = this.textValueModel;
    boolean ItemValue = false;
    boolean ItemStrValueEmpty = false;
    int ItemStrValueEmptyTextValueVISIBILITYVISIBLE = 0;
    Drawable imageViewResourceJavaLangStringItemValueKugouDrawableSvgThemeColorSwitchKugouDrawableSvgGra = null;
    if((dirtyFlags & 0xaL) != 0) {
      // A null textValueModel leaves value false and the strings null, giving the gray switch icon shown and
      // the value text hidden.
      if(Item != null) {

        ItemValue = Item.isValue();

        ItemStrValue = Item.getStrValue();

        ItemColor = Item.getColor();

        ItemText = Item.getText();

        ItemSubTitle = Item.getSubTitle();
      }
      if((dirtyFlags & 0xaL) != 0) {
        dirtyFlags |= ItemValue
                ? 0x200L : 0x100L;
      }
      // The drawable is resolved from ivSwitch's context even when the switch ends up hidden. A
      // true value picks the theme-colour switch and false the gray one.
      imageViewResourceJavaLangStringItemValueKugouDrawableSvgThemeColorSwitchKugouDrawableSvgGra = AppCompatResources.getDrawable(this.ivSwitch.getContext(), ItemValue
                    ? R.drawable.svg_theme_color_switch
                    : R.drawable.svg_gray9_switch);
      // TextUtils.isEmpty treats null as empty. Example: a null strValue shows ivSwitch and hides
      // tvValue, while strValue "On" hides ivSwitch and shows tvValue with "On".
      ItemStrValueEmpty = TextUtils.isEmpty(ItemStrValue);
      if((dirtyFlags & 0xaL) != 0) {
        dirtyFlags |= ItemStrValueEmpty
                ? 0x20L : 0x10L;
      }
      if((dirtyFlags & 0xaL) != 0) {
        dirtyFlags |= ItemStrValueEmpty
                ? 0x80L : 0x40L;
      }
      ItemStrValueEmptyTextValueVISIBILITYGONE = (ItemStrValueEmpty) ? View.GONE : View.VISIBLE;
      // the switch icon is shown only while there is no string value
      ItemStrValueEmptyTextValueVISIBILITYVISIBLE = (ItemStrValueEmpty) ? View.VISIBLE : View.GONE;
    }
    // Every model-driven view is updated together whenever the model or full-rebind bit is set,
    // because there is no separate bit per model property.
    if ((dirtyFlags & 0xaL) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, imageViewResourceJavaLangStringItemValueKugouDrawableSvgThemeColorSwitchKugouDrawableSvgGra);
      this.ivSwitch.setVisibility(ItemStrValueEmptyTextValueVISIBILITYVISIBLE);

      TextViewBindingAdapter.setText(this.mboundView2, ItemText);

      BindingAdapters.setOvalBackground(this.mboundView4, ItemColor);

      TextViewBindingAdapter.setText(this.tvTitle, ItemSubTitle);

      TextViewBindingAdapter.setText(this.tvValue, ItemStrValue);
      this.tvValue.setVisibility(ItemStrValueEmptyTextValueVISIBILITYGONE);
    }
    // Set only on a full rebind, so the listener is attached once and stays in place across textValueModel
    // changes.
    if ((dirtyFlags & 0x8L) != 0) {

      this.llItem.setOnClickListener(mCallback);
    }
  }
}
