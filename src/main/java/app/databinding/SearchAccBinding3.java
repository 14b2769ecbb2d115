/*
 * Binds a search layout to three variables: a horizontal list adapter, a vertical list adapter and
 * a SearchAccView that supplies a text watcher and click actions. Each setter sets its own dirty
 * bit (0x1, 0x2 or 0x4) and asks for a rebind, while invalidateAll sets 0x8 for a full pass.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * bits are set. The full pass reads FeatureGate.isKtvEnabled to choose which controls show and
 * attaches three click listeners, which reach SearchAccView actions through onItemClick.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import app.list.adapter.SearchAccAdapter;
import app.list.adapter.SingerSearchAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;

public class SearchAccBinding3 extends SearchAccBinding implements ItemClickListener.ItemClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids that carry no binding tag to their slot in the bindings array; it is filled in
   * the static block at the end of the class.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits start set, so the binding counts as pending until invalidateAll replaces the value with 0x8 at
   * the end of the constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout searchRootLayout;

  @Nullable
  private final View.OnClickListener clickListener1;

  @Nullable
  private final View.OnClickListener clickListener3;

  @Nullable
  private final View.OnClickListener clickListener2;

  @Nullable
  private TextWatcher oldSearchTextWatcher;

  public SearchAccBinding3(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // mapBindings walks the view tree into a 12-slot array, and the private constructor casts
    // those slots by fixed index, so the two must agree.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 12, sIncludes, sViewsWithIds));
  }

  private SearchAccBinding3(DataBindingComponent bindings, View root, Object[] bindingElements) {
    super(bindings, root, 0,
        (AppCompatEditText) bindingElements[3],
        null,
        (HorizontalGridView) bindingElements[8],
        (DialogCloseImageView) bindingElements[1],
        null,
        null,
        (LinearLayout) bindingElements[5],
        (FocusLinearLayout) bindingElements[10],
        (VerticalGridView) bindingElements[9],
        (SearchKeyBoardView) bindingElements[11],
        (TextView) bindingElements[4],
        (FocusTextView) bindingElements[6],
        (FocusTextView) bindingElements[7],
        (AppCompatTextView) bindingElements[2]);
    // Clears the tags that mapBindings used to find these views, once they are held in fields.
    this.edSearch.setTag(null);
    this.hgvSingerGroup.setTag(null);
    this.ivDialogClose.setTag(null);
    this.llKeyBoardView.setTag(null);
    this.searchRootLayout = (LinearLayout) bindingElements[0];
    this.searchRootLayout.setTag(null);
    this.rvAccList.setTag(null);
    this.tvClickSearch.setTag(null);
    this.tvDelete.setTag(null);
    this.tvDeleteAll.setTag(null);
    this.tvSearch.setTag(null);
    setRootTag(root);
    // The source ids 1, 2 and 3 must match the cases in onItemClick.
    this.clickListener1 = new ItemClickListener(this, 1);
    this.clickListener3 = new ItemClickListener(this, 3);
    this.clickListener2 = new ItemClickListener(this, 2);
    // Replaces the initial -1 with 0x8, so the first executeBindings does a full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, which drops any pending variable bits. Nothing is lost,
        // because each mask in executeBindings includes 0x8.
        mDirtyFlags = 0x8L;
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
    // The same ids are passed to notifyPropertyChanged by the setters. Any other id returns false
    // so the caller knows the variable is not part of this layout.
    if (57 == variableId) {
      setAccViewModel((SingerSearchAdapter) variable);
    }
    else if (11 == variableId) {
      setSearchAccView((SearchAccView) variable);
    }
    else if (1 == variableId) {
      setSearchViewModel((SearchAccAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccViewModel(@Nullable SingerSearchAdapter AccViewModel) {
    this.accViewModel = AccViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setSearchAccView(@Nullable SearchAccView SearchAccView) {
    this.searchAccView = SearchAccView;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setSearchViewModel(@Nullable SearchAccAdapter SearchViewModel) {
    this.searchViewModel = SearchViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no observable fields, so it never reports a change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared inside the lock, so a setter called after this point schedules
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    SingerSearchAdapter accViewModel = this.accViewModel;
    SearchAccView searchAccView = this.searchAccView;
    SearchAccAdapter searchViewModel = this.searchViewModel;
    boolean ktvEnabled = false;
    int ktvVisibleValue = 0;
    int nonKtvVisibleValue = 0;
    TextWatcher searchTextWatcher = null;
    long ktvDirtyFlags = dirtyFlags & 0x8L;
    // Runs only on a full pass, so the feature gate is read once per invalidateAll and not on
    // every variable change.
    if ((ktvDirtyFlags != 0) && (ktvDirtyFlags != 0)) {
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
      ktvEnabled = FeatureGate.isKtvEnabled();
      // Example: with KTV on, the edit field, close icon and click-search button become VISIBLE,
      // while the keyboard and tvSearch become GONE. With KTV off, the reverse applies.
      ktvVisibleValue = ktvEnabled ? View.VISIBLE : View.GONE;
      nonKtvVisibleValue = ktvEnabled ? View.GONE : View.VISIBLE;
    }
    // Each mask pairs one variable bit with the full-pass bit. Example: setSearchAccView sets only
    // 0x2, so 0x2 & 0xa is nonzero but 0x2 & 0x9 and 0x2 & 0xc are 0, and only the watcher block
    // runs.
    long hoverDirtyFlags = dirtyFlags & 0x9L;
    long textDirtyFlags = dirtyFlags & 0xaL;
    if (textDirtyFlags != 0) {
            // A null SearchAccView leaves the watcher null, so the old watcher is removed and none
            // is added.
            if (searchAccView != null) {
                searchTextWatcher = searchAccView.searchTextWatcher;
            }
    }
    long adapterDirtyFlags = dirtyFlags & 0xcL;
    // full rebind: visibility depends on whether KTV mode is on
    if ((dirtyFlags & 0x8L) != 0) {
        this.edSearch.setVisibility(ktvVisibleValue);
        this.ivDialogClose.setVisibility(ktvVisibleValue);
        this.llKeyBoardView.setVisibility(nonKtvVisibleValue);
        // The click listeners are final fields, so they are attached only on the full pass.
        this.tvClickSearch.setOnClickListener(this.clickListener1);
        this.tvClickSearch.setVisibility(ktvVisibleValue);
        this.tvDelete.setOnClickListener(this.clickListener2);
        this.tvDeleteAll.setOnClickListener(this.clickListener3);
        this.tvSearch.setVisibility(nonKtvVisibleValue);
    }
    if (hoverDirtyFlags != 0) {
            BindingAdapters.setHorizontalAdapter(this.hgvSingerGroup, accViewModel);
    }
    if (adapterDirtyFlags != 0) {
            BindingAdapters.setVerticalAdapter(this.rvAccList, searchViewModel);
    }
    if (textDirtyFlags != 0) {
            // Removing the previously attached watcher first keeps tvSearch from holding two
            // watchers after the SearchAccView changes. oldSearchTextWatcher records which watcher
            // is currently attached.
            if (oldSearchTextWatcher != null) {
                this.tvSearch.removeTextChangedListener(oldSearchTextWatcher);
            }
            if (searchTextWatcher != null) {
                this.tvSearch.addTextChangedListener(searchTextWatcher);
            }
            oldSearchTextWatcher = searchTextWatcher;
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // Ids 1, 2 and 3 come from the tvClickSearch, tvDelete and tvDeleteAll listeners. The field is
    // read once into a local, so a null view makes the click do nothing. Unknown ids are ignored.
    switch(sourceId) {
      case 1: {
        SearchAccView searchAccView = this.searchAccView;
        boolean searchAccViewJavaLangObjectNull = false;
        searchAccViewJavaLangObjectNull = (searchAccView) != (null);
        if (searchAccViewJavaLangObjectNull) {
          searchAccView.onSearchSubmit();
        }
        break;
      }
      case 2: {
        SearchAccView searchAccView = this.searchAccView;
        boolean searchAccViewJavaLangObjectNull = false;
        searchAccViewJavaLangObjectNull = (searchAccView) != (null);
        if (searchAccViewJavaLangObjectNull) {
          searchAccView.onBackspace();
        }
        break;
      }
      case 3: {
        SearchAccView searchAccView = this.searchAccView;
        boolean searchAccViewJavaLangObjectNull = false;
        searchAccViewJavaLangObjectNull = (searchAccView) != (null);
        if (searchAccViewJavaLangObjectNull) {
          searchAccView.clearSearchText();
        }
        break;
      }
    }
  }

  static {
      sIncludes = null;
      // Slot 10 is cast to FocusLinearLayout and slot 11 to SearchKeyBoardView in the constructor.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.llSearch, 10);
      sViewsWithIds.put(R.id.rvKeyBoardView, 11);
  }
}
