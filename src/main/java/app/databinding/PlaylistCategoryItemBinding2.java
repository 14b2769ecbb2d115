/*
 * Shows a playlist category group's name in a single FocusTextView and sets that view's text size
 * and height from dimension resources chosen by ChannelUtils.isVariantO. setCategory marks the
 * category dirty and requests a rebind, and executeBindings then rewrites the text. The size and
 * height are recomputed only on a full invalidate, which the constructor always triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.playlist.AllPlaylistPresenter;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroup;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

/**
 * Binds a PlaylistCategoryGroup's name into tvItem and sizes that title by channel
 * variant. Dirty bits: 0x1 view model field change, 0x2 category, 0x4 full invalidate; 0x8 to 0x40
 * only record which variant branch was taken.
 */
public class PlaylistCategoryItemBinding2 extends PlaylistTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public PlaylistCategoryItemBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There is one slot: the root view itself is the bound tvItem, found through its tag because
    // there is no id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PlaylistCategoryItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which onFieldChange treats as the presenter.
    super(bindingComponent, root, 1
        , (FocusTextView) bindings[0]
        );
    this.tvItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (35 == variableId) {
      setCategory((PlaylistCategoryGroup) variable);
    }
    else if (67 == variableId) {
      setViewModel((AllPlaylistPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable PlaylistCategoryGroup Item) {
    this.category = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
          return onChangeViewModel((AllPlaylistPresenter) object, fieldId);
      }
      return false;
    }
    private boolean onChangeViewModel(AllPlaylistPresenter ViewModel, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }

  @Override
  public void setViewModel(@Nullable AllPlaylistPresenter ViewModel) {
    // Only stores the presenter: no dirty bit is set and no rebind is requested.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaylistCategoryGroup category = this.category;
    String categoryGroupName = null;
    float textSizeInt22TextSizeInt16 = 0;
    float tvCategoryGroupTitleLayoutHeightDpDp120DpDp90 = 0;

    // Mask 0x6 is category or full rebind. A null category leaves the name null, which clears the
    // text.
    if ((dirtyFlags & 0x6L) != 0 && category != null) {
        // read category.getGroupName()
        categoryGroupName = category.getGroupName();
    }

    if ((dirtyFlags & 0x4L) != 0) {
        // The variant is read only when bit 0x4 is set. If its result changes later, the size and
        // height stay as first bound until invalidateAll runs again.
        boolean variantOCommon = ChannelUtils.isVariantO();

        if((dirtyFlags & 0x4L) != 0) {
          if(variantOCommon) {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
            }
            else {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
            }
        }

        // read tvItem.getResources().getDimension(variantOCommon ? R.dimen.sp_16 : R.dimen.sp_22)
        textSizeInt22TextSizeInt16 = tvItem.getResources().getDimension(variantOCommon ? R.dimen.sp_16 : R.dimen.sp_22);

        // read tvItem.getResources().getDimension(variantOCommon ? R.dimen.dp_90 : R.dimen.dp_120)
        tvCategoryGroupTitleLayoutHeightDpDp120DpDp90 = tvItem.getResources().getDimension(variantOCommon ? R.dimen.dp_90 : R.dimen.dp_120);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvItem, categoryGroupName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // setTextSize applies the value as a pixel size, which matches the pixels from getDimension.
      // setViewSize gets a width of 0.0f and the height chosen for the variant.
      TextViewBindingAdapter.setTextSize(this.tvItem, textSizeInt22TextSizeInt16);
      BindingAdapters.setViewSize(this.tvItem, 0.0f, tvCategoryGroupTitleLayoutHeightDpDp120DpDp90);
    }
  }
}
