/*
 * Binds the title and subtitle of one MainItemSubModel into two text views of a layout that also
 * holds a banner and a focus image. setMainItem marks bit 0x2 and requests a rebind, and
 * executeBindings then takes and clears the flags under the lock and writes both texts when the
 * item bit or the full-invalidate bit is set. A change reported for local field 0 reaches
 * onChangeViewModel, which marks bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.youth.banner.Banner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.main.MainTabPresenter2;

public class MainSubItemBinding extends BannerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final AppCompatTextView subTitleView;

  @NonNull
  private final AppCompatTextView titleView;

  /**
   * Dirty bits: 0x1 is a view-model field change, 0x2 is mMainItem set, 0x4 is a full invalidate.
   */
  private long mDirtyFlags = -1L;

  static {
    // The banner and the focus image have ids but no expressions; they take slots 3 and 4, after
    // the root (0) and the two text views (1 and 2), which gives 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.ivFocusImage, 4);
  }

  public MainSubItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MainSubItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one local observable slot, the one onFieldChange sends to onChangeViewModel.
    super(bindingComponent, root, 1, (Banner) bindings[3], (AppCompatImageView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subTitleView = (AppCompatTextView) bindings[1];
    this.subTitleView.setTag(null);
    this.titleView = (AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 设置类型变量映射
   * @param variableId 绑定变量 id
   * @param variable 传入相应的 MainItem MainTabPresenter2类型
   * @return 传入相应变量，则修改boolean true
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each branch casts to the setter's type, so a wrong object for 60 or 67 throws
    // ClassCastException.
    if(60==variableId){
        setMainItem((MainItemSubModel) variable);
    }else if(67==variableId){
        setViewModel((MainTabPresenter2) variable);
    }else {
      return false;
    }
    return true;
  }

  /**
   * mDirtyFlags != 0
   * @return mDirtyFlags 是否非0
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 0x4, which falls in the 0x6 mask, so the next pass rewrites both
      // texts.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * mViewModel onFieldChange
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((MainTabPresenter2) object, fieldId);
    }
    return false;
  }

  /**
   * mViewModel 的onChange
   */
  private boolean onChangeViewModel(MainTabPresenter2 mViewModel, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false and sets no bit.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setMainItem(@Nullable MainItemSubModel MainItem) {
    // The bit is set before requestRebind so the scheduled pass finds it; 60 is the same id
    // setVariable uses.
    this.mMainItem = MainItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MainTabPresenter2 mViewModel) {
    this.mViewModel = mViewModel;
  }

  @Override
  protected void executeBindings() {
    long _dirtyFlags;
    String titleViewLayRoot = null;
    String subTitleLay = null;
    // Taking and zeroing the flags under one lock means a setter that runs during this pass leaves
    // its bit for the next one.
    synchronized (this) {
      _dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    MainItemSubModel mMainItem = this.mMainItem;

    // 0x6 covers a mMainItem change (0x2) or a full invalidate (0x4). With a null item both texts
    // are set to null.
    if ((_dirtyFlags & 0x6L) != 0 && mMainItem != null) {
      titleViewLayRoot = mMainItem.getTitle();
      subTitleLay = mMainItem.getSubTitle();
    }
    if ((_dirtyFlags & 0x6) != 0) {
      TextViewBindingAdapter.setText(this.subTitleView, subTitleLay);
      TextViewBindingAdapter.setText(this.titleView, titleViewLayRoot);
    }
  }
}
