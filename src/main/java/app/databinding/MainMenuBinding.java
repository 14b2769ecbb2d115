/*
 * Binds the main navigation menu's views to four inputs (vip, loggedIn, navigationBar, userName),
 * recording each change as a bit in mDirtyFlags and asking for a rebind. executeBindings takes and
 * clears those bits under the object's lock, then recomputes only the groups whose bits are set.
 * The vip group sets avatar and login icon visibility and the login text, the loggedIn group sets
 * logo and arrow visibility and a corner margin, and the userName group sets the tip layouts and
 * text. The full-invalidate bit also resizes views and text for compact or normal mode and
 * attaches the click listeners. Clicks come back through onItemClick with a source id fixed in the
 * constructor, which forwards to the navigation bar when one is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.data.entity.User;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.HavePickView;
import com.qs.kugou.tv.widget.VoiceView;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;

/**
 * Reads and writes view and value fields declared in MainNavigationBarBinding (ivAvatar, llSearch,
 * mainNavigationBar, vip and others), and serves as the handler each ItemClickListener calls back
 * into.
 */
public class MainMenuBinding extends MainNavigationBarBinding implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // Dirty bits: 1 vip, 2 loggedIn, 4 navigation bar, 8 userName, 32 everything
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView titleText;
    @androidx.annotation.NonNull
    private final AppCompatTextView nameText;
    @androidx.annotation.NonNull
    private final AppCompatImageView vipIcon;
    @androidx.annotation.NonNull
    private final TextView subtitleText;
    @androidx.annotation.NonNull
    private final AppCompatImageView avatarImage;
    @androidx.annotation.NonNull
    private final LinearLayout vipTipStartLayout;
    @androidx.annotation.NonNull
    private final AppCompatImageView badgeImage;
    @androidx.annotation.NonNull
    private final LinearLayout vipTipEndLayout;
    @androidx.annotation.NonNull
    private final AppCompatImageView arrowStartImage;
    @androidx.annotation.NonNull
    private final AppCompatImageView cornerIcon;
    @androidx.annotation.NonNull
    private final TextView vipTipText;
    @androidx.annotation.NonNull
    private final AppCompatImageView loginIcon;
    @androidx.annotation.NonNull
    private final AppCompatImageView crownIcon;
    /**
     * Each listener wraps this binding with a fixed source id set in the constructor; the action a
     * click triggers depends only on that id in onItemClick.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener homeClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener searchClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener vipClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener historyClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener settingsClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener channelClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener recordClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener helpClickListener;

    static {
        // mapBindings places the view carrying each of these ids at the given index of the 30-slot
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVipTipStart, 27);
        sViewsWithIds.put(R.id.tvVipTipEnd, 28);
        sViewsWithIds.put(R.id.llHavePick, 29);
    }

    public MainMenuBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and collects 30 views into an array that the private constructor
        // unpacks by index; the count must exceed the highest index used, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a variable by its numeric id and returns false for any other id, so the caller
        // learns the variable is not part of this layout; a value of the wrong type throws
        // ClassCastException at the cast. For example, id 53 with a String goes to setUserName and
        // returns true.
        if (22 == variableId) {
            setVip((Boolean) variable);
        } else if (32 == variableId) {
            setLoggedIn((Boolean) variable);
        } else if (11 == variableId) {
            setNavigationBar((MainNavigationBar) variable);
        } else if (53 == variableId) {
            setUserName((String) variable);
        } else {
            if (66 != variableId) {
                return false;
            }
            setUser((User) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending; a new binding is pending from construction
            // until its first executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds, leaving only bit 32; since every group mask below (0x21,
            // 0x22, 0x28, 0x20) contains bit 32, all groups are recomputed anyway.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean flag = true;
        switch (sourceId) {
            case 1:
                flag = mainNavigationBar == null;
                if (!flag) {
                    mainNavigationBar.openSearch();
                }
                break;
            case 2:
                flag = mainNavigationBar == null;
                if (!flag) {
                    mainNavigationBar.openMe();
                }
                break;
            case 3:
                flag = mainNavigationBar == null;
                if (!flag) {
                    mainNavigationBar.openVip();
                }
                break;
            case 4:
                flag = mainNavigationBar == null;
                if (!flag) {
                    mainNavigationBar.openMicrophone();
                }
                break;
            case 5:
                flag = mainNavigationBar == null;
                if (!flag) {
                    mainNavigationBar.openOldMv();
                }
                break;
            case 7:
                flag = mainNavigationBar == null;
                if (!flag) {
                    mainNavigationBar.showQrCode();
                }
                break;
            case 8:
                flag = mainNavigationBar == null;
                if (!flag) {
                    mainNavigationBar.goHome();
                }
                break;
            case 6:
                flag = mainNavigationBar == null;
                if (!flag) {
                    mainNavigationBar.openSearch();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setNavigationBar(@androidx.annotation.Nullable MainNavigationBar navigationBar) {
        // Storing the value before raising the bit means the next executeBindings, which snapshots
        // the bits under the same lock, reads the new value; requestRebind schedules that pass
        // rather than running it at once.
        this.mainNavigationBar = navigationBar;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setVip(@androidx.annotation.Nullable Boolean vip) {
        this.vip = vip;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLoggedIn(@androidx.annotation.Nullable Boolean loggedIn) {
        this.loggedIn = loggedIn;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setUserName(@androidx.annotation.Nullable String userName) {
        this.userName = userName;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setUser(@androidx.annotation.Nullable User user) {
        this.user = user;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshotting and clearing under the lock means a setter that runs during this pass
        // raises fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean vip = this.vip;
        Boolean loggedIn = this.loggedIn;
        String userName = this.userName;
        String loginText = null;
        // Bit 1 or bit 32 selects this group. safeUnbox turns a null vip into false, so null is
        // treated as non-VIP: avatar GONE, login icon VISIBLE, text button_login.
        long vipBits = dirty & 0x21L;
        int avatarVisibility = 0;
        int loginIconVisibility = 0;
        if (vipBits != 0L) {
            boolean isVip = safeUnbox(vip);
            if (vipBits != 0L) {
                if (isVip) {
                    dirty |= 0x200000L;
                    dirty |= 0x2000000000L;
                    dirty |= 0x8000000000L;
                } else {
                    dirty |= 0x100000L;
                    dirty |= 0x1000000000L;
                    dirty |= 0x4000000000L;
                }
            }
            avatarVisibility = isVip ? View.VISIBLE : View.GONE;
            loginIconVisibility = isVip ? View.GONE : View.VISIBLE;
            if (isVip) {
                loginText = tvLoginText.getResources().getString(R.string.title_me);
            } else {
                loginText = tvLoginText.getResources().getString(R.string.button_login);
            }
        }

        // Bit 2 or bit 32: a true loggedIn gives a dp_5 margin and VISIBLE; false or null gives
        // dp_15 and GONE.
        long loggedInBits = dirty & 0x22L;
        float cornerMargin = 0.0F;
        int loggedInVisibility = 0;
        if (loggedInBits != 0L) {
            boolean isLoggedIn = safeUnbox(loggedIn);
            if (loggedInBits != 0L) {
                if (isLoggedIn) {
                    dirty |= 0x200L;
                    dirty |= 0x2000000000000000L;
                } else {
                    dirty |= 0x100L;
                    dirty |= 0x1000000000000000L;
                }
            }
            Resources resources = cornerIcon.getResources();
            cornerMargin = isLoggedIn ? resources.getDimension(R.dimen.dp_5) : resources.getDimension(R.dimen.dp_15);
            loggedInVisibility = isLoggedIn ? View.VISIBLE : View.GONE;
        }

        // Bit 8 or bit 32. TextUtils.isEmpty is true for both null and "", so a null name shows
        // the start tip, hides the end tip, and sets vipTipText to empty.
        long userNameBits = dirty & 0x28L;
        int vipTipStartVisibility = 0;
        int vipTipEndVisibility = 0;
        if (userNameBits != 0L) {
            boolean userNameEmpty = TextUtils.isEmpty(userName);
            if (userNameBits != 0L) {
                if (userNameEmpty) {
                    dirty |= 0x800L;
                    dirty |= 0x8000000L;
                } else {
                    dirty |= 0x400L;
                    dirty |= 0x4000000L;
                }
            }
            vipTipStartVisibility = userNameEmpty ? View.VISIBLE : View.GONE;
            vipTipEndVisibility = userNameEmpty ? View.GONE : View.VISIBLE;
        }

        // Only bit 32 selects this group, and it is set only by invalidateAll or the constructor,
        // so a change in compact mode or the feature gate takes effect only after a full
        // invalidation, never from a single setter.
        long variantBits = dirty & 0x20L;
        float avatarSize = 0.0F;
        float corePillHeight = 0.0F;
        float corePillWidth = 0.0F;
        float vipIconSize = 0.0F;
        float loginButtonWidth = 0.0F;
        float menuTitleWidth = 0.0F;
        float menuHorizontalPadding = 0.0F;
        if (variantBits != 0L) {
            // Every dimension below is chosen by this flag; for example, avatarSize is dp_19 in
            // compact mode and dp_30 otherwise, and corePillHeight is dp_96 against dp_101.
            boolean compact = ChannelUtils.isCompactMode();
            if (variantBits != 0L) {
                if (ChannelUtils.isCompactMode()) {
                    dirty |= 0x8000L;
                    dirty |= 0x20000L;
                    dirty |= 0x80000L;
                    dirty |= 0x2000000L;
                    dirty |= 0x20000000L;
                    dirty |= 0x200000000L;
                    dirty |= 0x80000000000L;
                    dirty |= 0x2000000000000L;
                    dirty |= 0x8000000000000L;
                    dirty |= 0x20000000000000L;
                    dirty |= 0x200000000000000L;
                    dirty |= 0x800000000000000L;
                } else {
                    dirty |= 0x4000L;
                    dirty |= 0x10000L;
                    dirty |= 0x40000L;
                    dirty |= 0x1000000L;
                    dirty |= 0x10000000L;
                    dirty |= 0x100000000L;
                    dirty |= 0x40000000000L;
                    dirty |= 0x1000000000000L;
                    dirty |= 0x4000000000000L;
                    dirty |= 0x10000000000000L;
                    dirty |= 0x100000000000000L;
                    dirty |= 0x400000000000000L;
                }
            }
            if ((dirty & 0x20L) != 0L) {
                if (FeatureGate.isKtvEnabled()) {
                    dirty |= 0x800000000L;
                    dirty |= 0x20000000000L;
                } else {
                    dirty |= 0x400000000L;
                    dirty |= 0x10000000000L;
                }
            }
            if ((dirty & 0x20L) != 0L) {
                if (compact) {
                    dirty |= 0x80L;
                    dirty |= 0x2000L;
                    dirty |= 0x800000L;
                    dirty |= 0x80000000L;
                    dirty |= 0x200000000000L;
                    dirty |= 0x800000000000L;
                    dirty |= 0x80000000000000L;
                } else {
                    dirty |= 0x40L;
                    dirty |= 0x1000L;
                    dirty |= 0x400000L;
                    dirty |= 0x40000000L;
                    dirty |= 0x100000000000L;
                    dirty |= 0x400000000000L;
                    dirty |= 0x40000000000000L;
                }
            }
            // Each dimension is read through the Resources of the view that will use it, as a
            // pixel value from getDimension.
            menuHorizontalPadding = compact ? llSearch.getResources().getDimension(R.dimen.dp_30) : llSearch.getResources().getDimension(R.dimen.dp_45);
            avatarSize = compact ? avatarImage.getResources().getDimension(R.dimen.dp_19) : avatarImage.getResources().getDimension(R.dimen.dp_30);
            corePillWidth = compact ? badgeImage.getResources().getDimension(R.dimen.dp_26) : badgeImage.getResources().getDimension(R.dimen.dp_31);
            menuTitleWidth = compact ? llBackHome.getResources().getDimension(R.dimen.dp_30) : llBackHome.getResources().getDimension(R.dimen.dp_45);
            vipIconSize = compact ? vipIcon.getResources().getDimension(R.dimen.dp_17) : vipIcon.getResources().getDimension(R.dimen.dp_22);
            corePillHeight = compact ? badgeImage.getResources().getDimension(R.dimen.dp_96) : badgeImage.getResources().getDimension(R.dimen.dp_101);
            loginButtonWidth = compact ? llPlayMV.getResources().getDimension(R.dimen.dp_30) : llPlayMV.getResources().getDimension(R.dimen.dp_45);
        }

        // Applies the vip group computed above; with the bits clear, these views keep their
        // previous state.
        if ((dirty & 0x21L) != 0L) {
            ivAvatar.setVisibility(avatarVisibility);
            loginIcon.setVisibility(loginIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvLoginText, loginText);
        }
        // Click listeners are attached only in this block, so they reach the views on the first
        // pass after construction and on every later full invalidation. FeatureGate.isKtvEnabled
        // gives llBackHome and voiceView opposite visibility: when enabled, llBackHome is VISIBLE
        // and voiceView GONE.
        if ((dirty & 0x20L) != 0L) {
            BindingAdapters.setViewSize(ivAvatar,
                    ChannelUtils.isCompactMode() ? ivAvatar.getResources().getDimension(R.dimen.dp_30) : ivAvatar.getResources().getDimension(R.dimen.dp_45),
                    ChannelUtils.isCompactMode() ? ivAvatar.getResources().getDimension(R.dimen.dp_30) : ivAvatar.getResources().getDimension(R.dimen.dp_45));
            BindingAdapters.setViewSize(ivVip,
                    ChannelUtils.isCompactMode() ? ivVip.getResources().getDimension(R.dimen.dp_20) : ivVip.getResources().getDimension(R.dimen.dp_30), 0.0F);
            ((FocusLinearLayout) llBackHome).setOnClickListener(vipClickListener);
            ((FocusLinearLayout) llBackHome).setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            // The same value is passed for both dimensions, making llBackHome square: dp_30 by
            // dp_30 in compact mode, dp_45 otherwise.
            BindingAdapters.setViewSize((FocusLinearLayout) llBackHome, menuTitleWidth, menuTitleWidth);
            llLogin.setOnClickListener(homeClickListener);
            BindingAdapters.setViewSize(llLogin,
                    ChannelUtils.isCompactMode() ? llLogin.getResources().getDimension(R.dimen.dp_30) : llLogin.getResources().getDimension(R.dimen.dp_45), 0.0F);
            llMicrophone.setOnClickListener(channelClickListener);
            BindingAdapters.setViewSize(llMicrophone,
                    ChannelUtils.isCompactMode() ? llMicrophone.getResources().getDimension(R.dimen.dp_30) : llMicrophone.getResources().getDimension(R.dimen.dp_40), 0.0F);
            llOpenVip.setOnClickListener(searchClickListener);
            BindingAdapters.setViewSize(llOpenVip,
                    ChannelUtils.isCompactMode() ? llOpenVip.getResources().getDimension(R.dimen.dp_31) : llOpenVip.getResources().getDimension(R.dimen.dp_41), 0.0F);
            llPlayMV.setOnClickListener(recordClickListener);
            BindingAdapters.setViewSize(llPlayMV, loginButtonWidth, loginButtonWidth);
            llScanPickSong.setOnClickListener(settingsClickListener);
            llSearch.setOnClickListener(historyClickListener);
            BindingAdapters.setViewSize(llSearch, menuHorizontalPadding, 0.0F);
            llSearchLeft.setOnClickListener(helpClickListener);
            BindingAdapters.setViewSize(rootLayout,
                    ChannelUtils.isCompactMode() ? rootLayout.getResources().getDimension(R.dimen.dp_50) : rootLayout.getResources().getDimension(R.dimen.dp_60), 0.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(titleText,
                    ChannelUtils.isCompactMode() ? titleText.getResources().getDimension(R.dimen.sp_14) : titleText.getResources().getDimension(R.dimen.sp_20));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(nameText,
                    ChannelUtils.isCompactMode() ? nameText.getResources().getDimension(R.dimen.sp_14) : nameText.getResources().getDimension(R.dimen.sp_20));
            BindingAdapters.setViewSize(vipIcon, vipIconSize, vipIconSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(subtitleText,
                    ChannelUtils.isCompactMode() ? subtitleText.getResources().getDimension(R.dimen.sp_14) : subtitleText.getResources().getDimension(R.dimen.sp_20));
            BindingAdapters.setViewSize(avatarImage, avatarSize, avatarSize);
            // The badge takes separate width and height values: 26 by 96 dp resources in compact
            // mode, 31 by 101 otherwise.
            BindingAdapters.setViewSize(badgeImage, corePillWidth, corePillHeight);
            BindingAdapters.setViewSize(loginIcon,
                    ChannelUtils.isCompactMode() ? loginIcon.getResources().getDimension(R.dimen.dp_15) : loginIcon.getResources().getDimension(R.dimen.dp_25),
                    ChannelUtils.isCompactMode() ? loginIcon.getResources().getDimension(R.dimen.dp_15) : loginIcon.getResources().getDimension(R.dimen.dp_25));
            BindingAdapters.setViewSize(crownIcon,
                    ChannelUtils.isCompactMode() ? crownIcon.getResources().getDimension(R.dimen.dp_17) : crownIcon.getResources().getDimension(R.dimen.dp_22),
                    ChannelUtils.isCompactMode() ? crownIcon.getResources().getDimension(R.dimen.dp_17) : crownIcon.getResources().getDimension(R.dimen.dp_22));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvLoginText,
                    ChannelUtils.isCompactMode() ? tvLoginText.getResources().getDimension(R.dimen.sp_14) : tvLoginText.getResources().getDimension(R.dimen.sp_20));
            voiceView.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
        }

        // The logo and the start arrow share one visibility value, and the corner icon's margin
        // moves with the login state.
        if ((dirty & 0x22L) != 0L) {
            ivNewTvLogo.setVisibility(loggedInVisibility);
            arrowStartImage.setVisibility(loggedInVisibility);
            BindingAdapters.setMargins(cornerIcon, 0.0F, cornerMargin);
        }
        // The two tip layouts are always set to opposite visibility, so exactly one shows for a
        // given name.
        if ((dirty & 0x28L) != 0L) {
            vipTipStartLayout.setVisibility(vipTipStartVisibility);
            vipTipEndLayout.setVisibility(vipTipEndVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(vipTipText, userName);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered; the superclass was
        // given a local field count of 0.
        return false;
    }

    private MainMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks the bindings array by index into the superclass's views, passing 0 observed
        // fields; the indices must match those used by mapBindings and sViewsWithIds, or the casts
        // fail.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[7], (View) bindings[18], (HavePickView) bindings[29], (FocusLinearLayout) bindings[2], (FocusLinearLayout) bindings[8], (FocusLinearLayout) bindings[6], (FocusLinearLayout) bindings[12], (FocusLinearLayout) bindings[17], (FocusLinearLayout) bindings[14], (FocusLinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[28], (TextView) bindings[27], (VoiceView) bindings[11]);
        // -1 marks every bit dirty until invalidateAll at the end narrows it to 32 and requests
        // the first rebind.
        this.mDirtyFlags = -1L;
        // Clears the tags that marked the bound views, after mapBindings has read them.
        this.ivAvatar.setTag(null);
        this.ivNewTvLogo.setTag(null);
        this.ivVip.setTag(null);
        this.llBackHome.setTag(null);
        this.llLogin.setTag(null);
        this.llMicrophone.setTag(null);
        this.llOpenVip.setTag(null);
        this.llPlayMV.setTag(null);
        this.llScanPickSong.setTag(null);
        this.llSearch.setTag(null);
        this.llSearchLeft.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[13];
        this.nameText.setTag(null);
        this.vipIcon = (AppCompatImageView) bindings[15];
        this.vipIcon.setTag(null);
        this.subtitleText = (TextView) bindings[16];
        this.subtitleText.setTag(null);
        this.avatarImage = (AppCompatImageView) bindings[19];
        this.avatarImage.setTag(null);
        this.vipTipStartLayout = (LinearLayout) bindings[20];
        this.vipTipStartLayout.setTag(null);
        this.badgeImage = (AppCompatImageView) bindings[22];
        this.badgeImage.setTag(null);
        this.vipTipEndLayout = (LinearLayout) bindings[23];
        this.vipTipEndLayout.setTag(null);
        this.arrowStartImage = (AppCompatImageView) bindings[24];
        this.arrowStartImage.setTag(null);
        this.cornerIcon = (AppCompatImageView) bindings[25];
        this.cornerIcon.setTag(null);
        this.vipTipText = (TextView) bindings[26];
        this.vipTipText.setTag(null);
        this.loginIcon = (AppCompatImageView) bindings[3];
        this.loginIcon.setTag(null);
        this.crownIcon = (AppCompatImageView) bindings[9];
        this.crownIcon.setTag(null);
        this.tvLoginText.setTag(null);
        this.voiceView.setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the root view later.
        setRootTag(root);
        // Trace for one click: llLogin gets homeClickListener at the full rebind, its id 2 reaches
        // onItemClick, and case 2 calls openMe.
        this.homeClickListener = new ItemClickListener(this, 2);
        this.searchClickListener = new ItemClickListener(this, 3);
        this.vipClickListener = new ItemClickListener(this, 8);
        this.historyClickListener = new ItemClickListener(this, 6);
        this.settingsClickListener = new ItemClickListener(this, 7);
        this.channelClickListener = new ItemClickListener(this, 4);
        this.recordClickListener = new ItemClickListener(this, 5);
        this.helpClickListener = new ItemClickListener(this, 1);
        // Runs after every listener exists, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }
}
