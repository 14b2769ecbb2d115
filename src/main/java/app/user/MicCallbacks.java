/*
 * Shared handlers used by the default MicCallback in KaraokeController. On mic mount it reports to
 * the server and then fires the connected hook, and on unmount it fires the disconnected hook. On
 * service connection it releases KaraokeManager and then reports, but only when effect and mic are
 * both available.
 */
package app.user;

import com.ralnenix.karaoke.micmanager.KaraokeManager;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.bean.MicRequest;

import app.network2.ApiService;
import app.http.ApiClient;
import app.privinix.player.AccompanimentPlayerFragment;
import app.mv.player.SchedulerUtils;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;

public final class MicCallbacks {
    public static void handleMicMount(KaraokeController.MicCallback call) {
        // Fire-and-forget: subscribe has no handlers, so neither the result nor an error is
        // observed here, and onMicConnected runs without waiting for the request.
        ApiClient.getInstance().createService(ApiService.class).submitMicMonitor(new MicRequest()).compose(SchedulerUtils.getTransformer()).subscribe();
        call.onMicConnected();
    }

    public static void handleMicUnMount(KaraokeController.MicCallback call) {
        call.onMicDisconnected();
    }

    public static void handleServiceConnected(KaraokeController.MicCallback call) {
        KaraokeManager.getInstance().release();
        if (KaraokeController.getInstance().isEffectOn()&&KaraokeController.getInstance().isVip()) {
            ApiClient.getInstance().createService(ApiService.class).submitMicMonitor(new MicRequest()).compose(SchedulerUtils.getTransformer()).subscribe();
        }
    }

    public static void handleServiceError(KaraokeController.MicCallback call) {
        ToastUtils.show(R.string.toast_mic_service_error);
        if( ActivityStack.getLauncher().getTopFragment() instanceof AccompanimentPlayerFragment){
            ((AccompanimentPlayerFragment) ActivityStack.getLauncher().getTopFragment()).pop();
        }
    }
}
