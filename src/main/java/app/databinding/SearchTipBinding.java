/*
 * Concrete binding for the search tip list layout. It maps two views, the root and a vertical
 * grid, and puts the current SearchTipAdapter into the grid. setTipAdapter sets dirty bit 1 and
 * requests a rebind, invalidateAll sets bit 4, and executeBindings sets the adapter whenever
 * either bit is present. The search tip list view is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import app.list.adapter.SearchTipAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class SearchTipBinding extends SearchTipListBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes;
   @Nullable
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags;

   static {
      includes = null;
      // No view has an id without a binding expression, so this table is null and mapBindings
      // needs only 2 slots.
      viewsWithIds = null;
   }

   public SearchTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
   }

   private SearchTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[0], (VerticalGridView)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.tipGrid.setTag(null);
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
      SearchTipAdapter adapter = this.tipAdapter;
      // bit 1: adapter changed, bit 4: full rebind
      if ((flags & 5L) != 0L) {
         // The first full rebind passes whatever tipAdapter holds, so the grid receives null if no
         // adapter has been set yet.
         BindingAdapters.setVerticalAdapter(this.tipGrid, adapter);
      }
   }

   @Override
   public void setSearchTipList(@Nullable SearchTipListView listView) {
      // Stores the value without marking anything dirty or requesting a rebind, because
      // executeBindings never reads it.
      this.searchTipList = listView;
   }

   @Override
   public void setTipAdapter(@Nullable SearchTipAdapter adapter) {
      this.tipAdapter = adapter;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      if (3 == variableId) {
         this.setTipAdapter((SearchTipAdapter)variable);
      } else {
         // Id 3 goes to the adapter and id 11 to the list view; any other id returns false.
         if (11 != variableId) {
            handled = false;
            return handled;
         }

         this.setSearchTipList((SearchTipListView)variable);
      }

      return handled;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing observable is bound, so field changes are ignored.
      return false;
   }
}
