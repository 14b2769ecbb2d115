package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.charset.SingerListPresenter;
import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one character item. tvItem shows the mTitle and, when clicked, passes it to the mSinger
 * presenter.
 */
public class FocusTextBinding extends ItemRvSingerCharBinding
    implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because the single mapped view, tvItem, sits in slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @Nullable
  private final View.OnClickListener mClickListener;

  private long mDirtyFlags = -1L;

  public FocusTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FocusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used by updateRegistration(0, ...) to observe mSinger.
    super(bindingComponent, root, 1
        , (FocusTextView) bindings[0]
        );
    this.tvItem.setTag(null);
    setRootTag(root);
    // listeners
    mClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (35 == variableId) {
      setTitle((String) variable);
    }
    else if (67 == variableId) {
      setSinger((SingerListPresenter) variable);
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
      // 0x4 satisfies both masks in executeBindings (0x4 and 0x6), so the listener and the mTitle
      // are both set.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  private boolean onViewModelChanged(SingerListPresenter mSinger, int fieldId) {
    // Only field id 0 marks mSinger dirty. Other property changes are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((SingerListPresenter) object, fieldId);
    }
    return false;
  }

  @Override
  public final void onItemClick(int id, View view) {
    // mTitle
    String mTitle = this.mTitle;
    // The mTitle is read when clicked, so the latest setTitle value is sent even before a rebind
    // runs. A null mSinger drops the click.
    boolean viewModelJavaLangObjectNull = false;
    SingerListPresenter mSinger = this.mSinger;

    viewModelJavaLangObjectNull = (mSinger) != (null);
    if (viewModelJavaLangObjectNull) {
      mSinger.onCharSelected(mTitle);
    }
  }

  @Override
  public void setTitle(@Nullable String mTitle) {
    this.mTitle = mTitle;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setSinger(@Nullable SingerListPresenter mSinger) {
    // Registers before storing, so notifications from the new mSinger reach onFieldChange. The
    // previous mSinger is unregistered.
    updateRegistration(0, mSinger);
    this.mSinger = mSinger;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mTitle = this.mTitle;

    if ((dirtyFlags & 0x4L) != 0) {

      this.tvItem.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.tvItem, mTitle);
    }
  }
}
// dirty flags: 0x1L = (mSinger) 0x2L = (mTitle) 0x4L = (listener)
        // dirty count 3
