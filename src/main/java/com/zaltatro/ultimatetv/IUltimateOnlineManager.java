package com.zaltatro.ultimatetv;

/**
 * Keeps the device online on the web socket that a phone uses to send songs.
 */
public interface IUltimateOnlineManager {

    void connect();

    void disconnect();

    void init();

    void setCallback(Callback callback);

    interface Callback {
        void onConnectSuccess();

        void onConnectFailed(int code, String msg);

        void onWaitForData(int code, String msg);
    }
}
