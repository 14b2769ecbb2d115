package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainLiveView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

/**
 * Binds a live tile: an image with a border, an actor or live label, and a click that opens the
 * live through the view model.
 */
public class MainLiveItemBinding2 extends MainLiveBinding3 implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vLine, 5);
    }

    @Nullable
    private final View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MainLiveItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainLiveItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is registered for field changes.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (FocusRelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[5]
        );
        this.ivLiveImage.setTag(null);
        this.llRoot.setTag(null);
        this.rlItem.setTag(null);
        this.tvEnd.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((MainItemSubModel) variable);
        } else if (28 == variableId) {
            setSelected((Boolean) variable);
        } else if (67 == variableId) {
            setLiveView((MainLiveView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MainItemSubModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean IsPlayerEnd) {
        this.mSelected = IsPlayerEnd;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLiveView(@Nullable MainLiveView ViewModel) {
        this.mLiveView = ViewModel;
        synchronized (this) {
            // No bound view reads mLiveView; the next click uses the new value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Copies fields to locals so a setter on another thread can't clear mLiveView between the
     * check and the call. A null mLiveView drops the click, but a null mItem is still passed to
     * openLive.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // mLiveView != null
        boolean viewModelJavaLangObjectNull = false;
        // mItem
        MainItemSubModel mItem = this.mItem;
        // mLiveView
        MainLiveView mLiveView = this.mLiveView;
        // mLiveView.openLive(mItem)
        boolean viewModelJavaLangObjectNull1 = (mLiveView) != (null);

        viewModelJavaLangObjectNull = viewModelJavaLangObjectNull1;
        if (viewModelJavaLangObjectNull) {
            mLiveView.openLive(mItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // read mItem
        MainItemSubModel mItem = this.mItem;
        // read mItem.selectImage
        String itemSelectImage = null;
        // read mItem.image
        String itemImage = null;
        // read mSelected
        Boolean mSelected = this.mSelected;
        // read android.text.TextUtils.isEmpty(mItem.selectImage)
        boolean itemSelectImageEmpty = false;
        // read mSelected != null ? mSelected : false
        boolean isPlayerEndValue = false;
        // read mItem.backgroundBorderColor
        List<String> itemBackgroundBorderColor = null;
        // read mItem.backgroundBorderWidth
        String itemBackgroundBorderWidth = null;
        // read mItem.radius
        List<String> itemRadius = null;
        // read mSelected ? VISIBLE : GONE
        int tvLiveVisibility = 0;
        // read mSelected ? GONE : VISIBLE
        int tvActorVisibility = 0;

        // 0xb covers mItem, mSelected and full rebind, everything the main image depends on.
        // Example: if only mSelected changed (0x2), 0x2 & 0xb reloads the image, 0x2 & 0x9 = 0
        // skips the border, and 0x2 & 0xa updates the labels.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (mItem != null) {
                    // read mItem.selectImage
                    itemSelectImage = mItem.getSelectImage();
                    // read mItem.backgroundBorderColor
                    itemBackgroundBorderColor = mItem.getBackgroundBorderColor();
                }

                // read android.text.TextUtils.isEmpty(mItem.selectImage)
                itemSelectImageEmpty = TextUtils.isEmpty(itemSelectImage);
            }
            // Read outside the 0x9 block because loadMainImage needs these values even when only
            // mSelected changed.
            if (mItem != null) {
                // read mItem.radius
                itemRadius = mItem.getRadius();
                // read mItem.image
                itemImage = mItem.getImage();
                // read mItem.backgroundBorderWidth
                itemBackgroundBorderWidth = mItem.getBackgroundBorderWidth();
            }

            // read mSelected != null ? mSelected : false
            isPlayerEndValue = ViewDataBinding.safeUnbox(mSelected);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isPlayerEndValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Exactly one of tvEnd and tvStatus ends up visible.
            if ((dirtyFlags & 0xaL) != 0) {
                // read mSelected ? GONE : VISIBLE
                tvActorVisibility = ((isPlayerEndValue) ? (View.GONE) : (View.VISIBLE));
                // read mSelected ? VISIBLE : GONE
                tvLiveVisibility = ((isPlayerEndValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.loadMainImage(this.ivLiveImage, itemImage, null, null, itemRadius, false, itemBackgroundBorderWidth, false, true, 0, isPlayerEndValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The last argument tells the border whether selectImage is null or empty.
            BindingAdapters.setBorderBackground(this.ivLiveImage, false, itemBackgroundBorderColor, itemRadius, itemBackgroundBorderWidth, false, itemSelectImageEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlItem.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvEnd.setVisibility(tvLiveVisibility);
            this.tvStatus.setVisibility(tvActorVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

}
