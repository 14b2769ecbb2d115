/*
 * Copies the navigation panel's bindable values into its views, on demand. The vip, loggedIn,
 * navigation-bar and userName setters store their value, OR a dirty bit under the lock, notify the
 * property id and request a rebind. executeBindings then takes and clears the bits, computes
 * values only for the groups whose mask matches, and writes them to the views. Click wiring
 * happens on a full refresh. Eight ItemClickListener objects, each built with this binding and an
 * id, are attached to the rows, and onItemClick turns that id into a MainNavigationBar call. The
 * constructor ends with invalidateAll, so the first pass sets every view.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.data.entity.User;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemClickListener.ItemClickHandler;

/**
 * Binds the navigation panel: login state, new-TV logo, userName text, KTV-dependent visibility, and
 * eight click targets that forward to MainNavigationBar. Dirty bits: 1 is vip, 4
 * loggedIn, 8 binding, 0x10 userName, 0x20 full refresh.
 */
public class MeFragmentBinding extends MainNavigationBarBinding implements ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expression get slots 19 to 22 in the array built by
        // mapBindings; the private constructor reads them from those slots.
        sViewsWithIds.put(R.id.ivVip, 19);
        sViewsWithIds.put(R.id.tvVipTipStart, 20);
        sViewsWithIds.put(R.id.tvVipTipEnd, 21);
        sViewsWithIds.put(R.id.llHavePick, 22);
    }
    /**
     * Views only this subclass writes; the other panel views are passed to the
     * MainNavigationBarBinding constructor and used through its fields.
     */
    @NonNull
    private final LinearLayout llVipInfo;
    @NonNull
    private final LinearLayout llHavePickContainer;
    @NonNull
    private final LinearLayout llVipTips;
    @NonNull
    private final AppCompatImageView ivVipCrown;
    @NonNull
    private final AppCompatImageView ivVipIcon;
    @NonNull
    private final TextView tvVipName;
    @NonNull
    private final AppCompatImageView ivAvatarBadge;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20. Zero
     * means nothing is waiting to be bound.
     */
    private long mDirtyFlags = -1L;
    public MeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of slots, indexes 0 to 22, that the private constructor reads from the
        // returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet_variable = true;
        // Ids are 22 vip, 66 user, 32 loggedIn, 11 binding and 53 userName. Any other id
        // returns false.
        if (22 == variableId) {
            setVip((Boolean) variable);
        }
        else if (66 == variableId) {
            setUser((User) variable);
        }
        else if (32 == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else if (11 == variableId) {
            setNavigationBar((MainNavigationBar) variable);
        }
        else if (53 == variableId) {
            setUserName((String) variable);
        }
        else { 
            variableSet_variable = false;
            }
        return variableSet_variable;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, so a bit set just before is seen.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x20 alone matches every mask in executeBindings (0x21,
            // 0x24, 0x30 and 0x20), so every view group is redone, the click listeners included.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
                Object object,
                int fieldId) {
        // Nothing to handle: the super call registers zero observable fields, so no field change
        // reaches here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The ids come from the listeners built in the constructor and set in executeBindings: 8
        // llBackHome, 2 llLogin, 4 llMicrophone, 3 llOpenVip, 5 llPlayMV, 7 llScanPickSong, 6
        // llSearch and 1 llSearchLeft. Each case copies mainNavigationBar to a local and does
        // nothing while it is null.
        switch(sourceId) {
            case 7: {
                MainNavigationBar navigationBar = mainNavigationBar;
                boolean modelNotNull = (navigationBar != null);
                if (modelNotNull) {
                    navigationBar.showQrCode();
                }
                break;
            }
            case 2: {
                MainNavigationBar navigationBar = mainNavigationBar;
                boolean modelNotNull = (navigationBar != null);
                if (modelNotNull) {
                    navigationBar.openMe();
                }
                break;
            }
            case 6: {
                MainNavigationBar navigationBar = mainNavigationBar;
                boolean modelNotNull = (navigationBar != null);
                if (modelNotNull) {
                    navigationBar.openSearch();
                }
                break;
            }
            case 3: {
                MainNavigationBar navigationBar = mainNavigationBar;
                boolean modelNotNull = (navigationBar != null);
                if (modelNotNull) {
                    navigationBar.openVip();
                }
                break;
            }
            case 8: {
                MainNavigationBar navigationBar = mainNavigationBar;
                boolean modelNotNull = (navigationBar != null);
                if (modelNotNull) {
                    navigationBar.goHome();
                }
                break;
            }
            // Ids 1 and 6 lead to the same openSearch call, one from llSearchLeft and one from
            // llSearch.
            case 1: {
                MainNavigationBar navigationBar = mainNavigationBar;
                boolean modelNotNull = (navigationBar != null);
                if (modelNotNull) {
                    navigationBar.openSearch();
                }
                break;
            }
            case 4: {
                MainNavigationBar navigationBar = mainNavigationBar;
                boolean modelNotNull = (navigationBar != null);
                if (modelNotNull) {
                    navigationBar.openMicrophone();
                }
                break;
            }
            case 5: {
                MainNavigationBar navigationBar = mainNavigationBar;
                boolean modelNotNull = (navigationBar != null);
                if (modelNotNull) {
                    navigationBar.openOldMv();
                }
                break;
            }
        }
    }

    /**
     * Created once in the constructor and attached only on a full refresh. They are built with
     * this binding, so a click sees whatever mainNavigationBar holds at that moment.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickListener7;
    @Nullable
    private final android.view.View.OnClickListener onClickListener3;
    @Nullable
    private final android.view.View.OnClickListener onClickListener4;
    @Nullable
    private final android.view.View.OnClickListener onClickListener8;
    
    @Nullable
    private final android.view.View.OnClickListener onClickListener1;
    @Nullable
    private final android.view.View.OnClickListener onClickListener5;
    @Nullable
    private final android.view.View.OnClickListener onClickListener2;
    @Nullable
    private final android.view.View.OnClickListener onClickListener6;
    
    @Override
    public void setNavigationBar(@Nullable MainNavigationBar Binding) {
        // Bit 8 matches none of the masks in executeBindings, so no view is redrawn; the bar is
        // read only by onItemClick. The bit still keeps hasPendingBindings true until the next
        // pass clears it.
        this.mainNavigationBar = Binding;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVip(@Nullable Boolean IsLogin) {
        // Bit 1 selects the 0x21 group: avatar, avatar badge and login text.
        this.vip = IsLogin;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(@Nullable Boolean IsShowNewTvLogo) {
        // Bit 4 falls in mask 0x24, which drives the new-TV logo, the crown and the vip icon
        // margin.
        this.loggedIn = IsShowNewTvLogo;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String Record) {
        // Bit 0x10 falls in mask 0x30, which switches the pick and tips containers and sets
        // tvVipName.
        this.userName = Record;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Only stores the reference. executeBindings reads no user value, so this call changes no
        // view and requests no rebind.
        this.user = User;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs during this pass then
        // marks bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass uses one set of values.
        Boolean vip = this.vip;
        Boolean loggedIn = this.loggedIn;
        java.lang.String userName = this.userName;
        int newTvLogoVisibility = 0;
        boolean isLoginValue = false;
        int ivAvatarBadgeVisibility = 0;
        int ivAvatarVisibility = 0;
        java.lang.String loginText = null;
        float ivVipIconMargin = 0f;
        boolean isShowNewTvLogoValue = false;
        int llHavePickVisibility = 0;
        int llVipTipsVisibility = 0;
        boolean recordIsEmpty = false;
        int llBackHomeVisibility = 0;
        int voiceViewVisibility = 0;

        // 0x21 is vip bit 1 plus refresh 0x20. A null vip counts as logged out.
        if ((dirtyFlags & 0x21L) != 0) {


            if (vip != null) {
                isLoginValue = ViewDataBinding.safeUnbox(vip);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (isLoginValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }


            // Example: when vip is true, the badge is GONE, the avatar is VISIBLE and the title_me
            // string is shown. When vip is false or null, the badge is VISIBLE, the avatar is GONE
            // and button_login is shown.
            ivAvatarBadgeVisibility = ((isLoginValue) ? (View.GONE) : (View.VISIBLE));
            loginText = ((isLoginValue) ? (tvLoginText.getResources().getString(R.string.title_me)) : (tvLoginText.getResources().getString(R.string.button_login)));
            // The literals 0 and 8 are the values of View.VISIBLE and View.GONE.
            if (isLoginValue) {
                ivAvatarVisibility = 0;
            } else {
                ivAvatarVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {


            if((dirtyFlags & 0x20L) != 0) {
                // The gate is read only when 0x20 is set, and only invalidateAll sets it, so a
                // later change to the gate shows only after the next invalidateAll.
                if(FeatureGate.isKtvEnabled()) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
            }


            // With KTV on, llBackHome is shown and voiceView is hidden; with it off, the reverse.
            llBackHomeVisibility = ((FeatureGate.isKtvEnabled()) ? (View.VISIBLE) : (View.GONE));
            voiceViewVisibility = ((FeatureGate.isKtvEnabled()) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {


            // A null loggedIn counts as false.
            if (loggedIn != null) {
                isShowNewTvLogoValue = ViewDataBinding.safeUnbox(loggedIn);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (isShowNewTvLogoValue) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }


            // Example: when loggedIn is true, the logo and the crown are shown and the icon margin
            // comes from dp_5. When it is false, both are hidden and the margin comes from dp_15.
            newTvLogoVisibility = ((isShowNewTvLogoValue) ? (View.VISIBLE) : (View.GONE));
            ivVipIconMargin = ((isShowNewTvLogoValue) ? (ivVipIcon.getResources().getDimension(R.dimen.dp_5)) : (ivVipIcon.getResources().getDimension(R.dimen.dp_15)));
        }
        if ((dirtyFlags & 0x30L) != 0) {


            // TextUtils.isEmpty treats null and "" alike. Exactly one of llHavePickContainer and
            // llVipTips is visible; pick shows when the userName is empty.
            recordIsEmpty = TextUtils.isEmpty(userName);
            if ((dirtyFlags & 0x30L) != 0) {
                if (recordIsEmpty) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
            }


            llHavePickVisibility = ((recordIsEmpty) ? (View.VISIBLE) : (View.GONE));
            llVipTipsVisibility = ((recordIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Each write group is guarded by the same mask as its computation. A group whose locals
        // were left at their defaults, such as visibility 0 when only userName changed, is never
        // applied.
        if ((dirtyFlags & 0x24L) != 0) {

            // The logo and the crown share one computed visibility.
            this.ivNewTvLogo.setVisibility(newTvLogoVisibility);
            this.ivVipCrown.setVisibility(newTvLogoVisibility);
            BindingAdapters.setMargins(this.ivVipIcon, 0f, ivVipIconMargin);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.llHavePickContainer.setVisibility(llHavePickVisibility);
            this.llVipTips.setVisibility(llVipTipsVisibility);
            // userName is written as is, so a null name leaves tvVipName with null text.
            TextViewBindingAdapter.setText(this.tvVipName, userName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.ivAvatar.setVisibility(ivAvatarVisibility);
            this.ivAvatarBadge.setVisibility(ivAvatarBadgeVisibility);
            TextViewBindingAdapter.setText(this.tvLoginText, loginText);
        }
        // Listeners are set only inside this block: on the first pass after construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            ((LinearLayout) this.llBackHome).setOnClickListener(this.onClickListener8);
            ((LinearLayout) this.llBackHome).setVisibility(llBackHomeVisibility);
            this.llLogin.setOnClickListener(this.onClickListener2);
            this.llMicrophone.setOnClickListener(this.onClickListener4);
            this.llOpenVip.setOnClickListener(this.onClickListener3);
            this.llPlayMV.setOnClickListener(this.onClickListener5);
            this.llScanPickSong.setOnClickListener(this.onClickListener7);
            this.llSearch.setOnClickListener(this.onClickListener6);
            this.llSearchLeft.setOnClickListener(this.onClickListener1);
            this.voiceView.setVisibility(voiceViewVisibility);
        }
    }

    private MeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts hand the shared views to the
        // super constructor from the mapBindings slots, and slots 19 to 22 come from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[12]
            , (com.qs.kugou.tv.widget.HavePickView) bindings[22]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[2]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[7]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[6]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[9]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[11]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[10]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.qs.kugou.tv.widget.VoiceView) bindings[8]
        );
        // Clears the tag each bound view carried from the layout once mapBindings has located it.
        this.ivAvatar.setTag(null);
        this.ivNewTvLogo.setTag(null);
        this.llBackHome.setTag(null);
        this.llLogin.setTag(null);
        this.llMicrophone.setTag(null);
        this.llOpenVip.setTag(null);
        this.llPlayMV.setTag(null);
        this.llScanPickSong.setTag(null);
        this.llSearch.setTag(null);
        this.llSearchLeft.setTag(null);
        // Slot 0 is the root LinearLayout of the panel.
        this.llVipInfo = (LinearLayout) bindings[0];
        this.llVipInfo.setTag(null);
        this.llHavePickContainer = (LinearLayout) bindings[13];
        this.llHavePickContainer.setTag(null);
        this.llVipTips = (LinearLayout) bindings[15];
        this.llVipTips.setTag(null);
        this.ivVipCrown = (AppCompatImageView) bindings[16];
        this.ivVipCrown.setTag(null);
        this.ivVipIcon = (AppCompatImageView) bindings[17];
        this.ivVipIcon.setTag(null);
        this.tvVipName = (TextView) bindings[18];
        this.tvVipName.setTag(null);
        this.ivAvatarBadge = (AppCompatImageView) bindings[3];
        this.ivAvatarBadge.setTag(null);
        this.tvLoginText.setTag(null);
        this.voiceView.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener7 = new ItemClickListener(this, 7);
        // Each listener gets the id that onItemClick switches on; the ids match the row list
        // there.
        onClickListener3 = new ItemClickListener(this, 3);
        onClickListener4 = new ItemClickListener(this, 4);
        onClickListener8 = new ItemClickListener(this, 8);
        onClickListener1 = new ItemClickListener(this, 1);
        onClickListener5 = new ItemClickListener(this, 5);
        onClickListener2 = new ItemClickListener(this, 2);
        onClickListener6 = new ItemClickListener(this, 6);
        // Runs last because the first executeBindings attaches the listeners created above; the
        // flags become 0x20 and a rebind is requested.
        invalidateAll();
    }

}
