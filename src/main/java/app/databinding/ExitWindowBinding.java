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
 * the icon hands the mExitWindowModel to the view model.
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
    this.ivImage.setTag(null);
    this.llPlayerIcon.setTag(null);
    this.llTitle.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    closeClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      setExitWindowModel((ExitWindowModel) variable);
    }
    else if (33 == variableId) {
      setIsOpenLiveTest((Boolean) variable);
    }
    else if (67 == variableId) {
      setUserInfo((ExitAccountFragment) variable);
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
      // Bits are 0x1 mExitWindowModel, 0x2 mIsOpenLiveTest, 0x4 view model and 0x8 full invalidation. Only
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
  public void setIsOpenLiveTest(@Nullable Boolean IsShowPlayerIcon) {
    this.mIsOpenLiveTest = IsShowPlayerIcon;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setExitWindowModel(@Nullable ExitWindowModel Item) {
    this.mExitWindowModel = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setUserInfo(@Nullable ExitAccountFragment ViewModel) {
    this.mUserInfo = ViewModel;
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
    ExitWindowModel mExitWindowModel = this.mExitWindowModel;
    String itemTitle = null;
    String itemImg = null;
    Boolean mIsOpenLiveTest = this.mIsOpenLiveTest;
    int playerIconVisibility = View.VISIBLE;
    // Mask 0x9 means the mExitWindowModel changed or a full pass is running. Example: after setExitWindowModel alone the
    // flags are 0x1, so title and image refresh but the backgrounds are not redrawn. A null mExitWindowModel
    // leaves both values null and clears the title.
    if ((dirtyFlags & 0x9L) != 0 && mExitWindowModel != null) {
        itemTitle = mExitWindowModel.getTitle();
        itemImg = mExitWindowModel.getImg();
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset flag hides the player-icon row.
        boolean showPlayerIcon = ViewDataBinding.safeUnbox(mIsOpenLiveTest);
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
          this.ivImage.setOnClickListener(this.closeClickListener);
          BindingAdapters.setBorderBackground(this.ivImage, false, null, null, null, false, true);
          // The border width is taken from ThemeConfig only on full invalidation.
          BindingAdapters.setRadiusBackground(this.llTitle, null, null, ThemeConfig.getInstance().getBorderWidthValue(), true, true, 3);
      }
      if ((dirtyFlags & 0x9L) != 0) {
          BindingAdapters.loadMainImage(this.ivImage, itemImg, null,
                  AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.img_default_circle), null, false,
                  null, false, true, 0, false);
          TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
      }
      if ((0xaL & dirtyFlags) != 0) {
          this.llPlayerIcon.setVisibility(playerIconVisibility);
      }
  }

  /**
   * There is one listener, so sourceId is not checked. The mExitWindowModel is passed even when null, and with
   * no view model the click is ignored.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    ExitWindowModel mExitWindowModel = this.mExitWindowModel;
    ExitAccountFragment mUserInfo = this.mUserInfo;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (mUserInfo) != (null);
    if (viewModelJavaLangObjectNull) {
        mUserInfo.onExitItemClick(mExitWindowModel);
    }
  }
}
