/*
 * Binds an accompaniment-list pager layout. The constructor maps 13 views from the root, wires
 * five click listeners that forward to the attached BaseAccListView, and the bindings push the
 * AccompanimentListAdapter3 into the vertical grid. Each setter sets a bit in mDirtyFlags (0x1 for
 * the list view, 0x2 for the view model) and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings later takes and clears those bits under the lock and does only the work they
 * select. Clicks read accListView when they happen, so the list view can be set or replaced after
 * the listeners are attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.HavePickView;
import com.qs.kugou.tv.widget.LogoImageView;

import app.list.adapter.AccompanimentListAdapter3;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class AccListPagerBinding extends RemoteControlAccListBinding implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llHavePick, 8);
    sViewsWithIds.put(R.id.ivLogo, 9);
    sViewsWithIds.put(R.id.llLine, 10);
    sViewsWithIds.put(R.id.llRightPage, 11);
    sViewsWithIds.put(R.id.tvPageNumber, 12);
  }
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback2;

  public AccListPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AccListPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order; if a slot holds a
    // view of another type, the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (LogoImageView) bindings[9]
        , (FocusImageView) bindings[7]
        , (FocusImageView) bindings[6]
        , (HavePickView) bindings[8]
        , (LinearLayout) bindings[10]
        , (FocusLinearLayout) bindings[3]
        , (LinearLayoutCompat) bindings[11]
        , (LinearLayout) bindings[0]
        , (FocusLinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (VerticalGridView) bindings[5]
        , (AppCompatTextView) bindings[12]
        , (FocusTextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views.
    this.nextPageImage.setTag(null);
    this.previousPageImage.setTag(null);
    this.rightPageLayout.setTag(null);
    this.lineLayout.setTag(null);
    this.removeAllLayout.setTag(null);
    this.selectLayout.setTag(null);
    this.accListGrid.setTag(null);
    this.vipText.setTag(null);
    setRootTag(root);
    // Each listener carries the id that onItemClick switches on, and executeBindings attaches them
    // as 1 VIP text, 2 right page layout, 3 remove-all layout, 4 previous page image and 5 next
    // page image.
    this.mCallback3 = new ItemClickListener(this, 3);
    this.mCallback5 = new ItemClickListener(this, 5);
    this.mCallback1 = new ItemClickListener(this, 1);
    this.mCallback4 = new ItemClickListener(this, 4);
    this.mCallback2 = new ItemClickListener(this, 2);
    // Replaces the all-ones starting flags with the full-rebind bit, so the first executeBindings
    // sets the listeners, the margin and the adapter.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      setAccListView((BaseAccListView) variable);
    }
    else if (3 == variableId) {
      setViewModel((AccompanimentListAdapter3) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccListView(@Nullable BaseAccListView AccListView) {
    this.accListView = AccListView;
    // Bit 0x1 alone matches no mask in executeBindings, so the rebind it requests changes no view;
    // clicks pick up the new view through the field.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable AccompanimentListAdapter3 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending bits, which loses nothing because 0x4
        // selects every block in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  // Dispatches a click to the list view by the callback id given in the constructor.
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        boolean accListViewJavaLangObjectNull = false;
        BaseAccListView accListView = this.accListView;

        // A null list view turns the click into a no-op, and every case below follows the same
        // pattern.
        accListViewJavaLangObjectNull = (accListView) != (null);
        if (accListViewJavaLangObjectNull) {

          accListView.openVipPage();
        }
        break;
      }
      case 2: {
        boolean accListViewJavaLangObjectNull = false;
        BaseAccListView accListView = this.accListView;

        accListViewJavaLangObjectNull = (accListView) != (null);
        if (accListViewJavaLangObjectNull) {

          accListView.resetList();
        }
        break;
      }
      case 3: {
        boolean accListViewJavaLangObjectNull = false;
        BaseAccListView accListView = this.accListView;

        accListViewJavaLangObjectNull = (accListView) != (null);
        if (accListViewJavaLangObjectNull) {

          accListView.reloadList();
        }
        break;
      }
      case 4: {
        boolean accListViewJavaLangObjectNull = false;
        BaseAccListView accListView = this.accListView;

        accListViewJavaLangObjectNull = (accListView) != (null);
        if (accListViewJavaLangObjectNull) {

          accListView.goPreviousPage(false, true);
        }
        break;
      }
      case 5: {
        boolean accListViewJavaLangObjectNull = false;
        BaseAccListView accListView = this.accListView;

        accListViewJavaLangObjectNull = (accListView) != (null);
        if (accListViewJavaLangObjectNull) {

          accListView.goNextPage(false, true);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setter that runs during this pass
    // sets bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccompanimentListAdapter3 viewModel = this.viewModel;
    float selectLayoutMargin = 0.0f;
    boolean customPlayerEnabled = false;

    if ((dirtyFlags & 0x4L) != 0) {

        // The channel setting is read only on a full rebind, so a change to it shows only after
        // invalidateAll.
        customPlayerEnabled = ChannelUtils.isCustomPlayerEnabled();
      if((dirtyFlags & 0x4L) != 0) {
        if(customPlayerEnabled) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // Takes the dp_200 dimension when the custom player is enabled and dp_140 otherwise, and
        // passes it as the first margin value to setMargins.
        selectLayoutMargin = selectLayout.getResources().getDimension(customPlayerEnabled ? R.dimen.dp_200 : R.dimen.dp_140);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.nextPageImage.setOnClickListener(mCallback5);
      this.previousPageImage.setOnClickListener(mCallback4);
      this.rightPageLayout.setOnClickListener(mCallback2);
      this.removeAllLayout.setOnClickListener(mCallback3);
      BindingAdapters.setMargins(this.selectLayout, selectLayoutMargin, 0.0f);
      this.vipText.setOnClickListener(mCallback1);
    }
    // Mask 0x6 matches the view-model bit or the full-rebind bit. After setViewModel the flags are
    // 0x2, and 0x2 & 0x6 = 0x2, so the adapter is rebound. After only setAccListView, 0x1 & 0x6 =
    // 0, so this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.setVerticalAdapter(this.accListGrid, viewModel);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
