/*
 * Binds an AccompanimentListAdapter2 (variable 3) to a RecyclerView and wires two clickable views
 * to a TouchCollectAccListView (variable 11). Both click listeners are ItemClickListener instances
 * that call back into onItemClick with a fixed id: 2 for updateLayout and 1 for vipText.
 * onItemClick reads the current list view at click time, so a list view set later needs no
 * re-wiring. executeBindings attaches the listeners only on the invalidate bit 0x4 and sets the
 * adapter on bit 0x1 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchCollectAccListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.AccompanimentListAdapter2;

@SuppressWarnings("unchecked")
public class RefreshRecyclerBinding extends TouchCollectAccBinding implements app.ui.listener.ItemClickListener.ItemClickHandler  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // refreshLayout is found by id into slot 4. Slots 1 to 3 are the VIP text, the update
        // layout and the recycler view, and slot 0 is the root.
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener onNextClickListener;
    @Nullable
    private final View.OnClickListener onPreviousClickListener;
    public RefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root       , Object[] bindings) {
        // The parent's first view argument is null, so that field stays null in this binding.
        super(bindingComponent, root, 0
            , null, (FocusLinearLayout) bindings[2]
            , (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[3]
            , (FocusTextView) bindings[1]
            );
        this.updateLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0]; 
        this.rootLayout.setTag(null);
        this.accRecyclerView.setTag(null);
        this.vipText.setTag(null);
        setRootTag(root);
        // Both listeners are created after the super constructor and before invalidateAll, so they
        // exist when the first executeBindings attaches them. Id 2 selects the reload case and
        // goes on updateLayout; id 1 selects openVipPage and goes on vipText.
        onNextClickListener = new app.ui.listener.ItemClickListener(this, 2);
        onPreviousClickListener = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAccAdapter((AccompanimentListAdapter2) variable);
        }
        else if (11 == variableId) {
            setAccListView((TouchCollectAccListView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void onItemClick(int position, View view) {
        // Ids other than 1 and 2 are ignored.
        switch(position) {
            case 1: {
                // Copying the field to a local makes the null check and the call use the same
                // reference; with no list view set, the click does nothing.
                com.qs.kugou.tv.ui.list.weight.TouchCollectAccListView mListView = accListView;
                boolean accListViewJavaLangObjectNull = false;
                accListViewJavaLangObjectNull = (((mListView) != (null)));
                if (accListViewJavaLangObjectNull) {
                    mListView.openVipPage();
                }
                break;
            }
            case 2: {
                com.qs.kugou.tv.ui.list.weight.TouchCollectAccListView mListView = accListView;
                boolean accListViewJavaLangObjectNull = false;
                accListViewJavaLangObjectNull = (((mListView) != (null)));
                if (accListViewJavaLangObjectNull) {
                    mListView.reload();
                }
                break;
            }
        }
    }
    @Override
    public void setAccAdapter(@Nullable AccompanimentListAdapter2 accAdapter) {
        this.accAdapter = accAdapter;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAccListView(@Nullable TouchCollectAccListView accListView) {
        this.accListView = accListView;
        synchronized(this) {
                // Bit 0x2 is in neither mask that executeBindings tests, since the list view is
                // read at click time rather than during binding.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccompanimentListAdapter2 accAdapter = this.accAdapter;


        // Only invalidateAll sets bit 0x4, so the listeners are attached on the first pass and
        // after each full invalidate, not when the adapter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.updateLayout.setOnClickListener(onNextClickListener);
            this.vipText.setOnClickListener(onPreviousClickListener);
        }
        // Example: setAccAdapter leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so the new
        // adapter replaces the old one, null included.
        if ((dirtyFlags & 0x5L) != 0) {
            this.accRecyclerView.setAdapter(accAdapter);
        }
    }

}
