/*
 * Connects the app's karaoke player to a remote applet over the shared WebSocketManager
 * connection, as a lazily created singleton. The constructor registers a status-ping provider and
 * a socket listener; on each open it logs in with mCallId, and every incoming text goes through
 * onWsMessage. onWsMessage dispatches on the response op and action: it updates the player queues,
 * forwards events to each registered IWxAppletControl, and reports the to-sing and sung lists
 * back. Two RxJava timers share state with it: a bind timer that ends a pairing attempt, and an
 * alive timer that drops the link after a quiet period.
 */
package com.zaltatro.ultimatetv.wxa;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Keep;

import app.wxa.WebSocketManager;
import app.wxa.WxaMessages;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.UltimateKtvPlayer;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

@Keep
public class WxAppletManager {
    public static final String TAG = WxAppletManager.class.getSimpleName();

    /**
     * Counted in seconds by startBindTimeout, so 3 * 60 gives a bind window of 180 seconds.
     */
    public static final int BIND_TIME_OUT = 3 * 60;

    /**
     * 默认情况下，2小时后长链断开
     */
    public static final int KEEP_ALIVE_TIME = 2 * 60;

    public Context mContext;
    public Disposable mBindTimeoutDisposable;
    public String mWechatId;
    public Disposable mAliveTimeDisposable;
    /**
     * Copy-on-write, so socket callbacks iterate a snapshot while controls are added or removed.
     * The list may hold duplicates, and every loop below skips null entries.
     */
    public CopyOnWriteArrayList<IWxAppletControl> mWXAppletControlImpls = new CopyOnWriteArrayList<>();
    /**
     * The hex form of this instance's hashCode, e.g. 255 becomes "ff". It is sent as the caller id
     * in the login, code, status and report requests.
     */
    public String mCallId;
    /**
     * Written only by getInstance.
     */
    public static WxAppletManager wxAppletManager;
    public WxAppletCallback mCallback;
    /**
     * Set true by "onlinenotice". Set false by "offlinenotice", by a socket close and by network
     * loss.
     */
    public boolean isWxaOnline;

