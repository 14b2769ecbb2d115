package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.model3.ExitAccountFragment;
import app.home.ThemeConfig;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binds one exit-window entry: icon, title, a player-icon row and the content frame. A click on
 * the icon hands the item to the view model.
 */
public class ExitWindowBinding extends BaseExitWindowBinding implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No untagged views, so all five views are found by tag at indices 0 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // listeners
  @Nullable
  private final View.OnClickListener closeClickListener;
  // runtime
  private long dirtyFlags = -1L;
  public ExitWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ExitWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Zero observable fields, so onFieldChange has nothing to react to and always returns false.
    super(bindingComponent, root, 0
          , (FocusImageView) bindings[1]
          , (LinearLayout) bindings[4]
          , (LinearLayout) bindings[2]
          , (MarqueeTextView) bindings[3]
          );
    this.iconView.setTag(null);
    this.playerIconLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    closeClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      setItem((ExitWindowModel) variable);
    }
    else if (33 == variableId) {
      setIsShowPlayerIcon((Boolean) variable);
    }
    else if (67 == variableId) {
      setViewModel((ExitAccountFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bits are 0x1 item, 0x2 isShowPlayerIcon, 0x4 view model and 0x8 full invalidation. Only
      // 0x8 applies the listener and backgrounds.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setIsShowPlayerIcon(@Nullable Boolean IsShowPlayerIcon) {
    this.isShowPlayerIcon = IsShowPlayerIcon;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable ExitWindowModel Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ExitAccountFragment ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // A new view model changes no view. It is read only when the icon is clicked.
      dirtyFlags |= 0x4L;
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
    ExitWindowModel item = this.item;
    String itemTitle = null;
    String itemImg = null;
    Boolean isShowPlayerIcon = this.isShowPlayerIcon;
    int playerIconVisibility = View.VISIBLE;
    // Mask 0x9 means the item changed or a full pass is running. Example: after setItem alone the
    // flags are 0x1, so title and image refresh but the backgrounds are not redrawn. A null item
    // leaves both values null and clears the title.
    if ((dirtyFlags & 0x9L) != 0 && item != null) {
        itemTitle = item.getTitle();
        itemImg = item.getImg();
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset flag hides the player-icon row.
        boolean showPlayerIcon = ViewDataBinding.safeUnbox(isShowPlayerIcon);
        if ((dirtyFlags & 0xaL) != 0) {
            if (showPlayerIcon) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if (!showPlayerIcon) {
            playerIconVisibility = View.GONE;
        }
    }
      if ((8L & dirtyFlags) != 0) {
          this.iconView.setOnClickListener(this.closeClickListener);
          BindingAdapters.setBorderBackground(this.iconView, false, null, null, null, false, true);
          // The border width is taken from ThemeConfig only on full invalidation.
          BindingAdapters.setRadiusBackground(this.contentLayout, null, null, ThemeConfig.getInstance().getBorderWidthValue(), true, true, 3);
      }
      if ((dirtyFlags & 0x9L) != 0) {
          BindingAdapters.loadImage(this.iconView, itemImg, null,
                  AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.img_default_circle), null, false,
                  null, false, true, 0, false);
          TextViewBindingAdapter.setText(this.titleView, itemTitle);
      }
      if ((0xaL & dirtyFlags) != 0) {
          this.playerIconLayout.setVisibility(playerIconVisibility);
      }
  }

  /**
   * There is one listener, so sourceId is not checked. The item is passed even when null, and with
   * no view model the click is ignored.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    ExitWindowModel item = this.item;
    ExitAccountFragment viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onExitItemClick(item);
    }
  }
}
