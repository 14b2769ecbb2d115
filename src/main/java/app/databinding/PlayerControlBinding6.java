/*
 * Binds the local player control layout and wires three buttons to the NewLocalPlayerControlView
 * held in controlView. Three ItemClickListener instances carry ids 1, 2 and 3. executeBindings
 * attaches them when the listener bit 0x2, set by invalidateAll, is pending. Each click lands in
 * onItemClick, which switches on the id and calls the matching control view method. Because
 * controlView is read at click time, setting it requires no change to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewLocalPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;

public class PlayerControlBinding6 extends LocalPlayerControlBinding
    implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // These five views have no binding expressions and are found by id at slots 4 to 8; slots 0 to
    // 3 hold the tagged root and the three buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llControl, 4);
    sViewsWithIds.put(R.id.seekBarTime, 5);
    sViewsWithIds.put(R.id.seekBar, 6);
    sViewsWithIds.put(R.id.tvCurrentTime, 7);
    sViewsWithIds.put(R.id.tvEndTime, 8);
  }

  public PlayerControlBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PlayerControlBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, so nothing is observed and onFieldChange returns false for every
    // call.
    super(bindingComponent, root, 0
        , (FocusImageView) bindings[3]
        , (FocusImageView) bindings[2]
        , (FocusImageView) bindings[1]
        , (FocusLinearLayout) bindings[4]
        , (FocusSeekBar) bindings[6]
        , (TextSeekBar) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        );
    this.ivSet.setTag(null);
    this.ivSwitch.setTag(null);
    this.ivUpdate.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0] ;
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ItemClickListener(this, 3);
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (11 == variableId) {
      setControlView((NewLocalPlayerControlView) variable);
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
      // Sets only the listener bit. The 0x1 bit from setControlView is not tested in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int id, View view) {
    // controlView
    NewLocalPlayerControlView controlView = this.controlView;
    // controlView != null
    boolean controlViewJavaLangObjectNull = false;
    // Each case checks controlView on its own, so a click before setControlView, or after it is
    // set to null, does nothing. Ids outside 1 to 3 match no case and are ignored.
    switch(id) {
      case 1: {
        controlViewJavaLangObjectNull = (controlView) != (null);
        if (controlViewJavaLangObjectNull) {
          controlView.onUploadClick();
        }
        break;
      }
      case 2: {
        controlViewJavaLangObjectNull = (controlView) != (null);
        if (controlViewJavaLangObjectNull) {
          controlView.togglePlayPause();
        }
        break;
      }
      case 3: {
        controlViewJavaLangObjectNull = (controlView) != (null);
        if (controlViewJavaLangObjectNull) {
          controlView.showSettingsDialog();
        }
        break;
      }
    }
  }

  @Override
  public void setControlView(@Nullable NewLocalPlayerControlView controlView) {
      // Uses id 11, the same id setVariable maps to this setter, though the resulting pass changes
      // no view because 0x1 is not tested.
      this.controlView = controlView;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Listeners are attached only on an invalidateAll pass; the same listener objects then stay on
    // the buttons for later clicks.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivSet.setOnClickListener(mCallback3);
      this.ivSwitch.setOnClickListener(mCallback2);
      this.ivUpdate.setOnClickListener(mCallback1);
    }
  }
  // dirty flags: 0x1L = (controlView) 0x2L = (listeners)
}
