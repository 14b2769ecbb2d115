/*
 * Binds a singer row: the avatar image and the name come from the Singer, and the avatar's border
 * background and the root click listener are set on each full rebind. A click on the row hands the
 * current singer to SearchAccView.onSingerSelected. Setters store a value, OR a dirty bit and
 * schedule a rebind. executeBindings takes and clears the bits under the lock and updates only
 * what those bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

public class SingerItemBinding extends SearchSingerAccBinding implements ItemClickListener.ItemClickHandler {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  private final FocusLinearLayout rootLayout;

  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener clickListener;

  // 0x1: singer, 0x2: searchAccView, 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public SingerItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Three slots found by tag: index 0 is the root FocusLinearLayout, 1 the avatar and 2 the name
    // text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SingerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (MarqueeTextView) bindings[2]
        );
    this.singerAvatar.setTag(null);
    this.rootLayout = (FocusLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.singerName.setTag(null);
    setRootTag(root);
    // One listener lasts for the life of the binding and carries source id 1. executeBindings
    // attaches it only under the full-rebind bit 0x4.
    clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Ids other than 35 and 67 return false. A value of the wrong type throws ClassCastException
    // from the cast.
    boolean variableSet = true;
    if (35 == variableId) {
      setSinger((Singer) variable);
    }
    else if (67 == variableId) {
      setSearchAccView((SearchAccView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setSinger(@androidx.annotation.Nullable Singer Singer) {
      this.singer = Singer;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask of executeBindings, so this changes no view; the stored value is read
     * only on click.
     */
    @Override
    public void setSearchAccView(@androidx.annotation.Nullable SearchAccView SearchAccView) {
      this.searchAccView = SearchAccView;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(67);
      super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step lets a setter that runs during the pass
    // schedule a fresh pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String singerSingerName = null;
    java.lang.String singerSingerImg = null;
    com.zaltatro.ultimatetv.entity.Singer singer = this.singer;

    // Mask 0x5 means a singer change or a full rebind. A null singer leaves both strings null, so
    // the name clears and the image loader receives a null image.
    if (((dirtyFlags & 0x5L) != 0) && (singer) != (null)) {


      // read singer.singerName
      singerSingerName = singer.getSingerName();
      // read singer.singerImg
      singerSingerImg = singer.getSingerImg();
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // avatar from the singer image, with the default circle drawable as placeholder
      BindingAdapters.loadMainImage(this.singerAvatar, singerSingerImg, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.singerAvatar.getContext(), R.drawable.img_default_circle), null, true, null, false, false, 0, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerName, singerSingerName);
    }
    // Runs only after invalidateAll, including the constructor's call, because no setter sets 0x4.
    if ((dirtyFlags & 0x4L) != 0) {

      BindingAdapters.setBorderBackground(this.singerAvatar, true, null, null, null, true, true);
      this.rootLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // singer
    com.zaltatro.ultimatetv.entity.Singer singer = this.singer;
    // searchAccView
    com.qs.kugou.tv.ui.list.weight.SearchAccView searchAccView = this.searchAccView;
    // searchAccView != null
    boolean searchAccViewJavaLangObjectNull = false;



    // Without a search view the click is dropped; with one, the singer is passed even if it is
    // null.
    searchAccViewJavaLangObjectNull = (searchAccView) != (null);
    if (searchAccViewJavaLangObjectNull) {


      searchAccView.onSingerSelected(singer);
    }
  }
}
