/*
 * Abstract binding for the accompaniment list screen. It holds final references to the layout's
 * views and to two bindable variables. It also offers static factories that bind an existing view
 * or inflate the fragment_acc_to_sing layout. Each factory without a component argument forwards
 * to its deprecated counterpart with the default component from DataBindingUtil, then casts the
 * library's result to this type. Subclasses implement the two setters, while the getters simply
 * return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.list.adapter.AccompanimentListAdapter;
import app.ui.accompaniment.AccToSingPresenter;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.LogoImageView;
import androidx.databinding.Bindable;

public abstract class FragmentAccToSingBinding extends ViewDataBinding {
    /**
     * The only view field marked nullable, so callers must check it before use.
     */
    @Nullable
    public final LogoImageView ivLogo;

    @NonNull
    public final LinearLayout llQrView;

    @NonNull
    public final FocusLinearLayout llRemoveAll;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final VerticalGridView rvAccList;

    @NonNull
    public final RecyclerView rvAccListTouch;

    @NonNull
    public final AppCompatTextView tvShowAccNumber;

    @NonNull
    public final KtvWxaQRCodeView wxQrCode;

    /**
     * Kept protected so subclass setters can store the bound values that the getters below read
     * back.
     */
    @Bindable
    protected AccompanimentListAdapter songList;

    @Bindable
    protected AccToSingPresenter accountModel;

    protected FragmentAccToSingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LogoImageView ivLogo,
            LinearLayout llQrView,
            FocusLinearLayout llRemoveAll,
            RelativeLayout llRoot,
            VerticalGridView rvAccList,
            RecyclerView rvAccListTouch,
            AppCompatTextView tvShowAccNumber,
            KtvWxaQRCodeView wxQrCode
    ) {
        // The count tells the base class how many observable local fields this binding can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llQrView = llQrView;
        this.llRemoveAll = llRemoveAll;
        this.llRoot = llRoot;
        this.rvAccList = rvAccList;
        this.rvAccListTouch = rvAccListTouch;
        this.tvShowAccNumber = tvShowAccNumber;
        this.wxQrCode = wxQrCode;
    }

    @Deprecated
    public static FragmentAccToSingBinding bindWithComponent(@NonNull View v, @Nullable Object component) {
        // The cast holds only when the view was laid out from fragment_acc_to_sing, since the
        // binding is looked up by view and layout id.
        return (FragmentAccToSingBinding)androidx.databinding.ViewDataBinding.bind(component, v, com.zaltatro.tv.R.layout.fragment_acc_to_sing);
    }

    @Deprecated
    @NonNull
    public static FragmentAccToSingBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters,
        // as with LayoutInflater.
        return (FragmentAccToSingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaltatro.tv.R.layout.fragment_acc_to_sing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAccToSingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentAccToSingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaltatro.tv.R.layout.fragment_acc_to_sing, null, false, component);
    }

    public static FragmentAccToSingBinding bind(@NonNull View v) {
        // The default component may be null when none has been set, and the call passes it on as
        // is.
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccToSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccToSingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so storing the adapter and requesting a rebind are left to each subclass;
     * getSongList reads songList.
     */
    public abstract void setSongList(@Nullable AccompanimentListAdapter var);

    @Nullable
    public AccompanimentListAdapter getSongList() {
        return this.songList;
    }

    /**
     * Like setSongList, left to the subclass; getAccountModel reads accountModel.
     */
    public abstract void setAccountModel(@Nullable AccToSingPresenter var);

    @Nullable
    public AccToSingPresenter getAccountModel() {
        return this.accountModel;
    }

}
