/*
 * Binds the opus player screen (a singer photo switcher, lyric view, control bar, QR code area,
 * gesture view and song title inside a RelativeLayout root) to the OpusPlayerBinding base. Its one
 * variable is an OpusPlayerModel held as playerController and observed through local slot 0. On a
 * full rebind, marked by bit 0x2, executeBindings shows or hides the back button according to
 * FeatureGate.isEnabled() and applies the default root background. Changes to the model raise only
 * bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import qs.se.OpusPlayerModel;
import app.util2.FeatureGate;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixLyricView;
import com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;

public class OpusPlayerBinding2 extends OpusPlayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 10 come from view ids. Slot 1, the back button, and slot 0, the root, have no
    // entry here and are found by mapBindings through their tags, which is why those two get
    // setTag(null) below.
    sViewsWithIds.put(R.id.imageSwitcher, 2);
    sViewsWithIds.put(R.id.llBottom, 3);
    sViewsWithIds.put(R.id.songLyricView, 4);
    sViewsWithIds.put(R.id.playerControl, 5);
    sViewsWithIds.put(R.id.imgPlaying, 6);
    sViewsWithIds.put(R.id.tvSongName, 7);
    sViewsWithIds.put(R.id.llQrcode, 8);
    sViewsWithIds.put(R.id.ivQrcode, 9);
    sViewsWithIds.put(R.id.playerGestureView, 10);
  }

  private long mDirtyFlags = -1;

  public OpusPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 slots cover the root, the back button and the nine views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private OpusPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (NewSingerPhotoImageSwitcher) bindings[2]
        , (AppCompatImageView) bindings[6]
        , (TitleTextView) bindings[1]
        , (AppCompatImageView) bindings[9]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[8]
        , (NewOpusPlayerControlView) bindings[5]
        , (PlayerGestureView) bindings[10]
        , (RelativeLayout) bindings[0]
        , (PriviNixLyricView) bindings[4]
        , (MarqueeTextView) bindings[7]
        );
    this.backButton.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 drives view updates. A full invalidation must set it so that the
        // constructor's first pass applies the back button visibility and the background.
        mDirtyFlags = 0x2l;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 67 is the id of the playerController variable
    if (67 == variableId) {
      setPlayerController((OpusPlayerModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlayerController(@Nullable OpusPlayerModel playerController) {
    this.playerController = playerController;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlayerController((OpusPlayerModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangePlayerController(OpusPlayerModel object, int fieldId) {
    // field id 0 stands for any property of the observed object
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if((dirtyFlags & 0x2l) != 0) {
        // records the gate state in the flags; only bit 0x2 is read afterwards
        dirtyFlags |= FeatureGate.isEnabled() ? 0x8L : 0x4L;
    }
    // Example: after invalidateAll the flags are 0x2. With the gate enabled they become 0xA, this
    // check still sees 0x2, and the back button is made VISIBLE. With the gate disabled they
    // become 0x6 and the button is GONE.
    if((dirtyFlags & 0x2l) != 0) {
        this.backButton.setVisibility(FeatureGate.isEnabled() ? View.VISIBLE : View.GONE);
        BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
    }
  }
}
