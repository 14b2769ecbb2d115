/*
 * Bridges a phone-to-TV song sync session onto the shared CRSWebSocketManager socket, through a
 * single lazily created instance. init installs a ping builder and a connection callback that
 * routes every incoming text frame to onWsMessage, which splits frames into heartbeat
 * acknowledgements, command frames that always get a reply, and connection-info frames that record
 * server address and connection id. Command frames of type temp_playlist fill the shared mList,
 * tracked by mPlayListId, and temp_control frames hand that list and the playing song to the
 * registered Callback. Two RxJava timers (bind and keep-alive) disconnect the socket when they
 * expire; each restart disposes the previous one.
 */
package com.zaltatro.ultimatetv;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 手机同步点歌
 */
@Keep
public final class UltimateSyncSongsManagerImpl implements IUltimateSyncSongsManager {
    public static final String TAG = UltimateSyncSongsManagerImpl.class.getSimpleName();
    public static final String RESPONSE_TYPE = "_t";
    /**
     * Read as seconds by startBindTimeout, so 1800 s gives the 30-minute bind window.
     */
    public static final int BIND_TIME_OUT = 1800;// 30min
    /**
     * Read as minutes by startAliveTimeout, so 120 min gives two hours.
     */
    public static final int KEEP_ALIVE_TIME = 120;// 2h
    /**
     * Shared instance, created on first getInstance call.
     */
    public static UltimateSyncSongsManagerImpl wxAppletManager;

    public IUltimateSyncSongsManager.Callback mCallback;

    public String mClientIp = "";    
    public String mServerIp = "";    
    public String mServerPort = "";  
    public String mConnId = "";

    public Disposable mAliveTimeDisposable;
    public Disposable mBindTimeoutDisposable;
    /**
     * Playlist id of the last song parsed by JsonSong2Song; becomes -1 when a song carries no
     * playlist_id.
     */
    public int mPlayListId = 0;
    /**
     * Songs collected across temp_playlist frames; cleared only when a frame brings a different
     * playlist id, and reported as a whole on temp_control.
     */
    public List mList = new ArrayList();

