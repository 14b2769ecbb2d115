/*
 * Binds an accompaniment list screen. An AccompanimentAdapter goes into a vertical grid, and a
 * click on the remove-all layout calls showClearDialog on the bound SungAccPresenter. On a full
 * rebind, marked by bit 4, the KTV feature gate shows the logo and hides an icon, or the reverse.
 * setAccountSource marks bit 2. setAccountInfo marks bit 1 and registers the presenter in
 * observable slot 0, so its change callbacks arrive through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import app.ui.accompaniment.SungAccPresenter;
import app.list.adapter.AccompanimentAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;

public class TvShowAccNumberBinding extends FragmentAccHasSingBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private final View.OnClickListener clickListener;

    // Bit flags of bound values that still have to be applied to the views.
    private long dirtyFlags = -1L;

    @NonNull
    private final AppCompatImageView ivIcon;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvShowAccNumber, 6);
    }

    public TvShowAccNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the tagged views fill 0 to 5, and the id-only text view from sViewsWithIds
        // lands at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvShowAccNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two superclass view parameters receive null.
        super(bindingComponent, root, 1
            , null
            , null
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.logoImage.setTag(null);
        this.emptyLayout.setTag(null);
        this.removeAllLayout.setTag(null);
        this.rootLayout.setTag(null);
        // ivIcon is held here because the superclass takes no slot for it; its visibility is
        // toggled in executeBindings.
        this.ivIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivIcon.setTag(null);
        this.accList.setTag(null);
        setRootTag(root);
        // The listener is assigned before invalidateAll, so the first executeBindings attaches a
        // non-null listener; its source id 1 comes back as sourceId in onItemClick.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();

    }
    private boolean onChangeBinding(SungAccPresenter Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (3 == variableId) {
            setAccountSource((AccompanimentAdapter) variable);
        }
        else if (11 == variableId) {
            setAccountInfo((SungAccPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with bit 4 alone, which both full-rebind blocks test.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The local copy keeps the null check and the call on the same object even if setAccountInfo
        // runs in between.
        SungAccPresenter presenter = accountInfo;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.showClearDialog();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((SungAccPresenter) object, fieldId);
        }
        return false;
    }


    @Override
    public void setAccountSource(@Nullable AccompanimentAdapter Adapter) {
        this.accountSource = Adapter;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAccountInfo(@Nullable SungAccPresenter Binding) {
        // Registering in slot 0 removes the listener from any previous presenter and subscribes to
        // the new one. A null argument leaves nothing registered.
        updateRegistration(0, Binding);
        this.accountInfo = Binding;
        synchronized(this) {
            dirtyFlags |= 1L;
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
        AccompanimentAdapter adapter = accountSource;

        if((dirtyFlags & 4) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                dirtyFlags |= 0x8L | 0x20L;
            }
        }
    if((dirtyFlags & 4) != 0) {
        // Both views read the gate in the same pass: with KTV enabled the logo is GONE and ivIcon
        // is VISIBLE, otherwise the reverse.
        this.logoImage.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
        this.removeAllLayout.setOnClickListener(clickListener);
        this.ivIcon.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
    }
        // 6 is 2 or 4, so the list adapter is reset after a new setAccountSource or a full rebind,
        // but not after a presenter change alone.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setVerticalAdapter(this.accList, adapter);
        }
    }
}
