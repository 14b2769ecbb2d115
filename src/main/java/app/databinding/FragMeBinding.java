/*
 * Declares the binding for the frag_me layout. It holds final references to the layout's views and
 * four @Bindable variables: a ListAdapter for VIP info, a MePresenter, a User and a KSingInfo. The
 * static inflate and bind methods give the layout id to ViewDataBinding, which produces the
 * binding for that layout, and then cast it to this type. The setters are abstract, so a concrete
 * subclass decides how each variable reaches the views, while the getters return the stored
 * protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.data.entity.User;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.RefreshRecyclerView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.adapter.KSingInfo;
import qs.adapter.ListAdapter;
import app.pages.MePresenter;

public abstract class FragMeBinding extends ViewDataBinding {
    /**
     * Each view field is public and final. It is assigned once in the constructor, so callers can
     * use it directly after inflation.
     */
    @NonNull
    public final RelativeLayout leftFragment;
    @NonNull
    public final AppCompatImageView headImage;
    @NonNull
    public final LogoImageView logoImage;

    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final LinearLayout signOutLayout;
    @NonNull
    public final FocusLinearLayout transferLayout;
    @NonNull
    public final RelativeLayout vipKSingLayout;
    @NonNull
    public final RelativeLayout vipSongLayout;
    @NonNull
    public final RefreshRecyclerView meItemList;
    @NonNull
    public final RefreshRecyclerView singMeItemList;
    @NonNull
    public final RefreshRecyclerView vipList;
    @NonNull
    public final FocusTextView buyVipText;
    @NonNull
    public final AppCompatTextView privinixTitleText;
    @NonNull
    public final AppCompatTextView privinixValidityText;
    @NonNull
    public final FocusTextView loginText;
    @NonNull
    public final FocusTextView signOutText;
    @NonNull
    public final TitleTextView titleText;
    @NonNull
    public final FocusTextView vipKSingText;
    @NonNull
    public final FocusTextView vipSongText;

    @Bindable
    protected ListAdapter vipInfo;
    @Bindable
    protected MePresenter presenter;
    @Bindable
    protected User user;
    @Bindable
    protected KSingInfo ksingInfo;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Each
     * view argument is stored in the field of the same name.
     */
    protected FragMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            RelativeLayout leftFragment,
                            AppCompatImageView headImage,
                            LogoImageView logoImage,
                            LinearLayout loginLayout,
                            LinearLayout signOutLayout,
                            FocusLinearLayout transferLayout,
                            RelativeLayout vipKSingLayout,
                            RelativeLayout vipSongLayout,
                            RefreshRecyclerView meItemList,
                            RefreshRecyclerView singMeItemList,
                            RefreshRecyclerView vipList,
                            FocusTextView buyVipText,
                            AppCompatTextView privinixTitleText,
                            AppCompatTextView privinixValidityText,
                            FocusTextView loginText,
                            FocusTextView signOutText,
                            TitleTextView titleText,
                            FocusTextView vipKSingText,
                            FocusTextView vipSongText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFragment = leftFragment;
        this.headImage = headImage;
        this.logoImage = logoImage;
        this.loginLayout = loginLayout;
        this.signOutLayout = signOutLayout;
        this.transferLayout = transferLayout;
        this.vipKSingLayout = vipKSingLayout;
        this.vipSongLayout = vipSongLayout;
        this.meItemList = meItemList;
        this.singMeItemList = singMeItemList;
        this.vipList = vipList;
        this.buyVipText = buyVipText;
        this.privinixTitleText = privinixTitleText;
        this.privinixValidityText = privinixValidityText;
        this.loginText = loginText;
        this.signOutText = signOutText;
        this.titleText = titleText;
        this.vipKSingText = vipKSingText;
        this.vipSongText = vipSongText;

    }

    @NonNull
    public static FragMeBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root,
                                        boolean attachToRoot) {

        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragMeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated by delegating to the two-argument form with the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each abstract setter must be supplied by a concrete subclass. The matching getter returns
     * whatever that subclass stored in the protected field.
     */
    public abstract void setVipInfo(@Nullable ListAdapter adapter);

    @Nullable
    public ListAdapter getVipInfo() {
        return vipInfo;
    }

    public abstract void setPresenter(@Nullable MePresenter presenter);

    @Nullable
    public MePresenter getPresenter() {
        return presenter;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return user;
    }


    public abstract void setKsingInfo(@Nullable KSingInfo ksingInfo);

    @Nullable
    public KSingInfo getKsingInfo() {
        return ksingInfo;
    }

    @NonNull
    @Deprecated
    public static FragMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding that ViewDataBinding returns for frag_me extends this
        // class. With attachToRoot false, root only supplies layout parameters and the view is not
        // added to it.
        return (FragMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_me, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root view gets no layout parameters from a
        // container.
        return (FragMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_me, null, false, component);
    }

    @Deprecated
    public static FragMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view inflated from frag_me. The component is passed
        // through untyped.
        return (FragMeBinding) ViewDataBinding.bind(component, view, R.layout.frag_me);
    }
}
