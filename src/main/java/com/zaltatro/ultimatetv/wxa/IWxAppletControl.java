package com.zaltatro.ultimatetv.wxa;

import com.zaltatro.ultimatetv.entity.Accompaniment;

/**
 * Commands from the phone's mini program to the TV (play control, volumes, the to-sing queue)
 * and the state of that connection.
 */
public interface IWxAppletControl {

    void onConnectSucess();

    void onConnectFailed(int type, String msg);

    void onAddToSingAcc(Accompaniment accompaniment);

    void onSwitchAccState();

    void onPlayOrPause();

    void onResetPlay();

    void onUpMicVolume();

    void onDownMicVolume();

    void onUpVolume();

    void onDownVolume();

    void onChangeEffect();

    void onClearToSingAccList();

    void onClearSungAccList();

    void onTopToSingAcc(int position);

    void onDeleteToSingAcc(int position);

    void onPlayNextToSingAcc();
}
