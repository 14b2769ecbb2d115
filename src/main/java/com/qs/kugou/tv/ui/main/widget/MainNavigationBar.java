/*
 * Top navigation bar of the main screen, whose entries are shown or hidden by SettingsStore
 * preferences with tier and channel based defaults. Each open action stores a tab code in
 * selectedTab before jumping. restoreFocus, on return, reloads the last-MV history, pick count and
 * login state, focuses the entry matching that code, then resets the code to 0. onFocusChange
 * listens on every entry: it records focusView, points its down focus at the view given to
 * setNextFocusDown, shows or hides the QR code and restyles the VIP entry.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util3.ChannelUtils;
import app.util3.OptionLists;
import app.databinding.MainNavigationBarBinding;
import app.dialog.WxSongQrDialogFragment;
import com.bumptech.glide.request.RequestOptions;
import app.home.ThemeConfig;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;

public class MainNavigationBar extends LinearLayout implements View.OnFocusChangeListener {
    // 当前选择的，在重新获取焦点的时候要选上
    public int selectedTab = ChannelUtils.isNoLoginChannel() ? 2 : 0;
    private MainNavigationBarBinding binding;
    /**
     * The entry last reported focused, or its llHavePick or voiceView container; exposed by
     * getFocusView.
     */
    private View focusView;
    /**
     * Parsed from the JSON string preference PREF_OLD_PLAYER_MV_LIST; the default "[]" gives an
     * empty list, which hides llPlayMV.
     */
    private ArrayList<String> oldMvList;
    /**
     * Stored only on API 20 and later, so on older versions showQrCode always opens the dialog.
     */
    private QrShowInterface qrShowCallback;
    private View nextFocusDownView;

    public MainNavigationBar(@NonNull Context context) {
        super(context);
        initView();
    }

    public MainNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    private void initView() {
        binding = MainNavigationBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setNavigationBar(this);
        oldMvList = JsonUtils.fromJsonList(String.class, SettingsStore.getInstance().getString("PREF_OLD_PLAYER_MV_LIST", "[]"));
        //设置登录的焦点监听，后续的显示隐藏替换内容
        binding.llLogin.setOnFocusChangeListener(this);
        binding.llOpenVip.setOnFocusChangeListener(this);
        binding.llSearch.setOnFocusChangeListener(this);
        binding.llSearchLeft.setOnFocusChangeListener(this);
        binding.llMicrophone.setOnFocusChangeListener(this);
        binding.llScanPickSong.setOnFocusChangeListener(this);
        binding.voiceView.setOnFocusChangeListener(this);
        binding.llPlayMV.setOnFocusChangeListener(this);
        binding.llHavePick.setOnFocusChangeListener(this);
        binding.llBackHome.setOnFocusChangeListener(this);

        // 搜索
        binding.llSearch.setVisibility(ThemeConfig.getInstance().isNewTvLogoVersion() || Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_SHOW_MAIN_SEARCH", OptionLists.PlanTierChecker.isTierTwo() && !ChannelUtils.isSearchOffChannel() && !ChannelUtils.isSearchOffModel() ? "1" : "0")) != 1 ? View.GONE : View.VISIBLE);
        // The left search shows only with the new logo version and the preference at 1, so at most
        // one of the two search entries is visible.
        binding.llSearchLeft.setVisibility(!ThemeConfig.getInstance().isNewTvLogoVersion() || Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_SHOW_MAIN_SEARCH", OptionLists.PlanTierChecker.isTierTwo() && !ChannelUtils.isSearchOffChannel() && !ChannelUtils.isSearchOffModel() ? "1" : "0")) != 1 ? View.GONE : View.VISIBLE);
        // 扫码点歌
        binding.llScanPickSong.setVisibility(Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_SHOW_MAIN_SCAN_SONG", OptionLists.PlanTierChecker.isTierOne() ? "1" : "0")) == 1 ? View.VISIBLE : View.GONE);
        // 已点
        binding.llHavePick.setVisibility(Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_SHOW_MAIN_HAVE_PICK", OptionLists.PlanTierChecker.isTierOne() ? "1" : "0")) == 1 ? View.VISIBLE : View.GONE);

        // Any stored value greater than 0 shows the microphone entry; the default "0" hides it.
        binding.llMicrophone.setVisibility(Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_SHOW_MAIN_STOP_MIC", "0")) > 0 ? View.VISIBLE : View.GONE);
        binding.tvVipTipStart.setText(ThemeConfig.getInstance().getMainVipBtTextStart());
        binding.tvVipTipEnd.setText(ThemeConfig.getInstance().getMainVipBtTextEnd());
        binding.llPlayMV.setVisibility(oldMvList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.setLoggedIn(ThemeConfig.getInstance().isNewTvLogoVersion());
        // The name stays empty on no-login or no-record-text channels, or when the first record
        // text is empty.
        binding.setUserName(ChannelUtils.isNoLoginChannel() || ChannelUtils.isNoRecordTextChannel() || TextUtils.isEmpty(ThemeConfig.getInstance().getFirstRecordText()) ? "" : ThemeConfig.getInstance().getFirstRecordText());
        // With the left search hidden, pressing left on the login entry keeps focus where it is.
        if (binding.llSearchLeft.getVisibility() == View.GONE) {
            binding.llLogin.setNextFocusLeftId(binding.llLogin.getId());
        }
    }

    /**
     * 返回桌面
     */
    public void goHome() {
        // Starts the launcher via the MAIN/HOME intent.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        getContext().startActivity(intent);
    }

    /**
     * 快速点回上一首，点击事件
     */
    public void openOldMv() {
        // The list is reloaded so the jump uses the latest saved history; code 7 is set even for
        // an empty list, so restoreFocus still targets llPlayMV.
        oldMvList = JsonUtils.fromJsonList(String.class, SettingsStore.getInstance().getString("PREF_OLD_PLAYER_MV_LIST", "[]"));
        selectedTab = 7;
        if (oldMvList.isEmpty()) {
            return;
        }
        // The two saved integer preferences default to 0 when absent.
        JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", null, null, null, null,
                SettingsStore.getInstance().getInt("PREF_OLD_PLAYER_MV_POSITION", 0),
                SettingsStore.getInstance().getInt("PREF_OLD_PLAYER_MV_CUR", 0),
                oldMvList, null, false, false);
    }

    public void openMe() {
        this.selectedTab = 1;
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appMe", -1, false);
    }

    public void openMicrophone() {
        this.selectedTab = 3;
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appMicrophone", -1, false);
    }

    public void openSearch() {
        this.selectedTab = 5;
        JumpDispatcher.getInstance().jumpToSearchPage(getContext(), ThemeConfig.getInstance().getMainSearchJumpPage(), null, false);
    }

    public void openVip() {
        this.selectedTab = 2;
        try {
            // The configured jump value is read as a page position, e.g. "3" gives 3; a null or
            // non-numeric value falls back to 0.
            int position = Integer.parseInt(ThemeConfig.getInstance().getMainVipBtJumpValue());
            JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", position, false);
        } catch (NullPointerException | NumberFormatException e) {
            JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", 0, false);
        }
        BigDataCollectUtils.getInstance().reportVipOpenClick(500);
    }

    public View getFocusView() {
        return focusView;
    }

    public void showQrCode() {
        // On API 20 and later with KTV off, the QR display is left to the callback and nothing
        // happens if none is set; otherwise a dialog fragment is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && !FeatureGate.isKtvEnabled()) {
            if (qrShowCallback != null) {
                qrShowCallback.show();
            }
        } else {
            WxSongQrDialogFragment.builder().build().show(ActivityStack.findAppCompatActivity(getContext()).getSupportFragmentManager(), "WxSongQrDialogFragment");
        }

    }

    public void stopMicAnimation() {
        binding.voiceView.hideIcon();
    }

    /**
     * Refreshes visibility, pick count and login state before moving focus, so the target entry is
     * already shown.
     */
    public void restoreFocus() {
        oldMvList = JsonUtils.fromJsonList(String.class, SettingsStore.getInstance().getString("PREF_OLD_PLAYER_MV_LIST", "[]"));
        binding.llPlayMV.setVisibility(oldMvList.isEmpty() ? View.GONE : View.VISIBLE);
        refreshPickView();
        updateLoginState();
        binding.voiceView.resumeAfterDelay();
        switch (selectedTab) {
            case 1:
                ViewFocusUtils.requestFocusFromTouchSafe(binding.llLogin);
                break;
            case 2:
                ViewFocusUtils.requestFocusFromTouchSafe(binding.llOpenVip);
                break;
            case 3:
                ViewFocusUtils.requestFocusFromTouchSafe(binding.llMicrophone);
                break;
            case 4:
                ViewFocusUtils.requestFocusFromTouchSafe(binding.voiceView);
                break;
            case 5:
                if (binding.llSearchLeft.getVisibility() == View.VISIBLE) {
                    ViewFocusUtils.requestFocusFromTouchSafe(binding.llSearchLeft);
                } else {
                    ViewFocusUtils.requestFocusFromTouchSafe(binding.llSearch);
                }
                break;
            case 6:
                ViewFocusUtils.requestFocusFromTouchSafe(binding.llHavePick);
                break;
            case 7:
                ViewFocusUtils.requestFocusFromTouchSafe(binding.llPlayMV);
                break;
            case 8:
                ViewFocusUtils.requestFocusFromTouchSafe(binding.llBackHome);
                break;
        }
        // Reset so a later restore moves no focus unless an open action sets a new code.
        selectedTab = 0;
    }

    public void refreshPickView() {
        if (binding != null) {
            binding.llHavePick.refreshCount();
        }
    }

    public void updateLoginState() {
        if (binding != null) {
            // isTrial drives both the VIP flag and whether the user's avatar is loaded,
            // circle-cropped, and bound.
            binding.setVip(KaraokeController.getInstance().isTrial());
            if (KaraokeController.getInstance().isTrial()) {
                User user = UltimateTv.getInstance().getLoginUser();
                Glide.with(binding.ivAvatar)
                        .load(user.avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(binding.ivAvatar);
                binding.setUser(user);
            } else {
                binding.setUser(null);
            }
            // The login entry is hidden on the no-login channel.
            binding.llLogin.setVisibility(ChannelUtils.isNoLoginChannel() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            // hasFocus is also true when a descendant holds focus, so a focused child inside
            // llHavePick or voiceView is recorded as its container.
            if (binding.llHavePick.hasFocus()) {
                focusView = binding.llHavePick;
            } else if (binding.voiceView.hasFocus()) {
                focusView = binding.voiceView;
            } else {
                focusView = v;
            }
            // An id of -1 equals View.NO_ID and clears the explicit down target when none has been
            // set.
            focusView.setNextFocusDownId(nextFocusDownView != null ? nextFocusDownView.getId() : -1);

            // The QR code stays shown only while the scan entry holds focus.
            if (v == binding.llScanPickSong) {
                if (hasFocus) {
                    showQrCode();
                } else {
                    if (qrShowCallback != null) {
                        qrShowCallback.hide();
                    }
                }
            } else if (v == binding.llOpenVip) {
                // The focused VIP entry uses the selected icon and white text; losing focus
                // restores the page start color.
                binding.ivVip.setImageResource(hasFocus ? R.drawable.ic_vip_sel : R.drawable.ic_vip);
                binding.tvVipTipStart.setTextColor(getResources().getColor(hasFocus ? R.color.white : R.color.vipPageBgStartColor));
                binding.tvVipTipEnd.setTextColor(getResources().getColor(!hasFocus ? R.color.vipPageBgStartColor : R.color.white));
            }
        } catch (Exception ignore) {

        }

    }

    /**
     * Read on each focus change, so it applies from the next entry that gains focus.
     */
    public void setNextFocusDown(View nextFocusDownView) {
        this.nextFocusDownView = nextFocusDownView;
    }

    public void setQrShowInterface(QrShowInterface qrShowInterface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            this.qrShowCallback = qrShowInterface;
        }
    }

    /**
     * Lets the host show and hide its own QR view as the scan entry gains and loses focus.
     */
    public interface QrShowInterface {
        void show();

        void hide();
    }
}
