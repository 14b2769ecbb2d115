/*
 * Binds a layout with a tvRight text button and a vertical grid fed by an EvneViaAdapter, with an
 * EvneViaPresenter handling clicks. Setters record dirty bits (1 for the presenter, 2 for the
 * adapter, 4 for a full rebind) and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, then updates only the views those bits touch. The presenter is also
 * registered as local field 0, so its own change notifications set bit 1 through onFieldChange.
 * Clicks on tvRight reach onItemClick through the ItemClickListener built in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.FocusVerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.activation.EvneViaPresenter;
import app.evnevia.EvneViaAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivationBindingImpl extends EvneViaBinding2 implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener callback;

    public ActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 goes to the adapter and id 11 to the presenter; any other id returns false so the
        // caller knows it was not handled.
        if (3 == variableId) {
            this.setSubData((EvneViaAdapter) variable);
        } else {
            if (11 != variableId) {
                return false;
            }

            this.setMainData((EvneViaPresenter) variable);
        }

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeBinding((EvneViaPresenter) object, fieldId);
        }
    }

    private boolean onChangeBinding(EvneViaPresenter model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setSubData(@Nullable EvneViaAdapter mSubData) {
        this.mSubData = mSubData;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMainData(@Nullable EvneViaPresenter mMainData) {
        // Registering local field 0 before storing the value makes later notifications from this
        // presenter arrive at onFieldChange; a new presenter replaces the old registration.
        this.updateRegistration(0, mMainData);
        this.mMainData = mMainData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and clearing under the same lock means bits set by a setter during the bind are
        // kept for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EvneViaAdapter mSubData = this.mSubData;
        boolean flag = false;
        long initialFlags = flags & 4L;
        if (initialFlags != 0L) {
            flag = FeatureGate.isKtvEnabled();
            if (initialFlags != 0L) {
                if (flag) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
        }

        // Only a full rebind (bit 4) sets the listener and the button text, so the text follows
        // FeatureGate.isKtvEnabled() as read at that time and is not refreshed when either
        // variable changes.
        if ((flags & 4L) != 0L) {
            this.tvRight.setOnClickListener(this.callback);
            FocusTextView view = this.tvRight;
            String text;
            if (FeatureGate.isKtvEnabled()) {
                text = this.tvRight.getResources().getString(R.string.button_touch_activation);
            } else {
                text = this.tvRight.getResources().getString(R.string.button_right_activation);
            }

            TextViewBindingAdapter.setText(view, text);
        }

        // Mask 6 covers bits 2 and 4: a new adapter or a full rebind re-applies it, but a
        // presenter change alone (bit 1) does not. For example, flags 1 gives 1 & 6 = 0 and the
        // grid is left as is.
        if ((flags & 6L) != 0L) {
            BindingAdapters.setVerticalAdapter(this.verticalGridView, mSubData);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // With no presenter set, the click is ignored.
        EvneViaPresenter presenter = this.mMainData;
        if ((presenter != null)) {
            presenter.goToActivationPage();
        }

    }

    private ActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FocusTextView) bindings[2], (FocusVerticalGridView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvRight.setTag((Object) null);
        this.verticalGridView.setTag((Object) null);
        this.setRootTag(root);
        // Source id 1 is passed back as sourceId to onItemClick; the listener is built before
        // invalidateAll so it exists when the first full rebind attaches it to tvRight.
        this.callback = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
}
