/*
 * Binds a playlist layout with a LinearLayout root, a horizontal grid of characters
 * (playListChar), a title, a logo and a playlist grid. The mask uses three bits. 0x1 is raised
 * when the observed group presenter reports field 0, 0x2 by setModel and 0x4 by invalidateAll.
 * executeBindings sets the grid's adapter whenever 0x2 or 0x4 is present and sets the root
 * background only on 0x4. setGroup only stores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.playlist.GroupPlaylistPresenter;
import app.playlist2.PlaylistCategoryFocusAdapter;

public class PlaylistBinding3 extends SingleGroupPlayListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits set at start, so a pass is pending even before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout playlistRoot;

  static {
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivLogo, 3);
    sViewsWithIds.put(R.id.playListListView, 4);
  }

  public PlaylistBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PlaylistBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super arguments come from slots 1, 3, 4 and 2 in that order, matching the parent's
    // parameter list rather than slot numbers.
    super(bindingComponent, root, 1, (HorizontalGridView)bindings[1], (LogoImageView)bindings[3], (BaseAllPlaylistGridView)bindings[4], (AppCompatTextView)bindings[2]);
    // playListChar is not in sViewsWithIds, so it was found by its tag, which is cleared here once
    // captured.
    this.playListChar.setTag(null);
    this.playlistRoot = (LinearLayout)bindings[0];
    this.playlistRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is inside the 0x6 mask as well, so a full invalidate also reapplies the adapter, not
      // only the background.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 goes to setModel and id 11 to setGroup; any other id returns false.
    if (3 == variableId) {
      setModel((PlaylistCategoryFocusAdapter)variable);
    } else if (11 == variableId) {
      setGroup((GroupPlaylistPresenter)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onFieldChange((GroupPlaylistPresenter)object, fieldId);
    }
    return false;
  }

  private boolean onFieldChange(GroupPlaylistPresenter group, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable PlaylistCategoryFocusAdapter model) {
    // Stores, raises 0x2, notifies variable 3 and requests a rebind, so the grid gets the new
    // adapter on the next pass; a null model is passed through to setHorizontalAdapter as well.
    this.model = model;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setGroup(@Nullable GroupPlaylistPresenter group) {
    // Only stores the presenter; no bit is raised and nothing is observed.
    this.group = group;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Read after the mask is cleared; a setModel racing with this pass raises 0x2 again and is
    // applied on the following pass.
    PlaylistCategoryFocusAdapter model = this.model;
    // Example: after only setModel the mask is 0x2, so 0x2 & 0x6 is non-zero and the adapter is
    // set, while 0x2 & 0x4 is zero and the background is skipped; after invalidateAll the mask is
    // 0x4 and both run.
    if ((((dirtyFlags & 0x6L) != 0L))) {
      BindingAdapters.setHorizontalAdapter(this.playListChar, model);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      BindingAdapters.setBackgroundWithDefault(this.playlistRoot, true, null);
    }
  }
}
