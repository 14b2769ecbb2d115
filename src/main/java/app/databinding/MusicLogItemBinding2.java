/*
 * Binds a row of a music play log list, showing either a title or a log entry's value in
 * songNameView depending on the row position. The setters for the log model, position and title
 * set dirty bits and request a rebind. executeBindings copies and clears the bits, chooses the
 * text, and writes it once. The view model setter only stores its value, and no observable fields
 * are tracked, so onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.model.MusicPlayLogDialog;

public class MusicLogItemBinding2 extends MusicLogTitleBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // llTitle and ivArrow have no binding tags, so mapBindings puts them by id in slots 2 and 3 of
    // the four-slot array.
    sViewsWithIds.put(R.id.llTitle, 2);
    sViewsWithIds.put(R.id.ivArrow, 3);
  }

  /**
   * 0x1 marks musicLog as changed, 0x2 marks position, 0x4 marks title, and 0x10 marks a full
   * refresh. The constructor's invalidateAll sets 16 over the initial -1.
   */
  private long mDirtyFlags = -1L;

  public MusicLogItemBinding2(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MusicLogItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FocusImageView) bindings[3]
        , (View) bindings[0]
        , (View) bindings[2]
        , (MarqueeTextView) bindings[1]
        );
    // Only itemLayout and songNameView have their tags cleared; the two views found by id are left
    // as they are.
    this.itemLayout.setTag(null);
    this.songNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes ids to typed setters. A wrong type makes the cast throw ClassCastException, and any
    // other id returns false.
    boolean variableSet = true;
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
  public void setMusicLog(@Nullable BaseMusicLogModel MusicLog) {
    this.musicLog = MusicLog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MusicPlayLogDialog ViewModel) {
    // Stored without a dirty bit or rebind and never read in executeBindings, so setting it
    // changes no view.
    this.viewModel = ViewModel;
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
      // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
      // pass.
      mDirtyFlags = 0;
    }
    BaseMusicLogModel musicLog = this.musicLog;
    Integer position = this.position;
    String title = this.title;

    java.lang.String musicLogValue = null;
    boolean positionBoolean = false;
    java.lang.String textViewAndroidTextTitle = null;

    // 0x17 combines 0x1, 0x2, 0x4 and 0x10, so any change to musicLog, position or title, or a
    // full refresh, recomputes the text.
    if (((dirtyFlags & 0x17) != 0)) {
        // the first row shows the title, the others the log value
        positionBoolean = safeUnbox(position)==0;
        if(((dirtyFlags & 0x17) != 0)) {
          // safeUnbox turns a null position into 0, so a row without a position counts as the
          // first and shows the title.
          if((positionBoolean)) {
                    dirtyFlags |= 0x40;
          }
          else {
                    dirtyFlags |= 0x20;
          }
        }
    }

        // 0x20 is set only for non-zero positions, so the log value is fetched only when it will
        // be shown. For example, position 3 reads musicLog.getValue() while position 0 skips it.
        if (((dirtyFlags & 0x20) != 0)) {
                if (musicLog != null) {
                    musicLogValue = musicLog.getValue() ;
                }
        }
        if (((dirtyFlags & 0x17) != 0)) {
                // At position 0 the title is used even if it is null. On other rows a null
                // musicLog gives null text.
                textViewAndroidTextTitle = ((positionBoolean) ? title : musicLogValue);
        }
    if ((dirtyFlags & 0x17) != 0) {
            TextViewBindingAdapter.setText(this.songNameView, textViewAndroidTextTitle);
    }
  }
}
