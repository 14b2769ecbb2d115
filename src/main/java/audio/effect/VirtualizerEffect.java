/*
 * Wraps the platform Virtualizer effect through ReflectedEffect's reflective construction.
 */
package audio.effect;

public class VirtualizerEffect extends ReflectedEffect {
    public VirtualizerEffect(int priority, int audioSession) {
        super("android.media.audiofx.Virtualizer", priority, audioSession);
    }
}
