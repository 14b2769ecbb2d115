/*
 * Keeps a profile screen's views in step with four bound values: a User, two list adapters and a
 * MePresenter. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose inputs changed, deriving labels, colours and validity texts from the user's two membership
 * flags. The presenter is the only value watched for its own changes, through local field 0, and
 * it also receives every click, which eight listeners funnel through onItemClick by number.
 * One-time work such as attaching listeners and reading the feature gate and channel runs only on
 * a bind that carries 0x10, which invalidateAll sets.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.data.entity.User;
import androidx.databinding.DataBindingComponent;
import qs.adapter.KSingInfo;
import qs.adapter.ListAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.pages.MePresenter;
import app.util2.FeatureGate;
import app.util3.ChannelUtils;

public class MeVipBinding extends FragMeBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression; mapBindings stores them at slots 16 to
        // 24, and the constructor hands those slots to the superclass fields.
        sViewsWithIds.put(com.zaltatro.tv.R.id.flLeftFragment, 16);
        sViewsWithIds.put(com.zaltatro.tv.R.id.llLogin, 17);
        sViewsWithIds.put(com.zaltatro.tv.R.id.ivHead, 18);
        sViewsWithIds.put(com.zaltatro.tv.R.id.rlVipKSing, 19);
        sViewsWithIds.put(com.zaltatro.tv.R.id.rlVipSong, 20);
        sViewsWithIds.put(com.zaltatro.tv.R.id.llSignOut, 21);
        sViewsWithIds.put(com.zaltatro.tv.R.id.rvSingMeItem, 22);
        sViewsWithIds.put(com.zaltatro.tv.R.id.tvTitle, 23);
        sViewsWithIds.put(com.zaltatro.tv.R.id.ivLogo, 24);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nickNameView;
    @NonNull
    private final android.widget.TextView openButton;
    @NonNull
    private final android.widget.TextView vipActionButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView vipPriceView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView validityView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener upgradeClickListener;
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    @Nullable
    private final android.view.View.OnClickListener signOutClickListener;
    @Nullable
    private final android.view.View.OnClickListener vipInfoClickListener;
    @Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener followClickListener;
    @Nullable
    private final android.view.View.OnClickListener subscribeClickListener;
    @Nullable
    private final android.view.View.OnClickListener logoutClickListener;

    public MeVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a 25-slot array: slots 16 to 24 come from
        // sViewsWithIds, and the lower slots hold the views located through the layout's binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MeVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // that setPresenter uses.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.qs.kugou.tv.widget.RefreshRecyclerView) bindings[13]
            , (com.qs.kugou.tv.widget.RefreshRecyclerView) bindings[22]
            , (com.qs.kugou.tv.widget.RefreshRecyclerView) bindings[14]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[12]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[2]
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[23]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[6]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[10]
            );
        // Views located through binding tags have those tags cleared once they are stored here,
        // and the root gets the same treatment through setRootTag.
        this.transferLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nickNameView.setTag(null);
        this.openButton = (android.widget.TextView) bindings[11];
        this.openButton.setTag(null);
        this.vipActionButton = (android.widget.TextView) bindings[7];
        this.vipActionButton.setTag(null);
        this.vipPriceView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.vipPriceView.setTag(null);
        this.validityView = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.validityView.setTag(null);
        this.meItemList.setTag(null);
        this.vipList.setTag(null);
        this.buyVipText.setTag(null);
        this.privinixTitleText.setTag(null);
        this.privinixValidityText.setTag(null);
        this.loginText.setTag(null);
        this.signOutText.setTag(null);
        this.vipKSingText.setTag(null);
        this.vipSongText.setTag(null);
        setRootTag(root);
        // listeners
        upgradeClickListener = new app.ui.listener.ItemClickListener(this, 6);
        loginClickListener = new app.ui.listener.ItemClickListener(this, 2);
        signOutClickListener = new app.ui.listener.ItemClickListener(this, 7);
        vipInfoClickListener = new app.ui.listener.ItemClickListener(this, 3);
        avatarClickListener = new app.ui.listener.ItemClickListener(this, 1);
        followClickListener = new app.ui.listener.ItemClickListener(this, 8);
        subscribeClickListener = new app.ui.listener.ItemClickListener(this, 4);
        logoutClickListener = new app.ui.listener.ItemClickListener(this, 5);
        // Sets the 0x10 bit so the first executeBindings attaches the listeners and writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than ORing drops earlier bits without loss, since every view group in
        // executeBindings also tests 0x10.
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, from onPresenterFieldChanged or from invalidateAll,
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its setter: 66 user, 3 vipInfo, 70 ksingInfo, 11 presenter. An
        // unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (66 == variableId) {
            setUser((com.zaltatro.ultimatetv.data.entity.User) variable);
        }
        else if (3 == variableId) {
            setVipInfo((qs.adapter.ListAdapter) variable);
        }
        else if (70 == variableId) {
            setKsingInfo((qs.adapter.KSingInfo) variable);
        }
        else if (11 == variableId) {
            setPresenter((app.pages.MePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipInfo(@Nullable qs.adapter.ListAdapter Adapter) {
        // The adapter is only stored, not observed; bit 0x4 makes executeBindings hand it to
        // meItemList, and a null adapter is passed on as is.
        this.vipInfo = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.pages.MePresenter Binding) {
        // Registering at local field 0 means later changes inside the presenter arrive through
        // onFieldChange; the registration happens before the field is stored.
        updateRegistration(0, Binding);
        this.presenter = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.zaltatro.ultimatetv.data.entity.User User) {
        // Bit 0x2 makes executeBindings recompute the nickname, button labels, colours and
        // validity texts from this user. A null user reads as a non-member with no name.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setKsingInfo(@Nullable qs.adapter.KSingInfo VipAdapter) {
        // Bit 0x8 feeds this value to vipList only; nothing else in executeBindings reads it.
        this.ksingInfo = VipAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is ever registered, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onPresenterFieldChanged((app.pages.MePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onPresenterFieldChanged(app.pages.MePresenter Binding, int fieldId) {
        // Only property id 0 marks the presenter dirty, and returning true lets the base class
        // schedule a rebind; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty bits: 0x1 presenter, 0x2 user, 0x4 vipInfo, 0x8 ksingInfo, 0x10 initial bind
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // adds its bit to a fresh set and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied once, so the whole pass works from one consistent set of values.
        User user = this.user;
        ListAdapter vipInfo = this.vipInfo;
        KSingInfo ksingInfo = this.ksingInfo;
        MePresenter presenter = this.presenter;
        // Bits above 0x10 added during this pass are scratch markers for branch outcomes; they
        // never reach mDirtyFlags, because it was already cleared.
        long initFlags = dirtyFlags & 0x10L;
        if (initFlags != 0L) {
            if (initFlags != 0L) {
                long combinedFlags;
                long branchFlag;
                // FeatureGate.isEnabled() is read only when 0x10 is set, so a later change reaches
                // no view until invalidateAll runs again.
                if (FeatureGate.isEnabled()) {
                    // The gate and channel outcomes are only recorded here; the views they affect
                    // are written in the 0x10 block further down, which calls both checks again.
                    combinedFlags = dirtyFlags | 0x400L;
                    branchFlag = 4294967296L;
                } else {
                    combinedFlags = dirtyFlags | 0x200L;
                    branchFlag = 2147483648L;
                }
                dirtyFlags = combinedFlags | branchFlag;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= ChannelUtils.isCarChannel() ? 1048576L : 524288L;
            }
        }
        String nickName;
        String openButtonText;
        boolean vipForKSing;
        boolean vip;
        int vipPriceColor;
        String vipActionText;
        String vipKSingLabel;
        String vipSongLabel;
        int privinixValidityColor;
        int privinixTitleColor;
        int validityColor;
        // 0x13 covers presenter, user and initial bind. The presenter is included because the
        // validity texts below use its trimDateTime, so the membership flags must be read even
        // when only the presenter changed.
        if ((dirtyFlags & 0x13L) != 0L) {
            // A null user counts as not a member on both counts.
            if (user != null) {
                vip = user.isVip();
                vipForKSing = user.isVipForKSing();
            } else {
                vip = false;
                vipForKSing = false;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                long combinedFlags;
                long branchFlag;
                if (vip) {
                    combinedFlags = dirtyFlags | 0x100L | 0x400000L | 0x1000000L;
                    branchFlag = 67108864L;
                } else {
                    combinedFlags = dirtyFlags | 0x80L | 0x200000L | 0x800000L;
                    branchFlag = 33554432L;
                }
                dirtyFlags = combinedFlags | branchFlag;
            }
            // Marks the general end time as needed (0x40000) only for a member. A non-member's
            // validity text is the fixed not-activated string, so no date is fetched.
            if ((dirtyFlags & 0x13L) != 0L) {
                if (vip) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                long combinedFlags;
                long branchFlag;
                if (vipForKSing) {
                    combinedFlags = dirtyFlags | 0x40L | 0x1000L | 0x4000L;
                    branchFlag = 65536L;
                } else {
                    combinedFlags = dirtyFlags | 0x20L | 0x800L | 0x2000L;
                    branchFlag = 32768L;
                }
                dirtyFlags = combinedFlags | branchFlag;
            }
            // The same rule applies to the K-song end time, through 0x40000000.
            if ((dirtyFlags & 0x13L) != 0L) {
                if (vipForKSing) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // Labels and colours depend only on the user, so they are built for 0x12 and skipped
            // when only the presenter changed. The nulls and zeros set otherwise never reach the
            // views, because the same 0x12 test guards the writes.
            long userFlags = dirtyFlags & 0x12L;
            if (userFlags != 0L) {
                Resources openButtonResources = openButton.getResources();
                // Members see the follow-up-fee string and non-members the open string. vip drives
                // openButton, vipSongText and the text colours of vipPriceView and validityView.
                if (vip) {
                    openButtonText = openButtonResources.getString(R.string.button_follow_up_fee);
                } else {
                    openButtonText = openButtonResources.getString(R.string.button_open);
                }
                Resources vipSongResources = vipSongText.getResources();
                if (vip) {
                    vipSongLabel = vipSongResources.getString(R.string.button_follow_up_fee);
                } else {
                    vipSongLabel = vipSongResources.getString(R.string.button_open);
                }
                if (vip) {
                    vipPriceColor = ViewDataBinding.getColorFromResource(vipPriceView, R.color.meVipTextColor);
                } else {
                    vipPriceColor = ViewDataBinding.getColorFromResource(vipPriceView, R.color.whiteA);
                }
                if (vip) {
                    validityColor = ViewDataBinding.getColorFromResource(validityView, R.color.meVipTextColor);
                } else {
                    validityColor = ViewDataBinding.getColorFromResource(validityView, R.color.whiteA);
                }
                // vipForKSing drives vipKSingText, vipActionButton and the privinix title and
                // validity colours in the same way.
                vipKSingLabel = vipKSingText.getResources().getString(!vipForKSing ? R.string.button_open : R.string.button_follow_up_fee);
                privinixTitleColor = ViewDataBinding.getColorFromResource(privinixTitleText, !vipForKSing ? R.color.whiteA : R.color.meVipTextColor);
                if (vipForKSing) {
                    vipActionText = vipActionButton.getResources().getString(R.string.button_follow_up_fee);
                } else {
                    vipActionText = vipActionButton.getResources().getString(R.string.button_open);
                }
                privinixValidityColor = ViewDataBinding.getColorFromResource(privinixValidityText, vipForKSing ? R.color.meVipTextColor : R.color.whiteA);
            } else {
                vipActionText = null;
                vipKSingLabel = null;
                vipSongLabel = null;
                openButtonText = null;
                privinixValidityColor = 0;
                vipPriceColor = 0;
                validityColor = 0;
                privinixTitleColor = 0;
            }
            // nickName stays null when user is null, which clears the nickname text.
            if (userFlags != 0L && user != null) {
                nickName = user.getNickName();
            } else {
                nickName = null;
            }
        } else {
            vipActionText = null;
            nickName = null;
            vipKSingLabel = null;
            vipSongLabel = null;
            openButtonText = null;
            privinixValidityColor = 0;
            privinixTitleColor = 0;
            vipPriceColor = 0;
            vip = false;
            validityColor = 0;
            vipForKSing = false;
        }
        long presenterFlags = dirtyFlags & 0x11L;
        int transferVisibility;
        // A false showTransferWindow or a null presenter gives 8 (GONE), and true gives 0
        // (VISIBLE). When 0x11 is clear, the default 0 is never applied.
        if (presenterFlags != 0L) {
            boolean showTransferWindow;
            if (presenter != null) {
                showTransferWindow = presenter.showTransferWindow;
            } else {
                showTransferWindow = false;
            }
            if (presenterFlags != 0L) {
                dirtyFlags |= showTransferWindow ? 268435456L : 134217728L;
            }
            if (!showTransferWindow) {
                transferVisibility = 8;
            } else {
                transferVisibility = 0;
            }
        } else {
            transferVisibility = 0;
        }
        long ksingEndTimeFlag = dirtyFlags & 0x40000000L;
        String vipEndTimeForKSing;
        // Example: the user changed (0x2), isVip is true and isVipForKSing is false. Then 0x40000
        // is set, and 0x20000000 is set instead of 0x40000000, so only getVipEndTime is read.
        // validityView shows the trimmed date inside tips_validity_period, while
        // privinixValidityText shows tips_nonactivated.
        if (ksingEndTimeFlag != 0L && user != null) {
            vipEndTimeForKSing = user.getVipEndTimeForKSing();
        } else {
            vipEndTimeForKSing = null;
        }
        long endTimeFlag = dirtyFlags & 0x40000L;
        String vipEndTime = endTimeFlag != 0L && user != null ? user.getVipEndTime() : null;
        String privinixValidityTip;
        String validityTip;
        if ((dirtyFlags & 0x40040000L) != 0L) {
            if (ksingEndTimeFlag != 0L) {
                // Without a presenter the date argument is null, so the format string is filled
                // with a null date.
                String trimmedEndTime = presenter != null ? presenter.trimDateTime(vipEndTimeForKSing) : null;
                privinixValidityTip = privinixValidityText.getResources().getString(R.string.tips_validity_period, trimmedEndTime);
            } else {
                privinixValidityTip = null;
            }
            if (endTimeFlag != 0L) {
                String trimmedEndTime = presenter != null ? presenter.trimDateTime(vipEndTime) : null;
                validityTip = validityView.getResources().getString(R.string.tips_validity_period, trimmedEndTime);
            } else {
                validityTip = null;
            }
        } else {
            validityTip = null;
            privinixValidityTip = null;
        }
        long vipFlags = 0x13L & dirtyFlags;
        String privinixValidity;
        String validity;
        if (vipFlags != 0L) {
            // Non-members get the not-activated text and members get the formatted end date; the
            // K-song row follows vipForKSing the same way.
            validity = !vip ? validityView.getResources().getString(R.string.tips_nonactivated) : validityTip;
            privinixValidity = vipForKSing ? privinixValidityTip : privinixValidityText.getResources().getString(R.string.tips_nonactivated);
        } else {
            validity = null;
            privinixValidity = null;
        }
        // Runs once per invalidateAll to attach listeners, set gate-dependent visibility and write
        // the channel-specific title. With the gate on, openButton and vipActionButton show and
        // vipKSingText and vipSongText are hidden; with it off, the reverse.
        if ((0x10L & dirtyFlags) != 0L) {
            transferLayout.setOnClickListener(loginClickListener);
            openButton.setOnClickListener(upgradeClickListener);
            openButton.setVisibility(FeatureGate.isEnabled() ? View.VISIBLE : View.GONE);
            vipActionButton.setOnClickListener(subscribeClickListener);
            vipActionButton.setVisibility(FeatureGate.isEnabled() ? View.VISIBLE : View.GONE);
            Resources titleResources;
            int titleId;
            // vipPriceView's text is set only here, from the channel; the 0x12 branch changes only
            // its colour.
            if (ChannelUtils.isCarChannel()) {
                titleResources = vipPriceView.getResources();
                titleId = R.string.tips_kugou_car_vip;
            } else {
                titleResources = vipPriceView.getResources();
                titleId = R.string.tips_kugou_song_vip;
            }
            TextViewBindingAdapter.setText(vipPriceView, titleResources.getString(titleId));
            buyVipText.setOnClickListener(followClickListener);
            // loginText carries number 7, which onItemClick sends to openLoginPage, and
            // signOutText carries 1, which shows the exit-account dialog.
            loginText.setOnClickListener(signOutClickListener);
            signOutText.setOnClickListener(avatarClickListener);
            vipKSingText.setOnClickListener(vipInfoClickListener);
            vipKSingText.setVisibility(FeatureGate.isEnabled() ? View.GONE : View.VISIBLE);
            vipSongText.setOnClickListener(logoutClickListener);
            vipSongText.setVisibility(FeatureGate.isEnabled() ? View.GONE : View.VISIBLE);
        }
        // Visibility is written only when the presenter changed or on the initial bind, so a user
        // change leaves the transfer layout as it was.
        if ((dirtyFlags & 0x11L) != 0L) {
            transferLayout.setVisibility(transferVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(nickNameView, nickName);
            TextViewBindingAdapter.setText(openButton, openButtonText);
            TextViewBindingAdapter.setText(vipActionButton, vipActionText);
            vipPriceView.setTextColor(vipPriceColor);
            validityView.setTextColor(validityColor);
            privinixTitleText.setTextColor(privinixTitleColor);
            privinixValidityText.setTextColor(privinixValidityColor);
            TextViewBindingAdapter.setText(vipKSingText, vipKSingLabel);
            TextViewBindingAdapter.setText(vipSongText, vipSongLabel);
        }
        if (vipFlags != 0L) {
            TextViewBindingAdapter.setText(validityView, validity);
            TextViewBindingAdapter.setText(privinixValidityText, privinixValidity);
        }
        if ((0x14L & dirtyFlags) != 0L) {
            // meItemList follows vipInfo (0x4) and vipList follows ksingInfo (0x8), and each is
            // also set on the initial bind.
            BindingAdapters.setRefreshAdapter(meItemList, vipInfo, false, 0);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdapters.setRefreshAdapter(vipList, ksingInfo, false, 0);
        }
    }

    // routes clicks from the item click listeners to the presenter by source id
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Every case reads the presenter field at click time and does nothing while it is null.
        // Numbers 3 and 4 both open the VIP page, 5 and 6 open the alternate VIP page, and 8 opens
        // the default one.
        switch (sourceId) {
            case 1: {
                MePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.showExitAccountDialog();
                }
                break;
            }
            case 2: {
                MePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.saveLoginUserId();
                }
                break;
            }
            case 3: {
                MePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openVipPage();
                }
                break;
            }
            case 4: {
                MePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openVipPage();
                }
                break;
            }
            case 5: {
                MePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openVipPageAlt();
                }
                break;
            }
            case 6: {
                MePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openVipPageAlt();
                }
                break;
            }
            case 7: {
                MePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openLoginPage();
                }
                break;
            }
            case 8: {
                MePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openVipPageDefault();
                }
                break;
            }
            default:
                break;
        }
    }

}
