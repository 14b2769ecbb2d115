package com.zaltatro.ultimatetv.constant;

/**
 * Player error codes for songs and MVs that cannot be played: a song's playable code is reported
 * offset by 2000 (2003 = VIP song, 2004 = paid song, 2002/2006 = no copyright); an MV's playable
 * code (Mv.MV_PLAYABLE_CODE_*) is its error code as it is.
 */
public class PlayerErrorCode {

    public static final int SONG_PLAYABLE_CODE_OFFSET = 2000;

    public static int getSongOffsetPlayableCode(int playableCode) {
        return SONG_PLAYABLE_CODE_OFFSET + playableCode;
    }

    public static int getMvOffsetPlayableCode(int playableCode) {
        return playableCode;
    }
}
