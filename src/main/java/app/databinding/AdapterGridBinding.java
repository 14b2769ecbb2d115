/*
 * Binds a layout holding a vertical question grid and a horizontal tab grid to two adapters, and
 * sizes the tab grid from a channel flag. The question and listener setters store the value, set a
 * dirty bit under the instance lock, notify the property and request a rebind. executeBindings
 * later snapshots and clears those bits and pushes only the affected adapters to their views. The
 * view model setter only stores its value, so it never schedules a rebind on its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.util3.ChannelUtils;
import app.settings2.FaqPanelPresenter;
import app.ui.list.QueryItemAdapter;
import app.ui.list.TextValueAdapter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusHorizontalGridView;

public class AdapterGridBinding extends FragmentFaqBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Dirty bits: 0x1 is faqViewModel field 0, 0x2 is faqQuestion, 0x4 is faqListener, and 0x8 is
   * the full rebind set by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AdapterGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the size of the array mapBindings fills: index 0 is the root layout, 1 the tab grid
    // and 2 the list grid, as the private constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed slot; onFieldChange treats slot 0 as the FaqPanelPresenter.
    super(bindingComponent, root, 1, (VerticalGridView)bindings[2], (FocusHorizontalGridView)bindings[1]);
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clears the tag the layout used to mark each view for binding.
    this.rootLayout.setTag(null);
    this.dataListView.setTag(null);
    this.tabView.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so the first executeBindings sets both adapters and the tab
    // height.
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
    if (4 == variableId) {
      setFaqQuestion((QueryItemAdapter)variable);
    } else if (11 == variableId) {
      setFaqViewModel((FaqPanelPresenter)variable);
    } else if (5 == variableId) {
      setFaqListener((TextValueAdapter)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags, since bit 0x8 alone already passes every test in
      // executeBindings.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is observed, so changes reported for any other slot are ignored.
    if (localFieldId != 0)
      return false; 
    return onChangeItemBinding((FaqPanelPresenter)object, fieldId);
  }

  private boolean onChangeItemBinding(FaqPanelPresenter Binding, int fieldId) {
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
  public void setFaqQuestion(@Nullable QueryItemAdapter AdapterData) {
    this.faqQuestion = AdapterData;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    // Notifies id 4, the same id setVariable maps to this setter, before asking for a rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setFaqListener(@Nullable TextValueAdapter AdapterTilte) {
    this.faqListener = AdapterTilte;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setFaqViewModel(@Nullable FaqPanelPresenter Binding) {
    // Only stores the value; unlike the other setters it sets no dirty bit and requests no rebind.
    this.faqViewModel = Binding;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a setter running meanwhile sets bits for the next
      // pass instead of losing them.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    QueryItemAdapter faqQuestion = this.faqQuestion;
    TextValueAdapter faqListener = this.faqListener;
    // Bit 0x8 is set by invalidateAll() and marks a full rebind.
    long dirtyInit = dirtyFlags & 0x8L;
    float tabHeight;
    if (dirtyInit != 0L) {
      boolean compact = ChannelUtils.isCompactTabMode();
      dirtyFlags |= compact ? 0x20L : 0x10L;
      // The tab height is read only on a full rebind: dp_38 in compact tab mode, dp_48 otherwise.
      // A mode change applies only after the next invalidateAll.
      tabHeight = this.tabView.getResources().getDimension(compact ? R.dimen.dp_38 : R.dimen.dp_48);
    } else {
      // This value is never applied, because setViewSize below runs only when bit 0x8 is set.
      tabHeight = 0.0F;
    } 
    // 0xc is the listener bit 0x4 plus the full-rebind bit 0x8; for example, flags 0x4 reset only
    // the tab adapter.
    long dirtyTitle = 0xcL & dirtyFlags;
    // 0xa is the question bit 0x2 plus 0x8; flags 0x2 alone reset the list adapter but leave the
    // tab grid untouched.
    if ((0xaL & dirtyFlags) != 0L)
      BindingAdapters.setVerticalAdapter(this.dataListView, faqQuestion); 
    if (dirtyTitle != 0L)
      BindingAdapters.setHorizontalAdapter(this.tabView, faqListener); 
    if ((dirtyFlags & 0x8L) != 0L)
      BindingAdapters.setViewSize(this.tabView, tabHeight, 0.0F); 
  }

  static {
    // Both null: mapBindings gets no included layouts and no extra view ids for this layout.
    sIncludes = null;
    sViewsWithIds = null;
  }
}
