/*
 * Binds one tile of the main grid. A sub-item model supplies the title, icon, image URL and border
 * styling, a parent model decides whether the image is drawn as a circle, and a presenter receives
 * clicks. Each setter stores its value, marks a dirty bit and requests a rebind; executeBindings
 * later snapshots the bits and updates only the views whose inputs changed. Bit 1 tracks the
 * presenter, 2 the sub-item, 4 the parent item and 8 a full invalidation, while higher bits are
 * set during binding to record which branch was taken.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listener.ItemClickListener;
import app.ui.main.MainTabPresenter2;
import androidx.appcompat.content.res.AppCompatResources;

public class MainItemBinding6 extends ItemMainGridLineBinding implements ItemClickListener.ItemClickHandler {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @Nullable
   private final View.OnClickListener mBoundClickListener;
   @Nullable
   private final View.OnClickListener mBoundClickListener2;
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout mRootLayout;

   static {
      sIncludes = null;
      // Views 6 to 8 carry ids rather than binding tags, so mapBindings finds them by id and
      // places them at those indexes of the bindings array.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.vSpaceItemLeft, 6);
      viewsWithIds.put(R.id.llTitle, 7);
      viewsWithIds.put(R.id.vSpaceItemRight, 8);
   }

   public MainItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Nine slots: index 0 is the root LinearLayout, 1 to 5 are the tagged views and 6 to 8 are
      // the id-mapped views listed above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private MainItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (AppCompatImageView)bindings[3], (FocusImageView)bindings[2], (LinearLayout)bindings[7], (RelativeLayout)bindings[1], (MarqueeTextView)bindings[5], (View)bindings[4], (View)bindings[6], (View)bindings[8]);
      // invalidateAll overwrites the all-ones value with 8, leaving only the full-invalidation
      // bit. That one bit still makes the first pass bind every view and install the click
      // listeners.
      this.mDirtyFlags = -1L;
      this.icon.setTag(null);
      this.image.setTag(null);
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      this.mRootLayout = rootLayout;
      rootLayout.setTag(null);
      this.itemLayout.setTag(null);
      this.title.setTag(null);
      this.spaceImage.setTag(null);
      this.setRootTag(root);
      // Source ids 1 and 2 tell onItemClick whether the tile layout or the image was pressed.
      this.mBoundClickListener = new ItemClickListener(this, 1);
      this.mBoundClickListener2 = new ItemClickListener(this, 2);
      this.invalidateAll();
   }

   /**
    * Only field 0 of the observed presenter marks it dirty. No mask in executeBindings includes
    * bit 1, so the presenter is used only when a click arrives.
    */
   private boolean onViewModelChanged(MainTabPresenter2 mViewModel, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Variable ids 35, 47 and 67 route to the sub-item, parent-item and presenter setters. Any
      // other id returns false, so the caller knows the variable was not accepted here.
      if (35 == variableId) {
         this.setSubItem((MainItemSubModel)variable);
      } else if (47 == variableId) {
         this.setParentItem((MainItemParentModel)variable);
      } else {
         if (67 != variableId) {
            return false;
         }

         this.setViewModel((MainTabPresenter2)variable);
      }

      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return localFieldId != 0 ? false : this.onViewModelChanged((MainTabPresenter2)object, fieldId);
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
         // Assigns rather than ORs, because bit 8 is in every mask that executeBindings tests and
         // so already covers every view.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final void onItemClick(int sourceId, View callbackArg) {
      // Both sources behave the same way. With a presenter set, it receives the parent and
      // sub-item read at click time; with none, the click is dropped.
      if (sourceId != 1) {
         if (sourceId == 2) {
            MainItemParentModel mParentItem = this.mParentItem;
            MainItemSubModel mSubItem = this.mSubItem;
            MainTabPresenter2 mViewModel = this.mViewModel;
            boolean hasViewModel;
            if (mViewModel != null) {
               hasViewModel = true;
            } else {
               hasViewModel = false;
            }

            if (hasViewModel) {
               mViewModel.onItemClick(mParentItem, mSubItem);
            }
         }
      } else {
         MainItemParentModel mParentItem = this.mParentItem;
         MainItemSubModel mSubItem = this.mSubItem;
         MainTabPresenter2 mViewModel = this.mViewModel;
         boolean hasViewModel;
         if (mViewModel != null) {
            hasViewModel = true;
         } else {
            hasViewModel = false;
         }

         if (hasViewModel) {
            mViewModel.onItemClick(mParentItem, mSubItem);
         }
      }
   }

   @Override
   public void setParentItem(@Nullable MainItemParentModel mParentItem) {
      // Marks bit 4, which reruns the image background and image load in executeBindings. It does
      // not rerun the title and icon block, which needs bit 2 or 8.
      this.mParentItem = mParentItem;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(47);
      super.requestRebind();
   }

   @Override
   public void setSubItem(@Nullable MainItemSubModel mSubItem) {
      this.mSubItem = mSubItem;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(35);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable MainTabPresenter2 mViewModel) {
      // Moves the observer registration to the new presenter before storing it, so changes from
      // the old presenter no longer mark this binding dirty.
      this.updateRegistration(0, mViewModel);
      this.mViewModel = mViewModel;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(67);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Reading and clearing the flags under the lock means a setter running during binding
         // sets fresh bits for a later pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MainItemSubModel mSubItem = this.mSubItem;
      MainItemParentModel mParentItem = this.mParentItem;
      String iconUrl = null;
      String titleText = null;
      List<String> bgColor = null;
      List<String> radius = null;
      List<String> backgroundBorderColor = null;
      String imageUrl = null;
      String backgroundBorderWidth = null;
      boolean hasIcon = false;
      int spaceVisibility = 0;
      boolean circle = false;
      // Mask 14 covers the sub-item, the parent item and full invalidation, the inputs of the
      // image and its border. Example: a parent with circle 2 gives circle true, while a null
      // parent gives 0 and circle false.
      if ((dirtyFlags & 14L) != 0L) {
         if (mSubItem != null) {
            backgroundBorderWidth = mSubItem.getBackgroundBorderWidth();
            bgColor = mSubItem.getBgColor();
            radius = mSubItem.getRadius();
            backgroundBorderColor = mSubItem.getBackgroundBorderColor();
            imageUrl = mSubItem.getImage();
         }

         int circleValue;
         if (mParentItem != null) {
            circleValue = mParentItem.getCircle();
         } else {
            circleValue = 0;
         }

         if (circleValue > 0) {
            circle = true;
         } else {
            circle = false;
         }

         // Mask 10 leaves out the parent bit, because the title and icon depend only on the
         // sub-item.
         if ((dirtyFlags & 10L) != 0L) {
            if (mSubItem != null) {
               titleText = mSubItem.getTitle();
               iconUrl = mSubItem.getIcon();
            }

            boolean titleEmpty = TextUtils.isEmpty(titleText);
            boolean iconEmpty = TextUtils.isEmpty(iconUrl);
            if (titleEmpty) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }

            // An empty or null title sets the spacing view to GONE (8); otherwise it stays at 0,
            // VISIBLE.
            if (titleEmpty) {
               spaceVisibility = 8;
            }

            hasIcon = !iconEmpty;
            if (hasIcon) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }
      }

      // Without a normal icon, the icon view is still shown when a selected-state icon exists.
      boolean showIcon = false;
      if ((dirtyFlags & 256L) != 0L) {
         String selectIcon;
         if (mSubItem != null) {
            selectIcon = mSubItem.getSelectIcon();
         } else {
            selectIcon = null;
         }

         showIcon = !TextUtils.isEmpty(selectIcon);
      }

      int iconVisibility = 0;
      // Example: an empty icon with a select icon set gives showIcon true and visibility 0, while
      // both empty give 8, GONE. Bit 256 is set only in the title and icon block above, so the
      // select icon is consulted only when those were recomputed.
      if ((dirtyFlags & 10L) != 0L) {
         if (hasIcon) {
            showIcon = true;
         }

         if (showIcon) {
            dirtyFlags |= 128L;
         } else {
            dirtyFlags |= 64L;
         }

         if (showIcon) {
            iconVisibility = 0;
         } else {
            iconVisibility = 8;
         }
      }

      if ((dirtyFlags & 10L) != 0L) {
         this.icon.setVisibility(iconVisibility);
         BindingAdapters.loadStyledImage(this.icon, iconUrl, null, null, 0, false, 0, 0, 0, 0, false, false);
         TextViewBindingAdapter.setText(this.title, titleText);
         this.spaceImage.setVisibility(spaceVisibility);
      }

      // Listeners are installed only on full invalidation. They read the current fields when
      // clicked, so later setter calls need not reinstall them.
      if ((dirtyFlags & 8L) != 0L) {
         this.image.setOnClickListener(this.mBoundClickListener2);
         this.itemLayout.setOnClickListener(this.mBoundClickListener);
      }

      if ((dirtyFlags & 14L) != 0L) {
         BindingAdapters.setBgBorderBackground(this.image, circle, bgColor, backgroundBorderColor, radius, backgroundBorderWidth, false, true);
         ImageView imageView = this.image;
         // Radius, circle and border width are the same values passed to the background call
         // above, so the image and its border agree.
         BindingAdapters.loadMainImage(imageView, imageUrl, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_default_circle), radius, circle, backgroundBorderWidth, false, true, 0, false);
      }

   }
}
