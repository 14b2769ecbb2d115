/*
 * Drives a screen where the user enters a 16-character activation code and redeems it. The code is
 * typed into one of two fields, tvActivationCodeTouch when FeatureGate.isKtvEnabled() is true and
 * tvActivationCode otherwise. Text watchers strip every non-alphanumeric character and enable the
 * confirm button only at exactly 16 characters. onActivateClick sends the code through
 * PayApi.activateCard for channel variants B and H, and through KgApi.submitCommonKgGiveCode for
 * all other channels. A successful redemption clears canActivate, shows the success view and
 * starts a countdown that finishes the launcher activity. release() disposes the request and the
 * countdown subscriptions.
 */
package app.activation;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.KgGiveCode;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.pay.model.ActivationRequest;
import com.qs.kugou.tv.ui.pay.model.ActivationResponse;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.base.BaseViewModel;
import app.util3.ChannelUtils;
import app.databinding.FragmentActivationBinding;
import app.http.ApiClient;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import qs.observer.ApiObserver;
import qs.payapi.PayApi;
import app.mv.player.SchedulerUtils;
import qs.toast.ToastUtils;
import io.reactivex.Observable;
import app.util2.ActivityStack;
import app.util2.ApiHeaders;
import app.util2.AppUtils;
import app.util2.ClickGuard;
import app.util2.FeatureGate;
import app.util2.InputUtil;
import app.util2.ViewFocusUtils;
import io.reactivex.disposables.Disposable;

public class ActivationPresenter extends BaseViewModel<FragmentActivationBinding> {

    /**
     * Holds whichever redemption request was started last, set from onSubscribe or from the
     * redeemGiveCode return value, so release can dispose it.
     */
    private Disposable activationDisposable;
    /**
     * Set by startExitCountdown and disposed by release and goToHistoryPage, which stops the
     * automatic exit.
     */
    private Disposable countdownDisposable;
    /**
     * True until a redemption succeeds. After that, onActivateClick finishes the launcher activity
     * instead of submitting again, and goToHistoryPage picks the confirm label from it.
     */
    private boolean canActivate = true;

    /**
     * Start value of the exit countdown. Combined with the interval mapping below, the label reads
     * 5 at once, 5 again after 1 s, then 4, 3, 2, 1, and the tick of 0 after 6 s closes the page.
     */
    private static final int ACTIVATION_EXIT_COUNTDOWN_SECONDS = 5;

    public ActivationPresenter(Context context, FragmentActivationBinding binding) {
        super(context, binding);
    }

