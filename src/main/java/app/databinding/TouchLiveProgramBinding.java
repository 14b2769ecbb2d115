/*
 * Concrete binding for the touch live program list layout. It maps five views and puts the current
 * LiveProgramAdapter into the vertical grid. setTouchAdapter sets dirty bit 1 and requests a
 * rebind, invalidateAll sets bit 4, and executeBindings assigns the adapter when either bit is
 * set. setTouchList only records the list view, which executeBindings never reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchLiveProgramListView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.LiveProgramAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class TouchLiveProgramBinding extends TouchLiveProgramListBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes;
   @Nullable
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags;

   static {
      includes = null;
      viewsWithIds = new SparseIntArray();
      // tvTitle, ivLogo and refreshLayout have ids but no expressions and sit at indices 2 to 4.
      // The root and the grid take 0 and 1, for 5 slots in all.
      viewsWithIds.put(R.id.tvTitle, 2);
      viewsWithIds.put(R.id.ivLogo, 3);
      viewsWithIds.put(R.id.refreshLayout, 4);
   }

   public TouchLiveProgramBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
   }

   private TouchLiveProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LogoImageView)bindings[3], (LinearLayout)bindings[0], (SmartRefreshLayout)bindings[4], (VerticalGridView)bindings[1], (TitleTextView)bindings[2]);
      // Overwritten by invalidateAll at the end of the constructor, which leaves only the
      // full-rebind bit set.
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.liveListView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LiveProgramAdapter adapter = this.touchAdapter;
      // bit 1: adapter changed, bit 4: full rebind
      if ((flags & 5L) != 0L) {
         // Example: setTouchAdapter leaves the flags at 1, and 1 & 5 = 1, so the grid gets the new
         // adapter. A later call with null clears the grid's adapter the same way.
         BindingAdapters.setVerticalAdapter(this.liveListView, adapter);
      }
   }

   @Override
   public void setTouchAdapter(@Nullable LiveProgramAdapter adapter) {
      this.touchAdapter = adapter;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      // Id 3 is also the id that setVariable maps to the adapter.
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public void setTouchList(@Nullable TouchLiveProgramListView listView) {
      // No dirty bit or rebind follows, so this call alone never runs executeBindings.
      this.touchList = listView;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      if (3 == variableId) {
         this.setTouchAdapter((LiveProgramAdapter)variable);
      } else {
         // Any id other than 3 or 11 returns false and changes nothing.
         if (11 != variableId) {
            handled = false;
            return handled;
         }

         this.setTouchList((TouchLiveProgramListView)variable);
      }

      return handled;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
