/*
 * Shows or hides a gather view based on how many children a MainItemParentModel holds. setModel
 * stores the model, marks bit 0x1 under the lock and requests a rebind. executeBindings takes and
 * clears the bits and, when the model or full-rebind bit is set, applies the visibility. The model
 * under id 35 is the only variable accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainGatherView;
import androidx.databinding.DataBindingComponent;

public class MainItemParentBinding2 extends ItemMainGatherBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 marks a new model and 0x2 a full rebind. The constructor's invalidateAll replaces the
   * -1 start value with 0x2, so hasPendingBindings is true from the start.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public MainItemParentBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MainItemParentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super( bindingComponent,  root, 0,(MainGatherView) bindings[1]

);
    gatherView.setTag(null);
    // The root layout is kept in this class because the superclass constructor receives only the
    // gather view.
    rootLayout=(RelativeLayout)bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (35 == variableId) {
      setModel((MainItemParentModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this)  {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this)  {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass is given zero local fields, so no observable is registered and field changes
    // never cause a rebind.
    return false;
  }

  @Override
  public void setModel(@Nullable MainItemParentModel Item) {
    this.model = Item;
    synchronized(this)  {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    // Reading and clearing under the lock means a setModel call that runs during binding leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MainItemParentModel Item = this.model;
    int gatherViewRVGONE = 0;
    java.util.List<MainItemSubModel> ItemChild = null;
    boolean ItemChildCount5AppCompatTextCount0 = false;
    if((dirtyFlags & 0x3L) != 0) {
      if(Item != null) {
        ItemChild = Item.getChild();
      }
      else {
        ItemChild = null;
      }
      // the gather view is hidden while the model has fewer than five children
      ItemChildCount5AppCompatTextCount0 = 5 > (ItemChild != null ? ItemChild.size() : 0);
      if((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= ItemChildCount5AppCompatTextCount0
                ? 0x8L : 0x4L;
      }
      // Example: three children give 5 > 3, so the view is GONE. Five or more give VISIBLE. A null
      // model or null child list counts as zero and hides the view.
      gatherViewRVGONE = (ItemChildCount5AppCompatTextCount0) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.gatherView.setVisibility(gatherViewRVGONE);
    }
  }
}
