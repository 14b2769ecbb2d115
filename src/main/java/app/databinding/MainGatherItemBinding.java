/*
 * Binds five MainItemSubModel values into one layout of five rows and sends clicks on those rows
 * to a MainGatherView. Each item setter stores its value, sets that item's dirty bit and asks for
 * a rebind. executeBindings later takes and clears the bits under the lock and refreshes only the
 * rows whose masks match; a full invalidate also attaches the ten click listeners. A click goes
 * from an ItemClickListener, by its source id, to onItemClick, which reads the current item and
 * gather view fields when the click happens, so a click needs no rebind to see new values.
 */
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
 * sends clicks to the MainGatherView. Rows do not follow item numbers: rows 1 to 5 show centerItem,
 * leftBottomItem, leftTopItem, rightBottomItem, rightTopItem.
 */
public class MainGatherItemBinding extends ViewMainGatherBinding implements ItemClickListener.ItemClickHandler {

  /**
   * No included layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression, filled in by the static block with the slots
   * mapBindings should put them in.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The layout's root, slot 0 of the bindings array; it is held here because the superclass
   * constructor is not passed it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Ten listeners, two per row: executeBindings puts one on the row's RelativeLayout and one on
   * its image, and the two source ids of a pair pick the same item in onItemClick.
   */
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
   * Dirty bits: 0x1 rightTopItem, 0x2 mainGatherView, 0x4 rightBottomItem, 0x8 leftBottomItem, 0x10 centerItem, 0x20 leftTopItem, 0x40 full
   * invalidate. Each row's mask is its item bit plus 0x40; for centerItem that is 0x10 | 0x40 = 0x50.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slots 0 to 20 hold the root and the twenty row views (five RelativeLayouts, ten image views,
    // five titles), so the four spacing views take 21 to 24, which gives the count of 25 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vSpaceColumnSpacing2, 21);
    sViewsWithIds.put(R.id.vSpaceRowSpacing1, 22);
    sViewsWithIds.put(R.id.vSpaceColumnSpacing1, 23);
    sViewsWithIds.put(R.id.vSpaceRowSpacing2, 24);
  }

  /**
   * Maps the 25 views under the inflated root into an array and hands that array to the private
   * constructor.
   */
  public MainGatherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private MainGatherItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes the row views and the four spacing views to the superclass, reading the spacing views
    // from slots 21 to 24 as set in sViewsWithIds; the 0 means no local observable fields, which
    // matches onFieldChange returning false.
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
    // The layout tags were only needed by mapBindings to find each view; they are cleared now that
    // the views are held in fields.
    this.ivCenterIcon.setTag(null);
    this.ivCenterImage.setTag(null);
    this.ivLeftBottomIcon.setTag(null);
    this.ivLeftBottomImage.setTag(null);
    this.ivLeftTopIcon.setTag(null);
    this.ivLeftTopImage.setTag(null);
    this.ivRightBottomIcon.setTag(null);
    this.ivRightBottomImage.setTag(null);
    this.ivRightTopIcon.setTag(null);
    this.ivRightTopImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rlCenter.setTag(null);
    this.rlLeftBottom.setTag(null);
    this.rlLeftTop.setTag(null);
    this.rlRightBottom.setTag(null);
    this.rlRightTop.setTag(null);
    this.tvCenterTitle.setTag(null);
    this.tvLeftBottomTitle.setTag(null);
    this.tvLeftTopTitle.setTag(null);
    this.tvRightBottomTitle.setTag(null);
    this.tvRightTopTitle.setTag(null);
    // Tags root with this binding, which DataBindingUtil.getBinding reads back from the view.
    setRootTag(root);
    // Each listener's source id picks the item in onItemClick: 1 and 2 pick centerItem, 3 and 4 leftTopItem,
    // 5 and 6 leftBottomItem, 7 and 8 rightTopItem, 9 and 10 rightBottomItem. Changing a number here sends that click to a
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
    // Runs last, after the listener fields are set, and replaces the initial -1 flags with 0x40 so
    // the first pass attaches those listeners and fills every row.
    invalidateAll();
  }

  /**
   * Each branch casts the value to the setter's type, so a wrong object for a known id throws
   * ClassCastException; null passes through to the setter.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 36 to 40 are leftTopItem to rightBottomItem and 11 is mainGatherView. Any other id returns false.
    if(39==variableId){
        setRightTopItem((MainItemSubModel) variable);
    }else if(11==variableId){
        setMainGatherView((MainGatherView) variable);
    }else if(40==variableId){
        setRightBottomItem((MainItemSubModel) variable);
    }else if(37==variableId){
        setLeftBottomItem((MainItemSubModel) variable);
    }else if(38==variableId){
        setCenterItem((MainItemSubModel) variable);
    }else if(36==variableId){
        setLeftTopItem((MainItemSubModel) variable);
    }else {
      return false;
    }
    return true;
  }

  /**
   * Any set bit counts as pending until executeBindings clears the flags, including 0x2 from
   * setMainGatherView, which no row mask uses.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * Overwrites the flags instead of ORing them: 0x40 alone is in every row mask and in the
   * listener mask, so the next pass redraws all five rows and reattaches the listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Nothing is observed, so no field change ever marks a bit or asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Source ids come in pairs, one from the row's RelativeLayout and one from its image, and both
   * cases of a pair read the same item field. The fields are read at click time, so a click after
   * a setter but before the rebind already sends the new item. A null mainGatherView drops the
   * click, a null item is passed on as null, and ids outside 1 to 10 match no case and do nothing.
   */
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg) {
    MainGatherView gather1;
    boolean gather2;
    MainItemSubModel centerItem;

    switch (sourceId) {
      // Id 1 comes from rlCenter and id 2 from ivCenterImage.
      case 1:
        {
          gather1 = this.mainGatherView;
          centerItem = this.centerItem;
          gather2 = gather1 != null;

          if (gather2) {
            gather1.onItemClick(centerItem);
          }
          break;
        }
      case 2:
        {
          gather1 = this.mainGatherView;
          centerItem = this.centerItem;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onItemClick(centerItem);
          }
          break;
        }
      case 3:
        {
          // Ids 3 and 4 come from rlLeftTop and ivLeftTopImage.
          centerItem = this.leftTopItem;
          gather1 = this.mainGatherView;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onItemClick(centerItem);
          }
          break;
        }
      case 4:
        {
          centerItem = this.leftTopItem;
          gather1 = this.mainGatherView;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onItemClick(centerItem);
          }
          break;
        }
      case 5:
        {
          // Ids 5 and 6 come from rlLeftBottom and ivLeftBottomImage.
          centerItem = this.leftBottomItem;
          gather1 = this.mainGatherView;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onItemClick(centerItem);
          }
          break;
        }
      case 6:
        {
          centerItem = this.leftBottomItem;
          gather1 = this.mainGatherView;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onItemClick(centerItem);
          }
          break;
        }
      case 7:
        {
          // Ids 7 and 8 come from rlRightTop and ivRightTopImage.
          gather1 = this.mainGatherView;
          centerItem = this.rightTopItem;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onItemClick(centerItem);
          }
          break;
        }
      case 8:
        {
          gather1 = this.mainGatherView;
          centerItem = this.rightTopItem;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onItemClick(centerItem);
          }
          break;
        }
      case 9:
        {
          // Ids 9 and 10 come from rlRightBottom and ivRightBottomImage.
          gather1 = this.mainGatherView;
          centerItem = this.rightBottomItem;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onItemClick(centerItem);
          }
          break;
        }
      case 10:
        {
          gather1 = this.mainGatherView;
          centerItem = this.rightBottomItem;
          gather2 = gather1 != null;
          if (gather2) {
            gather1.onItemClick(centerItem);
          }
          break;
        }
    }
  }

  /**
   * Bit 0x2 is in no mask that executeBindings checks, so this rebind refreshes no views; the new
   * value takes effect because onItemClick reads the field on each click. Property id 11 is the
   * same id setVariable uses for this value.
   */
  @Override
  public void setMainGatherView(@Nullable MainGatherView mainGatherView) {
    this.mainGatherView = mainGatherView;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * Order: store the value, set the bit under the lock, notify property 36, then request the
   * rebind; the bit is set before requestRebind so the pass it schedules finds it. Bit 0x20 plus
   * 0x40 forms this row's mask 0x60.
   */
  @Override
  public void setLeftTopItem(@Nullable MainItemSubModel leftTopItem) {
    this.leftTopItem = leftTopItem;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  /**
   * Bit 0x8 feeds mask 0x48; a null item makes the next pass hand null icon, image, border values
   * and title to that row.
   */
  @Override
  public void setLeftBottomItem(@Nullable MainItemSubModel leftBottomItem) {
    this.leftBottomItem = leftBottomItem;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  /**
   * Same order with bit 0x10 and property id 38; mask 0x50 then refreshes the center row only.
   */
  @Override
  public void setCenterItem(@Nullable MainItemSubModel centerItem) {
    this.centerItem = centerItem;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  /**
   * Takes a copy of the flags and zeroes them under the lock, so a setter that runs during this
   * pass sets its bit again for the next pass instead of losing it. Each row reads its item's
   * seven values only when its mask matches, and the same mask guards that row's view updates, so
   * unchanged rows are left as they are.
   */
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
    synchronized (this) {
      _dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    // Each item field is copied once, so the read block and the update block of a row use the same
    // object in this pass.
    MainItemSubModel rightTopItem = this.rightTopItem;
    MainItemSubModel rightBottomItem = this.rightBottomItem;
    MainItemSubModel leftBottomItem = this.leftBottomItem;
    MainItemSubModel centerItem = this.centerItem;
    MainItemSubModel leftTopItem = this.leftTopItem;

    // 0x41 is rightTopItem's bit plus full invalidate; for example flags 0x1 give 0x1 & 0x41 =
    // 0x1, so this block runs, while flags 0x8 give 0 and skip it.
    if ((_dirtyFlags & 0x41L) != 0) {
      // With a null item all seven values stay null.
      if (rightTopItem != null) {
        item4Icon = rightTopItem.getIcon();
        item4Title = rightTopItem.getTitle();
        item4Radius = rightTopItem.getRadius();
        item4BackgroundBorderColor = rightTopItem.getBackgroundBorderColor();
        item4SelectImage = rightTopItem.getSelectImage();
        item4Image = rightTopItem.getImage();
        item4BackgroundBorderWidth = rightTopItem.getBackgroundBorderWidth();
      }
      // Computed outside the null check, so a null item, a null select image or an empty string
      // all give true.
      item4SelectImageEmpty = TextUtils.isEmpty(item4SelectImage);
    }
    if ((_dirtyFlags & 0x44L) != 0) {
      if (rightBottomItem != null) {
        item5BackgroundBorderWidth = rightBottomItem.getBackgroundBorderWidth();
        item5SelectImage = rightBottomItem.getSelectImage();
        item5Icon = rightBottomItem.getIcon();
        item5Radius = rightBottomItem.getRadius();
        item5Image = rightBottomItem.getImage();
        item5Title = rightBottomItem.getTitle();
        item5BackgroundBorderColor = rightBottomItem.getBackgroundBorderColor();
      }
      item5SelectImageEmpty = TextUtils.isEmpty(item5SelectImage);
    }
    if ((_dirtyFlags & 0x48L) != 0) {
      if (leftBottomItem != null) {
        item2BackgroundBorderColor = leftBottomItem.getBackgroundBorderColor();
        item2Radius = leftBottomItem.getRadius();
        item2Title = leftBottomItem.getTitle();
        item2Image = leftBottomItem.getImage();
        item2Icon = leftBottomItem.getIcon();
        item2SelectImage = leftBottomItem.getSelectImage();
        item2BackgroundBorderWidth = leftBottomItem.getBackgroundBorderWidth();
      }
      item2SelectImageEmpty = TextUtils.isEmpty(item2SelectImage);
    }
    // After setCenterItem alone the flags are 0x10, so only this block and the center row update
    // run; the other four rows are not touched.
    if ((_dirtyFlags & 0x50L) != 0) {
      if (centerItem != null) {
        item3Radius = centerItem.getRadius();
        item3Image = centerItem.getImage();
        item3Icon = centerItem.getIcon();
        item3BackgroundBorderColor = centerItem.getBackgroundBorderColor();
        item3Title = centerItem.getTitle();
        item3SelectImage = centerItem.getSelectImage();
        item3BackgroundBorderWidth = centerItem.getBackgroundBorderWidth();
      }
      item3SelectImageEmpty = TextUtils.isEmpty(item3SelectImage);
    }
    if ((_dirtyFlags & 0x60L) != 0) {
      if (leftTopItem != null) {
        item1Radius = leftTopItem.getRadius();
        item1Title = leftTopItem.getTitle();
        item1BackgroundBorderWidth = leftTopItem.getBackgroundBorderWidth();
        item1SelectImage = leftTopItem.getSelectImage();
        item1Image = leftTopItem.getImage();
        item1Icon = leftTopItem.getIcon();
        item1BackgroundBorderColor = leftTopItem.getBackgroundBorderColor();
      }
      item1SelectImageEmpty = TextUtils.isEmpty(item1SelectImage);
    }
    // Row 1 shows centerItem. The icon goes to ivCenterIcon. ivCenterImage gets the main image with
    // img_default_circle as placeholder, and a border built from the same radius and border width.
    if ((_dirtyFlags & 0x50L) != 0) {
      BindingAdapters.loadStyledImage(ivCenterIcon, item3Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
      // img_default_circle is the placeholder drawable; it is fetched again from the view's
      // context each time this block runs.
      BindingAdapters.loadMainImage(ivCenterImage, item3Image, null, AppCompatResources.getDrawable(ivCenterImage.getContext(), R.drawable.img_default_circle), item3Radius, false, item3BackgroundBorderWidth, false, true, 0, false);
      // The last argument is the empty-select-image result from above, true when the item or its
      // select image is missing.
      BindingAdapters.setBorderBackground(ivCenterImage, false, item3BackgroundBorderColor, item3Radius, item3BackgroundBorderWidth, false, item3SelectImageEmpty);
      TextViewBindingAdapter.setText(tvCenterTitle, item3Title);
    }
    // Only the full-invalidate bit attaches listeners, so this runs on the first pass and after
    // each invalidateAll; item setters don't need to reattach them because onItemClick reads the
    // fields when clicked.
    if ((_dirtyFlags & 0x40L) != 0) {
      ivCenterImage.setOnClickListener(clickListener2);
      ivLeftBottomImage.setOnClickListener(clickListener6);
      ivLeftTopImage.setOnClickListener(clickListener4);
      ivRightBottomImage.setOnClickListener(clickListener10);
      ivRightTopImage.setOnClickListener(clickListener8);
      rlCenter.setOnClickListener(clickListener1);
      rlLeftBottom.setOnClickListener(clickListener5);
      rlLeftTop.setOnClickListener(clickListener3);
      rlRightBottom.setOnClickListener(clickListener9);
      rlRightTop.setOnClickListener(clickListener7);
    }
    // Row 2 (ivLeftBottomIcon and 4, tvLeftBottomTitle) shows leftBottomItem.
    if ((_dirtyFlags & 0x48L) != 0) {
      // Same four calls as the center row, fed from the item2 values that were read from
      // leftBottomItem.
      BindingAdapters.loadStyledImage(ivLeftBottomIcon, item2Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
      BindingAdapters.loadMainImage(ivLeftBottomImage, item2Image, null, AppCompatResources.getDrawable(ivLeftBottomImage.getContext(), R.drawable.img_default_circle), item2Radius, false, item2BackgroundBorderWidth, false, true, 0, false);
      BindingAdapters.setBorderBackground(ivLeftBottomImage, false, item2BackgroundBorderColor, item2Radius, item2BackgroundBorderWidth, false, item2SelectImageEmpty);
      TextViewBindingAdapter.setText(tvLeftBottomTitle, item2Title);
    }
    // Row 3 (ivLeftTopIcon and 6, tvLeftTopTitle) shows leftTopItem.
    if ((_dirtyFlags & 0x60L) != 0) {
      BindingAdapters.loadStyledImage(ivLeftTopIcon, item1Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
      BindingAdapters.loadMainImage(ivLeftTopImage, item1Image, null, AppCompatResources.getDrawable(ivLeftTopImage.getContext(), R.drawable.img_default_circle), item1Radius, false, item1BackgroundBorderWidth, false, true, 0, false);
      BindingAdapters.setBorderBackground(ivLeftTopImage, false, item1BackgroundBorderColor, item1Radius, item1BackgroundBorderWidth, false, item1SelectImageEmpty);
      TextViewBindingAdapter.setText(tvLeftTopTitle, item1Title);
    }
    // Row 4 (ivRightBottomIcon and 8, tvRightBottomTitle) shows rightBottomItem.
    if ((_dirtyFlags & 0x44L) != 0) {
      // Item numbers don't follow row order: item5 holds rightBottomItem's values and item4 holds
      // rightTopItem's.
      BindingAdapters.loadStyledImage(ivRightBottomIcon, item5Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
      BindingAdapters.loadMainImage(ivRightBottomImage, item5Image, null, AppCompatResources.getDrawable(ivRightBottomImage.getContext(), R.drawable.img_default_circle), item5Radius, false, item5BackgroundBorderWidth, false, true, 0, false);
      BindingAdapters.setBorderBackground(ivRightBottomImage, false, item5BackgroundBorderColor, item5Radius, item5BackgroundBorderWidth, false, item5SelectImageEmpty);
      TextViewBindingAdapter.setText(tvRightBottomTitle, item5Title);
    }
    // Row 5 (ivRightTopIcon and 10, tvRightTopTitle) shows rightTopItem.
    if ((_dirtyFlags & 0x41L) != 0) {
      BindingAdapters.loadStyledImage(ivRightTopIcon, item4Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
      BindingAdapters.loadMainImage(ivRightTopImage, item4Image, null, AppCompatResources.getDrawable(ivRightTopImage.getContext(), R.drawable.img_default_circle), item4Radius, false, item4BackgroundBorderWidth, false, true, 0, false);
      BindingAdapters.setBorderBackground(ivRightTopImage, false, item4BackgroundBorderColor, item4Radius, item4BackgroundBorderWidth, false, item4SelectImageEmpty);
      TextViewBindingAdapter.setText(tvRightTopTitle, item4Title);
    }
  }

  /**
   * Bit 0x1 with property id 39; mask 0x41 picks it up and refreshes the last row.
   */
  @Override
  public void setRightTopItem(@Nullable MainItemSubModel rightTopItem) {
    this.rightTopItem = rightTopItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  /**
   * Bit 0x4 with property id 40; mask 0x44 picks it up and refreshes the fourth row.
   */
  @Override
  public void setRightBottomItem(@Nullable MainItemSubModel rightBottomItem) {
    this.rightBottomItem = rightBottomItem;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
}
