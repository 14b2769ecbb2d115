/*
 * Binds a music list fragment layout whose only data-driven view is the subtitle text; the left
 * list and music list views are exposed through the parent class and left untouched here.
 * setSubTitle marks bit 2 and requests a rebind, invalidateAll marks bit 4, and executeBindings
 * pushes the subtitle into tvSubTitle when either bit is set. The view model is only stored and
 * takes no part in the bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.hotlist.HotListPresenter2;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class MusicListFragmentBindingImpl extends MusicListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftList, 2);
        // leftList and musicListView are found by id in slots 2 and 3; slot 1 (the subtitle) and
        // slot 0 (the root) come from layout tags and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.musicListView, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 1 is set by onBindingFieldChange, bit 2 by a new subtitle and bit 4 by invalidateAll; -1
     * keeps every bit set until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MusicListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MusicListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LeftBannerView) bindings[2], (BaseMusicListView) bindings[3], (MarqueeTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 61 carries the subtitle and 11 the view model; the cast throws
        // ClassCastException if the wrong type is passed.
        if (61 == variableId) {
            setSubTitle((String) variable);
        } else if (11 == variableId) {
            setViewModel((HotListPresenter2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HotListPresenter2 binding) {
        // Only the reference is stored: no dirty bit, notification or rebind request follows, so
        // setting the view model alone never refreshes the views.
        this.mViewModel = binding;
    }

    @Override
    public void setSubTitle(@Nullable String subTitle) {
        this.mSubTitle = subTitle;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBindingFieldChange((HotListPresenter2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBindingFieldChange(HotListPresenter2 binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // The snapshot and clear happen under the lock, so a subtitle set during this pass leaves
        // bit 2 for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subTitle = this.mSubTitle;
        // Mask 6 covers a subtitle change (2) and a full rebind (4); bit 1 alone leaves the text
        // unchanged.
        long l2 = mDirtyFlags & 6L;
        if ((l2 != 0L)) {
            TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
        }
    }
}
