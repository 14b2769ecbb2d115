/*
 * Binding for a main-page parent item whose only bound behaviour is showing or hiding its
 * MainGatherView, according to how many child items the MainItemParentModel holds. setModel sets
 * dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings takes and
 * clears the bits under the lock and applies the visibility when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainGatherView;

import java.util.List;

public class MainItemParentBindingImpl extends ItemMainGatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 1 is the model and bit 2 a full rebind. Starting at -1 sets every bit until the
   * constructor's invalidateAll replaces it with 2.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final RelativeLayout rootLayout;

  public MainItemParentBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
    // mapBindings collects two views: the root layout at 0 and the gather view at 1.
    this(root, view, ViewDataBinding.mapBindings(root, view, 2, sIncludes, sViewsWithIds));
  }

  private MainItemParentBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
    super(root, view, 0, (MainGatherView) bindings[1]);
    gatherView.setTag(null);
    RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
    rootLayout = relativeLayout;
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 35 is known, and it must be a MainItemParentModel or the cast throws.
    if (35 != variableId) {
      return false;
    } else {
      setModel((MainItemParentModel) variable);
      return true;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setModel(@Nullable MainItemParentModel mainItemParentModel) {
    model = mainItemParentModel;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags;
    int fewChildren;
    List<MainItemSubModel> list = null;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MainItemParentModel mainItemParentModel = this.model;
    // Masking with 3 reacts to either a model change or a full rebind.
    long modelFlags = flags & 3L;
    int visibility = 0;
    if (modelFlags != 0) {
      if (mainItemParentModel != null) {
        list = mainItemParentModel.getChild();
      }
      // The gather view is hidden when there are fewer than five children
      if (5 > (list != null ? list.size() : 0)) {
        fewChildren = 1;
      } else {
        fewChildren = 0;
      }
      if (modelFlags != 0) {
        if (fewChildren != 0) {
          // Bits 4 and 8 go only into the local copy and are not read again; the visibility check
          // below still masks with 3.
          flags |= 8L;
        } else {
          flags |= 4L;
        }
      }
      if (fewChildren != 0) {
        visibility = 8;
      }
    }
    if ((flags & 3L) != 0) {
      this.gatherView.setVisibility(visibility);
    }
  }
}
