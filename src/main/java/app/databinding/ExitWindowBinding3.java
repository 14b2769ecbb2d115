/*
 * Binds one exit-dialog entry. It loads the entry's image and title, shows llPlayerIcon only while
 * the entry is focused, and passes a click on the image to an ExitAppFragment. Setters mark 0x1
 * for exitWindowModel, 0x2 for focused and 0x4 for viewModel, and invalidateAll sets 0x8.
 * executeBindings swaps the bits out under the lock. It applies backgrounds and the listener on
 * 0x8, image and title on 0x9, and visibility on 0xa.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.model3.ExitAppFragment;
import app.home.ThemeConfig;

public class ExitWindowBinding3 extends ExitAppItemBinding implements ItemClickListener.ItemClickHandler {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public ExitWindowBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Collects five tagged views, indexes 0 to 4, which the private constructor hands on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ExitWindowBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FocusImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (MarqueeTextView) bindings[3]
        );
    this.ivImage.setTag(null);
    this.llPlayerIcon.setTag(null);
    this.llTitle.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    this.mCallback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside every mask tested in executeBindings (0x8, 0x9, 0xa), so one full
        // refresh rebinds all views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      setExitWindowModel((ExitWindowModel) variable);
    }
    else if (33 == variableId) {
      // A null Boolean is accepted here; executeBindings treats it as false.
      setFocused((Boolean) variable);
    }
    else if (67 == variableId) {
      setViewModel((ExitAppFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFocused(@androidx.annotation.Nullable Boolean focused) {
    this.focused = focused;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setExitWindowModel(@androidx.annotation.Nullable ExitWindowModel Item) {
    this.exitWindowModel = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable ExitAppFragment viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x4 is in no binding mask, so this only keeps the fragment for onItemClick.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImg = null;
    int llTitleVisibility = 0;
    java.lang.String itemTitle = null;
    com.qs.kugou.tv.ui.exit.model.ExitWindowModel item = exitWindowModel;
    boolean isFocused = false;
    java.lang.Boolean focused = this.focused;

    if ((dirtyFlags & 0x9L) != 0) {
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.img
        itemImg = item.getImg();
      }
    }
    // 0xa means focused or full refresh. ViewDataBinding.safeUnbox turns null into false, so
    // focused = null hides llPlayerIcon just as false does.
    if ((dirtyFlags & 0xaL) != 0) {
        // read ViewDataBinding.safeUnbox(focused)
        isFocused = ViewDataBinding.safeUnbox(focused);
      if((dirtyFlags & 0xaL) != 0) {
        if(isFocused) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // read ViewDataBinding.safeUnbox(focused) ? View.VISIBLE : View.GONE
        llTitleVisibility = (isFocused) ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x8L) != 0) {
      this.ivImage.setOnClickListener(mCallback);
      // The backgrounds are set only on a full refresh. The radius uses ThemeConfig's border width
      // at that moment, so a later theme change shows only after invalidateAll.
      BindingAdapters.setBorderBackground(this.ivImage, false, null, null, null, false, true);
      BindingAdapters.setRadiusBackground(this.llTitle, null, null, ThemeConfig.getInstance().getBorderWidthValue(), true, true, 3);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Reloads on each exitWindowModel change. With a null model, both the image string and the
      // title are null.
      BindingAdapters.loadMainImage(this.ivImage, itemImg, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.img_default_circle), null, false, null, false, true, 0, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The value is applied to llPlayerIcon: VISIBLE when focused, GONE otherwise.
      this.llPlayerIcon.setVisibility(llTitleVisibility);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    // The model is read at click time and passed even when null. Only a null viewModel drops the
    // click.
    com.qs.kugou.tv.ui.exit.model.ExitWindowModel item = exitWindowModel;
    ExitAppFragment viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onExitItemClick(item);
    }
  }
}
