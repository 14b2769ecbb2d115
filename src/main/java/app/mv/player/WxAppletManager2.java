/*
 * Relays remote applet control events to the karaoke screens. register() installs one static
 * IWxAppletControl with UltimateTv, and each event is forwarded to the KaraokeActionListener
 * callbacks in a shared static map, often followed by a toast. Queue changes reload the
 * accompaniment queue through AccQueueManager instead of notifying listeners. Several handlers
 * check whether the launcher's top fragment is AccompanimentPlayerFragment, either to choose the
 * toast text or to decide whether to forward at all.
 */
package app.mv.player;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.wxa.IWxAppletControl;
import com.qs.kugou.tv.MyApplication_;

import java.util.HashMap;
import java.util.Map;

import app.privinix.player.AccompanimentPlayerFragment;
import app.collect2.AccQueueManager;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import player.listener.KaraokeActionListener;
import qs.toast.ToastUtils;

/**
 * @Description  小程序管理器
 */
public class WxAppletManager2 {

    private static WxAppletManager2 instance;
    /**
     * Static map keyed by the listener itself, so re-adding a listener keeps one entry; HashMap
     * gives no call order between listeners.
     */
    private static final Map<Object, KaraokeActionListener> callbacks = new HashMap<>();

    public static WxAppletManager2 getInstance() {
        if (instance == null) {
            instance = new WxAppletManager2();
        }
        return instance;
    }

    public void addCallback(KaraokeActionListener callback) {
        callbacks.put(callback, callback);
    }

    public void removeCallback(KaraokeActionListener callback) {
        callbacks.remove(callback);
    }

