/*
 * Binds a PlaylistCategory and an AllPlaylistPresenter to a single FocusTextView that is the
 * layout's root. setCategory, or setVariable with id 35, stores the category, sets bit 0x2 and
 * requests a rebind. executeBindings takes and clears the pending bits under the lock. It then
 * sets the category name and, only on a full invalidate, the text size chosen from
 * ChannelUtils.isVariantO(). The presenter set through setViewModel or id 67 is stored without any
 * rebind, and its change callbacks only set bit 0x1, which no write in executeBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusTextView;
import app.playlist.AllPlaylistPresenter;

/**
 * Binds a PlaylistCategory name and a channel-dependent text size to tvItem. Dirty bits: 0x1 view
 * model, 0x2 mCategory, 0x4 full invalidate.
 */
public class PlaylistCategoryBinding extends PlaylistSubtitleItemBinding2 {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts as all ones; the constructor's invalidateAll narrows it to 0x4 before any binding runs.
   */
  private long dirtyFlags = -1L;

  public PlaylistCategoryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PlaylistCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one observable slot, index 0, which onFieldChange treats as the presenter.
    super(bindingComponent, root, 1
        , (FocusTextView) bindings[0]
        );
    // Clears the marker tag that mapBindings used to find the text view.
    this.tvItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever any bit is pending, including 0x1 from presenter changes.
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
        if (35 == variableId) {
            setCategory((com.zaltatro.ultimatetv.entity.PlaylistCategory) variable);
        }
        else if (67 == variableId) {
            // Id 67 is the presenter; any id other than 35 and 67 returns false.
            setViewModel((AllPlaylistPresenter) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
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
    // fieldId 0 means the whole observable changed; other property ids report false and leave the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setCategory(@androidx.annotation.Nullable com.zaltatro.ultimatetv.entity.PlaylistCategory Item) {
    this.mCategory = Item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@androidx.annotation.Nullable AllPlaylistPresenter ViewModel) {
    // Stores the presenter only; with no dirty bit or rebind request, the view keeps its current
    // text and size.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter racing with this pass sets bits for the
      // next pass rather than having them dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    float tvItemAppCompatBooleanVariantODimensionTvItemGetResources;
    java.lang.String javaLangStringTvItemJavaLangObjectNullPlaylistCategoryGetCategoryName = null;
    com.zaltatro.ultimatetv.entity.PlaylistCategory mCategory = this.mCategory;

    // The text size is computed only on a full invalidate. ChannelUtils.isVariantO() is read once
    // per invalidation, and a new mCategory does not re-read it.
    if ((dirtyFlags & 0x4L) != 0) {

        // read app.util3.ChannelUtils.isVariantO()
        boolean appUtil3ChannelUtilsIsVariantO = app.util3.ChannelUtils.isVariantO();
        if((dirtyFlags & 0x4L) != 0) {
            if(appUtil3ChannelUtilsIsVariantO) {
                    // 0x10 and 0x8 exist only on this local copy and are not tested below.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read tvItem.getResources()

        if(appUtil3ChannelUtilsIsVariantO) {

            // Resources.getDimension returns pixels already scaled for the display, and the
            // setTextSize adapter below applies the value in pixels.
            tvItemAppCompatBooleanVariantODimensionTvItemGetResources = tvItem.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_12);
        }
        else {

            tvItemAppCompatBooleanVariantODimensionTvItemGetResources = tvItem.getResources().getDimension(com.zaltatro.tv.R.dimen.sp_18);
        }
    }
    else {
        // This value is never applied, because setTextSize below runs only when 0x4 is set; the
        // assignment satisfies Java's definite-assignment rule.
        tvItemAppCompatBooleanVariantODimensionTvItemGetResources = 0f;
    }
    // 0x6 is mCategory (0x2) plus invalidate (0x4). A null mCategory writes a null name.
    if ((dirtyFlags & 0x6L) != 0) {



        if (mCategory != null) {
          // read mCategory.getCategoryName()
          javaLangStringTvItemJavaLangObjectNullPlaylistCategoryGetCategoryName = mCategory.getCategoryName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: after setCategory alone the bits are 0x2, so 0x2 & 0x6 writes the name, while 0x2
      // & 0x4 is 0 and the size stays as last set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, javaLangStringTvItemJavaLangObjectNullPlaylistCategoryGetCategoryName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvItem, tvItemAppCompatBooleanVariantODimensionTvItemGetResources);
    }
  }
  /* flag mapping
      flag 0 (0x1L): mViewModel
      flag 1 (0x2L): mCategory
      flag 3 (0x8L): ChannelUtils.isVariantO() false, text size sp_18
      flag 4 (0x10L): ChannelUtils.isVariantO() true, text size sp_12
    flag mapping end*/
}
