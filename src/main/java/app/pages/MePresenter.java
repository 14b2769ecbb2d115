/*
 * Drives the account screen: it fills the navigation and VIP-benefit grids, then keeps login
 * display, focus links and the VIP button text in step with the current user. initView builds the
 * grids, registers a LoginManager callback and asks UltimateTv to refresh the user. The refresh
 * result comes back through runOnContext to updateLoginState and then updateFocusAndButtons.
 * onVisibleView repeats the refresh with isResume true, which updates the display but leaves focus
 * alone. release unregisters the login callback.
 */
package app.pages;

import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;

import java.util.List;

import qs.adapter.KSingInfo;
import qs.adapter.ListAdapter;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.util3.ChannelUtils;
import app.util3.OptionLists;
import app.databinding.FragMeBinding;
import app.model3.ExitAccountFragmentHost;
import app.home.ThemeConfig;
import app.binding.BindingAdapters;
import app.mv.player.LoginManager;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.ClickGuard;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;

public class MePresenter extends BaseViewModel<FragMeBinding> {
    /**
     * Set in initView from the "PREF_IS_SHOW_TRANSFER_WINDOW" setting. It gates both saving the
     * user id and the transfer focus link.
     */
    public boolean showTransferWindow;
    /**
     * Kept so release removes the same instance that initView added.
     */
    private LoginManager.LoginCallback2 loginCallback;

    public MePresenter(BaseFragment<?, ?> baseFragment, FragMeBinding viewDataBinding) {
        super(baseFragment, viewDataBinding);
    }

    /**
     * Skips the request once the fragment is gone. isResume is carried through the callback to
     * updateLoginState.
     */
    private void refreshUserInfo(boolean isResume) {
        if (this.baseFragment != null) {
            UltimateTv.getInstance().refreshUserInfo(MyApplication_.getInstance(),
                    (code, message) -> MePresenter.this.onUserInfoRefreshed(isResume, code, message));
        }
    }

    private void setupMeAdapter() {
        // Variant H uses the sing layout and its own list. Otherwise the grid count depends on
        // FeatureGate: with 7 items, variant H gives 3 by integer halving, the gated path gives 7
        // and the other path gives 3.
        ListAdapter listAdapter = new ListAdapter(this.context, OptionLists.MeNavigationBuilder.getMeNavigationItems(), this, ChannelUtils.isVariantH() ? R.layout.item_rv_sing_me : R.layout.item_rv_me);
        if (ChannelUtils.isVariantH()) {
            ((FragMeBinding) this.binding).singMeItemList.setGridNumber(listAdapter.getDataCount() / 2);
        } else {
            ((FragMeBinding) this.binding).meItemList.setGridNumber(FeatureGate.isEnabled() ? listAdapter.getDataCount() : listAdapter.getDataCount() / 2);
        }
        ((FragMeBinding) this.binding).setVipInfo(listAdapter);
    }

    private void setupVipBenefits() {
        List<VipBenefitsModel> vipBenefitList = OptionLists.getVipBenefitList();
        ((FragMeBinding) this.binding).vipList.setGridNumber((vipBenefitList.size() / 2) + (vipBenefitList.size() % 2 == 0 ? 0 : 1));
        ((FragMeBinding) this.binding).setKsingInfo(new KSingInfo(this.context, vipBenefitList, R.layout.item_rv_me_vip));
    }

    private void updateVipVisibility() {
        ((FragMeBinding) this.binding).vipKSingLayout.setVisibility(OptionLists.PlanTierChecker.isTierOne() ? 0 : 8);
        ((FragMeBinding) this.binding).vipSongLayout.setVisibility(OptionLists.PlanTierChecker.isTierTwo() ? 0 : 8);
    }

