/*
 * Queries the device's audio effects through reflection and records in static flags whether
 * effects of two given type UUIDs exist. It also records whether either one comes from the
 * implementor named in QUALCOMM_NAME. The has methods only read those flags, so they report false
 * until scanEffects has run.
 */
package audio.effect;

import android.media.audiofx.AudioEffect;

import java.util.UUID;

public class EffectSupport {
    public static final String PRIMARY_UUID = "0634f220-ddd4-11db-a0fc-0002a5d5c51b";
    public static final String SECONDARY_UUID = "37cc2c00-dddd-11db-8577-0002a5d5c51b";

    public static final String QUALCOMM_NAME = "Qualcomm Technologies, Inc.";

    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static boolean primaryFound;
    public static boolean secondaryFound;
    public static boolean primaryQualcomm;
    public static boolean secondaryQualcomm;

    public static void scanEffects() {
        try {
            Class<?> audioEffectClass = Class.forName("android.media.audiofx.AudioEffect");
            // queryEffects is static, so the class object passed to invoke is ignored as the
            // receiver; the type and implementor fields are read reflectively too.
            AudioEffect.Descriptor[] descriptors = (AudioEffect.Descriptor[]) audioEffectClass
                    .getDeclaredMethod("queryEffects").invoke(audioEffectClass);

            for (AudioEffect.Descriptor descriptor : descriptors) {
                UUID uuid = (UUID) descriptor.getClass().getField("type").get(descriptor);
                String implementor = (String) descriptor.getClass().getField("implementor").get(descriptor);

                // The UUID is lowercased before it is compared with the lowercase constants, and a
                // descriptor matching neither is skipped. The flags are only ever set to true, so
                // rescanning cannot clear them.
                if (uuid.toString().toLowerCase().equals(PRIMARY_UUID)) {
                    primaryFound = true;
                    if (implementor.equals(QUALCOMM_NAME)) {
                        primaryQualcomm = true;
                    }
                } else if (uuid.toString().toLowerCase().equals(SECONDARY_UUID)) {
                    secondaryFound = true;
                    if (implementor.equals(QUALCOMM_NAME)) {
                        secondaryQualcomm = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    public static boolean hasQualcomm() {
        return primaryQualcomm || secondaryQualcomm;
    }

    public static boolean hasPrimary() {
        return primaryFound;
    }

    public static boolean hasSecondary() {
        return secondaryFound;
    }
}
