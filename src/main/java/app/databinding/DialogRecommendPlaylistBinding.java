/*
 * Concrete binding for the recommend-playlist dialog. It sets the title from a string resource
 * chosen by FeatureGate and attaches a PlaylistAdapter to the grid held in windowView. setData
 * stores the adapter and sets bit 1, and invalidateAll sets bit 2. executeBindings reads the bits
 * once, so the title is recomputed only on a full rebind, while the adapter is attached again on
 * either bit.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

import qs.adapter.PlaylistAdapter;
import app.util2.FeatureGate;
import app.binding.BindingAdapters;

public class DialogRecommendPlaylistBinding extends PlaylistDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;
    @androidx.annotation.NonNull
    private final AppCompatTextView mTitle;
    /**
     * Bit 1 means a new adapter from setData; bit 2 means a full rebind.
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@androidx.annotation.Nullable PlaylistAdapter Adapter) {
        // Only the adapter changes here; the title depends on FeatureGate and not on data, so it
        // is left to bit 2.
        this.data = Adapter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id setData notifies; any other id is reported as not set.
        if (3 == variableId) {
            setData((PlaylistAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public DialogRecommendPlaylistBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes,
            sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistAdapter adapter = this.data;
        long rootDirty = dirtyFlags & 2L;
        if (rootDirty != 0) {
            dirtyFlags |= FeatureGate.isEnabled() ? 8L : 4L;
        }
        // FeatureGate is read at binding time, so a later change to the gate shows only after
        // invalidateAll; the enabled case uses title_recommend_playlist_click, the other case
        // title_recommend_playlist.
        if ((dirtyFlags & 2L) != 0) {
            AppCompatTextView view = this.mTitle;
            Resources resources;
            int titleRes;
            if (FeatureGate.isEnabled()) {
                resources = this.mTitle.getResources();
                titleRes = R.string.title_recommend_playlist_click;
            } else {
                resources = this.mTitle.getResources();
                titleRes = R.string.title_recommend_playlist;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, resources.getString(titleRes));
        }
        // Mask 3 covers setData and a full rebind, so the adapter is passed on after either,
        // including when it is null.
        if ((dirtyFlags & 3L) != 0) {
            // The cast requires windowView in this layout to be a VerticalGridView, since the
            // superclass declares it only as a View.
            BindingAdapters.setVerticalAdapter((VerticalGridView) this.windowView, adapter);
        }
    }

    /**
     * Slot 3 is the close button found by its id; slot 0 is the root, slot 1 the title and slot 2
     * the grid, all located during mapping.
     */
    private DialogRecommendPlaylistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DialogCloseImageView) bindings[3]
            , (View) bindings[2]
        );
        // All bits start set; invalidateAll below narrows them to bit 2 and schedules the first
        // binding.
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (AppCompatTextView) bindings[1];
        this.mTitle.setTag(null);
        this.windowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogClose, 3);
    }
}