    private void updateLoginState(boolean isResume) {
        // Variant H skips login handling entirely, and a null binding means there are no views to
        // update.
        if (this.binding != null && !ChannelUtils.isVariantH()) {
            boolean isTrial = KaraokeController.getInstance().isTrial();
            ((FragMeBinding) this.binding).loginLayout.setVisibility(isTrial ? 0 : 8);
            ((FragMeBinding) this.binding).signOutLayout.setVisibility(isTrial ? 8 : 0);
            // User details and focus placement apply only when isTrial is true. Otherwise only the
            // login text gets the delayed call, and only when not resuming.
            if (isTrial) {
                User loginUser = UltimateTv.getInstance().getLoginUser();
                if (loginUser != null) {
                    BindingAdapters.loadCircleImage(((FragMeBinding) this.binding).headImage, loginUser.avatar);
                    ((FragMeBinding) this.binding).setUser(loginUser);
                    // The logged-in user differs from the one stored last time.
                    if (this.showTransferWindow && !SettingsStore.getInstance().getString("TEANA_KG_USER_ID", "").equals(loginUser.userId)) {
                        saveLoginUserId();
                    }
                    // Only the first load moves focus; a resume refresh leaves focus where the
                    // user put it. Focus also stays put if the sign-out text already holds it.
                    if (!isResume) {
                        if (!((FragMeBinding) this.binding).signOutText.hasFocus()) {
                            // Checks the tiers in the same order as updateVipVisibility, so the
                            // view passed is the one that is shown.
                            if (OptionLists.PlanTierChecker.isTierOne()) {
                                hideSoftInputDelayed(((FragMeBinding) this.binding).vipKSingText);
                            } else if (OptionLists.PlanTierChecker.isTierTwo()) {
                                hideSoftInputDelayed(((FragMeBinding) this.binding).vipSongText);
                            } else {
                                hideSoftInputDelayed(((FragMeBinding) this.binding).signOutText);
                            }
                        }
                    }
                }
            } else if (!isResume) {
                hideSoftInputDelayed(((FragMeBinding) this.binding).loginText);
            }
        }
    }

    private void updateFocusAndButtons() {
        if (this.binding != null) {
            // When the karaoke VIP block is GONE (8), the focus links skip it: down from sign-out
            // goes to the song VIP text and then to the item list. The buy button's left target
            // depends on isTrial.
            if (((FragMeBinding) this.binding).vipKSingLayout.getVisibility() == 8) {
                ((FragMeBinding) this.binding).signOutText.setNextFocusDownId(R.id.tvVipSong);
                ((FragMeBinding) this.binding).vipSongText.setNextFocusUpId(R.id.tvSignOut);
                ((FragMeBinding) this.binding).vipSongText.setNextFocusLeftId(R.id.tvVipSong);
                ((FragMeBinding) this.binding).vipSongText.setNextFocusRightId(R.id.tvBuyVip);
                ((FragMeBinding) this.binding).vipSongText.setNextFocusDownId(R.id.rvMeItem);
                ((FragMeBinding) this.binding).buyVipText.setNextFocusLeftId(!KaraokeController.getInstance().isTrial() ? R.id.llSignOut : R.id.tvVipSong);
            }
            // Overrides the down link set above, so on variant C with the transfer window,
            // sign-out leads to the transfer entry instead.
            if (ChannelUtils.isVariantC() && this.showTransferWindow) {
                ((FragMeBinding) this.binding).signOutText.setNextFocusDownId(R.id.llTransfer);
            }
            ((FragMeBinding) this.binding).buyVipText.setText(this.context.getString(KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isKSingOrSongVip() ? R.string.text_renewal_vip : R.string.button_buy_vip));
        }
    }

    private void reloadUserInfo() {
        refreshUserInfo(false);
    }

    private void requestFocusAfterLayout() {
        ViewFocusUtils.requestFocusSafe(((FragMeBinding) this.binding).loginText);
    }

    private void refreshLoginAndButtons(boolean quiet) {
        updateLoginState(quiet);
        updateFocusAndButtons();
    }

    /**
     * code and message are not read. Whatever the outcome, the screen is redrawn from the current
     * user state through runOnContext.
     */
    private void onUserInfoRefreshed(final boolean quiet, int code, String message) {
        runOnContext(() -> MePresenter.this.refreshLoginAndButtons(quiet));
    }

    public void openVipPage() {
        // The jump position is stored as text in the theme config. A null or non-numeric value
        // falls back to position 0 instead of throwing.
        try {
            JumpDispatcher.getInstance().jumpToAppPage(this.context, "page:appVip", Integer.parseInt(ThemeConfig.getInstance().getAccVipJumpPosition()), false);
        } catch (NullPointerException | NumberFormatException unused) {
            JumpDispatcher.getInstance().jumpToAppPage(this.context, "page:appVip", 0, false);
        }
        BigDataCollectUtils.getInstance().reportVipOpenClick(400);
    }

