/*
 * Drives an agreement screen bound to LauncherAgreementBinding, built by JumpFragmentBase with the
 * fragment's four arguments. Setting up the view logs cold-start time, puts focus on the agree
 * button and fills the record text from ThemeConfig. Agreeing stores a marker in SettingsStore and
 * then navigates using whichever launch target was supplied. Each showPolicy method either shows a
 * QR dialog built from an encoded URL on legacy devices or switches to a SecurityFragmentWithArgs
 * page with a type code. Only the most recently created dialog is held in one field, which
 * release() dismisses.
 */
package app.launch.jump;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.utils.AppManager;

import app.web.SecurityFragmentWithArgs;
import qs.dialog.QrCodeModel;
import app.util2.ActivityStack;
import app.util2.DeviceInfo2;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import app.databinding.LauncherAgreementBinding;
import qs.sb.AppContextHolder;
import app.home.HomeItemHelper;
import app.home.ThemeConfig;
import app.base.BaseFragment;
import app.base.BaseViewModel;

public class AgreementPresenter extends BaseViewModel<LauncherAgreementBinding> {
    private String type;
    private String keyword;
    private String value;
    private final MainItemSubModel jumpModel;

    public AgreementPresenter(BaseFragment<?, ?> baseFragment, LauncherAgreementBinding viewDataBinding, MainItemSubModel jumpModel, String type, String keyword, String value) {
        super(baseFragment, viewDataBinding);
        this.jumpModel = jumpModel;
        this.type = type;
        this.keyword = keyword;
        this.value = value;
    }

    @Override
    protected void initView() {
        // Milliseconds since AppContextHolder.startTime; for example, a start of 1000 and a
        // current time of 3500 log 2500 ms.
        long time = System.currentTimeMillis() - AppContextHolder.startTime;
        Log.e("AppStartTask", "冷启动时间 : 一般控制在2,3,5秒(2秒正常，3秒凑合，5秒快到用户忍受极限了)," +
                "当前的冷启动时间：" + time + "ms");
        // Focus starts on the agree button, so the first confirm press on the screen lands there.
        ViewFocusUtils.requestFocusSafe(binding.tvAgreementAgree);
        // A null or empty record text from ThemeConfig becomes "", so the view never receives
        // null.
        binding.tvRecord.setText(TextUtils.isEmpty(ThemeConfig.getInstance().getFirstRecordText()) ?
                "" : ThemeConfig.getInstance().getFirstRecordText());
    }

    private QrCodeModel dialog;

    @Override
    public void release() {
        // The dialog stays null unless a policy method ran on a legacy device, hence the check.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.release();
    }

    public void agreeAndEnter() {
        // Acceptance is recorded under PREF_AGREE_AGREEMENT before any navigation, with the fixed
        // string shown as its value.
        SettingsStore.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.2.46");
        // A jumpModel takes priority; without one, a non-empty type routes through jumpByType, and
        // with neither the main page opens. All three paths pass true as the last argument.
        if (jumpModel == null) {
            if (TextUtils.isEmpty(type)) {
                JumpDispatcher.getInstance().jumpToAppPage(context, "page:appMain", -1, true);
            } else {
                JumpDispatcher.getInstance().jumpByType(context, type, keyword, value, true);
            }
        } else {
            HomeItemHelper.jumpToItem(context, jumpModel, true);
        }
    }

    public void exitApp() {
        // Focus moves to the exit button before the app exits.
        ViewFocusUtils.requestFocusSafe(binding.tvAgreementExit);
        AppManager.getInstance().exitApp();
    }

    public void showPolicyOne() {
        // Legacy devices get a QR dialog built from a decoded Base64 URL, replacing any dialog
        // held before. Other devices switch to SecurityFragmentWithArgs with type "18" and false
        // as the second argument.
        if (DeviceInfo2.getInstance().isLegacyDevice()) {
            dialog = new QrCodeModel(context, new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTM4YzZjYjViL2luZGV4Lmh0bWw=",Base64.DEFAULT)));
            dialog.show();
        } else {
            ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("18").build(), false);
        }
    }

    public void showPolicyTwo() {
        // Same pattern as showPolicyOne, with its own encoded URL and type "15".
        if (DeviceInfo2.getInstance().isLegacyDevice()) {
            dialog = new QrCodeModel(context, new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTEyZTI4OTg0L2luZGV4Lmh0bWw=",Base64.DEFAULT)));
            dialog.show();
        } else {
            ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("15").build(), false);
        }
    }

    public void showPolicyThree() {
        // Same pattern as showPolicyOne, with its own encoded URL and type "17".
        if (DeviceInfo2.getInstance().isLegacyDevice()) {
            dialog = new QrCodeModel(context, new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWFhMjcxMzg2L2luZGV4Lmh0bWw=",Base64.DEFAULT)));
            dialog.show();
        } else {
            ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("17").build(), false);
        }
    }

    public void showPolicyFour() {
        // Same pattern as showPolicyOne, with its own encoded URL and type "2".
        if (DeviceInfo2.getInstance().isLegacyDevice()) {
            dialog = new QrCodeModel(context, new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTQ2NmVjN2UwL2luZGV4Lmh0bWw=",Base64.DEFAULT)));
            dialog.show();
        } else {
            ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("2").build(), false);
        }
    }

    public void showPolicyFive() {
        // Same pattern as showPolicyOne, with its own encoded URL and type "3".
        if (DeviceInfo2.getInstance().isLegacyDevice()) {
            dialog = new QrCodeModel(context, new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWM4Zjk1OTg1L2luZGV4Lmh0bWw=",Base64.DEFAULT)));
            dialog.show();
        } else {
            ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("3").build(), false);
        }
    }

}