    /**
     * The control is static and holds no fields of its own, so every register or unregister passes
     * the same object.
     */
    private static final IWxAppletControl wxAppletControl = new IWxAppletControl() {

        @Override
        public void onChangeEffect() {
            for (KaraokeActionListener callback : callbacks.values()) {
                callback.onChangeEffect();
            }
        }

        @Override
        public void onDownMicVolume() {
            for (KaraokeActionListener callback : callbacks.values()) {
                callback.onDownMicVolume();
            }
            // With the effect on and a VIP account, a mic-volume toast is chosen by top fragment.
            // Otherwise a hint toast appears only when FeatureGate reports KTV disabled, and
            // nothing is shown when it is enabled.
            boolean hasMicVip = KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip();
            if (hasMicVip) {
                if (ActivityStack.getLauncher().getTopFragment() instanceof AccompanimentPlayerFragment) {
                    ToastUtils.show(R.string.text_decrease_mic_volume);
                } else {
                    ToastUtils.show(R.string.text_k_mic_volume);
                }
            } else {
                if (!FeatureGate.isKtvEnabled()) {
                    ToastUtils.show(R.string.tips_turn_tone);
                }
            }
        }

        @Override
        public void onDownVolume() {
            for (KaraokeActionListener callback : callbacks.values()) {
                callback.onDownVolume();
            }
            // Listeners are notified first; the toast wording then depends on whether the
            // accompaniment player is on top.
            if (ActivityStack.getLauncher().getTopFragment() instanceof AccompanimentPlayerFragment) {
                ToastUtils.show(R.string.text_decrease_acc_volume);
            } else {
                ToastUtils.show(R.string.text_k_acc_volume);
            }
        }

        @Override
        public void onPlayNextToSingAcc() {
            // With the accompaniment player on top, the listeners handle the skip. Otherwise no
            // listener is told, and the first queued accompaniment is opened instead.
            if (ActivityStack.getLauncher().getTopFragment() instanceof AccompanimentPlayerFragment) {
                for (KaraokeActionListener callback : callbacks.values()) {
                    callback.onPlayNextToSingAcc();
                }
            } else {
                Accompaniment firstAccompaniment = AccQueueManager.getInstance().getFirstAccompaniment();
                if (firstAccompaniment == null) {
                    // A null first entry shows a request-error toast and opens nothing.
                    ToastUtils.show(R.string.text_request_error);
                } else {
                    // Opening is posted through runOnUiThread2 on the launcher rather than run
                    // inside the callback directly.
                    ActivityStack.runOnUiThread2(ActivityStack.getLauncher(), () -> openAccompanimentPage(firstAccompaniment));
                }
            }
        }

        @Override
        public void onPlayOrPause() {
            for (KaraokeActionListener callback : callbacks.values()) {
                callback.onPlayOrPause();
            }
        }

        @Override
        public void onResetPlay() {
            for (KaraokeActionListener callback : callbacks.values()) {
                callback.onResetPlay();
            }
        }

        @Override
        public void onSwitchAccState() {
            for (KaraokeActionListener callback : callbacks.values()) {
                callback.onSwitchAccState();
            }
        }

        @Override
        public void onUpMicVolume() {
            for (KaraokeActionListener callback : callbacks.values()) {
                callback.onUpMicVolume();
            }
            // Same rule as onDownMicVolume, with the raise-volume text when the accompaniment
            // player is on top.
            boolean hasMicVip = KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip();
            if (hasMicVip) {
                if (ActivityStack.getLauncher().getTopFragment() instanceof AccompanimentPlayerFragment) {
                    ToastUtils.show(R.string.text_add_mic_volume);
                } else {
                    ToastUtils.show(R.string.text_k_mic_volume);
                }
            } else {
                if (!FeatureGate.isKtvEnabled()) {
                    ToastUtils.show(R.string.tips_turn_tone);
                }
            }
        }

        @Override
        public void onUpVolume() {
            for (KaraokeActionListener callback : callbacks.values()) {
                callback.onUpVolume();
            }
            if (ActivityStack.getLauncher().getTopFragment() instanceof AccompanimentPlayerFragment) {
                ToastUtils.show(R.string.text_add_acc_volume);
            } else {
                ToastUtils.show(R.string.text_k_acc_volume);
            }
        }

        @Override
        public void onConnectSucess() {
            ToastUtils.show(R.string.toast_wx_binding_succeeded);
        }

        @Override
        public void onClearSungAccList() {
            // Here the toast is shown before the listeners are notified.
            ToastUtils.show(R.string.toast_wx_clear_to_sung_acc);
            for (KaraokeActionListener callback : callbacks.values()) {
                callback.onClearSungAccList();
            }
        }

        // Connection failures produce no toast and no listener call.
        @Override
        public void onConnectFailed(int type, String msg) {

        }

        @Override
        public void onAddToSingAcc(Accompaniment accompaniment) {
            if (accompaniment != null) {
                // The song name fills the placeholder of the request-song string. A null
                // accompaniment skips the toast, but the queue is still reloaded.
                ToastUtils.show(String.format(MyApplication_.getInstance().getString(R.string.text_request_song), accompaniment.songName));
            }
            AccQueueManager.getInstance().reloadQueue();
        }

        @Override
        public void onClearToSingAccList() {
            ToastUtils.show(R.string.toast_wx_clear_to_sing_acc);
            AccQueueManager.getInstance().reloadQueue();
        }

        @Override
        public void onDeleteToSingAcc(int position) {
            // Deleting or moving an entry reloads the whole queue rather than editing a single
            // position.
            AccQueueManager.getInstance().reloadQueue();
        }

        @Override
        public void onTopToSingAcc(int position) {
            AccQueueManager.getInstance().reloadQueue();
        }

        // Opens the accompaniment player page for one queued item, passing its accId and
        // freeToken; every other argument is zero, null or false.
        private void openAccompanimentPage(Accompaniment accompaniment) {
            String accId = accompaniment.accId;
            String freeToken = accompaniment.freeToken;
            int socialType = 0;
            int listId = 0;
            java.util.ArrayList<String> mvType = null;
            java.util.ArrayList<com.zaltatro.ultimatetv.entity.Song> source = null;
            boolean needShort = false;
            boolean showRankingPolicy = false;
            JumpDispatcher.getInstance().jumpToPlayer(ActivityStack.getLauncher(), "page:kPlayerAcc", null, null, accId, freeToken, socialType, listId, mvType, source, needShort, showRankingPolicy);
        }

    };

    /**
     * register() and unregister() pass the same static control, so an unregister undoes the
     * matching register; listeners stay in the map across both.
     */
    public void register() {
        UltimateTv.getInstance().addWXAppletControlImpl(wxAppletControl);
    }

    public void unregister() {
        UltimateTv.getInstance().removeWXAppletControlImpl(wxAppletControl);
    }

}
