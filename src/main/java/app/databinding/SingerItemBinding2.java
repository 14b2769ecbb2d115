/*
 * Concrete binding for a singer item. It shows a Singer's image and name, draws a border
 * background on the avatar, and on a click hands the Singer to a SearchAccView. Setters mark dirty
 * bits and request a rebind, and executeBindings applies the marked changes. The single
 * ItemClickListener routes clicks on the root layout to onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

public class SingerItemBinding2 extends SearchSingerAccBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final FocusLinearLayout llSinger;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public SingerItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots: 0 is the root FocusLinearLayout, 1 the avatar and 2 the name text, all
        // found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SingerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount is 0 because nothing here is observed for field changes.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (MarqueeTextView) bindings[2]
        );
        this.singerAvatar.setTag(null);
        this.llSinger = (FocusLinearLayout) bindings[0];
        this.llSinger.setTag(null);
        this.singerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        // invalidate all to trigger re-binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setSinger((com.zaltatro.ultimatetv.entity.Singer) variable);
        } else if (67 == variableId) {
            setSearchAccView((com.qs.kugou.tv.ui.list.weight.SearchAccView) variable);
        } else {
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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because both masks in executeBindings, 0x5 and 0x4, include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running during the pass
            // marks its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.ultimatetv.entity.Singer singer = this.singer;
        java.lang.String singerSingerName = null;
        java.lang.String singerSingerImg = null;

        // 0x5 means singer or invalidate all. With a null singer, the image URL and name stay null
        // and are passed on that way.
        if ((dirtyFlags & 0x5L) != 0) {
            if (singer != null) {
                // read singer.getSingerName()
                singerSingerName = singer.getSingerName();
                // read singer.getSingerImg()
                singerSingerImg = singer.getSingerImg();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The img_default_circle drawable is resolved again on every pass where 0x5 is set;
            // the other arguments are fixed values.
            BindingAdapters.loadMainImage(this.singerAvatar, singerSingerImg, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.singerAvatar.getContext(), R.drawable.img_default_circle), null, true, null, false, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerName, singerSingerName);
        }
        // The border background and click listener are applied only on invalidate all, that is, on
        // the first pass the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setBorderBackground(this.singerAvatar, true, null, null, null, true, true);
            this.llSinger.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // Reads the fields at click time; a null SearchAccView drops the click, and a null singer
        // is passed on unchanged.
        com.zaltatro.ultimatetv.entity.Singer singer = this.singer;
        SearchAccView searchAccView = this.searchAccView;
        // searchAccView != null
        boolean searchAccViewJavaLangObjectNull = false;



        searchAccViewJavaLangObjectNull = (searchAccView) != (null);
        if (searchAccViewJavaLangObjectNull) {

            searchAccView.onSingerSelected(singer);
        }
    }

    @Override
    public void setSinger(@androidx.annotation.Nullable com.zaltatro.ultimatetv.entity.Singer Singer) {
        this.singer = Singer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 35, that setVariable maps to setSinger.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setSearchAccView(@androidx.annotation.Nullable SearchAccView SearchAccView) {
        this.searchAccView = SearchAccView;
        synchronized (this) {
            // onItemClick reads searchAccView directly, so no view update depends on this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): singer
        flag 1 (0x2L): searchAccView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
