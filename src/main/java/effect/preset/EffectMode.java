/*
 * Source-retained int codes; EffectSwitcher.activate returns MODE_DEFAULT on success and MODE_MUTE
 * for unknown types.
 */
package effect.preset;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EffectMode {
    int MODE_DEFAULT = 0;
    int MODE_VIPER = 1;
    int MODE_SPEAKER = 2;
    int MODE_ROTATE = 3;
    int MODE_FINE = 4;
    int MODE_MUTE = 100;
}
