package app.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.signedrequest.UserRequests;
import app.collect.CollectTabsPositionedFragment;
import app.model3.ExitAccountFragment;
import app.model3.ExitAccountFragmentHost;
import app.util2.ActivityStack;

/**
 * A page behind the login shows the QR login; once a phone confirms the code's ticket the user
 * is signed in, the dialog closes and the page asked for opens. Logging out signs the user out.
 * The phone's part: the test fetches a code, shows it in the dialog (where the dialog's own code
 * shows one), and confirms its ticket at the content stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class LoginDialogFragmentTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aConfirmedQrCodeSignsInAndOpensThePageAskedForAndLogoutSignsOut() {
        launcher.start();
        launcher.open("page:appCollect");
        LoginDialogFragment dialog = launcher.find(LoginDialogFragment.class);
        assertTrue(dialog.requireDialog().isShowing());

        KgQRCodeUrl qr = UserRequests.getUserQrCode().blockingFirst().getData();
        dialog.binding.kgQrCode.loadQRCodeSuccess(qr);
        assertTrue(StandInsApplication.content.confirmLogin(qr.getTicket(), null) != null);
        assertTrue(OnTheLauncher.waitFor(() -> launcher.top() instanceof CollectTabsPositionedFragment));
        assertTrue(UltimateTv.getInstance().isLogin());
        assertNull(launcher.find(LoginDialogFragment.class));

        ExitAccountFragmentHost.builder().build().show(ActivityStack.getLauncher().getSupportFragmentManager(), "exitAccount");
        OnTheLauncher.settle();
        launcher.find(ExitAccountFragment.class).binding.confirmLogoutView.performClick();
        assertFalse(UltimateTv.getInstance().isLogin());
    }
}
