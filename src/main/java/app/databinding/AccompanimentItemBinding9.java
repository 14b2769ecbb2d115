/*
 * Binds one accompaniment grid item: a LinearLayout root with an image view, a text view, a
 * focusable container and a marquee text view. Setting the accompaniment marks bit 1 and requests
 * a rebind; executeBindings then loads its album image into accImg and writes its song name into
 * singerName. The container singImgBg gets the click listener on full invalidation, and a click
 * reaches onItemClick, which hands the current accompaniment to the stored GridListView. Dirty
 * flags are read and cleared under a lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Dirty bits: 1 = mAccompaniment, 4 = mGridListView, 8 = full invalidation. mPosition sets no bit.
 */
public class AccompanimentItemBinding9 extends AccompanimentItemBinding8 implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 4, the TextView passed as the superclass's second view, is located through this id.
    sViewsWithIds.put(R.id.accMoer, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener callback;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
   */
  private long mDirtyFlags = -1L;

  public AccompanimentItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AccompanimentItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in the order image (slot 2), text (slot 4), container (slot
    // 1), marquee text (slot 3), not in slot order.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2]
        , (TextView) bindings[4]
        , (FocusConstraintLayout) bindings[1]
        , (MarqueeTextView) bindings[3]
      );
    this.accImg.setTag(null);
    this.singImgBg.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.singerName.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the first executeBindings, which attaches it on bit 8, has
    // a non-null listener; this binding is the handler and 1 is the index it is created with.
    this.callback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever marks a bit.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 35, 50 and 67 select mAccompaniment, mPosition and mGridListView. Other ids return false.
    if (35 == variableId) {
      setAccompaniment((Accompaniment) variable);
    }
    else if (50 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (67 == variableId) {
      setGridListView((com.qs.kugou.tv.ui.list.weight.GridListView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int viewIndex, View view) {
    // mAccompaniment
    Accompaniment mAccompaniment = this.mAccompaniment;
    // presenter
    GridListView presenter = this.mGridListView;
    // presenter != null
    boolean presenterJavaLangObjectNull = (presenter) != null;
    // The click is dropped only when mGridListView is null. A null mAccompaniment is still passed to
    // playAccompaniment.
    if (presenterJavaLangObjectNull) {
      presenter.playAccompaniment(mAccompaniment);
    }
  }

  @Override
  public void setAccompaniment(@Nullable Accompaniment Accompaniment) {
    this.mAccompaniment = Accompaniment;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // Bit 1 makes the next executeBindings reload the image and text; listeners on property 35 are
    // told the value changed.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    // Stored only. No binding reads mPosition and no rebind is requested.
    this.mPosition = Position;
  }

  @Override
  public void setGridListView(@Nullable GridListView GridListView) {
    // No binding block tests bit 4. The click handler reads mGridListView when the click happens,
    // so no view needs updating.
    this.mGridListView = GridListView;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock, so a setter that runs during binding marks
    // a bit for the next pass instead of being lost. For example, after only setAccompaniment the
    // copy is 1: 1 & 9 is nonzero, so image and text are rebound, and 1 & 8 is zero, so the
    // listener is not reattached.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Accompaniment mAccompaniment = this.mAccompaniment;
    String singerNameAccompanimentGetSingerNameJavaLangStringNull = null;
    String accImgAccompanimentGetAlbumImgJavaLangStringNull = null;
    // Mask 9 is bits 1 and 8. A null mAccompaniment binds a null image URL and null text.
    if ((dirtyFlags & 9L) != 0) {
      if (mAccompaniment != null) {
        // read mAccompaniment.getSongName()
        singerNameAccompanimentGetSingerNameJavaLangStringNull = mAccompaniment.getSongName();
        // read mAccompaniment.getAlbumImg()
        accImgAccompanimentGetAlbumImgJavaLangStringNull = mAccompaniment.getAlbumImg();
      }
    }
    if ((dirtyFlags & 9L) != 0) {
      BindingAdapters.loadStyledImage(this.accImg, accImgAccompanimentGetAlbumImgJavaLangStringNull, null, null, 10, false, 0, 0, 0, 0, false, false);
      TextViewBindingAdapter.setText(this.singerName, singerNameAccompanimentGetSingerNameJavaLangStringNull);
    }
    // Bit 8 is set only by invalidateAll, so the listener is attached on the first bind after
    // construction and on later full invalidations.
    if ((dirtyFlags & 8L) != 0) {
      // api target 1
      this.singImgBg.setOnClickListener(callback);
    }
  }
}
