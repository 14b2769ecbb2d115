/*
 * Abstract binding for the fragment_pay_vip layout. It keeps that layout's views as final fields
 * and declares five bindable variables, including the pay model and the user, whose setters a
 * subclass implements. The protected constructor copies each view argument into its field. The
 * public inflate and bind methods pass DataBindingUtil's default component to the deprecated
 * variants. Those variants call ViewDataBinding.inflateInternal or bind for fragment_pay_vip and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pay.adapter.RechargeItemAdapter;
import app.pay.adapter.RechargeTabAdapter;
import app.vip.VipRechargePresenter;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.data.entity.User;
import com.qs.kugou.tv.ui.player.widget.LineView;
import com.qs.kugou.tv.widget.AlignTextView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.VipPrivacyView;

import androidx.databinding.Bindable;

/**
 * 会员
 **/
public abstract class PayVipBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView aliPayIcon;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final View commodityContentView;
    @NonNull
    public final LineView lineView;
    @Nullable
    public final LinearLayoutCompat bottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final LinearLayout infoLayout;
    @NonNull
    public final LogoImageView logoImage;
    @NonNull
    public final AppCompatImageView scanCoreImage;
    @NonNull
    public final AppCompatImageView scanLineImage;
    @NonNull
    public final AppCompatImageView wechatIcon;
    @NonNull
    public final LinearLayoutCompat ktvVipLayout;
    @NonNull
    public final LinearLayoutCompat songVipLayout;
    @NonNull
    public final RelativeLayout codeLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout scanCodeLayout;
    @NonNull
    public final RelativeLayout sureDesLayout;
    @NonNull
    public final TextView buySureDesText;
    @NonNull
    public final AppCompatTextView kVipText;
    @NonNull
    public final AlignTextView ktvNameText;
    @NonNull
    public final AppCompatTextView mobileText;
    @NonNull
    public final AppCompatTextView musicVipText;
    @NonNull
    public final TextView qrPriceText;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final AlignTextView songNameText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final VipPrivacyView vipPrivacyView;
    @NonNull
    public final FocusTextView activationText;
    @NonNull
    public final FocusTextView orderInfoText;
    @NonNull
    public final FocusTextView orderManagerText;
    @NonNull
    public final FocusTextView showMicText;
    /**
     * HorizontalGridView from leanback, a grid that lays its items out in rows and scrolls
     * sideways.
     */
    @NonNull
    public final HorizontalGridView commodityTitleList;

    @Nullable
    public final AppCompatTextView text;

    /**
     * The bindable fields are written only by the subclass setters; this class reads them back
     * through its getters.
     */
    @Bindable
    protected VipRechargePresenter payModel;

    @Bindable
    protected String displayText;

    @Bindable
    protected RechargeItemAdapter qrModel;

    @Bindable
    protected RechargeTabAdapter orderModel;

    @Bindable
    protected User user;

    /**
     * The parameter order differs from the order the fields are declared in. Arguments of the same
     * type can be swapped and still compile: there are five AppCompatImageView parameters and four
     * FocusTextView parameters. A caller must therefore follow this order exactly, or a view lands
     * in the wrong field.
     */
    protected PayVipBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView aliPayIcon, AppCompatImageView avatarImage, LogoImageView logoImage, AppCompatImageView scanCoreImage, AppCompatImageView scanLineImage, AppCompatImageView wechatIcon,
                            LineView lineView, LinearLayoutCompat bottomLayout, LinearLayout contentLayout, LinearLayout infoLayout,
                            LinearLayoutCompat ktvVipLayout, LinearLayoutCompat songVipLayout, RelativeLayout codeLayout, RelativeLayout rootLayout, LinearLayout scanCodeLayout, RelativeLayout sureDesLayout, View commodityContentView,
                            HorizontalGridView commodityTitleList, FocusTextView activationText, TextView buySureDesText, AppCompatTextView kVipText, AlignTextView ktvNameText, AppCompatTextView mobileText, AppCompatTextView musicVipText, FocusTextView orderInfoText,
                            FocusTextView orderManagerText, TextView qrPriceText, TextView recordText, FocusTextView showMicText, AlignTextView songNameText, AppCompatTextView text, TextView unitText, VipPrivacyView vipPrivacyView) {
        // localFieldCount sizes the base class's table of observed fields; it must be set before
        // any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.aliPayIcon = aliPayIcon;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.scanCoreImage = scanCoreImage;
        this.scanLineImage = scanLineImage;
        this.wechatIcon = wechatIcon;
        this.lineView = lineView;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.ktvVipLayout = ktvVipLayout;
        this.songVipLayout = songVipLayout;
        this.codeLayout = codeLayout;
        this.rootLayout = rootLayout;
        this.scanCodeLayout = scanCodeLayout;
        this.sureDesLayout = sureDesLayout;
        this.commodityContentView = commodityContentView;
        this.commodityTitleList = commodityTitleList;
        this.activationText = activationText;
        this.buySureDesText = buySureDesText;
        this.kVipText = kVipText;
        this.ktvNameText = ktvNameText;
        this.mobileText = mobileText;
        this.musicVipText = musicVipText;
        this.orderInfoText = orderInfoText;
        this.orderManagerText = orderManagerText;
        this.qrPriceText = qrPriceText;
        this.recordText = recordText;
        this.showMicText = showMicText;
        this.songNameText = songNameText;
        // Stored as given, possibly null, which matches its @Nullable field.
        this.text = text;
        this.unitText = unitText;
        this.vipPrivacyView = vipPrivacyView;
    }

    /**
     * A subclass decides whether a new pay model sets dirty bits and requests a rebind.
     */
    public abstract void setPayModel(@Nullable VipRechargePresenter payModel);

    /**
     * The display text, like the other variables, is read back through its getter.
     */
    public abstract void setDisplayText(@Nullable String displayText);

    public abstract void setQrModel(@Nullable RechargeItemAdapter qrModel);

    public abstract void setOrderModel(@Nullable RechargeTabAdapter orderModel);

    public abstract void setUser(@Nullable User user);

    @Deprecated
    @NonNull
    public static PayVipBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_pay_vip under root, attaching it only when attachToRoot is true, and
        // casts the result of inflateInternal.
        return (PayVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_vip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PayVipBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the view is inflated detached.
        return (PayVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_vip, null, false, component);
    }

    @Deprecated
    public static PayVipBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_pay_vip instead of inflating a new one.
        return (PayVipBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pay_vip);
    }

    @NonNull
    public static PayVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil may be null when none has been set.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PayVipBinding bind(@NonNull View view) {
        // Uses the same default component as both inflate overloads.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VipRechargePresenter getPayModel() {
        return payModel;
    }

    @Nullable
    public String getDisplayText() {
        return displayText;
    }

    @Nullable
    public RechargeItemAdapter getQrModel() {
        return qrModel;
    }

    @Nullable
    public RechargeTabAdapter getOrderModel() {
        return orderModel;
    }

    @Nullable
    public User getUser() {
        // Returns the last user a subclass stored, or null if none has been set.
        return user;
    }
}
