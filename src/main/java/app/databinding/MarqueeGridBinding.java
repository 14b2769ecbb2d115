/*
 * Fills in a MusicPlayerLogListBinding from a three-view layout: it resizes the marquee title and
 * hands a SongCardAdapter to the vertical grid. The constructor maps the root, title and grid from
 * the view tree, clears their binding tags and calls invalidateAll, which sets dirty bit 0x2 and
 * requests a rebind. setViewModel adds bit 0x1. executeBindings then takes and clears the bits
 * under the lock and applies only the updates whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public class MarqueeGridBinding extends MusicPlayerLogListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. The starting -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public MarqueeGridBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots and no id table: slot 0 is the root layout, 1 the marquee title and 2 the
        // grid, all found through binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MarqueeGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no field of the view model is observed, so onFieldChange
        // never marks anything dirty.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[1]
            , (androidx.leanback.widget.VerticalGridView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the binding markers that were used to find these
        // views.
        this.rootLayout.setTag(null);
        this.marqueeTitle.setTag(null);
        this.playerLogList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
// Invalidate all - indicate a property may have changed, update UI
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. The adapter update
                // still runs, because its 0x3 test also passes on 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (41 == variableId) {
                // Id 41 must carry a SongCardAdapter, or the cast throws ClassCastException. Any
                // other id returns false.
                setViewModel((app.adapter.SongCardAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.adapter.SongCardAdapter ItemAdapter) {
        // The adapter is not registered for change events, so only replacing it triggers a rebind;
        // changes inside it do not.
        this.viewModel = ItemAdapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock lets a setter that runs during this pass
            // leave its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float V1SearchMusicListTextSize = 0;
        app.adapter.SongCardAdapter ViewModel = viewModel;
        boolean compactLayout = false;

        // Example: after construction the bits are 0x2, so the text size and adapter are both
        // applied. A later setViewModel alone gives 0x1, which skips this block and only
        // reattaches the adapter.
        if ((dirtyFlags & 0x2L) != 0) {
                compactLayout = app.util3.ChannelUtils.isCompactLayout();
            if((dirtyFlags & 0x2L) != 0) {
                if(compactLayout) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // getDimension returns pixels, so the size passed on is a pixel value: sp_14 in
                // compact layout, sp_20 otherwise.
                V1SearchMusicListTextSize = compactLayout ? marqueeTitle.getResources().getDimension(R.dimen.sp_14) : marqueeTitle.getResources().getDimension(R.dimen.sp_20);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.marqueeTitle, V1SearchMusicListTextSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.BindingAdapters.setVerticalAdapter(this.playerLogList, ViewModel);
        }
    }
}
