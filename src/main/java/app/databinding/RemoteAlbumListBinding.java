/*
 * Concrete binding for the remote-control album list layout. It fills an album grid from an
 * AlbumListAdapter, sizes the paging column by screen class, and forwards clicks on the VIP text
 * and the two page buttons to the album list view. setViewModel sets dirty bit 1, setAlbumList
 * sets bit 2 and invalidateAll sets bit 4 for a full rebind. executeBindings sets the grid adapter
 * when bit 1 or 4 is present, and attaches the listeners and the size only on bit 4. Clicks read
 * albumList when they happen, so bit 2 needs no binding work.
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
import com.qs.kugou.tv.ui.list.weight.RemoteControlAlbumListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import app.list.adapter.AlbumListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import androidx.databinding.DataBindingComponent;

public class RemoteAlbumListBinding extends RemoteControlAlbumListBinding implements ItemClickListener.ItemClickHandler {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes;
   @Nullable
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags;
   @Nullable
   private final android.view.View.OnClickListener clickListener1;
   @Nullable
   private final android.view.View.OnClickListener clickListener2;
   @Nullable
   private final android.view.View.OnClickListener clickListener3;
   /**
    * View at index 1, sized in executeBindings; the parent constructor is not given it, so it is
    * held here.
    */
   @NonNull
   private final LinearLayout pageLayout;

   static {
      includes = null;
      // ivLogo, llRightPage and tvPageNumber have ids but no expressions and sit at indices 6 to
      // 8. The root and the bound views take indices 0 to 5, for 9 slots in all.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.ivLogo, 6);
      viewsWithIds.put(R.id.llRightPage, 7);
      viewsWithIds.put(R.id.tvPageNumber, 8);
   }

   public RemoteAlbumListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
   }

   private RemoteAlbumListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LogoImageView)bindings[6], (FocusImageView)bindings[5], (FocusImageView)bindings[4], (LinearLayoutCompat)bindings[7], (LinearLayout)bindings[0], (VerticalGridView)bindings[3], (AppCompatTextView)bindings[8], (FocusTextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.nextPageButton.setTag(null);
      this.previousPageButton.setTag(null);
      this.rootLayout.setTag(null);
      LinearLayout layout = (LinearLayout)bindings[1];
      this.pageLayout = layout;
      layout.setTag(null);
      this.albumGrid.setTag(null);
      this.vipText.setTag(null);
      this.setRootTag(root);
      this.clickListener3 = new ItemClickListener(this, 3);
      this.clickListener2 = new ItemClickListener(this, 2);
      this.clickListener1 = new ItemClickListener(this, 1);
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
      AlbumListAdapter viewModel = this.viewModel;
      long fullRebind = flags & 4L;
      float dimension;
      if (fullRebind != 0L) {
         // Large screens get the dp_200 dimension and all others get dp_140. The chosen value goes
         // to setViewSize as the first size, with 0 as the second.
         boolean largeScreen = ChannelUtils.isLargeScreen();
         if (fullRebind != 0L) {
            flags |= largeScreen ? 16L : 8L;
         }
         dimension = this.pageLayout.getResources().getDimension(largeScreen ? R.dimen.dp_200 : R.dimen.dp_140);
      } else {
         // Only read inside the bit 4 branch, so this zero never reaches setViewSize.
         dimension = 0.0F;
      }
      // bit 1: view model changed, bit 4: full rebind
      long adapterChanged = 5L & flags;
      if ((flags & 4L) != 0L) {
         this.nextPageButton.setOnClickListener(this.clickListener3);
         this.previousPageButton.setOnClickListener(this.clickListener2);
         BindingAdapters.setViewSize(this.pageLayout, dimension, 0.0F);
         this.vipText.setOnClickListener(this.clickListener1);
      }
      // Example: after setViewModel alone the flags are 1, so 5 & 1 is nonzero and the grid gets
      // the new adapter while the listeners stay as they are. After setAlbumList alone the flags
      // are 2, and nothing here runs.
      if (adapterChanged != 0L) {
         BindingAdapters.setVerticalAdapter(this.albumGrid, viewModel);
      }
   }

   @Override
   public final void onItemClick(int sourceId, View callbackArg) {
      // Id 1 opens the VIP page, 2 goes to the previous page and 3 to the next, matching vipText,
      // previousPageButton and nextPageButton. Any other id, or a null albumList, does nothing.
      boolean hasAlbumList = false;
      RemoteControlAlbumListView albumListView;
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               albumListView = this.albumList;
               if (albumListView != null) {
                  hasAlbumList = true;
               }

               if (hasAlbumList) {
                  albumListView.nextPage(false, true);
               }
            }
         } else {
            albumListView = this.albumList;
            if (albumListView != null) {
               hasAlbumList = true;
            }

            if (hasAlbumList) {
               albumListView.previousPage(false, true);
            }
         }
      } else {
         albumListView = this.albumList;
         if (albumListView != null) {
            hasAlbumList = true;
         }

         if (hasAlbumList) {
            albumListView.openVipPage();
         }
      }

   }

   @Override
   public void setAlbumList(@Nullable RemoteControlAlbumListView albumListView) {
      this.albumList = albumListView;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }
      // Notifies with id 11, the same id that setVariable maps to the album list.
      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable AlbumListAdapter adapter) {
      this.viewModel = adapter;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Id 3 sets the adapter and id 11 sets the album list; any other id returns false and
      // changes nothing.
      boolean handled = true;
      if (3 == variableId) {
         this.setViewModel((AlbumListAdapter)variable);
      } else {
         if (11 != variableId) {
            handled = false;
            return handled;
         }

         this.setAlbumList((RemoteControlAlbumListView)variable);
      }

      return handled;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
