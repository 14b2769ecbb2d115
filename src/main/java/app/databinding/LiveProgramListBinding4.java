/*
 * Binds a live-program list layout to two variables: an adapter model and the list view that pages
 * it. Each setter stores its variable, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then runs only the branches
 * they select. The constructor's invalidateAll sets bit 0x4, so the first pass both attaches the
 * page-button listeners and applies the adapter. Button clicks come back through onItemClick,
 * which pages the stored list view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.list.adapter.LiveProgramAdapter;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlLiveProgramListView;

public class LiveProgramListBinding4 extends LiveProgramListBinding3 implements app.ui.listener.ItemClickListener.ItemClickHandler {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // OnClickListeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    // dirtyFlags
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.llRightPage, 5);
        sViewsWithIds.put(R.id.tvPageNumber, 6);
    }

    public LiveProgramListBinding4(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 11 are the only variables handled, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setLiveProgramModel((LiveProgramAdapter)variable);
        } else if (11 == variableId) {
            setLiveProgramList((RemoteControlLiveProgramListView)variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x4 is tested by both branches of
            // executeBindings, so the next pass rewires the listeners and reapplies the adapter.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, @Nullable android.view.View callbackView) {
        switch (viewId) {
            case 1: {
                // Id 1 comes from the listener on the previous-page button. A click before
                // setLiveProgramList has stored a view does nothing.
                if(liveProgramList!=null){
                    liveProgramList.goToPreviousPage(false, true);
                }
                break;
            }
            case 2:
            {
                if(liveProgramList!=null){
                    liveProgramList.goToNextPage(false, true);
                }
                break;
            }
        }
    }

    @Override
    public void setLiveProgramModel(@Nullable LiveProgramAdapter liveProgramModel) {
        this.liveProgramModel = liveProgramModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLiveProgramList(@Nullable RemoteControlLiveProgramListView liveProgramList) {
        this.liveProgramList = liveProgramList;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, so the list view is only read when a
            // click reaches onItemClick.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveProgramAdapter liveProgramModel = this.liveProgramModel;

        if ((dirtyFlags & 0x4L) != 0) {
            nextPageButton.setOnClickListener(firstClickListener);
            previousPageButton.setOnClickListener(secondClickListener);
        }
        // 0x5 is model bit 0x1 plus full-invalidate bit 0x4. Example: after only
        // setLiveProgramModel the flags are 0x1, so 0x1 & 0x5 is nonzero and the adapter is
        // reapplied, while 0x1 & 0x4 is zero and the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(liveListView, liveProgramModel);
        }
    }

    private LiveProgramListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.qs.kugou.tv.widget.LogoImageView) bindings[4], (com.qs.kugou.tv.widget.FocusImageView) bindings[3], (com.qs.kugou.tv.widget.FocusImageView) bindings[2], (androidx.appcompat.widget.LinearLayoutCompat) bindings[5], (LinearLayout) bindings[0], (androidx.leanback.widget.VerticalGridView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        this.nextPageButton.setTag(null);
        this.previousPageButton.setTag(null);
        this.rootLayout.setTag(null);
        this.liveListView.setTag(null);
        this.setRootTag(root);
        // The listener with id 2 goes on the next-page button and the one with id 1 on the
        // previous-page button, matching the cases in onItemClick.
        this.firstClickListener = new app.ui.listener.ItemClickListener(this, 2);
        this.secondClickListener = new app.ui.listener.ItemClickListener(this, 1);
        // Overwrites the all-ones initial value of dirtyFlags with 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
