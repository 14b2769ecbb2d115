/*
 * Binds a "me" page layout showing account, VIP and karaoke status to four bound variables: a
 * presenter, a user, a KSingInfo and a ListAdapter. It also forwards eight view clicks back to the
 * presenter. Each setter stores its value, raises one bit in a dirty mask and schedules a rebind.
 * executeBindings then snapshots and clears the mask, derives sizes, texts, colors and
 * visibilities only for the groups whose bits are set, and writes them to the views. A
 * full-invalidation bit drives one-time work such as listeners and feature-gated sizes, while the
 * presenter, user and list bits refresh only their own views.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.data.entity.User;
import qs.adapter.KSingInfo;
import qs.adapter.ListAdapter;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;
import app.pages.MePresenter;

/**
 * The dirty bits set by the setters and invalidateAll are 0x1 presenter, 0x2 ksingInfo, 0x4 user,
 * 0x8 vipInfo and 0x10 full rebind. During executeBindings further bits are OR-ed into local
 * copies of the masks. Of these, 0x400000000000 in flags1 gates the VIP end-time text and 4 in
 * flags2 gates the karaoke end-time text. Views passed to the superclass are reached through
 * inherited fields, the rest through the private fields below.
 */
public class VipCardBinding extends FragMeBinding implements ItemClickListener.ItemClickHandler { 
    // Dispatches the click callbacks created in the constructor to the presenter.
    @Override
    public final void onItemClick(int sourceId, View view ) {
        // Source ids come from the constructor's ItemClickListener instances: 1 signOutText, 2
        // transferLayout, 3 vipKSingText, 4 actionButton, 5 vipSongText, 6 renewButton, 7
        // loginText and 8 buyVipText. Each case reads this.presenter at click time. A click before
        // setPresenter, or after the presenter is set to null, therefore does nothing, and
        // replacing the presenter needs no new listeners.
        switch(sourceId) {
        case 1: {
            // presenter
            MePresenter presenter = this.presenter;
            // presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // presenter
            PresenterJavaLangObjectNull = (presenter) != (null);
            if (PresenterJavaLangObjectNull) {
                // presenter.showExitAccountDialog
                presenter.showExitAccountDialog();
            }
            break;
        }
        // transferLayout is visible only while presenter.showTransferWindow was true at the last
        // presenter or full rebind, so this case is reachable only in that state.
        case 2: {
            // presenter
            MePresenter presenter = this.presenter;
            // presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // presenter
            PresenterJavaLangObjectNull = (presenter) != (null);
            if (PresenterJavaLangObjectNull) {
                // presenter.saveLoginUserId
                presenter.saveLoginUserId();
            }
            break;
        }
        // Reached from vipKSingText, which is shown only when ChannelUtils.useTextButtons()
        // returns false; case 4 reaches the same presenter method from actionButton, shown under
        // the opposite result.
        case 3: {
            // presenter
            MePresenter presenter = this.presenter;
            // presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // presenter
            PresenterJavaLangObjectNull = (presenter) != (null);
            if (PresenterJavaLangObjectNull) {
                // presenter.openVipPage()
                presenter.openVipPage();
            }
            break;
        }
        // Source is actionButton, made visible only when useTextButtons() returns true, so cases 3
        // and 4 have their source views shown under opposite results of that call.
        case 4: {
            // presenter
            MePresenter presenter = this.presenter;
            // presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // presenter
            PresenterJavaLangObjectNull = (presenter) != (null);
            if (PresenterJavaLangObjectNull) {
                // presenter.openVipPage()
                presenter.openVipPage();
            }
            break;
        }
        // Source is vipSongText, hidden when useTextButtons() returns true; case 6 comes from
        // renewButton, which is shown in exactly that case and calls the same method.
        case 5: {
            // presenter
            MePresenter presenter = this.presenter;
            // presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // presenter
            PresenterJavaLangObjectNull = (presenter) != (null);
            if (PresenterJavaLangObjectNull) {
                // presenter.openVipPageAlt()
                presenter.openVipPageAlt();
            }
            break;
        }
        case 6: {
            // presenter
            MePresenter presenter = this.presenter;
            // presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // presenter
            PresenterJavaLangObjectNull = (presenter) != (null);
            if (PresenterJavaLangObjectNull) {
                // presenter.openVipPageAlt()
                presenter.openVipPageAlt();
            }
            break;
        }
        // Source is loginText, whose listener is attached on every full rebind regardless of login
        // state.
        case 7: {
            // presenter
            MePresenter presenter = this.presenter;
            // presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // presenter
            PresenterJavaLangObjectNull = (presenter) != (null);
            if (PresenterJavaLangObjectNull) {
                // presenter.openLoginPage()
                presenter.openLoginPage();
            }
            break;
        }
        // Source is buyVipText, which the full rebind makes visible only in the compact layout.
        case 8: {
            // presenter
            MePresenter presenter = this.presenter;
            // presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // presenter
            PresenterJavaLangObjectNull = (presenter) != (null);
            if (PresenterJavaLangObjectNull) {
                // presenter.openVipPageDefault()
                presenter.openVipPageDefault();
            }
            break;
        }
        }
    }

