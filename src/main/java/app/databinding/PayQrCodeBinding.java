/*
 * Binds the VIP payment QR screen from five variables: user, order tab adapter, display text, QR
 * item adapter and pay presenter. Each setter stores its value, ORs in its dirty bit under the
 * object lock, notifies the property and requests a rebind. executeBindings later snapshots and
 * clears the mask and redraws only the views whose masks match. Four click listeners built in the
 * constructor route through onItemClick to the presenter, which is read at click time rather than
 * during binding. A full invalidation (bit 0x20) also recomputes the channel- and tier-dependent
 * visibility, strings and text sizes.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.leanback.widget.VerticalGridView;

import app.binding.BindingAdapters;
import app.pay.adapter.RechargeItemAdapter;
import app.pay.adapter.RechargeTabAdapter;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import app.util3.OptionLists;
import app.vip.VipRechargePresenter;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.data.entity.User;

public class PayQrCodeBinding extends PayVipBinding implements ItemClickListener.ItemClickHandler {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to slots 19 to 32 of the array mapBindings returns; the lower slots hold
     * the views with binding expressions, with slot 0 being the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source ids 3, 4, 1 and 2. On full invalidation they are
     * attached to orderInfoText, orderManagerText, showMicText and activationText respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bound views that PayVipBinding's constructor does not expose, taken from slots 14 and 4, so
     * this class keeps its own references to them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTvBenefitDesc;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTvNickName;
    /**
     * Pending-change bits: 0x1 payModel, 0x2 user, 0x4 orderModel, 0x8 displayText, 0x10 qrModel,
     * 0x20 full invalidation. Zero means there is nothing to bind.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineView, 19);
        sViewsWithIds.put(R.id.llContent, 20);
        sViewsWithIds.put(R.id.rlScanCode, 21);
        sViewsWithIds.put(R.id.tvMobile, 22);
        sViewsWithIds.put(R.id.tvKtvName, 23);
        sViewsWithIds.put(R.id.tvKVip, 24);
        sViewsWithIds.put(R.id.rlSureDes, 25);
        sViewsWithIds.put(R.id.rlCode, 26);
        sViewsWithIds.put(R.id.ivScanCore, 27);
        sViewsWithIds.put(R.id.ivScanLine, 28);
        sViewsWithIds.put(R.id.ivWechat, 29);
        sViewsWithIds.put(R.id.llBottom, 30);
        sViewsWithIds.put(R.id.vipPrivacyView, 31);
        sViewsWithIds.put(R.id.ivLogo, 32);
    }

    public PayQrCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 33 slots, which covers every index from 0 to 32 that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private PayQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only payModel is registered, as local
        // field 0 through updateRegistration. The two null arguments leave those base-class view
        // fields without a view.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.qs.kugou.tv.widget.LogoImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (com.qs.kugou.tv.ui.player.widget.LineView) bindings[19]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
                , (android.widget.LinearLayout) bindings[20]
                , null
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.view.View) bindings[2]
                , (androidx.leanback.widget.HorizontalGridView) bindings[1]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (com.qs.kugou.tv.widget.AlignTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[17]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[15]
                , (com.qs.kugou.tv.widget.AlignTextView) bindings[6]
                , null
                , (android.widget.TextView) bindings[11]
                , (com.qs.kugou.tv.widget.VipPrivacyView) bindings[31]);
        // Overwritten with 0x20 by the invalidateAll call at the end of this constructor.
        this.mDirtyFlags = -1;
        // Clearing these tags removes the binding markers that mapBindings used to locate the
        // views, so the tags are free for other use.
        this.aliPayIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.ktvVipLayout.setTag(null);
        this.songVipLayout.setTag(null);
        this.mTvBenefitDesc = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mTvBenefitDesc.setTag(null);
        this.mTvNickName = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mTvNickName.setTag(null);
        this.rootLayout.setTag(null);
        this.commodityContentView.setTag(null);
        this.commodityTitleList.setTag(null);
        this.activationText.setTag(null);
        this.buySureDesText.setTag(null);
        this.musicVipText.setTag(null);
        this.orderInfoText.setTag(null);
        this.orderManagerText.setTag(null);
        this.qrPriceText.setTag(null);
        this.recordText.setTag(null);
        this.showMicText.setTag(null);
        this.songNameText.setTag(null);
        this.unitText.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Each listener hands its own id back to onItemClick, which picks the presenter action
        // from that id.
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        // Schedules the first pass, which applies every view, listener and text size.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // The answer comes from the dirty bits alone; this layout has no included child
                // bindings to ask.
                return this.mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            {
                // One bit is enough, because every block in executeBindings tests a mask that
                // contains 0x20 (0x20, 0x22, 0x24, 0x28 and 0x30), so this bit refreshes all
                // views.
                this.mDirtyFlags = 0x20;
            }
        }
        requestRebind();
    }

    private boolean onChangeViewModel(VipRechargePresenter binding, int fieldId) {
        // Field id 0 is the library's id for a change of the whole observable, so any such change
        // on the presenter marks bit 0x1. Other field ids return false, and the change is then not
        // treated as handled.
        if (fieldId == 0) {
            synchronized (this) {
                {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Source ids match the listeners built in the constructor: 1 moveToFirstPage, 2
        // openActivationVip, 3 onOrderInfoClick, 4 openOrderManager. A null payModel turns the
        // click into a no-op, and any other id does nothing.
        boolean hasPresenter = false;
        VipRechargePresenter presenter;
        switch (sourceId) {
            case 1: {
                presenter = this.payModel;
                if (presenter != null) {
                    hasPresenter = true;
                }

                if (hasPresenter) {
                    presenter.moveToFirstPage();
                }

                return;
            }
            case 2: {
                presenter = this.payModel;
                if (presenter != null) {
                    hasPresenter = true;
                }

                if (hasPresenter) {
                    presenter.openActivationVip();
                }

                return;
            }
            case 3: {
                presenter = this.payModel;
                if (presenter != null) {
                    hasPresenter = true;
                }

                if (hasPresenter) {
                    presenter.onOrderInfoClick();
                }

                return;
            }
            case 4: {
                presenter = this.payModel;
                if (presenter != null) {
                    hasPresenter = true;
                }

                if (hasPresenter) {
                    presenter.openOrderManager();
                }
            }
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the registered payModel, is observed, so other local ids report no
        // change.
        if (localFieldId == 0) {
            changed = this.onChangeViewModel((VipRechargePresenter) object, fieldId);
        }

        return changed;
    }

    @Override
    public void setPayModel(@Nullable VipRechargePresenter binding) {
        // Moves the observer from the previous presenter to the new one, or drops it for null,
        // before storing it, so changes on the old object stop marking this binding dirty.
        this.updateRegistration(0, binding);
        this.payModel = binding;
        synchronized (this) {
            {
                this.mDirtyFlags |= 0x1L;
            }
        }

        // 11 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Routes variable ids to setters: 66 user, 63 orderModel, 12 displayText, 52 qrModel, 11
        // payModel. An unknown id returns false and changes nothing. A value of the wrong type for
        // a known id fails at the cast.
        if (66 == variableId) {
            this.setUser((User) variable);
            handled = true;
        } else if (63 == variableId) {
            this.setOrderModel((RechargeTabAdapter) variable);
            handled = true;
        } else if (12 == variableId) {
            this.setDisplayText((String) variable);
            handled = true;
        } else if (52 == variableId) {
            this.setQrModel((RechargeItemAdapter) variable);
            handled = true;
        } else if (11 == variableId) {
            this.setPayModel((VipRechargePresenter) variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setDisplayText(@Nullable String buySureDes) {
        // Bit 0x8 makes the next pass redo only buySureDesText, through the 0x28 mask.
        this.displayText = buySureDes;
        synchronized (this) {
            {
                this.mDirtyFlags |= 0x8;
            }
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setQrModel(@Nullable RechargeItemAdapter rechargeVipItemAdapter) {
        // Bit 0x10 makes the next pass reset only the commodityContentView adapter, through the
        // 0x30 mask.
        this.qrModel = rechargeVipItemAdapter;
        synchronized (this) {
            {
                this.mDirtyFlags |= 0x10;
            }
        }

        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setOrderModel(@Nullable RechargeTabAdapter tabVipAdapter) {
        // Bit 0x4 makes the next pass reset only the commodityTitleList adapter, through the 0x24
        // mask.
        this.orderModel = tabVipAdapter;
        synchronized (this) {
            {
                this.mDirtyFlags |= 0x4;
            }
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        // Bit 0x2 makes the next pass reload the avatar and nickname, through the 0x22 mask.
        this.user = user;
        synchronized (this) {
            {
                this.mDirtyFlags |= 0x2;
            }
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        // Example: setUser then setDisplayText before a pass leaves 0x2 | 0x8 = 0xA. Then 0xA &
        // 0x22 and 0xA & 0x28 are nonzero, so the user views and buySureDesText are redrawn. The
        // 0x20, 0x24 and 0x30 tests are zero, so sizes, listeners and both adapters stay as they
        // were.
        long dirtyFlags = 0;
        synchronized (this) {
            {
                // The pending bits are read and cleared together under the lock. A setter running
                // on another thread during the rest of this pass therefore sets fresh bits and
                // requests another pass, instead of having its bit wiped.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
        }

        // These locals keep 0 unless bit 0x20 is set, and they are only applied inside the later
        // 0x20 block, so a partial pass never writes a zero size.
        float songNamePx = 0;
        User userModel = this.user;
        RechargeTabAdapter orderModel = this.orderModel;
        float midTextSizePx = 0;
        float recordTextSizePx = 0;
        boolean smallScreen = false;
        float tipsTextSizePx = 0;
        java.lang.String avatar = null;
        java.lang.String displayText = this.displayText;
        String userName = null;
        RechargeItemAdapter qrModel = this.qrModel;
        float smallTextSizePx = 0;
        float bigTextSizePx = 0;
        float unitTextSizePx = 0;

        // Runs only on full invalidation. On a small screen the sizes are sp_10 song name, sp_22
        // QR price, sp_12 benefit text, sp_12 nickname, sp_10 music VIP, sp_12 record, sp_12 unit.
        // Otherwise they are sp_14, sp_28, sp_16, sp_18, sp_14, sp_18 and sp_18 in the same order.
        if ((dirtyFlags & 0x20) != 0) {
            smallScreen = ChannelUtils.isSmallScreen();
            if ((dirtyFlags & 0x20) != 0) {
                if (OptionLists.PlanTierChecker.isTierOne()) {
                    dirtyFlags |= 0x200000;
                } else {
                    dirtyFlags |= 0x100000;
                }
            }

            if ((dirtyFlags & 0x20) != 0) {
                if (ChannelUtils.isCarMode()) {
                    dirtyFlags |= 0x800000;
                    dirtyFlags |= 0x80000;
                    dirtyFlags |= 0x20000000;
                } else {
                    dirtyFlags |= 0x400000;
                    dirtyFlags |= 0x40000;
                    dirtyFlags |= 0x10000000;
                }
            }

            if ((dirtyFlags & 0x20) != 0) {
                if (OptionLists.PlanTierChecker.isTierTwo()) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }

            if ((dirtyFlags & 0x20) != 0) {
                if (smallScreen) {
                    dirtyFlags |= 0x2000;
                    dirtyFlags |= 0x200;
                    dirtyFlags |= 0x80;
                    dirtyFlags |= 0x8000;
                    dirtyFlags |= 0x20000;
                    dirtyFlags |= 0x2000000;
                    dirtyFlags |= 0x8000000;
                } else {
                    dirtyFlags |= 0x1000;
                    dirtyFlags |= 0x100;
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x4000;
                    dirtyFlags |= 0x10000;
                    dirtyFlags |= 0x1000000;
                    dirtyFlags |= 0x4000000;
                }
            }

            // Each dimension is resolved through its target view's resources; getDimension returns
            // a float in pixels, already scaled for the display, as the Px names indicate.
            Resources songNameResources = this.songNameText.getResources();
            if (smallScreen) {
                songNamePx = songNameResources.getDimension(R.dimen.sp_10);
            } else {
                songNamePx = songNameResources.getDimension(R.dimen.sp_14);
            }

            Resources qrPriceResources = this.qrPriceText.getResources();
            if (smallScreen) {
                bigTextSizePx = qrPriceResources.getDimension(R.dimen.sp_22);
            } else {
                bigTextSizePx = qrPriceResources.getDimension(R.dimen.sp_28);
            }

            Resources benefitResources = this.mTvBenefitDesc.getResources();
            if (smallScreen) {
                tipsTextSizePx = benefitResources.getDimension(R.dimen.sp_12);
            } else {
                tipsTextSizePx = benefitResources.getDimension(R.dimen.sp_16);
            }

            Resources nickNameResources = this.mTvNickName.getResources();
            if (smallScreen) {
                midTextSizePx = nickNameResources.getDimension(R.dimen.sp_12);
            } else {
                midTextSizePx = nickNameResources.getDimension(R.dimen.sp_18);
            }

            Resources musicVipResources = this.musicVipText.getResources();
            if (smallScreen) {
                smallTextSizePx = musicVipResources.getDimension(R.dimen.sp_10);
            } else {
                smallTextSizePx = musicVipResources.getDimension(R.dimen.sp_14);
            }

            Resources recordResources = this.recordText.getResources();
            if (smallScreen) {
                recordTextSizePx = recordResources.getDimension(R.dimen.sp_12);
            } else {
                recordTextSizePx = recordResources.getDimension(R.dimen.sp_18);
            }

            Resources unitResources = this.unitText.getResources();
            if (smallScreen) {
                unitTextSizePx = unitResources.getDimension(R.dimen.sp_12);
            } else {
                unitTextSizePx = unitResources.getDimension(R.dimen.sp_18);
            }
        }

        if ((dirtyFlags & 0x22) != 0) {
            // With a null user, avatar and userName stay null and are passed on as null to the
            // image loader and the nickname view.
            if (userModel != null) {
                avatar = userModel.getAvatar();
                userName = userModel.getNickName();
            }
        }

        if ((dirtyFlags & 0x20) != 0) {
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. Car mode hides aliPayIcon, tier one
            // shows ktvVipLayout, and tier two shows songVipLayout. Each check is made separately,
            // so both VIP blocks can be visible at once.
            android.view.View aliPayView = this.aliPayIcon;
            int visibility;
            if (ChannelUtils.isCarMode()) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            aliPayView.setVisibility(visibility);
            android.view.View ktvVipView = this.ktvVipLayout;
            if (OptionLists.PlanTierChecker.isTierOne()) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            ktvVipView.setVisibility(visibility);
            android.view.View songVipView = this.songVipLayout;
            if (OptionLists.PlanTierChecker.isTierTwo()) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            songVipView.setVisibility(visibility);
            java.lang.String benefitText;
            androidx.appcompat.widget.AppCompatTextView benefitView = this.mTvBenefitDesc;
            // In car mode the car-specific strings are chosen for both the benefit description and
            // the song VIP label.
            if (ChannelUtils.isCarMode()) {
                benefitText = this.mTvBenefitDesc.getResources().getString(R.string.tips_benefit_description_car);
            } else {
                benefitText = this.mTvBenefitDesc.getResources().getString(R.string.tips_benefit_description);
            }

            TextViewBindingAdapter.setText(benefitView, benefitText);
            // Text sizes are applied only in this block, so a later setter call on its own leaves
            // the sizes from the last full invalidation in place.
            TextViewBindingAdapter.setTextSize(this.mTvBenefitDesc, tipsTextSizePx);
            TextViewBindingAdapter.setTextSize(this.mTvNickName, midTextSizePx);
            // Listeners are attached only on full invalidation and stay attached through later
            // partial passes.
            this.activationText.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextSize(this.musicVipText, smallTextSizePx);
            this.orderInfoText.setOnClickListener(this.mCallback3);
            this.orderManagerText.setOnClickListener(this.mCallback4);
            TextViewBindingAdapter.setTextSize(this.qrPriceText, bigTextSizePx);
            TextViewBindingAdapter.setTextSize(this.recordText, recordTextSizePx);
            this.showMicText.setOnClickListener(this.mCallback1);
            java.lang.String songVipText;
            com.qs.kugou.tv.widget.AlignTextView songNameView = this.songNameText;
            if (ChannelUtils.isCarMode()) {
                songVipText = this.songNameText.getResources().getString(R.string.text_song_car_vip);
            } else {
                songVipText = this.songNameText.getResources().getString(R.string.text_song_vip);
            }

            TextViewBindingAdapter.setText(songNameView, songVipText);
            TextViewBindingAdapter.setTextSize(this.songNameText, songNamePx);
            TextViewBindingAdapter.setTextSize(this.unitText, unitTextSizePx);
        }

        if ((dirtyFlags & 0x22) != 0) {
            // Runs when the user changes or on full invalidation. The nickname text set here keeps
            // the size applied in the 0x20 block.
            BindingAdapters.loadStyledImage(this.avatarImage, avatar, null, null, 0, true, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.mTvNickName, userName);
        }

        if ((dirtyFlags & 0x30) != 0) {
            // Runs when qrModel changes or on full invalidation. commodityContentView is cast to
            // VerticalGridView for the adapter helper.
            BindingAdapters.setVerticalAdapter((VerticalGridView) this.commodityContentView, qrModel);
        }

        if ((dirtyFlags & 0x24) != 0) {
            // Runs when orderModel changes or on full invalidation, handing the tab adapter to the
            // horizontal title list.
            BindingAdapters.setHorizontalAdapter(this.commodityTitleList, orderModel);
        }

        if ((dirtyFlags & 0x28) != 0) {
            // Runs when displayText changes or on full invalidation, and passes the string through
            // BindingAdapters.setHtmlText rather than plain setText.
            BindingAdapters.setHtmlText(this.buySureDesText, displayText);
        }
    }
}
