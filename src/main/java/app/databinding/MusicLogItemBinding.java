/*
 * Fills one row of a log list. The row at position 0 shows the title string, and every other row
 * shows the value of its BaseMusicLogModel. Widths and text size follow ChannelUtils.isVariantO().
 * The musicLog, position and title setters each store their field, set a dirty bit and request a
 * rebind. executeBindings then snapshots and clears those bits under the object's lock and updates
 * only the views they touch. Sizing happens only on a full rebind, which invalidateAll starts and
 * the constructor calls once.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.model.MusicPlayLogDialog;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ChannelUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class MusicLogItemBinding extends MusicLogTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that carry an id but no binding expression; ivArrow lands at bindings[4], which the
   * constructor hands to the superclass as its image view.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivArrow, 4);
  }

  @NonNull
  private final LinearLayout container;

  private long mDirtyFlags = -1L;

  public MusicLogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root tree into an array of 5 views, and the private constructor picks
    // them out by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MusicLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FocusImageView) bindings[4]
        , (View) bindings[0]
        , (View) bindings[2]
        , (MarqueeTextView) bindings[3]
        );
    this.itemLayout.setTag(null);
    this.titleLayout.setTag(null);
    this.container = (LinearLayout) bindings[1];
    this.container.setTag(null);
    this.songNameView.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings both sizes every view and writes the
    // text.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit. Assigning it rather than OR-ing drops any pending
        // per-variable bits, which is harmless because every 0x17 branch also fires on 0x10.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Unknown ids fall through to false, telling the caller this binding does not hold that
      // variable.
      if (35 == variableId) {
          setMusicLog((BaseMusicLogModel) variable);
      }
      else if (50 == variableId) {
          setPosition((Integer) variable);
      }
      else if (64 == variableId) {
          setTitle((String) variable);
      }
      else if (67 == variableId) {
          setViewModel((MusicPlayLogDialog) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMusicLog(@Nullable BaseMusicLogModel musicLog) {
    this.musicLog = musicLog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MusicPlayLogDialog viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask inside the lock means a setter that runs mid-bind sets fresh bits and
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    BaseMusicLogModel musicLog = this.musicLog;
    java.lang.Integer position = this.position;
    java.lang.String title = this.title;
    boolean isFirstPosition = false;
    boolean viewisvariant = false;
    float titleLayoutWidth = 0;
    float containerWidth = 0;
    float songNameTextSize = 0;
    java.lang.String value = null;
    java.lang.String displayText = null;

    // 0x17 covers musicLog, position, title or a full rebind, and any of them can change which
    // text the row shows.
    if ((dirtyFlags & 0x17L) != 0) {
        // the row at position 0 shows the title, the others the log value
        isFirstPosition = ViewDataBinding.safeUnbox(position) == 0;
        if (isFirstPosition) {
                // 0x400 and 0x200 record the chosen branch, and only 0x200 leads to reading the
                // log value below.
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        viewisvariant = ChannelUtils.isVariantO();
        if (viewisvariant) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
        }
        Resources containerResources = container.getResources();
        // Example: on the variant, the container and title areas get dp_44 and the song name gets
        // sp_14; otherwise they get dp_60 and sp_18. getDimension returns pixels for the current
        // display.
        containerWidth = viewisvariant ? containerResources.getDimension(R.dimen.dp_44) : containerResources.getDimension(R.dimen.dp_60);
        titleLayoutWidth = viewisvariant ? titleLayout.getResources().getDimension(R.dimen.dp_44) : titleLayout.getResources().getDimension(R.dimen.dp_60);
        songNameTextSize = songNameView.getResources().getDimension(viewisvariant ? R.dimen.sp_14 : R.dimen.sp_18);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // A null musicLog leaves value null, so a non-first row gets null text.
        if (musicLog != null) {
            // read musicLog.value
            value = musicLog.getValue();
        }
    }
    if ((dirtyFlags & 0x17L) != 0) {
        displayText = isFirstPosition ? title : value;
    }
    // Sizing runs only on full rebinds, so the variant check is not repeated when a row's data
    // changes.
    if ((dirtyFlags & 0x10L) != 0) {
        BindingAdapters.setViewSize((FocusLinearLayout) this.titleLayout, titleLayoutWidth, 0.0F);
        BindingAdapters.setViewSize(this.container, containerWidth, 0.0F);
        TextViewBindingAdapter.setTextSize(this.songNameView, songNameTextSize);
    }
    if ((dirtyFlags & 0x17L) != 0) {
        TextViewBindingAdapter.setText(this.songNameView, displayText);
    }
  }
}
