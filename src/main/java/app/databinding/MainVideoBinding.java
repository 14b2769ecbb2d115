/*
 * Binds a main-screen item to a layout holding a single video view, showing or hiding that view
 * according to how many children the parent model has. setItem stores the model and marks dirty
 * bit 1, and invalidateAll sets bit 2. executeBindings clears the flags under the lock and, when
 * either bit is set, recomputes the visibility. The binding observes no fields, so only the setter
 * or a full invalidation causes a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MainVideoBinding extends MainVideoItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   @NonNull
   private final RelativeLayout rlRoot;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public MainVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots: index 0 is the root RelativeLayout and 1 is the video view; no views are
      // located by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private MainVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (MainVideoView)bindings[1]);
      // invalidateAll replaces the all-ones value with 2, so the first pass runs as a full rebind.
      this.mDirtyFlags = -1L;
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      this.rlRoot = rootLayout;
      rootLayout.setTag(null);
      this.video.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         boolean pending;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Only variable id 35 is accepted, mapped to setItem; any other id returns false.
      if (35 == variableId) {
         this.setItem((MainItemParentModel)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MainItemParentModel item = this.item;
      long itemDirty = dirtyFlags & 3L;
      int videoVisibility = 0;
      // Example: a null item or a null child list gives a count of 0, so the video is set to GONE
      // (8). A list of 4 or more leaves it at 0, VISIBLE.
      if (itemDirty != 0L) {
         List<MainItemSubModel> children;
         if (item != null) {
            children = item.getChild();
         } else {
            children = null;
         }

         int childCount;
         if (children != null) {
            childCount = children.size();
         } else {
            childCount = 0;
         }

         // The video is hidden when the item has fewer than four children.
         boolean tooFewChildren;
         if (4 > childCount) {
            tooFewChildren = true;
         } else {
            tooFewChildren = false;
         }

         if (tooFewChildren) {
            dirtyFlags |= 8L;
         } else {
            dirtyFlags |= 4L;
         }

         if (tooFewChildren) {
            videoVisibility = 8;
         }
      }

      // Uses the same mask as itemDirty, so the visibility is written only when the item changed
      // or everything was invalidated.
      if ((dirtyFlags & 3L) != 0L) {
         this.video.setVisibility(videoVisibility);
      }

   }

   @Override
   public void setItem(@Nullable MainItemParentModel item) {
      // Marks only bit 1 and leaves earlier bits in place, so a pending full invalidation still
      // runs.
      this.item = item;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(35);
      super.requestRebind();
   }
}
