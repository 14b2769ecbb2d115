/*
 * Binds one key of a search keyboard. A text-and-value model supplies the main text and an
 * optional secondary value, and clicking the key asks the keyboard view to show that model. Dirty
 * bit 1 tracks the model, 2 the keyboard and 4 full invalidation. executeBindings rewrites both
 * texts and the secondary text's visibility when bit 1 or 4 is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listener.ItemClickListener;

public class SearchKeyItemBinding extends ItemRvSearchKeyBoard9Binding implements ItemClickListener.ItemClickHandler {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final LinearLayout rootLayout;
   private long mDirtyFlags;
   @Nullable
   private final View.OnClickListener mBoundClickListener;
   @NonNull
   private final TextView tvStrValue;
   @NonNull
   private final TextView tvText;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public SearchKeyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: the root LinearLayout at 0, the clickable item layout at 1, the main text at 2
      // and the secondary value at 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private SearchKeyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FocusLinearLayout)bindings[1]);
      // invalidateAll overwrites this with 4, so the first pass installs the click listener and
      // binds both texts.
      this.mDirtyFlags = -1L;
      this.llItem.setTag(null);
      LinearLayout rootView = (LinearLayout)bindings[0];
      this.rootLayout = rootView;
      rootView.setTag(null);
      TextView textView = (TextView)bindings[2];
      this.tvText = textView;
      textView.setTag(null);
      TextView strValueView = (TextView)bindings[3];
      this.tvStrValue = strValueView;
      strValueView.setTag(null);
      this.setRootTag(root);
      // Only the item layout is clickable, so there is a single source id, 1, and onItemClick does
      // not check it.
      this.mBoundClickListener = new ItemClickListener(this, 1);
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
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void onItemClick(int sourceId, View callbackArg) {
      // With no keyboard set the click does nothing; the model may be null and is passed on
      // unchanged.
      boolean hasKeyBoard;
      TextValueModel textValueModel = this.textValueModel;
      SearchKeyBoardView9 keyBoard = this.searchKeyBoard;
      if (keyBoard != null) {
         hasKeyBoard = true;
      } else {
         hasKeyBoard = false;
      }

      if (hasKeyBoard) {
         keyBoard.showItem(textValueModel);
      }

   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Id 35 goes to the model setter and 67 to the keyboard setter; anything else returns false.
      if (35 == variableId) {
         this.setTextValueModel((TextValueModel)variable);
      } else {
         if (67 != variableId) {
            return false;
         }

         this.setSearchKeyBoardView9((SearchKeyBoardView9)variable);
      }

      return true;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so setter calls made meanwhile leave bits for the next
      // pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TextValueModel textValueModel = this.textValueModel;
      long modelDirty = dirtyFlags & 5L;
      int strValueVisibility = 0;
      String strValue = null;
      String text = null;
      // Example: a model with text "A" and an empty value shows "A" and sets the value view to
      // GONE (8). A null model passes null to both texts and also hides the value view.
      if (modelDirty != 0L) {
         if (textValueModel != null) {
            strValue = textValueModel.getStrValue();
            text = textValueModel.getText();
         }

         boolean strValueEmpty = TextUtils.isEmpty(strValue);
         if (strValueEmpty) {
            dirtyFlags |= 16L;
         } else {
            dirtyFlags |= 8L;
         }

         if (strValueEmpty) {
            strValueVisibility = 8;
         }
      }

      // The listener reads the fields at click time, so it is installed only on full invalidation.
      if ((dirtyFlags & 4L) != 0L) {
         this.llItem.setOnClickListener(this.mBoundClickListener);
      }

      if ((dirtyFlags & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.tvText, text);
         TextViewBindingAdapter.setText(this.tvStrValue, strValue);
         this.tvStrValue.setVisibility(strValueVisibility);
      }

   }

   @Override
   public void setSearchKeyBoardView9(@Nullable SearchKeyBoardView9 searchKeyBoard) {
      this.searchKeyBoard = searchKeyBoard;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(67);
      super.requestRebind();
   }

   @Override
   public void setTextValueModel(@Nullable TextValueModel textValueModel) {
      this.textValueModel = textValueModel;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(35);
      super.requestRebind();
   }
}