    /**
     * No included layouts, so mapBindings gets no include table and every slot is a plain view.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; each R.id is mapped to a fixed slot 28 to 33
     * in the array mapBindings returns. The private constructor casts those slots, so slot 28
     * becomes the first superclass view and slot 33 the logo view.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flLeftFragment, 28);
        sViewsWithIds.put(R.id.llLogin, 29);
        sViewsWithIds.put(R.id.rlVipKSing, 30);
        sViewsWithIds.put(R.id.llSignOut, 31);
        sViewsWithIds.put(R.id.tvTitle, 32);
        sViewsWithIds.put(R.id.ivLogo, 33);
    }
    /**
     * Both masks start with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows flags1 to 0x10. mDirtyFlags2 carries further bits
     * derived in executeBindings; of those, only bit 4 is read back.
     */
    private long mDirtyFlags1 = -1L;
    private long mDirtyFlags2 = -1L;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout loginLayout2;
    @androidx.annotation.NonNull
    private final android.widget.TextView actionButton;
    @androidx.annotation.NonNull
    private final android.view.View dividerOne;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView vipTipsText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView vipStatusText;
    @androidx.annotation.NonNull
    private final android.widget.TextView renewButton;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView logoImage2;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout avatarLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText2;
    @androidx.annotation.NonNull
    private final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    private final android.widget.TextView descriptionText;
    @androidx.annotation.NonNull
    private final android.view.View dividerTwo;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView nickNameText;
    @androidx.annotation.NonNull
    private final android.view.View dividerThree;
    /**
     * Eight listeners, one per clickable view, created once in the constructor. They are attached
     * to their views only during a full (0x10) pass.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Asks mapBindings to collect 34 view slots (0 to 33) from root, using sViewsWithIds for the
     * id-only views, then hands the array to the private constructor.
     */
    public VipCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private VipCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; setPresenter registers the presenter as
        // local field 0, whose changes reach onFieldChange. Each cast fixes which bindings slot
        // backs an inherited view field. If the layout's slots change, both these casts and the
        // private field assignments below must change with them.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.qs.kugou.tv.widget.RefreshRecyclerView) bindings[26]
            , (com.qs.kugou.tv.widget.RefreshRecyclerView) bindings[27]
            , (com.qs.kugou.tv.widget.RefreshRecyclerView) bindings[23]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[21]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[6]
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[32]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[11]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[17]
            );
        // Every bound view has its tag reset to null once mapping is done. setRootTag then ties
        // this binding object to root.
        this.headImage.setTag(null);
        this.transferLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginLayout2 = (android.widget.LinearLayout) bindings[1];
        this.loginLayout2.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[12];
        this.actionButton.setTag(null);
        this.dividerOne = (android.view.View) bindings[13];
        this.dividerOne.setTag(null);
        this.vipTipsText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.vipTipsText.setTag(null);
        this.vipStatusText = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.vipStatusText.setTag(null);
        this.renewButton = (android.widget.TextView) bindings[18];
        this.renewButton.setTag(null);
        this.logoImage2 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.logoImage2.setTag(null);
        this.avatarLayout = (android.widget.LinearLayout) bindings[2];
        this.avatarLayout.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[20];
        this.titleText2.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[22];
        this.subtitleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[25];
        this.descriptionText.setTag(null);
        this.dividerTwo = (android.view.View) bindings[4];
        this.dividerTwo.setTag(null);
        this.nickNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.nickNameText.setTag(null);
        this.dividerThree = (android.view.View) bindings[8];
        this.dividerThree.setTag(null);
        this.vipSongLayout.setTag(null);
        this.meItemList.setTag(null);
        this.singMeItemList.setTag(null);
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
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 7);
        mCallback4 = new ItemClickListener(this, 5);
        mCallback5 = new ItemClickListener(this, 6);
        mCallback6 = new ItemClickListener(this, 3);
        mCallback7 = new ItemClickListener(this, 4);
        mCallback8 = new ItemClickListener(this, 8);
        // Invalidate all
        invalidateAll();
    }

    /**
     * True while either mask has any bit set. The masks are read under the same lock the setters
     * and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags1 != 0 || mDirtyFlags2 != 0;
        }
    }

    /**
     * Sets only the full-rebind bit 0x10. Every gate mask in executeBindings (0x10, 0x11, 0x12,
     * 0x14, 0x15, 0x18) includes that bit, so one call refreshes every view group, attaches the
     * listeners and re-queries the feature gates.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags1 = 16;
            mDirtyFlags2 = 0;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the presenter registered in setPresenter, is observed; any other id
     * returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((MePresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks bit 0x1, which recomputes the transfer window
     * and the validity texts. Notifications for a single property id return false and trigger
     * nothing here.
     */
    private boolean onPresenterChanged(MePresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps generated variable ids to setters: 70 ksingInfo, 11 presenter, 66 user, 3 vipInfo.
     * Unknown ids return false so callers can tell the variable does not belong to this layout. A
     * value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setKsingInfo((KSingInfo) variable);
        }
        else if (11 == variableId) {
            setPresenter((MePresenter) variable);
        }
        else if (66 == variableId) {
            setUser((User) variable);
        }
        else if (3 == variableId) {
            setVipInfo((ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies observers of this
     * binding, then schedules a rebind. Because the bit is set before requestRebind, the scheduled
     * pass sees it. Bit 0x2 refreshes only vipList.
     */
    @Override
    public void setKsingInfo(@androidx.annotation.Nullable KSingInfo ksingInfo) {
        this.ksingInfo = ksingInfo;
        synchronized (this) {
            mDirtyFlags1 |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable MePresenter presenter) {
        // updateRegistration swaps the object observed in slot 0. Change notifications from the
        // previous presenter stop reaching onFieldChange, and the new presenter's start.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags1 |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUser(@androidx.annotation.Nullable User user) {
        // Bit 0x4 recomputes the button texts, colors, nickname and validity texts.
        this.user = user;
        synchronized (this) {
            mDirtyFlags1 |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setVipInfo(@androidx.annotation.Nullable ListAdapter vipInfo) {
        // Bit 0x8 rebinds meItemList and singMeItemList to this adapter.
        this.vipInfo = vipInfo;
        synchronized (this) {
            mDirtyFlags1 |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs in three phases: snapshot and clear both masks, compute values for each group whose
     * gate mask meets the snapshot, then write views under the same gates. Computation and writing
     * use matching masks, so the 0 or null defaults in the else branches are never written to a
     * view.
     */
    @Override
    protected void executeBindings() {
        long flags2;
        long flags1;
        // Snapshot and reset happen together under the lock. A setter running during the rest of
        // this pass sets a fresh bit and schedules another pass instead of having its bit wiped
        // here.
        synchronized (this) {
            flags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
            flags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // The four inputs are copied to locals once, so the whole pass uses one consistent set
        // even if a setter replaces a field meanwhile.
        KSingInfo ksingInfo = this.ksingInfo;
        MePresenter presenter = this.presenter;
        User user = this.user;
        ListAdapter vipInfo = this.vipInfo;
        // Nonzero when the presenter changed (0x1) or on a full pass (0x10). A null presenter
        // counts as showTransferWindow false.
        long presenterFlags = flags1 & 0x11L;
        int transferLayoutVisibility;
        int dividerVisibility;
        if (presenterFlags != 0L) {
            boolean showTransferWindow;
            if (presenter != null) {
                showTransferWindow = presenter.showTransferWindow;
            } else {
                showTransferWindow = false;
            }
            if (presenterFlags != 0L) {
                long setFlags;
                long extraFlags;
                if (showTransferWindow) {
                    setFlags = flags1 | 0x1000000000000L;
                    extraFlags = 4611686018427387904L;
                } else {
                    setFlags = flags1 | 0x800000000000L;
                    extraFlags = 2305843009213693952L;
                }
                flags1 = setFlags | extraFlags;
            }
            // Example: showTransferWindow true gives dividerVisibility 8 (GONE) and
            // transferLayoutVisibility 0 (VISIBLE), so transferLayout appears while dividerOne and
            // dividerThree are hidden. False gives the reverse.
            if (showTransferWindow) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
            if (showTransferWindow) {
                transferLayoutVisibility = 0;
            } else {
                transferLayoutVisibility = 8;
            }
        } else {
            transferLayoutVisibility = 0;
            dividerVisibility = 0;
        }
        // Nonzero only on a full pass. The feature gates and channel check are queried only then,
        // so a change in their results shows after the next invalidateAll, not after a variable
        // setter.
        long layoutFlags = flags1 & 0x10L;
        float signOutTextSize;
        int singListVisibility;
        int loginLayoutVisibility;
        float headImageSize;
        float avatarLayoutSize;
        float vipStatusTextSize;
        float vipTipsTextSize;
        float meItemListWidth;
        int buyVipVisibility;
        float nickNameTextSize;
        float renewButtonTextSize;
        float logoImageSize;
        float loginTextSize;
        float vipSongLayoutWidth;
        int dividerTwoVisibility;
        float descriptionTextSize;
        float subtitleTextSize;
        float titleTextSize;
        if (layoutFlags != 0L) {
            // Each gate is read once per full pass. kSingEnabled chooses between singMeItemList
            // and loginLayout2; compactLayout picks every size pair below.
            boolean kSingEnabled = FeatureGate.isKSingEnabled();
            boolean compactLayout = FeatureGate.isCompactLayout();
            if (layoutFlags != 0L) {
                long setFlags;
                long extraFlags;
                if (kSingEnabled) {
                    setFlags = flags1 | 0x4000L;
                    extraFlags = 1048576L;
                } else {
                    setFlags = flags1 | 0x2000L;
                    extraFlags = 524288L;
                }
                flags1 = setFlags | extraFlags;
            }
            if ((flags1 & 0x10L) != 0L) {
                long setFlags;
                long extraFlags;
                if (ChannelUtils.useTextButtons()) {
                    setFlags = flags1 | 0x400000000L;
                    extraFlags = 4398046511104L;
                } else {
                    setFlags = flags1 | 0x200000000L;
                    extraFlags = 2199023255552L;
                }
                flags1 = setFlags | extraFlags;
            }
            if ((flags1 & 0x10L) != 0L) {
                flags1 |= FeatureGate.isCarVersion() ? 72057594037927936L : 36028797018963968L;
            }
            if ((flags1 & 0x10L) != 0L) {
                if (compactLayout) {
                    flags1 = flags1 | 0x100L | 0x400L | 0x1000L | 0x10000L | 0x40000L | 0x400000L | 0x1000000L | 0x40000000L
                            | 0x100000000L | 0x10000000000L | 0x100000000000L | 0x40000000000000L | 0x400000000000000L
                            | 0x1000000000000000L;
                    flags2 = flags2 | 0x10L | 0x40L;
                } else {
                    flags1 = flags1 | 0x80L | 0x200L | 0x800L | 0x8000L | 0x20000L | 0x200000L | 0x800000L | 0x20000000L
                            | 0x80000000L | 0x8000000000L | 0x80000000000L | 0x20000000000000L | 0x200000000000000L
                            | 0x800000000000000L;
                    flags2 = flags2 | 8L | 0x20L;
                }
            }
            // Example: kSingEnabled true gives singMeItemList VISIBLE and loginLayout2 GONE; false
            // swaps them.
            singListVisibility = kSingEnabled ? View.VISIBLE : View.GONE;
            loginLayoutVisibility = kSingEnabled ? View.GONE : View.VISIBLE;
            dividerTwoVisibility = compactLayout ? View.GONE : View.VISIBLE;
            Resources signOutResources = signOutText.getResources();
            // Each size is read from the resources of the view it is applied to. getDimension
            // returns pixels, and the compact value is the smaller of each pair, for example sp_14
            // against sp_20 here.
            signOutTextSize = compactLayout ? signOutResources.getDimension(R.dimen.sp_14) : signOutResources.getDimension(R.dimen.sp_20);
            Resources headImageResources = headImage.getResources();
            headImageSize = compactLayout ? headImageResources.getDimension(R.dimen.dp_70) : headImageResources.getDimension(R.dimen.dp_80);
            titleTextSize = titleText2.getResources().getDimension(!compactLayout ? R.dimen.sp_26 : R.dimen.sp_20);
            logoImageSize = logoImage2.getResources().getDimension(!compactLayout ? R.dimen.dp_80 : R.dimen.dp_70);
            if (compactLayout) {
                subtitleTextSize = subtitleText.getResources().getDimension(R.dimen.sp_18);
            } else {
                subtitleTextSize = subtitleText.getResources().getDimension(R.dimen.sp_24);
            }
            meItemListWidth = meItemList.getResources().getDimension(compactLayout ? R.dimen.dp_100 : R.dimen.dp_110);
            if (compactLayout) {
                renewButtonTextSize = renewButton.getResources().getDimension(R.dimen.sp_14);
            } else {
                renewButtonTextSize = renewButton.getResources().getDimension(R.dimen.sp_20);
            }
            Resources vipSongLayoutResources;
            int vipSongLayoutWidthId;
            if (compactLayout) {
                vipSongLayoutResources = vipSongLayout.getResources();
                vipSongLayoutWidthId = R.dimen.dp_70;
            } else {
                vipSongLayoutResources = vipSongLayout.getResources();
                vipSongLayoutWidthId = R.dimen.dp_90;
            }
            vipSongLayoutWidth = vipSongLayoutResources.getDimension(vipSongLayoutWidthId);
            if (compactLayout) {
                loginTextSize = loginText.getResources().getDimension(R.dimen.sp_18);
            } else {
                loginTextSize = loginText.getResources().getDimension(R.dimen.sp_24);
            }
            if (compactLayout) {
                avatarLayoutSize = avatarLayout.getResources().getDimension(R.dimen.dp_87);
            } else {
                avatarLayoutSize = avatarLayout.getResources().getDimension(R.dimen.dp_107);
            }
            if (compactLayout) {
                vipStatusTextSize = vipStatusText.getResources().getDimension(R.dimen.sp_14);
            } else {
                vipStatusTextSize = vipStatusText.getResources().getDimension(R.dimen.sp_20);
            }
            // buyVipText shows only in the compact layout, while dividerTwo shows only outside it.
            buyVipVisibility = compactLayout ? View.VISIBLE : View.GONE;
            Resources descriptionResources;
            int descriptionTextSizeId;
            if (compactLayout) {
                descriptionResources = descriptionText.getResources();
                descriptionTextSizeId = R.dimen.sp_14;
            } else {
                descriptionResources = descriptionText.getResources();
                descriptionTextSizeId = R.dimen.sp_20;
            }
            descriptionTextSize = descriptionResources.getDimension(descriptionTextSizeId);
            if (compactLayout) {
                nickNameTextSize = nickNameText.getResources().getDimension(R.dimen.sp_16);
            } else {
                nickNameTextSize = nickNameText.getResources().getDimension(R.dimen.sp_22);
            }
            if (compactLayout) {
                vipTipsTextSize = this.vipTipsText.getResources().getDimension(R.dimen.sp_16);
            } else {
                vipTipsTextSize = this.vipTipsText.getResources().getDimension(R.dimen.sp_22);
            }
        } else {
            // These zeros are never written to a view, because the write phase uses the same 0x10
            // gate.
            headImageSize = 0.0F;
            vipTipsTextSize = 0.0F;
            avatarLayoutSize = 0.0F;
            subtitleTextSize = 0.0F;
            descriptionTextSize = 0.0F;
            vipStatusTextSize = 0.0F;
            renewButtonTextSize = 0.0F;
            titleTextSize = 0.0F;
            dividerTwoVisibility = 0;
            loginLayoutVisibility = 0;
            logoImageSize = 0.0F;
            loginTextSize = 0.0F;
            buyVipVisibility = 0;
            meItemListWidth = 0.0F;
            vipSongLayoutWidth = 0.0F;
            nickNameTextSize = 0.0F;
            signOutTextSize = 0.0F;
            singListVisibility = 0;
        }
        boolean vip;
        boolean vipForKSing;
        String renewButtonText;
        String vipSongButtonText;
        String nickName;
        String actionButtonText;
        String vipKSingButtonText;
        int privinixValidityColor;
        int vipStatusColor;
        int vipTipsColor;
        int privinixTitleColor;
        // Runs on presenter (0x1), user (0x4) or full (0x10) bits. The presenter bit is included
        // because the validity texts format end times through presenter.trimDateTime. A null user
        // counts as neither vip nor vipForKSing, so the non-activated texts are shown.
        if ((flags1 & 0x15L) != 0L) {
            if (user != null) {
                vip = user.isVip();
                vipForKSing = user.isVipForKSing();
            } else {
                vip = false;
                vipForKSing = false;
            }
            if ((flags1 & 0x14L) != 0L) {
                if (vip) {
                    flags1 = flags1 | 0x4000000L | 0x10000000L | 0x10000000000000L;
                    flags2 |= 1L;
                } else {
                    flags1 = flags1 | 0x2000000L | 0x8000000L | 0x8000000000000L | 0x8000000000000000L;
                }
            }
            // Setting 0x400000000000 for a vip user is what enables the VIP end-time lookup
            // further down; a non-vip user gets a different bit and skips it.
            if ((flags1 & 0x15L) != 0L) {
                if (vip) {
                    flags1 |= 0x400000000000L;
                } else {
                    flags1 |= 0x200000000000L;
                }
            }
            if ((flags1 & 0x14L) != 0L) {
                long setFlags;
                long extraFlags;
                if (vipForKSing) {
                    setFlags = flags1 | 0x40L | 0x1000000000L | 0x4000000000L;
                    extraFlags = 1125899906842624L;
                } else {
                    setFlags = flags1 | 0x20L | 0x800000000L | 0x2000000000L;
                    extraFlags = 562949953421312L;
                }
                flags1 = setFlags | extraFlags;
            }
            // Flags2 bit 4 marks a vipForKSing user so the karaoke end time is formatted;
            // otherwise only bit 2 is set and that text stays null.
            if ((flags1 & 0x15L) != 0L) {
                flags2 = vipForKSing ? flags2 | 4L : flags2 | 2L;
            }
            // Leaves out the presenter bit. Texts, colors and nickname depend only on the user, so
            // a presenter change alone does not touch them.
            long userFlags = flags1 & 0x14L;
            if (userFlags != 0L) {
                // A vip user gets the button_follow_up_fee label, others get button_open. Colors
                // follow the same rule with meVipTextColor versus whiteA. The privinix views,
                // actionButton and vipKSingText follow vipForKSing instead of vip.
                vipSongButtonText = vipSongText.getResources().getString(!vip ? R.string.button_open : R.string.button_follow_up_fee);
                if (vip) {
                    vipStatusColor = ViewDataBinding.getColorFromResource(vipStatusText, R.color.meVipTextColor);
                } else {
                    vipStatusColor = ViewDataBinding.getColorFromResource(vipStatusText, R.color.whiteA);
                }
                if (vip) {
                    vipTipsColor = ViewDataBinding.getColorFromResource(this.vipTipsText, R.color.meVipTextColor);
                } else {
                    vipTipsColor = ViewDataBinding.getColorFromResource(this.vipTipsText, R.color.whiteA);
                }
                Resources renewResources;
                int renewTextId;
                if (vip) {
                    renewResources = renewButton.getResources();
                    renewTextId = R.string.button_follow_up_fee;
                } else {
                    renewResources = renewButton.getResources();
                    renewTextId = R.string.button_open;
                }
                renewButtonText = renewResources.getString(renewTextId);
                if (vipForKSing) {
                    privinixTitleColor = ViewDataBinding.getColorFromResource(this.privinixTitleText, R.color.meVipTextColor);
                } else {
                    privinixTitleColor = ViewDataBinding.getColorFromResource(this.privinixTitleText, R.color.whiteA);
                }
                if (vipForKSing) {
                    actionButtonText = actionButton.getResources().getString(R.string.button_follow_up_fee);
                } else {
                    actionButtonText = actionButton.getResources().getString(R.string.button_open);
                }
                if (vipForKSing) {
                    vipKSingButtonText = vipKSingText.getResources().getString(R.string.button_follow_up_fee);
                } else {
                    vipKSingButtonText = vipKSingText.getResources().getString(R.string.button_open);
                }
                if (vipForKSing) {
                    privinixValidityColor = ViewDataBinding.getColorFromResource(privinixValidityText, R.color.meVipTextColor);
                } else {
                    privinixValidityColor = ViewDataBinding.getColorFromResource(privinixValidityText, R.color.whiteA);
                }
            } else {
                renewButtonText = null;
                vipSongButtonText = null;
                actionButtonText = null;
                vipKSingButtonText = null;
                privinixValidityColor = 0;
                vipStatusColor = 0;
                vipTipsColor = 0;
                privinixTitleColor = 0;
            }
            // The nickname is taken only on user or full passes; with a null user it becomes null
            // and the view's text is cleared.
            if (userFlags != 0L && user != null) {
                nickName = user.getNickName();
            } else {
                nickName = null;
            }
        } else {
            renewButtonText = null;
            vipSongButtonText = null;
            nickName = null;
            actionButtonText = null;
            vipKSingButtonText = null;
            vip = false;
            vipForKSing = false;
            privinixValidityColor = 0;
            vipStatusColor = 0;
            vipTipsColor = 0;
            privinixTitleColor = 0;
        }
        // Nonzero when vipInfo changed (0x8) or on a full pass.
        long adapterFlags = flags1 & 0x18L;
        long vipEndTimeFlags = flags1 & 0x400000000000L;
        String ksingValidityPeriod;
        // Example: a vipForKSing user's getVipEndTimeForKSing value passes through
        // presenter.trimDateTime into tips_validity_period. With no presenter, null is passed as
        // the format argument instead.
        if ((flags2 & 4L) != 0L) {
            String endTime = user != null ? user.getVipEndTimeForKSing() : null;
            String formattedEndTime;
            if (presenter != null) {
                formattedEndTime = presenter.trimDateTime(endTime);
            } else {
                formattedEndTime = null;
            }
            ksingValidityPeriod = privinixValidityText.getResources().getString(R.string.tips_validity_period, formattedEndTime);
        } else {
            ksingValidityPeriod = null;
        }
        String vipValidityPeriod;
        // Set only when vip was true earlier in this pass, so non-vip users skip the end-time
        // lookup entirely.
        if (vipEndTimeFlags != 0L) {
            String endTime = user != null ? user.getVipEndTime() : null;
            String formattedEndTime = presenter != null ? presenter.trimDateTime(endTime) : null;
            vipValidityPeriod = vipStatusText.getResources().getString(R.string.tips_validity_period, formattedEndTime);
        } else {
            vipValidityPeriod = null;
        }
        long validityFlags = flags1 & 0x15L;
        String ksingStatus;
        String vipStatus;
        // Example: vip true and vipForKSing false gives vipStatusText the formatted validity
        // period and privinixValidityText tips_nonactivated.
        if (validityFlags != 0L) {
            // A non-vip user shows tips_nonactivated and a vip user shows the validity period. The
            // privinix text follows the same rule keyed on vipForKSing.
            vipStatus = !vip ? vipStatusText.getResources().getString(R.string.tips_nonactivated) : vipValidityPeriod;
            ksingStatus = vipForKSing ? ksingValidityPeriod : privinixValidityText.getResources().getString(R.string.tips_nonactivated);
        } else {
            ksingStatus = null;
            vipStatus = null;
        }
        // Full-pass writes: sizes, click listeners, feature-dependent visibilities, and the tips
        // text chosen by the car-version gate.
        if ((0x10L & flags1) != 0L) {
            BindingAdapters.setViewSize(headImage, headImageSize, headImageSize);
            transferLayout.setOnClickListener(mCallback2);
            loginLayout2.setVisibility(loginLayoutVisibility);
            actionButton.setOnClickListener(mCallback7);
            // actionButton and renewButton show when useTextButtons() is true, while vipKSingText
            // and vipSongText show when it is false. Sources 4/3 and 6/5 call the same presenter
            // methods, so each action stays reachable under either result.
            actionButton.setVisibility(ChannelUtils.useTextButtons() ? View.VISIBLE : View.GONE);
            AppCompatTextView tipsView = this.vipTipsText;
            Resources tipsResources;
            int tipsTextId;
            if (FeatureGate.isCarVersion()) {
                tipsResources = this.vipTipsText.getResources();
                tipsTextId = R.string.tips_kugou_car_vip;
            } else {
                tipsResources = this.vipTipsText.getResources();
                tipsTextId = R.string.tips_kugou_song_vip;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tipsView, tipsResources.getString(tipsTextId));
            // TextViewBindingAdapter.setTextSize applies the value in pixels, matching the
            // getDimension results computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.vipTipsText, vipTipsTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(vipStatusText, vipStatusTextSize);
            renewButton.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(renewButton, renewButtonTextSize);
            renewButton.setVisibility(ChannelUtils.useTextButtons() ? View.VISIBLE : View.GONE);
            BindingAdapters.setViewSize(logoImage2, logoImageSize, logoImageSize);
            BindingAdapters.setViewSize(avatarLayout, avatarLayoutSize, avatarLayoutSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(titleText2, titleTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(subtitleText, subtitleTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(descriptionText, descriptionTextSize);
            dividerTwo.setVisibility(dividerTwoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(nickNameText, nickNameTextSize);
            // Only the first dimension is derived for vipSongLayout and meItemList; 0 is passed as
            // the second.
            BindingAdapters.setViewSize(vipSongLayout, vipSongLayoutWidth, 0.0F);
            BindingAdapters.setViewSize(meItemList, meItemListWidth, 0.0F);
            singMeItemList.setVisibility(singListVisibility);
            buyVipText.setOnClickListener(mCallback8);
            buyVipText.setVisibility(buyVipVisibility);
            loginText.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(loginText, loginTextSize);
            signOutText.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(signOutText, signOutTextSize);
            vipKSingText.setOnClickListener(mCallback6);
            vipKSingText.setVisibility(ChannelUtils.useTextButtons() ? View.GONE : View.VISIBLE);
            vipSongText.setOnClickListener(mCallback4);
            vipSongText.setVisibility(ChannelUtils.useTextButtons() ? View.GONE : View.VISIBLE);
        }
        // Presenter or full pass: transferLayout and the two dividers are written together, so
        // they always show opposite visibility.
        if ((0x11L & flags1) != 0L) {
            transferLayout.setVisibility(transferLayoutVisibility);
            dividerOne.setVisibility(dividerVisibility);
            dividerThree.setVisibility(dividerVisibility);
        }
        // User or full pass. vipTipsText gets its text only on full passes, but its color on each
        // user change.
        if ((flags1 & 0x14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton, actionButtonText);
            this.vipTipsText.setTextColor(vipTipsColor);
            vipStatusText.setTextColor(vipStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(renewButton, renewButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nickNameText, nickName);
            this.privinixTitleText.setTextColor(privinixTitleColor);
            privinixValidityText.setTextColor(privinixValidityColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(vipKSingText, vipKSingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(vipSongText, vipSongButtonText);
        }
        // Written on presenter, user or full passes, so a new presenter re-formats both end times
        // with its trimDateTime.
        if (validityFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(vipStatusText, vipStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(privinixValidityText, ksingStatus);
        }
        // The same vipInfo object is handed to both meItemList and singMeItemList.
        if (adapterFlags != 0L) {
            BindingAdapters.setRefreshAdapter(meItemList, vipInfo, false, 0);
            BindingAdapters.setRefreshAdapter(singMeItemList, vipInfo, false, 0);
        }
        // vipList is rebound when ksingInfo changes (0x2) or on a full pass.
        if ((flags1 & 0x12L) != 0L) {
            BindingAdapters.setRefreshAdapter(vipList, ksingInfo, false, 0);
        }
    }
}
