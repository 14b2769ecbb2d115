package app.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltatro.tv.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

/** The network check reaches the operator's server through its host setting and says so. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class NetworkDiagnosisDialogTest {

    private OperatorServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theCheckFindsTheOperatorsServer() throws Exception {
        server = OperatorSetting.start();
        Activity activity = Robolectric.setupActivity(Activity.class);
        NetworkDiagnosisDialog dialog = new NetworkDiagnosisDialog(activity);
        dialog.show();
        String working = activity.getString(R.string.tips_network_end) + activity.getString(R.string.tips_network_connect);
        for (int i = 0; i < 250 && !shows(dialog.getWindow().getDecorView(), working); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shows(dialog.getWindow().getDecorView(), working));
        dialog.dismiss();
    }
}
