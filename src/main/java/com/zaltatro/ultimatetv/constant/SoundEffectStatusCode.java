package com.zaltatro.ultimatetv.constant;

import androidx.annotation.Keep;

/**
 * 音质音效特效开关状态码
 */
@Keep
public interface SoundEffectStatusCode {
    /**
     * 音质音效特效功能开启
     */
    int OPENED = 0;

    /**
     * 音质音效功能被Hires原音模式关闭
     */
    int CLOSED_BY_HIRES = 100;

    /**
     * 音质音效功能被多声道模式关闭
     */
    int CLOSED_BY_MULTI_CHANNEL = 200;

    /**
     * 音质音效功能被杜比模式关闭
     */
    int CLOSED_BY_DOLBY = 300;
}
