/*
 * Concrete binding that shows a playlist category group's name in a single FocusTextView. It
 * observes one local field, the AllPlaylistPresenter. setCategory sets bit 2 and requests a
 * rebind, invalidateAll sets bit 4, and onFieldChange sets bit 1 when local field 0 reports
 * property id 0. executeBindings copies and clears the flags and writes the group name only when
 * bit 2 or 4 is set. setViewModel stores the presenter without touching the flags or requesting a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroup;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.playlist.AllPlaylistPresenter;

public class PlaylistCategoryItemBinding4
  extends PlaylistTitleBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long dirtyFlags = -1L;
  
  public PlaylistCategoryItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // With a count of 1, mapBindings returns just the root, the FocusTextView at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  
  private PlaylistCategoryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // A localFieldCount of 1 gives one observed field slot, which onFieldChange handles as local
    // field id 0.
    super(bindingComponent, root, 1, (FocusTextView)bindings[0]);
    this.tvItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  private boolean onViewModelChange(AllPlaylistPresenter viewModel, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        // Bit 1 marks the binding as pending, so hasPendingBindings returns true, although
        // executeBindings tests only bits 2 and 4.
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites, rather than ORs, the flags, so earlier pending bits are replaced by bit 4
      // alone.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PlaylistCategoryGroup category = this.category;
    String groupName = null;
    // bit 2: category changed, bit 4: full invalidation
    long categoryDirty = dirtyFlags & 6L;
    // With a null category, groupName stays null and setText still receives it, so the text is
    // replaced by null.
    if (categoryDirty != 0L && category != null) {
      groupName = category.getGroupName();
    }
    if (categoryDirty != 0L) {
      TextViewBindingAdapter.setText(this.tvItem, groupName);
    }
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only local field 0 exists; changes reported for any other id are ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onViewModelChange((AllPlaylistPresenter)object, fieldId);
  }
  
  @Override
  public void setCategory(@Nullable PlaylistCategoryGroup category)
  {
    this.category = category;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    // Id 35 matches the category branch in setVariable.
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(@Nullable AllPlaylistPresenter viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Starts true and is cleared only when neither id matches, so ids 35 and 67 report success.
    boolean bool = true;
    if (35 == variableId) {
      setCategory((PlaylistCategoryGroup)variable);
    } else if (67 == variableId) {
      setViewModel((AllPlaylistPresenter)variable);
    } else {
      bool = false;
    }
    return bool;
  }
}
