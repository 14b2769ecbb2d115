/*
 * Binds a dialog that shows a horizontal row fed by a PlaylistAdapter under a notice line whose
 * text depends on the FeatureGate.isKtvEnabled check. setData marks bit 1 and a full invalidation
 * marks bit 2. executeBindings re-chooses the notice text only on a full refresh, while the
 * adapter is pushed on either. The close button and the row view go to the PlaylistDialogBinding
 * base; the root and notice text are kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.zaltatro.tv.R;

import app.binding.BindingAdapters;
import qs.adapter.PlaylistAdapter;
import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogRecommendBinding extends PlaylistDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final AppCompatTextView tvNotice;
    /**
     * Bit 1 marks new data and bit 2 a full refresh; zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // The close button is found by id in slot 3; slots 0 to 2 are tagged views: root, notice
        // text and the row view.
        sparseArray.put(R.id.ivDialogClose, 3);
    }

    public DialogRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setData((PlaylistAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable PlaylistAdapter Adapter) {
        // The adapter is not observed; only another setData call or invalidateAll refreshes the
        // row.
        this.data = Adapter;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlaylistAdapter data = this.data;

        if ((dirtyFlags & 2) != 0) {
                if (FeatureGate.isKtvEnabled()) {
                        dirtyFlags |= 8;
                }
                else {
                        dirtyFlags |= 4;
                }
        }
        // The gate is read only here, so a later change to it shows only after invalidateAll;
        // setData alone (flags 1, 1 & 2 = 0) leaves the notice text as it was.
        if ((dirtyFlags & 2) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, this.tvNotice.getResources().getString(R.string.title_recommend_playlist_click));
            } else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, this.tvNotice.getResources().getString(R.string.title_recommend_playlist));
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs for new data (1 & 3) or a full refresh (2 & 3); the cast requires windowView to
            // be a HorizontalGridView and throws ClassCastException otherwise.
            BindingAdapters.setHorizontalAdapter((HorizontalGridView) this.windowView, data);
        }
    }

    private DialogRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // windowView reaches the base as a plain View, which is why executeBindings casts it.
        super(bindingComponent, root, 0
                , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[3]
                , (android.view.View) bindings[2]

        );
        // invalidateAll below sets the flags to 2, so the first pass sets the notice text and
        // installs the adapter.
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvNotice = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvNotice.setTag(null);
        this.windowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
