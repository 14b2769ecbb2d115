/*
 * Integer codes for audio failures: 3001 to 3009 name prepare, play, seek, pause, stop, record,
 * decode, network and timeout failures, next to two base values, 10000 for errors and 20000 for
 * warnings.
 */
package app.audio.volume;

public class ErrorCodes {

    public static final int CODE_ERROR_START = 10000;


    public static final int CODE_PREPARE_FAILED = 3001;
    public static final int CODE_PLAY_FAILED = 3002;
    public static final int CODE_SEEK_FAILED = 3003;
    public static final int CODE_PAUSE_FAILED = 3004;
    public static final int CODE_STOP_FAILED = 3005;

    public static final int CODE_RECORD_FAILED = 3006;

    public static final int CODE_DECODE_FAILED = 3007;

    public static final int CODE_NETWORK_FAILED = 3008;

    public static final int CODE_TIMEOUT = 3009;


    public static final int CODE_WARNING_START = 20000;
}
