/*
 * Binds the main TV screen's root layout and navigation grid. The page title string sets the main
 * layout's background, the page item adapter feeds the navigation grid, and a channel flag can
 * hide that grid. The title and item setters mark dirty bits under the instance lock and request a
 * rebind, and executeBindings snapshots and clears the bits before applying only the covered
 * bindings. The header and home-model setters only store their values. sViewsWithIds maps four
 * view ids to slots 3 to 6, so those views are found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.util3.ChannelUtils;
import app.ui.main.MainTabRecyclerPresenter;
import app.main.MainTabItemAdapter;
import app.main.MainTabPagerAdapter;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;

public class MainFragmentBinding2 extends FragmentMainTvBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Dirty bits: 0x1 is homeModel field 0, 0x4 is pageItem, 0x8 is pageTitle, and 0x10 is the full
   * rebind set by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MainFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 and 2 are the main layout and nav grid, and 3 to 6 are the
    // views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MainFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (LinearLayout)bindings[1], (FrameLayout)bindings[4], (HorizontalGridView)bindings[2], (LinearLayout)bindings[5], (MainNavigationBar)bindings[3], (KtvWxaQRCodeView)bindings[6]);
    // Only the three views reached through binding tags are cleared; the views in slots 3 to 6 are
    // found by id.
    this.mainLayout.setTag(null);
    this.navGridView.setTag(null);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return this.mDirtyFlags != 0L;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 68, 11, 62 and 9 go to their typed setters; any other id returns false.
    if (68 == variableId) {
      setPageHeader((MainTabPagerAdapter)variable);
    } else if (11 == variableId) {
      setHomeModel((MainTabRecyclerPresenter)variable);
    } else if (62 == variableId) {
      setPageItem((MainTabItemAdapter)variable);
    } else if (9 == variableId) {
      setPageTitle((String)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone drives the background, the visibility and the adapter, because the masks 0x18,
      // 0x10 and 0x14 all include it.
      this.mDirtyFlags = 16L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0)
      return false; 
    return onChangeBinding((MainTabRecyclerPresenter)object, fieldId);
  }

  private boolean onChangeBinding(MainTabRecyclerPresenter Binding, int fieldId) {
    // Only field id 0 of the presenter counts as a change; returning true makes the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  @Override
  public void setPageTitle(@Nullable String BgImage) {
    // A null title still sets 0x8 and is passed on to setBackgroundWithDefault.
    this.pageTitle = BgImage;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setHomeModel(@Nullable MainTabRecyclerPresenter Binding) {
    // Only stores the value; no dirty bit, notification or rebind follows.
    this.homeModel = Binding;
  }

  @Override
  public void setPageItem(@Nullable MainTabItemAdapter TabAdapter) {
    this.pageItem = TabAdapter;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setPageHeader(@Nullable MainTabPagerAdapter ViewPagerAdapter) {
    this.pageHeader = ViewPagerAdapter;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    MainTabItemAdapter pageItem = this.pageItem;
    String pageTitle = this.pageTitle;
    // Bit 0x10 is set by invalidateAll() and marks a full rebind.
    long dirtyInit = dirtyFlags & 0x10L;
    // Starts at 0 (VISIBLE) and becomes 8 (GONE) only when the channel hides the main tabs during
    // a full rebind.
    int navVisibility = 0;
    if (dirtyInit != 0L) {
      boolean tabsHidden = ChannelUtils.isMainTabHidden();
      dirtyFlags |= tabsHidden ? 0x40L : 0x20L;
      if (tabsHidden)
        navVisibility = 8; 
    } 
    // 0x14 is the pageItem bit 0x4 plus the full-rebind bit 0x10.
    long dirtyItem = 0x14L & dirtyFlags;
    // 0x18 is the pageTitle bit 0x8 plus 0x10; for example, a title change alone gives 0x8 and
    // redoes only the background.
    if ((0x18L & dirtyFlags) != 0L)
      BindingAdapters.setBackgroundWithDefault(this.mainLayout, true, pageTitle); 
    // Visibility is decided only on a full rebind, so a later change of isMainTabHidden is not
    // picked up until invalidateAll runs again.
    if ((dirtyFlags & 0x10L) != 0L)
      this.navGridView.setVisibility(navVisibility); 
    if (dirtyItem != 0L)
      BindingAdapters.setHorizontalAdapter(this.navGridView, pageItem); 
  }

  static {
    sIncludes = null;
    // Views with these ids have no binding expressions, but they still get fixed slots in the
    // mapped array for the constructor to cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainNavigationBar, 3);
    sViewsWithIds.put(R.id.flMainFragment, 4);
    sViewsWithIds.put(R.id.llQr, 5);
    sViewsWithIds.put(R.id.wxQrCode, 6);
  }
}
