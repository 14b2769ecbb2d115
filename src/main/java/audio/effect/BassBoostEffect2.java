/*
 * Wraps the platform BassBoost effect through ReflectedEffect's reflective construction.
 */
package audio.effect;

public class BassBoostEffect2 extends ReflectedEffect {
    public BassBoostEffect2(int priority, int audioSession) {
        super("android.media.audiofx.BassBoost", priority, audioSession);
    }
}
