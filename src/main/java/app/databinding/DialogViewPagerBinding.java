/*
 * Concrete binding for a dialog with two tabs above a ViewPager2, where each tab is shown as an
 * image view and a text view. The binding is also the click handler: four ItemClickListener
 * objects, each tagged with a source id, send clicks back to onItemClick. onItemClick asks the
 * HavePickDialog presenter to select page 1 for the has-sing views and page 0 for the to-sing
 * views. A full rebind wires these listeners and uses FeatureGate to show either the image or the
 * text for the has-sing tab, and the pager adapter is set after setAdapter or a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;

import app.model.HavePickDialog;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import app.binding.BindingAdapters;

public class DialogViewPagerBinding extends DialogHavePickBinding implements ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each callback carries the source id given in the constructor, and the suffix of its field
     * name matches that id.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mClickCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mClickCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener mClickCallback1;
    @androidx.annotation.Nullable
    private final View.OnClickListener mClickCallback4;
    /**
     * Bit 1 means the adapter changed, bit 2 the presenter, and bit 4 a full rebind.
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        HavePickDialog presenter;
        boolean z;
       switch (sourceId) {
        case 1:
            presenter = this.mPresenter;
            if (presenter != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                presenter.selectPage(1);
                return;
            }
            return;
        case 2:
            presenter = this.mPresenter;
            if (presenter != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                presenter.selectPage(1);
                return;
            }
            return;
        case 3:
            presenter = this.mPresenter;
            if (presenter != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                presenter.selectPage(0);
                return;
            }
            return;
        case 4:
            presenter = this.mPresenter;
            if (presenter != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                presenter.selectPage(0);
                return;
            }
            return;
        default:
            return;
      }
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable HavePickDialog Binding) {
        this.mPresenter = Binding;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable FragmentStateAdapter ViewPagerAdapter) {
        this.mAdapter = ViewPagerAdapter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch (variableId) {
        case 68:
            setAdapter((FragmentStateAdapter) variable);
            return true;
        case 11:
            setPresenter((HavePickDialog) variable);
            return true;
      }
      return false;
    }

    public DialogViewPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes,
            sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentStateAdapter adapter = this.mAdapter;
        long rootDirty = dirtyFlags & 4L;
        if (rootDirty != 0) {
            if (FeatureGate.isEnabled()) {
                dirtyFlags |= 0x10L | 64L;
            } else {
                dirtyFlags |= 8L | 32L;
            }
        }
        // Mask 5 is setAdapter or a full rebind. After only setPresenter the flags are 2, so 2 & 5
        // is 0 and the pager adapter is left alone.
        long adapterDirty = dirtyFlags & 5L;
        // Listeners and visibility are set only on a full rebind, and the gate is read now. With
        // the gate on, ivHasSing is visible and tvHasSing gone; with it off, the reverse holds, so
        // exactly one has-sing control shows.
        if ((dirtyFlags & 4L) != 0) {
            this.ivHasSing.setOnClickListener(mClickCallback2);
            this.ivHasSing.setVisibility(FeatureGate.isEnabled() ? View.VISIBLE : View.GONE);
            this.ivToSing.setOnClickListener(mClickCallback4);
            this.tvHasSing.setOnClickListener(mClickCallback1);
            this.tvHasSing.setVisibility(FeatureGate.isEnabled() ? View.GONE : View.VISIBLE);
            this.tvToSing.setOnClickListener(mClickCallback3);
        }
        if (adapterDirty != 0) {
            BindingAdapters.setPagerAdapter(this.viewPager, adapter);
        }
    }

    /**
     * Slot 6 is the close button found by id; the other six views are located during mapping.
     */
    private DialogViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DialogCloseImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (FocusTextView) bindings[2]
            , (FocusTextView) bindings[4]
            , (ViewPager2) bindings[1]
        );
        this.mDirtyFlags = -1;
        this.ivHasSing.setTag(null);
        this.ivToSing.setTag(null);
        this.llParent.setTag(null);
        this.tvHasSing.setTag(null);
        this.tvToSing.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, because the first
        // executeBindings attaches them; each one ties its view to its own source id in
        // onItemClick.
        this.mClickCallback2 = new ItemClickListener(this, 2);
        this.mClickCallback3 = new ItemClickListener(this, 3);
        this.mClickCallback1 = new ItemClickListener(this, 1);
        this.mClickCallback4 = new ItemClickListener(this, 4);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogClose, 6);
    }
}
