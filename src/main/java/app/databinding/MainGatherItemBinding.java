package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainGatherView;
import com.qs.kugou.tv.widget.FocusImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

/**
 * Binds five sub items as rows, each with an icon, a main image with a border, and a name, and
 * sends clicks to the MainGatherView. Rows do not follow item numbers: rows 1 to 5 show item3,
 * item2, item1, item5, item4.
 */
public class MainGatherItemBinding extends ViewMainGatherBinding implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener clickListener8;

  @Nullable
  private final View.OnClickListener clickListener9;

  @Nullable
  private final View.OnClickListener clickListener6;

  @Nullable
  private final View.OnClickListener clickListener2;

  @Nullable
  private final View.OnClickListener clickListener7;

  @Nullable
  private final View.OnClickListener clickListener3;

  @Nullable
  private final View.OnClickListener clickListener4;

  @Nullable
  private final View.OnClickListener clickListener5;

  @Nullable
  private final View.OnClickListener clickListener1;

  @Nullable
  private final View.OnClickListener clickListener10;

  /**
   * Dirty bits: 0x1 item4, 0x2 gather, 0x4 item5, 0x8 item2, 0x10 item3, 0x20 item1, 0x40 full
   * invalidate. Each row's mask is its item bit plus 0x40; for item3 that is 0x10 | 0x40 = 0x50.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 21 to 24 are the spacing views, found by id rather than by binding tag.
    sViewsWithIds.put(R.id.vSpaceColumnSpacing2, 21);
    sViewsWithIds.put(R.id.vSpaceRowSpacing1, 22);
    sViewsWithIds.put(R.id.vSpaceColumnSpacing1, 23);
    sViewsWithIds.put(R.id.vSpaceRowSpacing2, 24);
  }

  public MainGatherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 slots: 0 is the root, 1 to 20 are tagged row views, and 21 to 24 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private MainGatherItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3]
        , (FocusImageView) bindings[2], (AppCompatImageView) bindings[11]
        , (FocusImageView) bindings[10], (AppCompatImageView) bindings[7]
        , (FocusImageView) bindings[6], (AppCompatImageView) bindings[19]
        , (FocusImageView) bindings[18], (AppCompatImageView) bindings[15]
        , (FocusImageView) bindings[14], (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[9], (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[17], (RelativeLayout) bindings[13]
        , (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[16], (View) bindings[23]
        , (View) bindings[21], (View) bindings[22], (View) bindings[24]);
    this.itemPublicImg1.setTag(null);
    this.itemPublicImg2.setTag(null);
    this.itemPublicImg3.setTag(null);
    this.itemPublicImg4.setTag(null);
    this.itemPublicImg5.setTag(null);
    this.itemPublicImg6.setTag(null);
    this.itemPublicImg7.setTag(null);
    this.itemPublicImg8.setTag(null);
    this.itemPublicImg9.setTag(null);
    this.itemPublicImg10.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rsLayout1.setTag(null);
    this.rsLayout2.setTag(null);
    this.rsLayout3.setTag(null);
    this.rsLayout4.setTag(null);
    this.rsLayout5.setTag(null);
    this.tvName1.setTag(null);
    this.tvName2.setTag(null);
    this.tvName3.setTag(null);
    this.tvName4.setTag(null);
    this.tvName5.setTag(null);
    setRootTag(root);
    // Each listener's source id picks the item in onItemClick: 1 and 2 pick item3, 3 and 4 item1,
    // 5 and 6 item2, 7 and 8 item4, 9 and 10 item5. Changing a number here sends that click to a
    // different item.
    this.clickListener8 = new ItemClickListener(this, 8);
    this.clickListener9 = new ItemClickListener(this, 9);
    this.clickListener6 = new ItemClickListener(this, 6);
    this.clickListener2 = new ItemClickListener(this, 2);
    this.clickListener7 = new ItemClickListener(this, 7);
    this.clickListener3 = new ItemClickListener(this, 3);
    this.clickListener4 = new ItemClickListener(this, 4);
    this.clickListener5 = new ItemClickListener(this, 5);
    this.clickListener1 = new ItemClickListener(this, 1);
    this.clickListener10 = new ItemClickListener(this, 10);
    // Sets only 0x40, replacing the initial -1. The first binding pass therefore also attaches the
    // click listeners.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 36 to 40 are item1 to item5 and 11 is gather. Any other id returns false.
    if(39==variableId){
        setItem4((MainItemSubModel) variable);
    }else if(11==variableId){
        setGather((MainGatherView) variable);
    }else if(40==variableId){
        setItem5((MainItemSubModel) variable);
    }else if(37==variableId){
        setItem2((MainItemSubModel) variable);
    }else if(38==variableId){
        setItem3((MainItemSubModel) variable);
    }else if(36==variableId){
        setItem1((MainItemSubModel) variable);
    }else {
      return false;
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * No observable fields are tracked. Every change arrives through a setter.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg) {
    MainGatherView gather1;
    boolean gather2;
    MainItemSubModel item3;

    switch (sourceId) {
      case 1:
        {
          gather1 = this.gather;
          item3 = this.item3;
          gather2 = gather1 != null;

          if (gather2) {
            gather1.onSubItemClick(item3);
          }
          break;
        }
      case 2:
        {
          gather1 = this.gather;
          item3 = this.item3;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onSubItemClick(item3);
          }
          break;
        }
      case 3:
        {
          item3 = this.item1;
          gather1 = this.gather;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onSubItemClick(item3);
          }
          break;
        }
      case 4:
        {
          item3 = this.item1;
          gather1 = this.gather;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onSubItemClick(item3);
          }
          break;
        }
      case 5:
        {
          item3 = this.item2;
          gather1 = this.gather;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onSubItemClick(item3);
          }
          break;
        }
      case 6:
        {
          item3 = this.item2;
          gather1 = this.gather;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onSubItemClick(item3);
          }
          break;
        }
      case 7:
        {
          gather1 = this.gather;
          item3 = this.item4;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onSubItemClick(item3);
          }
          break;
        }
      case 8:
        {
          gather1 = this.gather;
          item3 = this.item4;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onSubItemClick(item3);
          }
          break;
        }
      case 9:
        {
          gather1 = this.gather;
          item3 = this.item5;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onSubItemClick(item3);
          }
          break;
        }
      case 10:
        {
          gather1 = this.gather;
          item3 = this.item5;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onSubItemClick(item3);
          }
          break;
        }
    }
  }

  @Override
  public void setGather(@Nullable MainGatherView gather) {
    this.gather = gather;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setItem1(@Nullable MainItemSubModel item1) {
    this.item1 = item1;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setItem2(@Nullable MainItemSubModel item2) {
    this.item2 = item2;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setItem3(@Nullable MainItemSubModel item3) {
    this.item3 = item3;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long _dirtyFlags;
    String item4Icon = null;
    String item4Title = null;
    List<String> item4Radius = null;
    List<String> item4BackgroundBorderColor = null;
    String item4SelectImage = null;
    String item4Image = null;
    String item4BackgroundBorderWidth = null;
    boolean item4SelectImageEmpty = false;
    String item5Icon = null;
    String item5Title = null;
    List<String> item5Radius = null;
    List<String> item5BackgroundBorderColor = null;
    String item5SelectImage = null;
    String item5Image = null;
    String item5BackgroundBorderWidth = null;
    boolean item5SelectImageEmpty = false;
    String item2Icon = null;
    String item2Title = null;
    List<String> item2Radius = null;
    List<String> item2BackgroundBorderColor = null;
    String item2SelectImage = null;
    String item2Image = null;
    String item2BackgroundBorderWidth = null;
    boolean item2SelectImageEmpty = false;
    String item3Icon = null;
    String item3Title = null;
    List<String> item3Radius = null;
    List<String> item3BackgroundBorderColor = null;
    String item3SelectImage = null;
    String item3Image = null;
    String item3BackgroundBorderWidth = null;
    boolean item3SelectImageEmpty = false;
    String item1Icon = null;
    String item1Title = null;
    List<String> item1Radius = null;
    List<String> item1BackgroundBorderColor = null;
    String item1SelectImage = null;
    String item1Image = null;
    String item1BackgroundBorderWidth = null;
    boolean item1SelectImageEmpty = false;
    // Copies and clears the flags under the lock, so bits set by a setter during this pass stay
    // for the next one.
    synchronized (this) {
      _dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    MainItemSubModel item4 = this.item4;
    MainItemSubModel item5 = this.item5;
    MainItemSubModel item2 = this.item2;
    MainItemSubModel item3 = this.item3;
    MainItemSubModel item1 = this.item1;

    // The getters run only when the item's bit or 0x40 is set. With a null item every value stays
    // null.
    if ((_dirtyFlags & 0x41L) != 0) {
      if (item4 != null) {
        item4Icon = item4.getIcon();
        item4Title = item4.getTitle();
        item4Radius = item4.getRadius();
        item4BackgroundBorderColor = item4.getBackgroundBorderColor();
        item4SelectImage = item4.getSelectImage();
        item4Image = item4.getImage();
        item4BackgroundBorderWidth = item4.getBackgroundBorderWidth();
      }
      // TextUtils.isEmpty is true for both null and "", so a missing item and a missing select
      // image both give true.
      item4SelectImageEmpty = TextUtils.isEmpty(item4SelectImage);
    }
    if ((_dirtyFlags & 0x44L) != 0) {
      if (item5 != null) {
        item5BackgroundBorderWidth = item5.getBackgroundBorderWidth();
        item5SelectImage = item5.getSelectImage();
        item5Icon = item5.getIcon();
        item5Radius = item5.getRadius();
        item5Image = item5.getImage();
        item5Title = item5.getTitle();
        item5BackgroundBorderColor = item5.getBackgroundBorderColor();
      }
      item5SelectImageEmpty = TextUtils.isEmpty(item5SelectImage);
    }
    if ((_dirtyFlags & 0x48L) != 0) {
      if (item2 != null) {
        item2BackgroundBorderColor = item2.getBackgroundBorderColor();
        item2Radius = item2.getRadius();
        item2Title = item2.getTitle();
        item2Image = item2.getImage();
        item2Icon = item2.getIcon();
        item2SelectImage = item2.getSelectImage();
        item2BackgroundBorderWidth = item2.getBackgroundBorderWidth();
      }
      item2SelectImageEmpty = TextUtils.isEmpty(item2SelectImage);
    }
    if ((_dirtyFlags & 0x50L) != 0) {
      if (item3 != null) {
        item3Radius = item3.getRadius();
        item3Image = item3.getImage();
        item3Icon = item3.getIcon();
        item3BackgroundBorderColor = item3.getBackgroundBorderColor();
        item3Title = item3.getTitle();
        item3SelectImage = item3.getSelectImage();
        item3BackgroundBorderWidth = item3.getBackgroundBorderWidth();
      }
      item3SelectImageEmpty = TextUtils.isEmpty(item3SelectImage);
    }
    if ((_dirtyFlags & 0x60L) != 0) {
      if (item1 != null) {
        item1Radius = item1.getRadius();
        item1Title = item1.getTitle();
        item1BackgroundBorderWidth = item1.getBackgroundBorderWidth();
        item1SelectImage = item1.getSelectImage();
        item1Image = item1.getImage();
        item1Icon = item1.getIcon();
        item1BackgroundBorderColor = item1.getBackgroundBorderColor();
      }
      item1SelectImageEmpty = TextUtils.isEmpty(item1SelectImage);
    }
    // Row 1 shows item3. The icon goes to itemPublicImg1. itemPublicImg2 gets the main image with
    // img_default_circle as placeholder, and a border built from the same radius and border width.
    if ((_dirtyFlags & 0x50L) != 0) {
      BindingAdapters.loadStyledImage(itemPublicImg1, item3Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
      BindingAdapters.loadMainImage(itemPublicImg2, item3Image, null, AppCompatResources.getDrawable(itemPublicImg2.getContext(), R.drawable.img_default_circle), item3Radius, false, item3BackgroundBorderWidth, false, true, 0, false);
      BindingAdapters.setBorderBackground(itemPublicImg2, false, item3BackgroundBorderColor, item3Radius, item3BackgroundBorderWidth, false, item3SelectImageEmpty);
      TextViewBindingAdapter.setText(tvName1, item3Title);
    }
    // Listeners are attached only on a full invalidate, never on an item change. They stay correct
    // because they read the fields at click time. The row layout and its main image are both
    // clickable and go to the same item.
    if ((_dirtyFlags & 0x40L) != 0) {
      itemPublicImg2.setOnClickListener(clickListener2);
      itemPublicImg4.setOnClickListener(clickListener6);
      itemPublicImg6.setOnClickListener(clickListener4);
      itemPublicImg8.setOnClickListener(clickListener10);
      itemPublicImg10.setOnClickListener(clickListener8);
      rsLayout1.setOnClickListener(clickListener1);
      rsLayout2.setOnClickListener(clickListener5);
      rsLayout3.setOnClickListener(clickListener3);
      rsLayout4.setOnClickListener(clickListener9);
      rsLayout5.setOnClickListener(clickListener7);
    }
    // Row 2 (itemPublicImg3 and 4, tvName2) shows item2.
    if ((_dirtyFlags & 0x48L) != 0) {
      BindingAdapters.loadStyledImage(itemPublicImg3, item2Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
      BindingAdapters.loadMainImage(itemPublicImg4, item2Image, null, AppCompatResources.getDrawable(itemPublicImg4.getContext(), R.drawable.img_default_circle), item2Radius, false, item2BackgroundBorderWidth, false, true, 0, false);
      BindingAdapters.setBorderBackground(itemPublicImg4, false, item2BackgroundBorderColor, item2Radius, item2BackgroundBorderWidth, false, item2SelectImageEmpty);
      TextViewBindingAdapter.setText(tvName2, item2Title);
    }
    // Row 3 (itemPublicImg5 and 6, tvName3) shows item1.
    if ((_dirtyFlags & 0x60L) != 0) {
      BindingAdapters.loadStyledImage(itemPublicImg5, item1Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
      BindingAdapters.loadMainImage(itemPublicImg6, item1Image, null, AppCompatResources.getDrawable(itemPublicImg6.getContext(), R.drawable.img_default_circle), item1Radius, false, item1BackgroundBorderWidth, false, true, 0, false);
      BindingAdapters.setBorderBackground(itemPublicImg6, false, item1BackgroundBorderColor, item1Radius, item1BackgroundBorderWidth, false, item1SelectImageEmpty);
      TextViewBindingAdapter.setText(tvName3, item1Title);
    }
    // Row 4 (itemPublicImg7 and 8, tvName4) shows item5.
    if ((_dirtyFlags & 0x44L) != 0) {
      BindingAdapters.loadStyledImage(itemPublicImg7, item5Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
      BindingAdapters.loadMainImage(itemPublicImg8, item5Image, null, AppCompatResources.getDrawable(itemPublicImg8.getContext(), R.drawable.img_default_circle), item5Radius, false, item5BackgroundBorderWidth, false, true, 0, false);
      BindingAdapters.setBorderBackground(itemPublicImg8, false, item5BackgroundBorderColor, item5Radius, item5BackgroundBorderWidth, false, item5SelectImageEmpty);
      TextViewBindingAdapter.setText(tvName4, item5Title);
    }
    // Row 5 (itemPublicImg9 and 10, tvName5) shows item4.
    if ((_dirtyFlags & 0x41L) != 0) {
      BindingAdapters.loadStyledImage(itemPublicImg9, item4Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
      BindingAdapters.loadMainImage(itemPublicImg10, item4Image, null, AppCompatResources.getDrawable(itemPublicImg10.getContext(), R.drawable.img_default_circle), item4Radius, false, item4BackgroundBorderWidth, false, true, 0, false);
      BindingAdapters.setBorderBackground(itemPublicImg10, false, item4BackgroundBorderColor, item4Radius, item4BackgroundBorderWidth, false, item4SelectImageEmpty);
      TextViewBindingAdapter.setText(tvName5, item4Title);
    }
  }

  @Override
  public void setItem4(@Nullable MainItemSubModel item4) {
    this.item4 = item4;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setItem5(@Nullable MainItemSubModel item5) {
    this.item5 = item5;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
}
