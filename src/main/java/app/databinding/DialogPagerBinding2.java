/*
 * Binds a two-page dialog: a ViewPager2 gets a FragmentStateAdapter, and four controls switch
 * pages through an AccToSingDialogBase. Each setter stores its value, ORs a dirty bit and requests
 * a rebind. executeBindings copies and clears the bits under the lock. It wires the four click
 * listeners on a full rebind (0x4), and it sets the pager adapter when the adapter changed or a
 * full rebind is pending. onItemClick maps each listener id to page 0 or page 1 and asks the view
 * model, read at click time, to show it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import ktv.accompany.dialog.AccToSingDialogBase;
import androidx.databinding.DataBindingComponent;

public class DialogPagerBinding2 extends DialogAccToSingBinding implements ItemClickListener.ItemClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only ivDialogClose is listed, at slot 6. It has no expression here, so it is found by id and
   * passed to the parent without a tag reset or a listener.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; invalidateAll at the end of the constructor replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final View.OnClickListener clickListener4;

  @Nullable
  private final View.OnClickListener clickListener1;

  @Nullable
  private final View.OnClickListener clickListener2;

  @Nullable
  private final View.OnClickListener clickListener3;

  public DialogPagerBinding2(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // Seven slots, 0 to 6, are filled; slot 0 is llParent, the layout root.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogPagerBinding2(DataBindingComponent bindings, View root, Object[] bindingElements) {
    super(bindings, root, 0,
        (DialogCloseImageView) bindingElements[6],
        (AppCompatImageView) bindingElements[3],
        (AppCompatImageView) bindingElements[5],
        (LinearLayout) bindingElements[0],
        (FocusTextView) bindingElements[2],
        (FocusTextView) bindingElements[4],
        (ViewPager2) bindingElements[1]);
    // Tags are cleared on each bound view, including the root llParent, before setRootTag attaches
    // this binding to the root.
    this.ivHasSing.setTag(null);
    this.ivToSing.setTag(null);
    this.llParent.setTag(null);
    this.tvHasSing.setTag(null);
    this.tvToSing.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // The ids pair with onItemClick: 1 and 2 select page 1, 3 and 4 select page 0.
    this.clickListener4 = new ItemClickListener(this, 4);
    this.clickListener1 = new ItemClickListener(this, 1);
    this.clickListener2 = new ItemClickListener(this, 2);
    this.clickListener3 = new ItemClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 68 is the pager adapter and 11 the view model. Any other id returns false, and a
    // value of the wrong type fails at the cast.
    if (68 == variableId) {
      setPagerAdapter((FragmentStateAdapter) variable);
    }
    else if (11 == variableId) {
      setPagerViewModel((AccToSingDialogBase) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPagerViewModel(@Nullable AccToSingDialogBase PagerViewModel) {
    this.pagerViewModel = PagerViewModel;
    synchronized(this) {
      // Bit 0x2 is tested by no mask in executeBindings; the view model is only read when a
      // control is clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setPagerAdapter(@Nullable FragmentStateAdapter PagerAdapter) {
    this.pagerAdapter = PagerAdapter;
    synchronized(this) {
      // Bit 0x1 lies inside the 0x5 mask, so a new adapter reaches the ViewPager2 on the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear happen in one locked step, so setter calls during the pass stay
      // pending for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentStateAdapter pagerAdapter = this.pagerAdapter;
    // Example: after setPagerAdapter alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the adapter
    // is applied and the listeners are left as they were.
    long adapterDirtyFlags = dirtyFlags & 0x5L;
    if ((dirtyFlags & 0x4L) != 0) {
        // Each text and icon pair leads to the same page: tvHasSing (1) and ivHasSing (2) go to
        // page 1, tvToSing (3) and ivToSing (4) go to page 0.
        this.ivHasSing.setOnClickListener(this.clickListener2);
        this.ivToSing.setOnClickListener(this.clickListener4);
        this.tvHasSing.setOnClickListener(this.clickListener1);
        this.tvToSing.setOnClickListener(this.clickListener3);
    }
    if (adapterDirtyFlags != 0) {
            // Passes the adapter as read at the start of the pass, which may be null.
            BindingAdapters.setPagerAdapter(this.viewPager, pagerAdapter);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Read at click time; while no view model is set, the click is ignored.
        AccToSingDialogBase pagerViewModel = this.pagerViewModel;
        boolean pagerViewModelJavaLangObjectNull = false;
        pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
        if (pagerViewModelJavaLangObjectNull) {
          pagerViewModel.setCurrentPage(1);
        }
        break;
      }
      case 2: {
        AccToSingDialogBase pagerViewModel = this.pagerViewModel;
        boolean pagerViewModelJavaLangObjectNull = false;
        pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
        if (pagerViewModelJavaLangObjectNull) {
          pagerViewModel.setCurrentPage(1);
        }
        break;
      }
      case 3: {
        AccToSingDialogBase pagerViewModel = this.pagerViewModel;
        boolean pagerViewModelJavaLangObjectNull = false;
        pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
        if (pagerViewModelJavaLangObjectNull) {
          pagerViewModel.setCurrentPage(0);
        }
        break;
      }
      case 4: {
        AccToSingDialogBase pagerViewModel = this.pagerViewModel;
        boolean pagerViewModelJavaLangObjectNull = false;
        pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
        if (pagerViewModelJavaLangObjectNull) {
          pagerViewModel.setCurrentPage(0);
        }
        break;
      }
    }
  }

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivDialogClose, 6);
  }
}