    public WxAppletManager() {
        mContext = ContextProvider.get().getContext();

        // int->16进制->String
        mCallId = Integer.toHexString(hashCode());

        // Every ping the socket manager sends carries a fresh playback report from
        // buildStatusMessage.
        WebSocketManager.getInstance().setPingPacketProvider(this::buildStatusMessage);

        WebSocketManager.getInstance().setListener(new WebSocketManager.WebSocketListener() {

            @Override
            public void onNetworkUnavailable() {
                // Controls are not told here, unlike in onClosed.
                if (mCallback != null) {
                    // The callback is told before the online flag is cleared.
                    mCallback.onWxaDisconnected();
                }

                isWxaOnline = false;
            }

            @Override
            public void onOpen() {
                // Sent on every open, so a reconnect logs in again with the same call id.
                String loginRequest = WxaMessages.buildLoginRequest(mCallId);
                WebSocketManager.getInstance().send(loginRequest);
            }

            @Override
            public void onMessage(String text) {
                onWsMessage(text);
            }

            @Override
            public void onClosed(int code, String reason) {
                isWxaOnline = false;

                // Failure codes passed to onConnectFailed in this class: 1 when the applet goes
                // offline, 2 when the socket closes, 3 when the applet sends a close notify.
                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        // 被动断开
                        WXAppletControl.onConnectFailed(2,
                                String.format("和小程序的连接已关闭:[%s]", reason));
                    }
                }
            }
        });

    }

    private void onBindTimeout() {
        KGLog.d(TAG, "bind Timeout");

        // Goes through the singleton rather than this instance.
        getInstance().webSocketDisconnect();

        if (mCallback != null) {
            // The timer completes off the main thread, so the callback is posted to the main
            // thread. mCallback is read again when the task runs.
            AndroidSchedulers.mainThread().createWorker().schedule(() -> notifyBindFailed());
        }
    }

    private void notifyBindFailed() {
        mCallback.onBindFailed();
    }


    /**
     * 设置回调
     */
    public void setCallback(WxAppletCallback callback) {
        mCallback = callback;
    }

    public void startBindTimeout() {
        // Any earlier timer is cancelled so only one bind window is pending. Re-calling restarts
        // the full 180 seconds.
        RxUtil.disposeIfActive(mBindTimeoutDisposable);

        // The timer emits once and then completes, so onBindTimeout runs from the completion
        // handler; the value and error handlers do nothing. The timer is cancelled by
        // getIdentityCode and by a bind-success notice.
        mBindTimeoutDisposable = Observable.timer(BIND_TIME_OUT, TimeUnit.SECONDS).subscribe(
                aLong -> {
                },
                throwable -> {
                },
                () -> onBindTimeout());
    }

    /**
     * The method is already synchronized, so the inner double check on the class lock adds nothing
     * beyond it. The first caller builds the instance and its socket registrations.
     */
    public static synchronized WxAppletManager getInstance() {
        if (wxAppletManager == null) {
            synchronized (WxAppletManager.class) {
                if (wxAppletManager == null) {
                    wxAppletManager = new WxAppletManager();
                }
            }
        }
        return wxAppletManager;
    }

    /**
     * 获取识别码
     *
     * @param callback 回调
     */
    public void getIdentityCode(WxAppletCallback callback) {
        // Replaces any callback set by setCallback. The code arrives later through the
        // "getidentifyingcode-rsp" branch of onWsMessage.
        this.mCallback = callback;

        // A pending bind timer is cancelled here. Call startBindTimeout after this if the new code
        // should expire.
        RxUtil.disposeIfActive(mBindTimeoutDisposable);
        String codeRequest = WxaMessages.buildGetIdentifyingCodeRequest(mCallId);
        WebSocketManager.getInstance().send(codeRequest);
    }

    /**
     * 构建上报当前播放状态的消息
     */
    private String buildStatusMessage() {
        // mode holds player state and list holds the current song. With nothing playing, list
        // stays an empty object.
        JSONObject mode = new JSONObject();
        JSONObject list = new JSONObject();
        try {
            mode.put("mode", "radio");
            mode.put("playstatus", UltimateKtvPlayer.getInstance().isPlaying() ? "play" : "pause");
            mode.put("volumecur", UltimateKtvPlayer.getInstance().getAccVolume());
            // The volume scale is reported as 0 to 100. Playing at volume 60 gives
            // {"mode":"radio","playstatus":"play","volumecur":60,"volumemax":100}.
            mode.put("volumemax", 100);
            Accompaniment playingAcc = UltimateKtvPlayer.getInstance().getPlayingAcc();
            if (playingAcc != null) {
                list.put("songid", playingAcc.getAccId());
                list.put("songname", playingAcc.getSongName());
                list.put("singername", playingAcc.getSingerName());
            }
        } catch (JSONException e) {
        }

        // A JSONException above is swallowed, so whatever fields were already put are still sent.
        return WxaMessages.buildReportStatusRequest(mCallId, mode, list, mWechatId);
    }

    private void onWsMessage(String text) {

        // Text that parses to null is dropped without resetting either timer.
        WxaResponse response = WxaMessages.parseResponse(text);

        if (response == null) {
            return;
        }

        // A status reply only re-arms the socket manager's idle timeout. Any other op restarts the
        // 120-minute alive timer, so pings alone do not keep the link open past that limit.
        if ("reportstatus-rsp".equals(response.getOp())) {
            WebSocketManager.getInstance().scheduleIdleTimeout();
        } else {
            // 收到其他消息时重新计时，超时后断开长链
            startAliveTimeout();
        }

        if ("notify".equals(response.getOp())) {

            // The socket is closed before the controls hear code 3.
            if ("close".equals(response.getEvent())) {
                // 小程序主动断开
                WebSocketManager.getInstance().disconnect();

                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onConnectFailed(3,
                                String.format("小程序断开连接:[%s]", response.getErrMsg()));
                    }
                }
            }

        } else if ("onlinenotice".equals(response.getOp())) {
            isWxaOnline = true;
        } else if ("offlinenotice".equals(response.getOp())) {
            isWxaOnline = false;

            for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                if (WXAppletControl != null) {
                    WXAppletControl.onConnectFailed(1, "小程序下线");
                }
            }

        } else if ("getidentifyingcode-rsp".equals(response.getOp())) {
            if (mCallback != null) {
                // The code reaches only the current callback; controls are not told.
                mCallback.onIdentifyCodeReceived(response.getIdentifyCode());
            }
        } else if ("bindsucessnotice".equals(response.getOp())) {
            //小程序绑定成功

            for (IWxAppletControl control : mWXAppletControlImpls) {
                if (control != null) {
                    // Controls hear of success first, then the bind timer is cancelled, then the
                    // callback runs, and the lists are pushed last.
                    control.onConnectSucess();
                }
            }
            // 绑定成功后取消延时
            RxUtil.disposeIfActive(mBindTimeoutDisposable);

            if (mCallback != null) {
                mCallback.bindSuccess();
            }

            // 上报已点和已唱列表
            reportToSingSonglist();
            // Both reports return early if the socket is not connected.
            reportSungSonglist();

        } else if ("control".equals(response.getOp())) {
            //主体控制状态
            String action = response.getAction();
            // Both actions enqueue the song; neither starts playback directly in this method.
            if ("insertonesong".equals(action) || "play_song".equals(action)) {
                //播放歌曲
                Accompaniment accompaniment = new Accompaniment();
                accompaniment.setAccId(response.getSongId());
                accompaniment.setSingerName(response.getSingerName());
                accompaniment.setSongName(response.getSongName());
                accompaniment.setAlbumImg(response.getImg());
                //如果是微信点歌，更细一下formsource
                accompaniment.setFormSource("phone");

                // When extInfo is present its values overwrite the id, singer, song name and album
                // image set above. A flag counts as true for any value above 0, e.g. isKtv 1 sets
                // hasMv true.
                if (response.getExtInfo() != null) {
                    accompaniment.setHasMv(response.getExtInfo().getIsKtv() > 0);
                    accompaniment.setHasOrigin(response.getExtInfo().getHasOriginal() > 0);
                    accompaniment.setHasPitch(response.getExtInfo().getHasPitch() > 0);
                    accompaniment.setHQ(response.getExtInfo().getIsHq() > 0);

                    accompaniment.setWeight(response.getExtInfo().getWeight());
                    accompaniment.setSingerName(response.getExtInfo().getSingerName());
                    accompaniment.setAlbumImgLarge(response.getExtInfo().getAlbumImgLarge());
                    accompaniment.setAlbumImg(response.getExtInfo().getAlbumImg());
                    accompaniment.setAccId(response.getExtInfo().getAccompanyId());
                    accompaniment.setBitRate(response.getExtInfo().getBitrate());
                    accompaniment.setSingerId(response.getExtInfo().getSingerId());
                    accompaniment.setSongName(response.getExtInfo().getSongName());
                    accompaniment.setDuration(response.getExtInfo().getDuration());
                }

                // The song is queued before controls hear of it, so a control that reads the queue
                // already sees the song.
                UltimateKtvPlayer.getInstance().addToSingQueue(mContext, accompaniment);

                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onAddToSingAcc(accompaniment);
                    }
                }
            } else if ("voice_switch".equals(action)) {
                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onSwitchAccState();
                    }
                }
            } else if ("play_pause".equals(action)) {

                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onPlayOrPause();
                    }
                }
            } else if ("replay".equals(action)) {
                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onResetPlay();
                    }
                }
            } else if ("microphone_vol_add".equals(action)) {
                //麦克风音量加
                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onUpMicVolume();
                    }
                }

            } else if ("microphone_vol_reduce".equals(action)) {
                //麦克风音量减
                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onDownMicVolume();
                    }
                }

            } else if ("music_vol_add".equals(action)) {
                //音乐音量加
                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onUpVolume();
                    }
                }

            } else if ("music_vol_reduce".equals(action)) {
                //音乐音量减
                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onDownVolume();
                    }
                }

            } else if ("reverberation".equals(action)) {
                //切换音效
                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onChangeEffect();
                    }
                }
            } else if ("get_order_list".equals(action)) {
                //查看已点列表
                reportToSingSonglist();
            } else if ("get_has_sing_list".equals(action)) {
                reportSungSonglist();
            } else if ("clean_order_list".equals(action)) {
                //清空已点列表
                UltimateKtvPlayer.getInstance().clearAccToSingQueue(mContext);

                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onClearToSingAccList();
                    }
                }

            } else if ("clean_has_sing_list".equals(action)) {
                //清空已唱列表
                UltimateKtvPlayer.getInstance().clearAccSungQueue(mContext);

                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onClearSungAccList();
                    }
                }

            } else if ("order_list_set_top".equals(action)) {
                // The index from the message is passed unchecked to the player and to the
                // controls.
                int index = response.getIndex();
                //置顶
                topToSingAcc(index);

                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onTopToSingAcc(index);
                    }
                }
            } else if ("order_list_del_item".equals(action)) {
                int index = response.getIndex();
                //删除歌
                deleteToSingAcc(index);

                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onDeleteToSingAcc(index);
                    }
                }
            } else if ("order_list_play_song".equals(action)) {
                //播放下一首

                Accompaniment playingAcc = UltimateKtvPlayer.getInstance().getPlayingAcc();
                // The check uses the first queued song, not the song at any index in the message.
                Accompaniment firstToSing = UltimateKtvPlayer.getInstance().getFirstAccToSing(mContext);

                if (playingAcc != null && firstToSing != null) {
                    // When the first queued song is already the one playing, a toast is shown and
                    // the controls are not told.
                    if (playingAcc.getAccId().equals(firstToSing.getAccId())) {
                        try {
                            // A failing toast is swallowed so the message handler keeps running.
                            Toast.makeText(ContextProvider.get().getContext(), "当前歌曲已在播放中", Toast.LENGTH_LONG).show();
                        } catch (Throwable t) {
                        }
                        return;
                    }
                }

                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onPlayNextToSingAcc();
                    }
                }
            } else if ("next".equals(action)) {
                // Same control event as "order_list_play_song", but without the already-playing
                // check.
                for (IWxAppletControl WXAppletControl : mWXAppletControlImpls) {
                    if (WXAppletControl != null) {
                        WXAppletControl.onPlayNextToSingAcc();
                    }
                }
            }
        }
    }

    private void startAliveTimeout() {
        // Restarting disposes the previous timer, so the 120 minutes always count from the latest
        // non-status message.
        RxUtil.disposeIfActive(mAliveTimeDisposable);
        // On completion the socket is closed. The value and error handlers do nothing.
        mAliveTimeDisposable = Observable.timer(KEEP_ALIVE_TIME, TimeUnit.MINUTES).subscribe(aLong -> {
        }, throwable -> {
        }, () -> WebSocketManager.getInstance().disconnect());
    }

    /**
     * 置顶
     *
     * @param index 置顶的位置序号
     */
    private void topToSingAcc(int index) {
        boolean isFirst = UltimateKtvPlayer.getInstance().topAccToSing(mContext, index);
        // The player's boolean result is reported as "0" when true and "2" when false, under the
        // key set_top_isFirst.
        String text = WxaMessages.buildReportRequest(mCallId, mWechatId, "order_list_set_top_rsp", "set_top_isFirst", isFirst ? "0" : "2");
        WebSocketManager.getInstance().send(text);
    }

    /**
     * 删除歌曲
     *
     * @param position 删除的位置序号
     */
    private void deleteToSingAcc(int position) {
        // Only the player queue is changed; no reply is sent to the applet.
        UltimateKtvPlayer.getInstance().deleteToSingAccSync(mContext, position);
    }

    /**
     * 上报已点列表
     */
    public void reportToSingSonglist() {

        // With no connection the queue is not read at all.
        if (!WebSocketManager.getInstance().isConnected()) {
            return;
        }

        // The queue is loaded and the reply is sent on the IO scheduler. No error handler is
        // passed to subscribe.
        UltimateKtvPlayer.getInstance().getAccToSingQueue(mContext)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(this::sendToSingSonglist);
    }

    /**
     * 上报已点队列
     */
    private void sendToSingSonglist(List<Accompaniment> toSingAccs) {
        JSONArray objectArrayList = new JSONArray();
        for (int i = 0; i < toSingAccs.size(); i++) {
            try {

                JSONObject jsonObject = new JSONObject();
                Accompaniment accompaniment = toSingAccs.get(i);

                jsonObject.put("index", i);
                jsonObject.put("name", accompaniment.getSongName());
                jsonObject.put("singer", accompaniment.getSingerName());
                // The id is sent as a number here, unlike in the sung list.
                jsonObject.put("id", Integer.valueOf(accompaniment.getAccId()));
                jsonObject.put("img", accompaniment.getAlbumImg());

                // An entry that throws is skipped. Putting later entries at their own index pads
                // the gap with null: if item 1 of 3 has an id that is not numeric, the array
                // becomes [item0, null, item2].
                objectArrayList.put(i, jsonObject);
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // An empty queue still sends a report with an empty array.
        String text = WxaMessages.buildReportListRequest(mCallId, mWechatId, "order_list_rsp", objectArrayList);
        WebSocketManager.getInstance().send(text);
    }

    /**
     * 上报已唱队列
     */
    public void reportSungSonglist() {
        // Same guard as reportToSingSonglist: no connection means no query.
        if (!WebSocketManager.getInstance().isConnected()) {
            return;
        }

        UltimateKtvPlayer.getInstance().getAccSungQueue(mContext)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(this::sendSungSonglist);
    }

    /**
     * 上报已唱队列
     */
    private void sendSungSonglist(List<Accompaniment> sungAccs) {
        JSONArray objectArrayList = new JSONArray();
        for (int i = 0; i < sungAccs.size(); i++) {
            try {
                JSONObject accompaniments = new JSONObject();

                Accompaniment accompaniment = sungAccs.get(i);

                accompaniments.put("index", i);
                accompaniments.put("name", accompaniment.getSongName());
                accompaniments.put("singer", accompaniment.getSingerName());
                // The id is sent as its string value here, without the numeric conversion used for
                // the to-sing list.
                accompaniments.put("id", accompaniment.getAccId());
                accompaniments.put("img", accompaniment.getAlbumImg());

                objectArrayList.put(i, accompaniments);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The same builder as the to-sing report, with the reply op "has_sing_list_rsp".
        String text = WxaMessages.buildReportListRequest(mCallId, mWechatId, "has_sing_list_rsp", objectArrayList);
        WebSocketManager.getInstance().send(text);
    }


    public void addWXAppletControlImpl(IWxAppletControl WXAppletControl) {
        // No duplicate check, so a control added twice gets every event twice.
        mWXAppletControlImpls.add(WXAppletControl);
    }

    public void removeWXAppletControlImpl(IWxAppletControl controlImpl) {
        // Removes one occurrence, so a control added twice needs two removals.
        mWXAppletControlImpls.remove(controlImpl);
    }


    public void webSocketDisconnect() {
        WebSocketManager.getInstance().disconnect();
    }


    /**
     * onWxaDisconnected fires on network loss and onBindFailed fires on the main thread after the
     * bind timer ends. onIdentifyCodeReceived carries the code from "getidentifyingcode-rsp", and
     * bindSuccess follows a bind-success notice.
     */
    public interface WxAppletCallback {

        void onWxaDisconnected();

        void onIdentifyCodeReceived(String identifyCode);

        void onBindFailed();

        void bindSuccess();
    }
}
