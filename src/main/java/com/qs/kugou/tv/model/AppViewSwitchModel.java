/*
 * Carries fourteen int switches for the screens, exposed through getters only. isMicStatus,
 * isNewTvCheckPass and isVipCard start at 1, isMicSound at an explicit 0, and the rest at Java's
 * default 0.
 */
package com.qs.kugou.tv.model;

import java.io.Serializable;

/**
 * FileName: AppViewSwitchModel
 * 界面显隐开关模型
 */
public class AppViewSwitchModel implements Serializable {

    private int isChangeAccountUpdateKtvNo;//切换账号时更新KTV编号

    private int isHomeObservance;//首页是否需要处理观察期

    /**
     * These initializers run only when the object is built through its constructor. A filler that
     * skips constructors leaves every field at 0, including the ones that start at 1 here.
     */
    private int isMicStatus = 1;//麦克风状态

    private int isMicSound = 0;//麦克风声音

    private int isNewTvCheckPass = 1;//新会员检测是否通过

    private int isObservance;//是否需要处理观察期

    private int isShowMainHavePick;//已点按钮

    private int isShowMainScanSong;//扫码点歌

    private int isShowMainSearch;//主页搜索按钮显隐

    private int isShowMainStopMic;//主页停用麦克风按钮显隐

    private int isShowTransferWindow;//视频显示切换窗口

    private int isShowVipStopMic;//会员停用麦克风按钮显隐

    private int isShowWindows;//视频窗口显隐

    private int isVipCard = 1;//会员入口显隐

    /**
     * No setters exist, so outside of reflection these values cannot change after construction.
     */
    public int getIsChangeAccountUpdateKtvNo() {
        return isChangeAccountUpdateKtvNo;
    }

    public int getIsHomeObservance() {
        return isHomeObservance;
    }

    public int getIsMicSound() {
        return isMicSound;
    }

    public int getIsMicStatus() {
        return isMicStatus;
    }

    public int getIsNewTvCheckPass() {
        return isNewTvCheckPass;
    }

    public int getIsObservance() {
        return isObservance;
    }

    public int getIsShowMainHavePick() {
        return isShowMainHavePick;
    }

    public int getIsShowMainScanSong() {
        return isShowMainScanSong;
    }

    public int getIsShowMainSearch() {
        return isShowMainSearch;
    }

    public int getIsShowMainStopMic() {
        return isShowMainStopMic;
    }

    public int getIsShowTransferWindow() {
        return isShowTransferWindow;
    }

    public int getIsShowVipStopMic() {
        return isShowVipStopMic;
    }

    public int getIsShowWindows() {
        return isShowWindows;
    }

    public int getIsVipCard() {
        return isVipCard;
    }
}
