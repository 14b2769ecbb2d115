/*
 * Binds a pay page. A MicrophoneAdapter fills a grid, a title string is loaded as an image into
 * the pay icon, and two buttons forward clicks to the bound MicrophonePayPresenter. setMicrophone
 * marks 0x2, setTitleText 0x4 and setViewModel 0x1, and setViewModel also registers the presenter
 * in observable slot 0. invalidateAll sets 0x8. Both click listeners share onItemClick and are
 * told apart by the source id each was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import app.microphone.MicrophonePayPresenter;
import app.pay.adapter.MicrophoneAdapter;

public class VipBannerBinding extends PayMicrophoneBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private final View.OnClickListener vipClickListener;

    // Bit flags of bound values that still have to be applied to the views.
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout layoutRoot;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivPayIcon;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
    }

    public VipBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the tagged views fill 0 to 5, and the id-only title and logo land at 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VipBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.qs.kugou.tv.widget.BaseFocusGridView) bindings[1]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[5]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[4]
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[6]
            );
        this.ivScanCore.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivPayIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivPayIcon.setTag(null);
        this.rvMicrophoneList.setTag(null);
        this.tvMicrophoneOperation.setTag(null);
        this.tvShowPay.setTag(null);
        setRootTag(root);
        // Source id 2 belongs to the microphone operation button and 1 to the pay button. Both
        // listeners exist before invalidateAll, so the first pass attaches them.
        this.clickListener = new ItemClickListener(this, 2);
        this.vipClickListener = new ItemClickListener(this, 1);
        invalidateAll();

    }
    private boolean onChangeVipBinding(MicrophonePayPresenter Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout.
        if (3 == variableId) {
            setMicrophone((MicrophoneAdapter) variable);
        }
        else if (18 == variableId) {
            setTitleText((String) variable);
        }
        else if (11 == variableId) {
            setViewModel((MicrophonePayPresenter) variable);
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
                // Replaces the initial -1 with 0x8, so the first pass runs the full-rebind block
                // and both masked updates.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the presenter once, so one click acts on a single object. A null presenter, or a
        // source id other than 1 or 2, does nothing.
        MicrophonePayPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showVipPageIfNeeded();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchToPayTab();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVipBinding((MicrophonePayPresenter) object, fieldId);
        }
        return false;
    }


    @Override
    public void setMicrophone(@Nullable MicrophoneAdapter Adapter) {
        this.mMicrophone = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MicrophonePayPresenter Binding) {
        // Registering in slot 0 removes the listener from any previous presenter, so only the
        // current one can mark bit 0x1 through onFieldChange.
        updateRegistration(0, Binding);
        this.mViewModel = Binding;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String Img) {
        this.mTitleText = Img;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MicrophoneAdapter Microphone = mMicrophone;
        String TitleText = mTitleText;

        if((dirtyFlags & 0x8L) != 0) {
            dirtyFlags |= FeatureGate.isKtvEnabled() ? 0x20L : 0x10L;
        }
    if((dirtyFlags & 0x8L) != 0) {
        // Runs only on a full rebind and with null sources, so ivScanCore is styled once per
        // invalidation and left alone by later setter calls.
        BindingAdapters.loadStyledImage(this.ivScanCore,
                null,null,null,
                    7, false, 0, 0, 0, 0, false, false);
        this.tvMicrophoneOperation.setOnClickListener(clickListener);
        this.tvShowPay.setOnClickListener(vipClickListener);
        final android.content.res.Resources tvShowPayResources = this.tvShowPay.getResources();
        // The button text comes from one of two string resources chosen by the KTV gate, looked up
        // through tvShowPay's own Resources.
        final String tvShowPayAndroidStringVipAdvanceKtvString = FeatureGate.isKtvEnabled() ? tvShowPayResources.getString(R.string.button_pay_vip) : tvShowPayResources.getString(R.string.button_right_pay_vip);
        TextViewBindingAdapter.setText(this.tvShowPay, tvShowPayAndroidStringVipAdvanceKtvString);
    }
        // 0xa is 0x2 or 0x8: a new adapter or a full rebind resets the grid adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setGridAdapter(this.rvMicrophoneList, Microphone);
        }
        // Example: setTitleText alone gives 0x4, so 0x4 & 0xc reloads ivPayIcon from the new
        // string while 0x4 & 0xa is 0 and the grid keeps its adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.loadStyledImage(this.ivPayIcon,
                    TitleText,null,null,
                        7, false, 0, 0, 0, 0, false, false);
            }
    }
}
