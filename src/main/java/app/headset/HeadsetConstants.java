/*
 * String constants for headset control broadcasts: an action name, extra keys for the command,
 * keycode and key owner, and the command words for each playback action.
 */
package app.headset;

public class HeadsetConstants {

    public static final String ACTION_HEADSET_CONTROL = "kgtvsdk.com.kugou.android.action_headset_control";

    /**接收到的按键类型字段*/
    public static final String COMMAND = "command";

    public static final String KEYCODE = "keycode";
    public static final String KEY_OWNER = "key_owner";

    public static final String TOGGLE_PAUSE = "togglepause"; 
    public static final String STOP = "stop";
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String PREVIOUS = "previous";
    public static final String NEXT = "next";

}