    /**
     * Maps one song JSON to a Song and, as a side effect, overwrites mPlayListId; a null input
     * yields an empty Song and leaves mPlayListId unchanged.
     */
    private Song JsonSong2Song(JSONObject mixInfo) {
        Song song = new Song();

        if(mixInfo != null){
            song.setSongName(mixInfo.optString("audio_name"));
            song.setSongId(mixInfo.optString("mix_song_id"));
            mPlayListId = mixInfo.optInt("playlist_id", -1);
            song.setDuration(mixInfo.optInt("duration"));
            song.setAlbumId(mixInfo.optString("album_id"));

            try {
                // Only the first author becomes the singer; a missing author_infos key throws
                // JSONException here, which is logged and leaves the singer name unset while the
                // other fields stay filled.
                JSONArray jsonArray2 = (JSONArray) mixInfo.get("author_infos");
                if (jsonArray2 != null && jsonArray2.length() > 0 && jsonArray2.getJSONObject(0) != null) {
                    JSONObject jsonObject2 = jsonArray2.getJSONObject(0);
                    String singerName = jsonObject2.optString("author_name");
                    song.setSingerName(singerName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return song;
    }

    /**
     * Dereferences mCallback without a check; handleBindTimeout checks it before scheduling this.
     */
    private void notifyBindTimeout() {
        mCallback.onConnectFailed(210001, "bind Timeout");
    }

    private void onAliveTimeout() {
        disconnect();
    }
    /**
     * Closes the socket first, then posts the failure code 210001 to the Android main thread so
     * the callback runs there.
     */
    private void handleBindTimeout() {
        KGLog.d(TAG, "bind Timeout");
        disconnect();
        if (mCallback != null) {
            AndroidSchedulers.mainThread().createWorker().schedule(this::notifyBindTimeout);
        }
    }

    /**
     * Both checks run under the class monitor, so concurrent first calls still create a single
     * instance.
     */
    public static UltimateSyncSongsManagerImpl getInstance() {
        synchronized (UltimateSyncSongsManagerImpl.class) {
            if (wxAppletManager == null) {
                synchronized (UltimateSyncSongsManagerImpl.class) {
                    if (wxAppletManager == null) {
                        wxAppletManager = new UltimateSyncSongsManagerImpl();
                    }
                }
            }
            return wxAppletManager;
        }
    }

    @Override
    public void SyncSongsFromPhone(){
        CRSWebSocketManager.getInstance().sendDetectAppAction();
    }

    @Override
    public void connect() {
        CRSWebSocketManager.getInstance().connect();
    }

    @Override
    public void disconnect() {
        CRSWebSocketManager.getInstance().disconnect();
    }

    @Override
    public void init() {
        // Each ping sent by the socket manager is the JSON {"_t":3,"data":"200"}; the put calls
        // cannot fail for these fixed values, so the catch stays empty.
        CRSWebSocketManager.getInstance().setPingPacketImpl(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("_t", 3);
                jsonObject.put("data", "200");
            } catch (JSONException ignored) {
            }
            return jsonObject.toString();
        });

        // Socket events map to callback codes: 210003 for no network, 210004 for a close; each is
        // dropped when no callback is set.
        CRSWebSocketManager.getInstance().setCallback(new CRSWebSocketManager.ConnectionCallback() { 
            @Override 
            public void onNetworkUnavailable() { 
                if (mCallback != null) {
                    mCallback.onConnectFailed(210003, "csr NetworkInvalid");
                }
            } 
            @Override 
            public void onConnected() {
                if (mCallback != null) {
                    mCallback.onConnectSuccess();
                }
            } 
            @Override 
            public void onMessageReceived(String message) { 
                onWsMessage(message);
            } 
            @Override 
            public void onDisconnected(int code, String message) {
                if (mCallback != null) {
                    mCallback.onConnectFailed(210004, "csr closed");
                }
            }
        }); 
    }

    @Override
    public void setCallback(IUltimateSyncSongsManager.Callback callback) {
        this.mCallback = callback;
    }

    /**
     * The key checks run in order, so a frame carrying both data and message is treated as a
     * heartbeat and never answered.
     */
    private void onWsMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("data")) {
                // heartbeat
                CRSWebSocketManager.getInstance().onHeartBeatRsp();
                return;
            }

            if (jsonObject.has("message")) {
                int type = jsonObject.optInt(RESPONSE_TYPE, -1);
                long current_timestamp = DateUtil.getCorrectTimestamp();

                JSONArray jsonArray = (JSONArray) jsonObject.get("message");
                if (jsonArray != null && jsonArray.length() > 0 && jsonArray.getJSONObject(0) != null) {
                    JSONObject jObject = jsonArray.getJSONObject(0);
                    String targetIp = jObject.optString("connid");
                    int cmd = jObject.optInt("cmd", -1);
                    // The reply reuses the variable and echoes the sender's connid so the server
                    // can route it back.
                    jsonObject = new JSONObject();
                    jsonObject.put("connid", targetIp);
                    // cmd 1 and any unknown cmd are answered with _t 2 and no body; only cmd 4
                    // gets _t 4 plus a status-1 body echoing the request type.
                    if (cmd == 1){
                        jsonObject.put(RESPONSE_TYPE, 2);
                    } else if (cmd == 4){
                        jsonObject.put(RESPONSE_TYPE, 4);
                        // The inner data field is a JSON string, so it is parsed a second time; a
                        // malformed string throws and the whole frame is dropped without a reply.
                        JSONObject playlist_info_data = new JSONObject(jObject.getString("data"));
                        String type_ = playlist_info_data.optString("type");

                        JSONObject cmdObject = new JSONObject();
                        cmdObject.put("cmd", 2);
                        cmdObject.put("request_id", 0);
                        cmdObject.put("sequence_id", 0);
                        cmdObject.put("status", 1);
                        cmdObject.put("timestamp", current_timestamp);
                        cmdObject.put("type", type_);
                        if ("temp_connect".equals(type_)) {
                            JSONObject dataJsonObject = new JSONObject();
                            dataJsonObject.put("session_id", "1");
                            dataJsonObject.put("version", "2.0");
                            JSONObject device_info = new JSONObject();
                            device_info.put("appid", "YOUR_APP_ID");
                            device_info.put("client_version", "10021");
                            device_info.put("device_type", "iot_car");
                            device_info.put("display_icon", "");
                            device_info.put("display_name", "iot_car");
                            device_info.put("sys_version", "10");
                            dataJsonObject.put("device_info", device_info);
                            cmdObject.put("data", dataJsonObject);
                        } else if ("temp_playlist".equals(type_)) {
                            // Example: mPlayListId is 5 and a frame brings songs with playlist_id
                            // 7; the first song sets mPlayListId to 7, the mismatch clears mList,
                            // and that song and the rest are appended. A later frame with id 7
                            // appends to the same list.
                            int playListId = mPlayListId;
                            JSONArray listArray = (JSONArray) ((JSONObject) playlist_info_data.get("data")).get("playlist");
                            if (listArray != null && listArray.length() > 0) {
                                int length = listArray.length();
                                KGLog.d(TAG, "receive list size=" + length);
                                for (int i = 0; i < length; i++) {
                                    JSONObject songObject = listArray.getJSONObject(i);
                                    Song song = JsonSong2Song(songObject);
                                    // a new playlist id replaces the collected list
                                    if (playListId != mPlayListId) {
                                        mList.clear();
                                        playListId = mPlayListId;
                                    }
                                    mList.add(song);
                                }
                            }
                        } else if ("temp_control".equals(type_)) {
                            // The collected list is reported before the playing song is parsed, so
                            // a malformed media_info still lets the list reach the callback.
                            if (mCallback != null) {
                                mCallback.onPlayListReport(mList);
                            }
                            Song song = JsonSong2Song((JSONObject) ((JSONObject) ((JSONObject) playlist_info_data.get("data"))
                                    .get("operation_info")).get("media_info"));
                            if (mCallback != null) {
                                mCallback.onPlayingSongInfo(song);
                            }
                        }
                        jsonObject.put("data", cmdObject);
                    } else {
                        jsonObject.put(RESPONSE_TYPE, 2);
                    }
                    String reponse = jsonObject.toString();
                    // Sent only when the message array has a first object; an empty array sends
                    // nothing.
                    CRSWebSocketManager.getInstance().send(reponse);
                }
                return;
            }
            // Every frame that is neither a heartbeat nor a command restarts the two-hour
            // keep-alive window.
            startAliveTimeout();
            // Connection info is taken only when serverip is non-empty; the first host and port,
            // with the connid, are handed to the socket manager for its next connection.
            if (jsonObject.has("serverip") && !TextUtils.isEmpty(jsonObject.get("serverip").toString())) {
                if (jsonObject.has("clientip")) {
                    this.mClientIp = jsonObject.optString("clientip");
                }

                if (jsonObject.has("connid")) {
                    this.mConnId = jsonObject.optString("connid");
                }

                JSONArray jsonArray = (JSONArray) jsonObject.get("serverip");
                if (jsonArray != null && jsonArray.length() > 0 && jsonArray.getJSONObject(0) != null) {
                    JSONObject jsONObject = jsonArray.getJSONObject(0);
                    mServerIp = jsONObject.optString("host");
                    mServerPort = jsONObject.optString("port");
                    CRSWebSocketManager.getInstance().setConnectData(mServerIp, mServerPort, mConnId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disposing the old timer first keeps a single pending keep-alive; RxJava's timer emits once
     * and completes, and the completion handler disconnects.
     */
    private void startAliveTimeout() {
        RxUtil.disposeIfActive(mAliveTimeDisposable);
        mAliveTimeDisposable = Observable.timer(KEEP_ALIVE_TIME, TimeUnit.MINUTES)
                .subscribe(aLong -> {}, throwable -> {}, () -> onAliveTimeout());
    } 
    /**
     * Restarts the 30-minute bind window; if it elapses, handleBindTimeout disconnects and reports
     * code 210001.
     */
    public void startBindTimeout() {
        RxUtil.disposeIfActive(mBindTimeoutDisposable);
        mBindTimeoutDisposable = Observable.timer(BIND_TIME_OUT, TimeUnit.SECONDS)
                .subscribe(aLong -> {}, throwable -> {}, () -> handleBindTimeout());
    }
}
