/*
 * Sends feedback through FeedbackDialog.submitFeedback to an operator server started before each
 * test. It checks the toast shown for refused empty text and for accepted text, then that the
 * server recorded the accepted text.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.qs.kugou.tv.ui.player.bean.FeedbackRequest;
import com.zaltatro.tv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

/** A refused answer (the server's error code) shows the app's own message, a taken one its thanks. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {

    private OperatorServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startTheOperatorStandIn() throws Exception {
        server = OperatorSetting.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Resets the recorded toasts first, so a toast from an earlier call cannot end the wait. It
     * then polls up to 200 times, 20 ms apart, and returns null if no toast appears.
     */
    private String toastAfter(Runnable action) throws InterruptedException {
        ShadowToast.reset();
        action.run();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void emptyFeedbackIsRefusedAndTheAppSaysItCouldNotSendIt() throws Exception {
        FeedbackDialog dialog = new FeedbackDialog(context, new FeedbackRequest("30001", "Blue River Morning", "Lina Park", "song"));

        // The empty text goes first and must yield the error message. The second call's reset
        // keeps that toast from being read again as the thanks.
        assertEquals(context.getString(R.string.text_feedback_error), toastAfter(() -> dialog.submitFeedback("")));
        assertEquals(context.getString(R.string.text_feedback_success), toastAfter(() -> dialog.submitFeedback("The lyrics lag")));
        // The server's record joins the kind, the song id and the text taken from the request
        // built above.
        assertTrue(server.received().contains("feedback song 30001: The lyrics lag"));
    }
}
