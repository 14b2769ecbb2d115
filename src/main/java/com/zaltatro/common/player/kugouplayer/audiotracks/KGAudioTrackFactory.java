/*
 * Chooses the IKGAudioTrack implementation from a PlayerType value and builds a new instance on
 * every call. TYPE_TIANLAI gets a TLAudioTrack that plays through KaraokeManager; TYPE_AUDIOTRACK,
 * TYPE_OPENSL and any unlisted int, such as 2, fall to the default and get a KGAudioTrack.
 */
package com.zaltatro.common.player.kugouplayer.audiotracks;

import com.zaltatro.common.player.kugouplayer.IKGAudioTrack;
import com.zaltatro.ultimatetv.util.KGLog;

/**
 * 按播放器类型创建音频输出
 */
public class KGAudioTrackFactory {
    public static final String TAG = "KGAudioTrackFactory";

    /**
     * @param type {@link PlayerType}
     * @return 天籁类型返回 {@link TLAudioTrack}，其余返回 {@link KGAudioTrack}
     */
    public static IKGAudioTrack createByPlayerType(
            @PlayerType
                    int type) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "createByPlayerType type=" + type);
        }
        switch (type) {
            case PlayerType.TYPE_TIANLAI:
                return new TLAudioTrack();
            case PlayerType.TYPE_AUDIOTRACK:
            case PlayerType.TYPE_OPENSL:
            default:
                return new KGAudioTrack();
        }
    }
}