    public void openVipPageAlt() {
        try {
            JumpDispatcher.getInstance().jumpToAppPage(this.context, "page:appVip", Integer.parseInt(ThemeConfig.getInstance().getMusicVipJumpPosition()), false);
        } catch (NullPointerException | NumberFormatException unused) {
            JumpDispatcher.getInstance().jumpToAppPage(this.context, "page:appVip", 0, false);
        }
        BigDataCollectUtils.getInstance().reportVipOpenClick(400);
    }

    public void openVipPageDefault() {
        try {
            JumpDispatcher.getInstance().jumpToAppPage(this.context, "page:appVip", Integer.parseInt(ThemeConfig.getInstance().getAccVipJumpPosition()), false);
        } catch (NullPointerException | NumberFormatException unused) {
            JumpDispatcher.getInstance().jumpToAppPage(this.context, "page:appVip", 0, false);
        }
        BigDataCollectUtils.getInstance().reportVipOpenClick(400);
    }

    public void openLoginPage() {
        // Only a click that ClickGuard allows opens the login page, so repeated presses don't
        // stack jumps.
        if (ClickGuard.isClickAllowed()) {
            JumpDispatcher.getInstance().jumpToAppPage(this.context, "page:appLogin", 0, false);
        }
    }

    public void showExitAccountDialog() {
        ExitAccountFragmentHost.builder().build().show(ActivityStack.getLauncher().getSupportFragmentManager(), "exitAccount");
    }

    public void saveLoginUserId() {
        // Stores an empty string when the user id is empty, then opens the panel. updateLoginState
        // compares against this stored id, so after saving the panel does not reopen for the same
        // user.
        SettingsStore.getInstance().putString("TEANA_KG_USER_ID", !TextUtils.isEmpty(UltimateTv.getInstance().getLoginUser().getUserId()) ? UltimateTv.getInstance().getLoginUser().getUserId() : "");
        KaraokeController.getInstance().openPanel(this.context);
    }

    @Override
    protected void initView() {
        setupMeAdapter();
        setupVipBenefits();
        updateVipVisibility();
        // Re-running the refresh whenever login changes keeps the screen current without leaving
        // the page.
        loginCallback = () -> MePresenter.this.reloadUserInfo();
        LoginManager.getInstance().addCallback(loginCallback);
        if (ChannelUtils.isVariantH()) {
            ViewFocusUtils.requestFocusSafe(((FragMeBinding) this.binding).singMeItemList);
        } else if (!KaraokeController.getInstance().isTrial()) {
            ((FragMeBinding) this.binding).loginText.post(() -> MePresenter.this.requestFocusAfterLayout());
        }
        // Needs both a "1" setting and a quality string without the listed marker; a missing
        // setting defaults to "0" and turns the window off. It is set before refreshUserInfo, so
        // the callback sees the final value.
        this.showTransferWindow = SettingsStore.getInstance().getString("PREF_IS_SHOW_TRANSFER_WINDOW", "0").equals("1") && !KaraokeController.getInstance().getQuality().contains("HRM9633_ALI7G_A");
        ((FragMeBinding) this.binding).titleText.setTitle(this.context.getString(ChannelUtils.isVariantH() ? R.string.title_sing_me : R.string.title_me));
        refreshUserInfo(false);
    }

    @Override
    public void release() {
        LoginManager.getInstance().removeCallback(loginCallback);
        super.release();
    }

    @Override
    protected void onVisibleView() {
        refreshUserInfo(true);
        super.onVisibleView();
    }

    public String trimDateTime(String time) {
        // Empty input, or input of 8 characters or fewer, gives "". Longer input gives the text
        // before the first space, so "abcd1234 xyz" gives "abcd1234", and text with no space comes
        // back whole.
        return (TextUtils.isEmpty(time) || time.length() <= 8) ? "" : time.split(" ")[0];
    }

    public void onVipBenefitClicked(VipBenefitsModel item) {
        JumpDispatcher.getInstance().jumpToAppPage(this.context, item.getJumpPage(), -1, false);
    }
}
