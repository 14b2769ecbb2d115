/*
 * Binds the logo layout: a root LinearLayout, a second logo image and a logo background image,
 * which mapBindings finds in three slots and which are not observed. executeBindings reads two
 * global flags from ChannelUtils. From those flags it shows or hides the second logo and sizes
 * both images through BindingAdapters.setViewSize. The stored logoView variable is read by no
 * binding here, so only the 0x2 bit set by invalidateAll drives a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.LogoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import androidx.databinding.DataBindingComponent;

public class LogoBinding extends LogoImageViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final AppCompatImageView logoView2;

  @NonNull
  private final AppCompatImageView logoBackground;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x2, the
   * only bit executeBindings tests.
   */
  private long mDirtyFlags = -1L;

  public LogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots: nothing here is observed, so onFieldChange returns false for every
    // call.
    super(bindingComponent, root, 0);
    // Each tagged view is cast from its mapBindings slot and its tag is cleared once it has been
    // captured.
    this.rootLayout = (LinearLayout) bindings[0] ;
    this.rootLayout.setTag(null);
    this.logoView2 = (AppCompatImageView) bindings[1] ;
    this.logoView2.setTag(null);
    this.logoBackground = (AppCompatImageView) bindings[2] ;
    this.logoBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (11 == variableId) {
      setLogoView((LogoImageView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLogoView(@Nullable LogoImageView logoView) {
      // Only stores the reference: no dirty bit is set and no rebind is requested, which matches
      // executeBindings not reading it.
      this.logoView = logoView;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int logoView2Visibility = 0;
    float logoView2Dp25OrDp30 = 0f;
    float logoView2Dp49OrDp54 = 0f;
    float logoBackgroundDp26OrDp31 = 0f;
    float logoBackgroundDp96OrDp101 = 0f;

    if ((dirtyFlags & 0x2L) != 0) {

      // Both flags are read fresh on each pass where 0x2 is pending, so a later change in
      // ChannelUtils appears only after another invalidateAll.
      boolean customPlayerEnabled = ChannelUtils.isCustomPlayerEnabled();
      boolean compactMode = ChannelUtils.isCompactMode();
      if ((dirtyFlags & 0x2L) != 0) {
        if (customPlayerEnabled) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x2L) != 0) {
        if (compactMode) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x400L;
        }
      }
      // the second logo is only shown when the custom player is enabled
      logoView2Visibility = ((customPlayerEnabled) ? (View.VISIBLE) : (View.GONE));
      // Compact mode picks the smaller value of each dimension pair. With compactMode true,
      // logoView2 gets dp_25 and dp_49 and the background gets dp_26 and dp_96. Otherwise they get
      // dp_30, dp_54, dp_31 and dp_101. getDimension returns pixel values as floats.
      logoBackgroundDp96OrDp101 = ((compactMode) ? (this.logoBackground.getResources().getDimension(R.dimen.dp_96)) : (this.logoBackground.getResources().getDimension(R.dimen.dp_101)));
      logoView2Dp25OrDp30 = ((compactMode) ? (this.logoView2.getResources().getDimension(R.dimen.dp_25)) : (this.logoView2.getResources().getDimension(R.dimen.dp_30)));
      logoBackgroundDp26OrDp31 = ((compactMode) ? (this.logoBackground.getResources().getDimension(R.dimen.dp_26)) : (this.logoBackground.getResources().getDimension(R.dimen.dp_31)));
      logoView2Dp49OrDp54 = ((compactMode) ? (this.logoView2.getResources().getDimension(R.dimen.dp_49)) : (this.logoView2.getResources().getDimension(R.dimen.dp_54)));
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      // The views are written only after every value is computed; when 0x2 is clear nothing is
      // written, so the views keep their last size and visibility.
      this.logoView2.setVisibility(logoView2Visibility);
      BindingAdapters.setViewSize(this.logoView2, logoView2Dp25OrDp30, logoView2Dp49OrDp54);
      BindingAdapters.setViewSize(this.logoBackground, logoBackgroundDp26OrDp31, logoBackgroundDp96OrDp101);
    }
  }
}
