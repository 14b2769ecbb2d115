/*
 * Concrete binding for a score result dialog whose four FocusTextView buttons forward clicks to a
 * PriviNixScoreResultFragment model. The constructor creates one ItemClickListener per button,
 * each with an id from 1 to 4, and executeBindings attaches them after invalidateAll. A click
 * comes back through onItemClick, which reads the current model and calls the method matching the
 * id. Because the model is read at click time, replacing it with setScoreModel needs no rewiring,
 * and a click while no model is set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.model.PriviNixScoreResultFragment;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;

public class ScoreResultDialogBinding extends ScoreResultBinding implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgScoreBg, 5);
    sViewsWithIds.put(R.id.imgLevel, 6);
    sViewsWithIds.put(R.id.tvScore, 7);
    sViewsWithIds.put(R.id.tvShape, 8);
    sViewsWithIds.put(R.id.tvResultTip, 9);
    sViewsWithIds.put(R.id.llBtn, 10);
    sViewsWithIds.put(R.id.tvJumpHint, 11);
    sViewsWithIds.put(R.id.ivDialogClose, 12);
    sViewsWithIds.put(R.id.imgLogo, 13);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener4;
  @Nullable
  private final android.view.View.OnClickListener clickListener2;
  @Nullable
  private final android.view.View.OnClickListener clickListener3;
  @Nullable
  private final android.view.View.OnClickListener clickListener1;
  private long dirtyFlags = -1L;

  public ScoreResultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  public void setScoreModel(@Nullable PriviNixScoreResultFragment scoreModel) {
    // Sets bit 0x1, which executeBindings never tests. The new model therefore takes effect on the
    // next button click, not through a rebind.
    this.scoreModel = scoreModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 11 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(11);
    super.requestRebind();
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
      // Bit 0x2 is the only flag that makes executeBindings attach the click listeners.
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (11 == variableId) {
      setScoreModel((PriviNixScoreResultFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidation. For example, after construction
    // dirtyFlags is 0x2 and 0x2 & 0x2 is nonzero; a later setScoreModel leaves only 0x1, which
    // skips this block.
    if (((dirtyFlags & 0x2L) != 0)) {
      this.jumpText.setOnClickListener(this.clickListener4);
      this.previewText.setOnClickListener(this.clickListener2);
      this.saveText.setOnClickListener(this.clickListener1);
      this.shareText.setOnClickListener(this.clickListener3);
    }
  }

  // dispatches a click by the id its listener was created with
  @Override
  public final void onItemClick(int sourceId, View view) {
    // The ids follow the constructor: 1 is save and uploads, 2 is preview and opens local play, 3
    // is share and shares, 4 is jump and skips and exits. Any other id falls through with no
    // action.
    switch(sourceId) {
      case 4: {
        // The field is copied once so the null check and the call use the same reference.
        PriviNixScoreResultFragment scoreModel = this.scoreModel;
        boolean scoreModelJavaLangObjectNull = false;
        scoreModelJavaLangObjectNull = (scoreModel) != (null);
        if (scoreModelJavaLangObjectNull) {
          scoreModel.skipAndExit();
        }
        break;
      }
      case 2: {
        PriviNixScoreResultFragment scoreModel = this.scoreModel;
        boolean scoreModelJavaLangObjectNull = false;
        scoreModelJavaLangObjectNull = (scoreModel) != (null);
        if (scoreModelJavaLangObjectNull) {
          scoreModel.openLocalPlay();
        }
        break;
      }
      case 3: {
        PriviNixScoreResultFragment scoreModel = this.scoreModel;
        boolean scoreModelJavaLangObjectNull = false;
        scoreModelJavaLangObjectNull = (scoreModel) != (null);
        if (scoreModelJavaLangObjectNull) {
          scoreModel.shareResult();
        }
        break;
      }
      case 1: {
        PriviNixScoreResultFragment scoreModel = this.scoreModel;
        boolean scoreModelJavaLangObjectNull = false;
        scoreModelJavaLangObjectNull = (scoreModel) != (null);
        if (scoreModelJavaLangObjectNull) {
          scoreModel.uploadResult();
        }
        break;
      }
    }
  }

  private  ScoreResultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.qs.kugou.tv.widget.FocusTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.qs.kugou.tv.widget.FocusTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.qs.kugou.tv.widget.FocusTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.qs.kugou.tv.widget.FocusTextView) bindings[3]
        );
    // Clearing the tags on the root and the buttons removes the binding tags that mapBindings used
    // to find them.
    this.itemLayout.setTag(null);
    this.jumpText.setTag(null);
    this.previewText.setTag(null);
    this.saveText.setTag(null);
    this.shareText.setTag(null);
    setRootTag(root);
    this.clickListener4 = new ItemClickListener(this, 4);
    this.clickListener2 = new ItemClickListener(this, 2);
    this.clickListener3 = new ItemClickListener(this, 3);
    this.clickListener1 = new ItemClickListener(this, 1);
    // Called after the listeners are created, so the bind it schedules attaches non-null
    // listeners.
    invalidateAll();
  }
}