    private void requestActivation(String code) {
        // Sends the typed code together with the device id, the request headers, the logged-in
        // user's token and the app channel.
        ActivationRequest activationRequest = new ActivationRequest(
                code,
                UltimateTv.getDeviceId(),
                ApiHeaders.getHeaders(context),
                UltimateTv.getInstance().getLoginUser().token,
                AppUtils.getChannel());
        ApiClient.getInstance().createService(PayApi.class)
                .activateCard(activationRequest)
                .compose(SchedulerUtils.getTransformer())
                .subscribe(new ApiObserver<ActivationResponse>() {
                    @Override
                    public void onSuccess(ActivationResponse activationResponse) {
                        // Only a response that reports success changes state. A failure response
                        // just toasts its message and leaves canActivate true so the user can
                        // retry.
                        if (activationResponse.isActivationSuccess()) {
                            canActivate = false;
                            binding.setShowSuccess(true);
                            //刷新用户信息
                            refreshUserInfo3(activationResponse);
                            // The countdown starts right away and does not wait for the user-info
                            // refresh, whose callback fills in the expiry text later.
                            startExitCountdown();
                        } else {
                            ToastUtils.show(activationResponse.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so release can cancel a request that is still in
                        // flight.
                        activationDisposable = d;
                    }

                    @Override
                    public void onError(Throwable exception) {
                        ToastUtils.show(exception.getMessage());
                    }

                });
    }

    private void startExitCountdown() {
        //开启倒计时
        binding.tvConfirm.setText(String.format(context.getString(R.string.text_exit_interval), context.getString(R.string.button_confirm), ACTIVATION_EXIT_COUNTDOWN_SECONDS));
        // interval emits 0, 1, 2, … once per second. The map turns these into 5, 4, 3, …, and
        // onCountdownTick treats 0 as the signal to leave.
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .compose(SchedulerUtils.getTransformer())
                .map(aLong -> ACTIVATION_EXIT_COUNTDOWN_SECONDS - aLong)
                .subscribe(this::onCountdownTick);
    }

    /**
     * Maps a VIP type key to its display title. A null or empty type is treated as "tv", and any
     * key not listed (including "tv") keeps the TV VIP title; for example "car" gives
     * text_car_vip.
     */
    private String getVipTitle(String type) {
        if (TextUtils.isEmpty(type)) {
            type = "tv";
        }
        String title = context.getString(R.string.text_tv_vip);
        switch (type) {
            case "book":
                title = context.getString(R.string.text_book_vip);
                break;
            case "car":
                title = context.getString(R.string.text_car_vip);
                break;
            case "ksing":
                title = context.getString(R.string.text_ktv_vip);
                break;
            case "voicebox":
                title = context.getString(R.string.text_box_vip);
                break;
            case "svip":
                title = context.getString(R.string.text_s_vip);
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * Path for the other variants. The returned handle goes into activationDisposable so release
     * can end it.
     */
    private void redeemGiveCode(String code) {
        // The VIP title and expiry shown on success come from the first entry of the returned VIP
        // info list.
        activationDisposable = KgApi.submitCommonKgGiveCode(code, new ApiCallback<KgGiveCode>() {

                                                                             @Override
                                                                             public void onSuccess(KgGiveCode kgGiveCode) {
                                                                                 canActivate = false;
                                                                                 binding.setShowSuccess(true);
                                                                                 // When the VIP info list is null or empty, the
                                                                                 // success and expiry texts are left as they were,
                                                                                 // but the success view and countdown still proceed.
                                                                                 if (kgGiveCode.getVipInfo() != null && kgGiveCode.getVipInfo().size() > 0) {
                                                                                     binding.tvSuccess.setText(String.format(context.getString(R.string.text_activation_vip_success), getVipTitle(kgGiveCode.getVipInfo().get(0).getVipType())));
                                                                                     binding.tvVipEndTime.setText(String.format(context.getString(R.string.tips_validity_period), kgGiveCode.getVipInfo().get(0).getVipEndTime()));
                                                                                 }
                                                                                 // Refreshes the user info with no callback, so
                                                                                 // unlike refreshUserInfo3 nothing is updated when
                                                                                 // the refresh completes.
                                                                                 UltimateTv.getInstance().refreshUserInfo(MyApplication_.getInstance(), null);
                                                                                 startExitCountdown();
                                                                             }

                                                                             @Override
                                                                             public void onError(int i, String s) {
                                                                                 ToastUtils.show(s);
                                                                             }

                                                                         }
        );
    }

    /**
     * Receives the mapped seconds remaining. A value of 0 closes the launcher activity, and any
     * other value rewrites the confirm label with that number.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (0 == aLong) {
            //退出页面
            ActivityStack.getLauncher().finish();
        } else {
            binding.tvConfirm.setText(String.format(context.getString(R.string.text_exit_interval), context.getString(R.string.button_confirm), aLong.intValue()));
        }
    }

    @Override
    protected void initView() {
        // The history shortcut tvLeft appears only for channel variants B and H, the same variants
        // that use requestActivation.
        binding.tvLeft.setVisibility(ChannelUtils.isVariantB() || ChannelUtils.isVariantH() ? View.VISIBLE : View.GONE);
        // Marks as selected the touch field when the feature gate is on, otherwise the llCode
        // container.
        ViewFocusUtils.setSelectedAll(true, FeatureGate.isKtvEnabled() ? binding.tvActivationCodeTouch : binding.llCode);
        // AllCaps upper-cases letters as they are typed, so the watchers below only ever see
        // upper-case text.
        binding.tvActivationCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputFilter.AllCaps()});//限制输入16个字符
        binding.tvActivationCode.setOnFocusChangeListener(this::onInputFocusChanged);
        // The soft keyboard is requested 250 ms after initView rather than immediately.
        binding.getRoot().postDelayed(() -> ActivationPresenter.this.showKeyboard(), 250);
        // The confirm button starts disabled and unfocusable and stays so until one of the
        // watchers sees 16 characters.
        binding.tvConfirm.setEnabled(false);
        binding.tvConfirm.setFocusable(false);
        binding.tvConfirm.setFocusableInTouchMode(false);
        binding.tvActivationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText below fires this watcher again, but on that pass the text is already
                // filtered and equals itself, so no further rewrite happens. For example "AB-12"
                // becomes "AB12".
                if (ActivationPresenter.this.binding != null
                        && !TextUtils.isEmpty(binding.tvActivationCode.getText())) {
                    String input = binding.tvActivationCode.getText().toString();
                    String filteredInput = stripNonAlphanumeric(input); // 过滤非字母数字字符，并去除前后空格或换行符
                    if (!input.equals(filteredInput)) {
                        binding.tvActivationCode.setText(filteredInput);
                        binding.tvActivationCode.setSelection(filteredInput.length()); // 将光标移至文本末尾
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For non-empty text, the button is focusable and enabled only at exactly 16
                // characters; 15 characters turn it off again.
                if (s != null) {
                    String text = s.toString();
                    if (!TextUtils.isEmpty(text)) {
                        binding.tvConfirm.setFocusable(text.length() == 16);
                        binding.tvConfirm.setFocusableInTouchMode(text.length() == 16);
                        binding.tvConfirm.setEnabled(text.length() == 16);
                    }
                }
            }
        });

        binding.tvActivationCodeTouch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ActivationPresenter.this.binding != null
                        && !TextUtils.isEmpty(binding.tvActivationCodeTouch.getText())) {
                    String input = binding.tvActivationCodeTouch.getText().toString();
                    String filteredInput = stripNonAlphanumeric(input); // 过滤非字母数字字符，并去除前后空格或换行符
                    if (!input.equals(filteredInput)) {
                        binding.tvActivationCodeTouch.setText(filteredInput);
                        binding.tvActivationCodeTouch.setSelection(filteredInput.length()); // 将光标移至文本末尾
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String text = editable.toString();
                    if (!TextUtils.isEmpty(text)) {
                        // With the feature gate on, this watcher changes only the enabled state
                        // and leaves focusability as it is.
                        if (!FeatureGate.isKtvEnabled()) {
                            binding.tvConfirm.setFocusable(text.length() == 16);
                            binding.tvConfirm.setFocusableInTouchMode(text.length() == 16);
                        }
                        binding.tvConfirm.setEnabled(text.length() == 16);
                    }
                }
            }
        });
    }

    /**
     * Mirrors the code field's focus as the selected state of the llCode container.
     */
    private void onInputFocusChanged(View v, boolean hasFocus) {
        if (binding != null) {
            ViewFocusUtils.setSelectedAll(hasFocus, binding.llCode);
        }
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open for tvActivationCode, whichever input field is in use.
        imm.showSoftInput(binding.tvActivationCode, InputMethodManager.SHOW_FORCED);
    }

    private void showKVipExpiry() {
        binding.tvVipEndTime.setText(String.format(context.getString(R.string.tips_validity_period), UltimateTv.getInstance().getLoginUser().vipEndTimeForKSing));
    }

    private void showVipExpiry() {
        //vip到期时间
        binding.tvVipEndTime.setText(String.format(context.getString(R.string.tips_validity_period), UltimateTv.getInstance().getLoginUser().vipEndTime));
    }

    /**
     * Shows the expiry that matches the redeemed card: the vipEndTimeForKSing value when
     * isActivationKVip() is true, vipEndTime otherwise. Nothing is shown when the response has no
     * data, and the update is posted through runOnUiThread2.
     */
    private void onUserInfoRefreshed(ActivationResponse response, int type2, String msg) {
        ActivationResponse.ActivationResponseModel data = response.getData();
        if (data != null) {
            if (data.isActivationKVip()) {
                if (binding != null && context != null)
                    ActivityStack.runOnUiThread2(context, this::showKVipExpiry);
            } else {
                if (binding != null && context != null)
                    ActivityStack.runOnUiThread2(context, this::showVipExpiry);
            }
        }
    }

    /**
     * Passes the original response into the refresh callback so onUserInfoRefreshed can choose
     * which expiry to display.
     */
    private void refreshUserInfo3(ActivationResponse activationResponse) {
        UltimateTv.getInstance().refreshUserInfo(MyApplication_.getInstance(), (type1, msg) -> onUserInfoRefreshed(activationResponse, type1, msg));
    }

    /**
     * Hides the keyboard only when the touch input field is visible.
     */
    public void hideKeyboard() {
        //隐藏输入法键盘
        if (binding.tvActivationCodeTouch.getVisibility() == View.VISIBLE) {
            InputUtil.hideKeyboard(ActivationPresenter.this.context, binding.tvActivationCodeTouch);
        }
    }


    @Override
    public void release() {
        super.release();
        // Both subscriptions are disposed after the base release runs.
        disposeAll(activationDisposable, countdownDisposable);
    }

    @Override
    protected void onAttachView() {
        // Runs before the base class handles the attach.
        hideKeyboard();
        super.onAttachView();
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        // Moves focus to the history shortcut when it is shown and the code field does not already
        // hold focus.
        if (binding != null && binding.tvLeft.getVisibility() == View.VISIBLE
                && !binding.tvActivationCode.hasFocus()) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.tvLeft);
        }

    }

    /**
     * After a successful redemption canActivate is false, so this same button closes the launcher
     * activity instead of submitting.
     */
    public void onActivateClick() {
        hideKeyboard();
        if (canActivate) {
            String code;
            if (FeatureGate.isKtvEnabled()) {
                code = binding.tvActivationCodeTouch.getText().toString();
            } else {
                code = binding.tvActivationCode.getText().toString();
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.text_edit_activation);
            } else {
                // Submits only when ClickGuard.isClickAllowed() returns true; otherwise the press
                // is ignored.
                if (ClickGuard.isClickAllowed()) {
                    // The channel variant decides the backend: B and H use the activation request
                    // path, and every other channel redeems through the give-code path.
                    if (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) {
                        requestActivation(code);
                    } else {
                        redeemGiveCode(code);
                    }
                }
            }
        } else {
            ActivityStack.getLauncher().finish();
        }
    }

    public void goToHistoryPage() {
        // Assumes the ViewPager2 is the root view's third ancestor, and switches without animation
        // to page 0, the history page.
        ViewPager2 viewPager = (ViewPager2) binding.getRoot().getParent().getParent().getParent();
        viewPager.setCurrentItem(0, false);
        // Stops the exit countdown so the page does not close on its own while history is shown.
        disposeAll(countdownDisposable);
        binding.tvConfirm.setText(canActivate ? R.string.text_confirm_activation : R.string.button_confirm);
    }

    /**
     * Removes every character outside ASCII letters and digits, including spaces and accented
     * letters, and compiles the pattern again on each call. For example "AB 12-CD" becomes
     * "AB12CD".
     */
    public String stripNonAlphanumeric(String input) throws PatternSyntaxException {
        String pattern = "[^a-zA-Z0-9]";
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(input);
        return matcher.replaceAll("").trim();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // D-pad left on the visible history shortcut switches to the history page and consumes the
        // key.
        if (KeyEvent.KEYCODE_DPAD_LEFT == keyCode && binding.tvLeft.hasFocus()) {
            goToHistoryPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
