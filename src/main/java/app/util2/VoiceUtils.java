/*
 * Device helpers for voice mode. It reads a system property by reflection to decide whether voice
 * mode is on, injects key events from a background thread, and asks an external text-to-speech
 * service to speak a fixed login prompt.
 */
package app.util2;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import qs.log.Logger;

public class VoiceUtils {
    /**
     * android.os.SystemProperties is a hidden API, so it is reached through reflection. Its get
     * method is static, so the receiver passed to invoke is ignored. Any failure is logged, and
     * the method returns null.
     */
    public static String getSystemProperty(String key) {
        String value = null;
        try {
            Class  c      = Class.forName("android.os.SystemProperties");
            Method get    = c.getDeclaredMethod("get", String.class);
            Object object = get.invoke(c, key);
            value = (String) object;
        } catch (Exception e) {
            Logger.e("SystemUtil", "getSystemProperty " + key + " err=" + e.getMessage(), e);
        }
        return value;
    }
    public static boolean isVoiceModel(){
        boolean flag   = false;
        int     voiceBox = 0;

        String voiceBoxStr = getSystemProperty("sys.pm.sleep.flag");
        Logger.log("VoiceUtils=========isVoiceModel========voiceBoxStr========="+voiceBoxStr);
        // A missing or empty property means the device is not in voice mode.
        if (TextUtils.isEmpty(voiceBoxStr))return flag;
        try {
            voiceBox = Integer.parseInt(voiceBoxStr);
        }catch (NumberFormatException e){
            Logger.log("VoiceUtils=========isVoiceModel========exception========="+e.getMessage());
        }
        Logger.log("VoiceUtils=========isVoiceModel========voiceBox========="+voiceBox);
        // Only a value of exactly 1 turns voice mode on. For example, "1" gives true and "0" gives
        // false, while "abc" fails to parse, keeps 0 and also gives false.
        if (1==voiceBox)flag = true;
        return flag;
    }

    /**
     * Passes the power key code on to simulateKey.
     */
    public static void simulateEnterKey() {
        simulateKey(KeyEvent.KEYCODE_POWER);
    }
    /**
     * Instrumentation.sendKeyDownUpSync blocks and refuses to run on the main thread, so each call
     * starts a new thread. Exceptions, such as lacking permission to inject events into other
     * apps, are only logged.
     */
    public static void simulateKey(final int KeyCode){
        new Thread(){
            @Override
            public void run() {
                try {

                    Instrumentation inst = new Instrumentation();
                    Logger.log("VoiceUtils=========simulateKey========start=========");
                    inst.sendKeyDownUpSync(KeyCode);
                    Logger.log("VoiceUtils=========simulateKey========end=========");
                } catch (Exception e) {
                    Logger.log("VoiceUtils=========simulateKey========Exception========="+e.getMessage());
                    e.printStackTrace();
                }
            }
        }.start();

    }

    public static void sendLoginPromptTts(Context ctx) {

        String text = "抱歉，您还没有登录，需要打开屏幕后登录体验";

        // setPackage makes the intent explicit, which startService requires for services on
        // current Android versions. The extras give the service the caller package, the action and
        // the text to speak.
        Intent intent = new Intent("com.changhong.itts.TTS_SERVICE");
        intent.setPackage("com.changhong.itts");
        intent.putExtra("pkg", "com.changhong.kugou");
        intent.putExtra("_action", "TTS_START");
        intent.putExtra("text", text);
        ctx.startService(intent);
    }
}
