/*
 * Holds the views of a score overlay layout for a KtvTrebleLineView. The constructor maps twenty
 * slots: the root at index 0 and nineteen id-only views at 1 to 19. It passes all of them except
 * the root to KtvTrebleLineBinding. The layout has no binding expressions, so executeBindings only
 * clears the flags. setTrebleLineView just keeps the reference, without marking flags or asking
 * for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixLyricView;
import com.qs.kugou.tv.ui.player.widget.PriviNixPointView;
import com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ScoreOverlayBinding extends KtvTrebleLineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Set to 0x2 by invalidateAll and back to 0 by executeBindings; no other bit is ever used here.
   */
  private long dirtyFlags = -1;

  static {
    // The slot numbers here must match the casts in the private constructor; for example, slot 1
    // is the lyric view and slot 3 the point view.
    viewsWithIds.put(R.id.newMvLyricView, 1);
    viewsWithIds.put(R.id.rlPriviNixPointView, 2);
    viewsWithIds.put(R.id.songPointView, 3);
    viewsWithIds.put(R.id.rlBg, 4);
    viewsWithIds.put(R.id.llPerfect3, 5);
    viewsWithIds.put(R.id.tvNumber5, 6);
    viewsWithIds.put(R.id.llPerfect3Shadow, 7);
    viewsWithIds.put(R.id.tvNumber6, 8);
    viewsWithIds.put(R.id.llGood, 9);
    viewsWithIds.put(R.id.tvNumber1, 10);
    viewsWithIds.put(R.id.llGreat, 11);
    viewsWithIds.put(R.id.ivPerfectGreatImg, 12);
    viewsWithIds.put(R.id.tvNumber2, 13);
    viewsWithIds.put(R.id.llPerfect, 14);
    viewsWithIds.put(R.id.tvNumber3, 15);
    viewsWithIds.put(R.id.llPerfectShadow, 16);
    viewsWithIds.put(R.id.tvNumber4, 17);
    viewsWithIds.put(R.id.ivLightning, 18);
    viewsWithIds.put(R.id.tvAddScore, 19);
  }

  public ScoreOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: the root plus the nineteen views listed in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
  }

  private ScoreOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[18]
        , (AppCompatImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[16]
        , (PriviNixLyricView) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[2]
        , (PriviNixPointView) bindings[3]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[8]
        );
    // Slot 0, kept here because the parent constructor does not receive the root.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Only marks a pending pass, since there is nothing to bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 11 is accepted, and other ids return false. A value of another type fails
    // the cast.
    if (11 == variableId) {
      setTrebleLineView((KtvTrebleLineView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrebleLineView(@Nullable KtvTrebleLineView TrebleLineView) {
    this.trebleLineView = TrebleLineView;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
