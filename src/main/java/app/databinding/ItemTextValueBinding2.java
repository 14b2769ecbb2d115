package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.settings2.KtvSettingPresenter;

/**
 * Binds a settings row. It shows the string value when one is present; otherwise it shows a switch
 * icon whose drawable follows textValueModel.isValue().
 */
public class ItemTextValueBinding2 extends ItemSetKtvRelatedBinding implements ItemClickListener.ItemClickHandler  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout llRoot;

  @NonNull
  private final TextView tvText;

  @NonNull
  private final AppCompatImageView ivIcon;

  @Nullable
  private final View.OnClickListener clickListener;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemTextValueBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // All 7 slots are found by binding tags, since no id-only map exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemTextValueBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the parent constructor: ivSwitch 6, llItem 1, tvTitle 3, tvValue 5.
    // One local field is reserved for the presenter.
    super(bindingComponent, root, 1, (AppCompatImageView)bindings[6], (FocusLinearLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[5]);
    this.ivSwitch.setTag(null);
    this.llItem.setTag(null);
    this.llRoot = (LinearLayout)bindings[0];
    this.llRoot.setTag(null);
    this.tvText = (TextView)bindings[2];
    this.tvText.setTag(null);
    this.ivIcon = (AppCompatImageView)bindings[4];
    this.ivIcon.setTag(null);
    this.tvTitle.setTag(null);
    this.tvValue.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (35 == variableId) {
      setTextValueModel((TextValueModel)variable);
    } else if (50 == variableId) {
      setIndex((Integer)variable);
    } else {
      if (67 != variableId) {
        return false;
      }
      setPresenter((KtvSettingPresenter)variable);
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit above the setter bits: 0x1 presenter, 0x2 textValueModel, 0x4 index.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0:
        return onChangeViewModel((KtvSettingPresenter)object, fieldId);
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    TextValueModel textValueModel = this.textValueModel;
    Integer index = this.index;
    // Read at click time. A null textValueModel or index is forwarded unchanged; a null presenter makes
    // the click do nothing.
    KtvSettingPresenter presenter = this.presenter;


    boolean viewModelJavaLangObjectNull = false;
    if ((presenter) != (null)) {
      viewModelJavaLangObjectNull = true;
    }
    if (viewModelJavaLangObjectNull) {
      presenter.onItemClick(index, textValueModel);
    }
  }

  @Override
  public void setTextValueModel(@Nullable TextValueModel textValueModel) {
    this.textValueModel = textValueModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setIndex(@Nullable Integer index) {
    this.index = index;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable KtvSettingPresenter presenter) {
    // Register before assigning, so presenter changes reach onFieldChange slot 0. Passing null
    // drops the previous registration.
    updateRegistration(0, presenter);
    this.presenter = presenter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TextValueModel textValueModel = this.textValueModel;
    boolean itemBoolean = false;
    String itemStrValue = null;
    String itemColor = null;
    String itemText = null;
    String itemSubTitle = null;
    int tvValueVisibilityViewVisible = 0;
    int ivSwitchVisibilityViewGoneViewVisible = 0;
    Drawable ivSwitchAndroidDrawableIcSwitchOn = null;
    boolean tvValueEmpty = false;


    // 0xa is textValueModel bit 0x2 plus full-refresh bit 0x8. Position or presenter changes alone do not
    // re-render the row.
    if ((dirtyFlags & 0xaL) != 0) {

      // With a null textValueModel, isValue reads as false and strValue as null. The result is the gray
      // switch, shown, with the value text hidden.
      if (textValueModel != null) {
        // read textValueModel.value
        itemBoolean =textValueModel.isValue();
        // read textValueModel.strValue
        itemStrValue =textValueModel.getStrValue();
        // read textValueModel.color
        itemColor =textValueModel.getColor();
        // read textValueModel.text
        itemText =textValueModel.getText();
        // read textValueModel.subTitle
        itemSubTitle =textValueModel.getSubTitle();
      }
      if ((dirtyFlags & 0xaL) != 0) {
        if (itemBoolean) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      // read textValueModel.value ? R.drawable.svg_theme_color_switch : R.drawable.svg_gray9_switch
      ivSwitchAndroidDrawableIcSwitchOn = AppCompatResources.getDrawable(this.ivSwitch.getContext(),  itemBoolean ? R.drawable.svg_theme_color_switch : R.drawable.svg_gray9_switch);
      // read TextUtils.isEmpty(textValueModel.strValue)
      tvValueEmpty = TextUtils.isEmpty(itemStrValue);
      // The visibilities are opposites. Example: strValue "" or null gives tvValue GONE and
      // ivSwitch VISIBLE; "80%" gives tvValue VISIBLE and ivSwitch GONE.
      if ((dirtyFlags & 0xaL) != 0) {
        if (tvValueEmpty) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }
      // read TextUtils.isEmpty(textValueModel.strValue) ? View.GONE : View.VISIBLE
      tvValueVisibilityViewVisible = tvValueEmpty ? View.GONE : View.VISIBLE;
      // read TextUtils.isEmpty(textValueModel.strValue) ? View.VISIBLE : View.GONE
      ivSwitchVisibilityViewGoneViewVisible = tvValueEmpty ? View.VISIBLE : View.GONE;
    }
    // Attached only on a full refresh. The listener reads fields lazily.
    if ((dirtyFlags & 0x8) != 0) {
      this.llItem.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.ivSwitch.setVisibility(ivSwitchVisibilityViewGoneViewVisible);
      TextViewBindingAdapter.setText(this.tvText, itemText);
      // The color string is passed straight to the adapter and is null when the textValueModel is null.
      BindingAdapters.setOvalBackground(this.ivIcon, itemColor);
      TextViewBindingAdapter.setText(this.tvTitle, itemSubTitle);
      TextViewBindingAdapter.setText(this.tvValue, itemStrValue);
      this.tvValue.setVisibility(tvValueVisibilityViewVisible);
      ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, ivSwitchAndroidDrawableIcSwitchOn);
    }
  }

  private boolean onChangeViewModel(KtvSettingPresenter presenter, int fieldId) {
    // fieldId 0 means all of the presenter's properties changed. It marks the presenter bit; other
    // field ids report no change.
    if (fieldId == 0) {
      synchronized(this) {
            this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
