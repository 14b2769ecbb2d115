/*
 * Binds a VIP recharge screen: a user's avatar and nickname, two horizontal lists, an HTML
 * description and four clickable texts that forward to a presenter. Each setter stores its value,
 * ORs one bit into dirtyFlags and requests a rebind. executeBindings takes and clears the bits
 * under the object lock and updates only the views whose mask matches. A full invalidate also sets
 * visibilities and strings from ChannelUtils and OptionLists and attaches the click listeners.
 * Clicks return through onItemClick with the listener id, which selects the presenter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.leanback.widget.HorizontalGridView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.data.entity.User;
import com.qs.kugou.tv.ui.player.widget.LineView;
import com.qs.kugou.tv.widget.AlignTextView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.VipPrivacyView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import app.util3.OptionLists;
import app.pay.adapter.RechargeItemAdapter;
import app.pay.adapter.RechargeTabAdapter;
import app.vip.VipRechargePresenter;

public class RechargeVipBinding extends PayVipBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is payModel, 2 user, 4 orderModel, 8 displayText, 16 qrModel and 32 a full invalidate,
     * and every access is inside synchronized (this). The constructor's invalidateAll replaces the
     * starting -1 with 32.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener clickListenerFour;
    @Nullable
    private final View.OnClickListener clickListenerOne;
    @Nullable
    private final View.OnClickListener clickListenerThree;
    @Nullable
    private final View.OnClickListener clickListenerTwo;
    @NonNull
    private final AppCompatTextView tvNickname;

    static {
        // Slots 15 to 32 hold views known only by id, and slots 0 to 14 come from views tagged in
        // the layout, which is why mapBindings is asked for 33 slots.
        sViewsWithIds.put(R.id.llInfo, 15);
        sViewsWithIds.put(R.id.tvMobile, 16);
        sViewsWithIds.put(R.id.tvMusicVip, 17);
        sViewsWithIds.put(R.id.tvKtvName, 18);
        sViewsWithIds.put(R.id.tvKVip, 19);
        sViewsWithIds.put(R.id.lineView, 20);
        sViewsWithIds.put(R.id.llContent, 21);
        sViewsWithIds.put(R.id.rlScanCode, 22);
        sViewsWithIds.put(R.id.rlSureDes, 23);
        sViewsWithIds.put(R.id.rlCode, 24);
        sViewsWithIds.put(R.id.ivScanCore, 25);
        sViewsWithIds.put(R.id.ivScanLine, 26);
        sViewsWithIds.put(R.id.ivWechat, 27);
        sViewsWithIds.put(R.id.tvUnit, 28);
        sViewsWithIds.put(R.id.tvQRPrice, 29);
        sViewsWithIds.put(R.id.vipPrivacyView, 30);
        sViewsWithIds.put(R.id.tvRecord, 31);
        sViewsWithIds.put(R.id.ivLogo, 32);
    }

    public RechargeVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private RechargeVipBinding(DataBindingComponent bindingComponent, View view, Object[] objectArr) {
        // Each slot is cast to the type the parent constructor expects in that position. The 1 is
        // the count of observed local fields, matching the single registration made in
        // setPayModel.
        super(bindingComponent, view, 1, (AppCompatImageView) objectArr[9], (AppCompatImageView) objectArr[1], (LogoImageView) objectArr[32], (AppCompatImageView) objectArr[25], (AppCompatImageView) objectArr[26], (AppCompatImageView) objectArr[27], (LineView) objectArr[20], null, (LinearLayout) objectArr[21], (LinearLayout) objectArr[15], (LinearLayoutCompat) objectArr[5], (LinearLayoutCompat) objectArr[3], (RelativeLayout) objectArr[24], (RelativeLayout) objectArr[0], (LinearLayout) objectArr[22], (RelativeLayout) objectArr[23], (View) objectArr[7], (HorizontalGridView) objectArr[6], (FocusTextView) objectArr[11], (TextView) objectArr[8], (AppCompatTextView) objectArr[19], (AlignTextView) objectArr[18], (AppCompatTextView) objectArr[16], (AppCompatTextView) objectArr[17], (FocusTextView) objectArr[12], (FocusTextView) objectArr[13], (TextView) objectArr[29], (TextView) objectArr[31], (FocusTextView) objectArr[10], (AlignTextView) objectArr[4], (AppCompatTextView) objectArr[14], (TextView) objectArr[28], (VipPrivacyView) objectArr[30]);
        this.aliPayIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.ktvVipLayout.setTag(null);
        this.songVipLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objectArr[2];
        // tvNickname is declared only here, so it is stored and its tag is cleared apart from the
        // parent's views.
        this.tvNickname = appCompatTextView;
        appCompatTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.commodityContentView.setTag(null);
        this.commodityTitleList.setTag(null);
        this.activationText.setTag(null);
        this.buySureDesText.setTag(null);
        this.orderInfoText.setTag(null);
        this.orderManagerText.setTag(null);
        this.showMicText.setTag(null);
        this.songNameText.setTag(null);
        this.text.setTag(null);
        setRootTag(view);
        // Listener ids 1-4 map to showMic, activation, orderInfo and orderManager in
        // onItemClick. Changing an id here means changing the matching branch there.
        this.clickListenerOne = new ItemClickListener(this, 1);
        this.clickListenerTwo = new ItemClickListener(this, 2);
        this.clickListenerThree = new ItemClickListener(this, 3);
        this.clickListenerFour = new ItemClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Only the presenter registered as field 0 arrives here, and property id 0 sets bit 1. No mask
     * in executeBindings includes bit 1, so such a change reruns bindings without updating any
     * view; the presenter is read only when a click comes in.
     */
    private boolean onFieldChangeInternal(VipRechargePresenter vipRechargePresenter, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops pending bits. 32 lies in every mask executeBindings tests (32,
            // 34, 36, 40 and 48), so every view is still rebound.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Ids outside 1 to 4 fall through without a call, and each branch does nothing while
        // payModel is null. Id 1, the listener set on showMicText, calls moveToFirstPage.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        VipRechargePresenter vipRechargePresenter = this.payModel;
                        if (vipRechargePresenter != null) {
                            vipRechargePresenter.openOrderManager();
                            return;
                        }
                        return;
                    }
                    return;
                }
                VipRechargePresenter vipRechargePresenter2 = this.payModel;
                if (vipRechargePresenter2 != null) {
                    vipRechargePresenter2.onOrderInfoClick();
                    return;
                }
                return;
            }
            VipRechargePresenter vipRechargePresenter3 = this.payModel;
            if (vipRechargePresenter3 != null) {
                vipRechargePresenter3.openActivationVip();
                return;
            }
            return;
        }
        VipRechargePresenter vipRechargePresenter4 = this.payModel;
        if (vipRechargePresenter4 != null) {
            vipRechargePresenter4.moveToFirstPage();
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onFieldChangeInternal((VipRechargePresenter) obj, i2);
    }

    @Override // app.databinding.PayVipBinding
    public void setPayModel(@Nullable VipRechargePresenter vipRechargePresenter) {
        // Registering as field 0 replaces any earlier presenter's registration, so only the
        // current presenter's changes reach onFieldChange.
        updateRegistration(0, vipRechargePresenter);
        this.payModel = vipRechargePresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // app.databinding.PayVipBinding
    public void setDisplayText(@Nullable String str) {
        this.displayText = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // app.databinding.PayVipBinding
    public void setQrModel(@Nullable RechargeItemAdapter rechargeItemAdapter) {
        this.qrModel = rechargeItemAdapter;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override // app.databinding.PayVipBinding
    public void setOrderModel(@Nullable RechargeTabAdapter rechargeTabAdapter) {
        this.orderModel = rechargeTabAdapter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override // app.databinding.PayVipBinding
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called while the views
            // update leaves its bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        RechargeTabAdapter rechargeTabAdapter = this.orderModel;
        String str2 = this.displayText;
        RechargeItemAdapter rechargeItemAdapter = this.qrModel;
        // 34 is bit 32 plus the user bit 2, so the avatar is read on a full invalidate or after
        // setUser; every path leaves it at 34.
        long j2 = 34;
        long j3 = 32 & j;
        if (j3 != 0) {
            if (j3 != 0) {
                j = OptionLists.PlanTierChecker.isTierOne() ? j | 8192 : j | 4096;
            }
            if ((j & 32) != 0) {
                j = ChannelUtils.isCarVersion() ? j | 512 | 2048 | 32768 : j | 256 | 1024 | 16384;
            }
            if ((j & 32) != 0) {
                if (OptionLists.PlanTierChecker.isTierTwo()) {
                    j |= 128;
                    j2 = 34;
                } else {
                    j2 = 34;
                    j |= 64;
                }
            }
        }
        long j4 = j & j2;
        String string = j4 != 0 ? user != null ? user.getAvatar() : null : null;
        long j5 = j & 34;
        // With user null, both avatar and nickname are null and are still applied, so an earlier
        // user's nickname text is replaced with null.
        String nickName = (j5 == 0 || user == null) ? null : user.getNickName();
        // Each mask pairs one setter bit with bit 32: 36 for orderModel, 40 for displayText and 48
        // for qrModel. For example, after setDisplayText alone j is 8, so j7 = 8 & 40 = 8 and only
        // buySureDesText is rewritten, while j5, j6 and j8 are 0.
        long j6 = j & 36;
        long j7 = j & 40;
        long j8 = j & 48;
        if ((j & 32) != 0) {
            // This block runs only on a full invalidate, so these values stay fixed until
            // invalidateAll runs again. The car version hides aliPayIcon and switches both string
            // resources.
            this.aliPayIcon.setVisibility(ChannelUtils.isCarVersion() ? View.GONE : View.VISIBLE);
            // 0 is View.VISIBLE and 8 is View.GONE. The two layouts follow separate tier checks,
            // so both, one or neither may show.
            this.ktvVipLayout.setVisibility(OptionLists.PlanTierChecker.isTierOne() ? 0 : 8);
            this.songVipLayout.setVisibility(OptionLists.PlanTierChecker.isTierTwo() ? 0 : 8);
            // The listeners are final fields, so each full invalidate reattaches the same four
            // objects and their ids stay stable.
            this.activationText.setOnClickListener(this.clickListenerTwo);
            this.orderInfoText.setOnClickListener(this.clickListenerThree);
            this.orderManagerText.setOnClickListener(this.clickListenerFour);
            this.showMicText.setOnClickListener(this.clickListenerOne);
            TextViewBindingAdapter.setText(this.songNameText, ChannelUtils.isCarVersion() ? this.songNameText.getResources().getString(R.string.text_song_car_vip) : this.songNameText.getResources().getString(R.string.text_song_vip));
            TextViewBindingAdapter.setText(this.text, ChannelUtils.isCarVersion() ? this.text.getResources().getString(R.string.tips_benefit_description_car) : this.text.getResources().getString(R.string.tips_benefit_description));
        }
        if (j5 != 0) {
            str = string;
            BindingAdapters.loadStyledImage(this.avatarImage, str, null, null, 0, true, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.tvNickname, nickName);
        } else {
            str = string;
        }
        if (j8 != 0) {
            // Both horizontal lists go through the same BindingAdapters helper and receive
            // whatever adapter is current when their bit is set, including null.
            BindingAdapters.setHorizontalAdapter((HorizontalGridView) this.commodityContentView, rechargeItemAdapter);
        }
        if (j6 != 0) {
            BindingAdapters.setHorizontalAdapter(this.commodityTitleList, rechargeTabAdapter);
        }
        if (j7 != 0) {
            BindingAdapters.setHtmlText(this.buySureDesText, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Each id equals the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false without changing any state.
        if (66 == i) {
            setUser((User) obj);
            return true;
        } else if (63 == i) {
            setOrderModel((RechargeTabAdapter) obj);
            return true;
        } else if (12 == i) {
            setDisplayText((String) obj);
            return true;
        } else if (52 == i) {
            setQrModel((RechargeItemAdapter) obj);
            return true;
        } else if (11 != i) {
            return false;
        } else {
            setPayModel((VipRechargePresenter) obj);
            return true;
        }
    }
}
