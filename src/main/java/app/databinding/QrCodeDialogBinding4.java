/*
 * Concrete binding for a LinearLayout dialog, with views all found by id: a close button, a normal
 * section with an image and a microphone icon, and a QR section with a scan image. No variables
 * are bound, so executeBindings only takes and clears the dirty flags. Its work is passing these
 * views to the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zaltatro.tv.R;

public class QrCodeDialogBinding4 extends HelpConnectMicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivDialogClose, 1);
    sViewsWithIds.put(R.id.llNormal, 2);
    sViewsWithIds.put(R.id.imgDiagram, 3);
    sViewsWithIds.put(R.id.player_privinix_microphone_id_imageView_acceptor, 4);
    sViewsWithIds.put(R.id.llQr, 5);
    sViewsWithIds.put(R.id.ivScanCore, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  public QrCodeDialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  private  QrCodeDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass parameters, not the slot numbers. The third
    // argument is null, so the superclass field in that position is null for this binding.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[1]
        , null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so hasPendingBindings reports true until the first bind clears the flags.
    invalidateAll();
  }
}
