/*
 * Binds a paged live-program list: the LiveProgramAdapter from setLiveProgramModel goes into
 * liveListView, and the two page buttons route through onItemClick to the
 * RemoteControlLiveProgramListView held at click time. Setters mark bits under a lock and request
 * a rebind. executeBindings reads and clears the bits together, then acts on them. Bit 0x1 is the
 * adapter, 0x2 the list view and 0x4 a full rebind, so the first pass attaches the listeners and
 * sets the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.list.adapter.LiveProgramAdapter;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlLiveProgramListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.LogoImageView;

public class LivePageBinding extends LiveProgramListBinding3 implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener0;

    static {
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.llRightPage, 5);
        sViewsWithIds.put(R.id.tvPageNumber, 6);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then leaves only the full-rebind
     * bit 0x4.
     */
    private long dirtyFlags = -1L;


    public LivePageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // Seven slots, 0 to 6, are filled. Slot 0 is the root layout, slot 1 the list and slots 2
        // and 3 the page buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LivePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LogoImageView) bindings[4]
            , (FocusImageView) bindings[3]
            , (FocusImageView) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayout) bindings[0]
            , (VerticalGridView) bindings[1]
            , (AppCompatTextView) bindings[6]
            );
        this.nextPageButton.setTag(null);
        this.previousPageButton.setTag(null);
        // rootLayout is slot 0, the same view as root; setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        this.liveListView.setTag(null);
        setRootTag(root);
        // Source id 2 goes to clickListener1, which executeBindings puts on nextPageButton; id 1
        // goes to clickListener0 on previousPageButton. onItemClick pages forward for id 2 and
        // back for id 1.
        this.clickListener1 = new ItemClickListener(this, 2);
        this.clickListener0 = new ItemClickListener(this, 1);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 11 are accepted, and other ids return false. A value of the wrong type
        // fails the cast.
        if (3 == variableId) {
            setLiveProgramModel((LiveProgramAdapter) variable);
        }
        else if (11 == variableId) {
            setLiveProgramList((RemoteControlLiveProgramListView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // A click while liveProgramList is null does nothing.
                RemoteControlLiveProgramListView liveProgramList = this.liveProgramList;
                if (liveProgramList != null) {
                    liveProgramList.goToPreviousPage(false, true);
                }
                break;
            }
            case 2: {
                RemoteControlLiveProgramListView liveProgramList = this.liveProgramList;
                if (liveProgramList != null) {
                    // Same null rule as case 1: with no list view set, a next-page click is
                    // ignored.
                    liveProgramList.goToNextPage(false, true);
                }
                break;
            }
        }
    }

    @Override
    public void setLiveProgramModel(@androidx.annotation.Nullable LiveProgramAdapter Adapter) {
        this.liveProgramModel = Adapter;
        synchronized(this) {
            // Example: after the first pass this leaves dirtyFlags at 0x1. 0x1 & 0x4 is zero, so
            // the listeners stay. 0x1 & 0x5 is non-zero, so liveListView gets the new adapter.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLiveProgramList(@androidx.annotation.Nullable RemoteControlLiveProgramListView Binding) {
        this.liveProgramList = Binding;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
    // Taking and clearing under the lock makes a setter that races with this pass mark bits for
    // the next one, and those bits are not lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    LiveProgramAdapter liveProgramModel = this.liveProgramModel;

    // Listeners are attached only on a full rebind. They read liveProgramList when clicked, so
    // replacing it needs no rebinding.
    if ((dirtyFlags & 0x4L) != 0) {

        this.nextPageButton.setOnClickListener(clickListener1);
        this.previousPageButton.setOnClickListener(clickListener0);
    }
    // Mask 0x5 covers both the adapter bit and the full-rebind bit, so the adapter is applied on
    // the first pass and after each setLiveProgramModel.
    if ((dirtyFlags & 0x5L) != 0) {

        app.binding.BindingAdapters.setVerticalAdapter(this.liveListView, liveProgramModel);
    }
    }
}
