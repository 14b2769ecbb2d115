/*
 * Binds one search-tip row. The tip string is written into tipView, and on a full refresh the row
 * width, icon size and font size are chosen from dimension resources according to
 * ChannelUtils.isLargeScreen. setText and setListView store their value, OR a dirty bit under the
 * lock and request a rebind. executeBindings takes and clears the bits and applies only the groups
 * whose mask matches. One ItemClickListener, built with this binding and id 1, is put on the row;
 * onItemClick hands the clicked view and the current text to the list view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemClickListener.ItemClickHandler;
import app.util3.ChannelUtils;

/**
 * Shows one search tip in tipView and sizes the row for the screen class. A click goes to the
 * SearchTipListView. Dirty bits: 1 is the item, 2 the view model, 4 a full refresh.
 */
public class SearchTipItemBinding2 extends SearchTipItemBinding implements ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FocusLinearLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public SearchTipItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is rootLayout, 1 is imageView and 2 is tipView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @NonNull
    private final AppCompatImageView imageView;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet_variable = true;
        // 35 sets the text and 67 sets the list view; any other id leaves the binding unchanged
        // and returns false.
        if (35 == variableId) {
            setText((String) variable);
        } else if (67 == variableId) {
            setListView((SearchTipListView) variable);
        } else {
            variableSet_variable = false;
        }
        return variableSet_variable;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks, 0x4 and 0x5, in executeBindings, so the sizes, the
            // listener and the text are all applied.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads text and listView when the click happens, so the latest values are used even
        // before a rebind runs. sourceId is not checked because the row has one listener.
        String text = this.text;
        SearchTipListView listView = this.listView;
        boolean modelNotNull = (listView != null);
        if (modelNotNull) {
            listView.onTipClick(view, text);
        }
    }

    @Nullable
    private final View.OnClickListener clickListener;

    @Override
    public void setText(@Nullable String Item) {
        this.text = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setListView(@Nullable SearchTipListView ViewModel) {
        // Bit 2 is in no mask of executeBindings, so nothing is redrawn; onItemClick reads
        // listView directly.
        this.listView = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.text;
        float largeViewWidth = 0f;
        float iconWidth = 0f;
        float fontSize = 0f;

        if ((dirtyFlags & 0x4L) != 0) {
            // Sizes depend only on the screen class, which is read once per full refresh. Example:
            // a large screen gives a dp_45 row width, a dp_19 square icon and sp_14 text;
            // otherwise the values are dp_65, dp_24 and sp_20.
            boolean largeScreen = ChannelUtils.isLargeScreen();
            if ((dirtyFlags & 0x4L) != 0) {
                if (largeScreen) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


            largeViewWidth = rootLayout.getResources().getDimension(largeScreen ? R.dimen.dp_45 : R.dimen.dp_65);

            iconWidth =
                    imageView
                    .getResources()
                    .getDimension(largeScreen ? R.dimen.dp_19 : R.dimen.dp_24);


            if (largeScreen) {
                fontSize = tipView.getResources().getDimension(R.dimen.sp_14);
            } else {
                fontSize = tipView.getResources().getDimension(R.dimen.sp_20);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
            // The same computed width is used for both sides of the icon, keeping it square.
            BindingAdapters.setViewSize(this.rootLayout, largeViewWidth, 0f);
            BindingAdapters.setViewSize(this.imageView, iconWidth, iconWidth);
            TextViewBindingAdapter.setTextSize(this.tipView, fontSize);
        }
        // Mask 0x5 covers a text change (bit 1) or a full refresh (bit 4); a null text is passed
        // to the adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tipView, text);
        }
    }


    private SearchTipItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; slot 2 is handed to the super constructor
        // as tipView.
        super(bindingComponent, root, 0, (MarqueeTextView) bindings[2]
        );
        this.rootLayout = (FocusLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
// listeners
        clickListener = new ItemClickListener(this, 1);
        // Called after clickListener exists, because the first pass attaches it to rootLayout.
        invalidateAll();
    }

}
