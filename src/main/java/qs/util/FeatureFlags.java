package qs.util;

import app.util2.DeviceInfo2;

/**
 * Switches that depend on the device.
 */
public final class FeatureFlags {
    private static final FeatureFlags instance = new FeatureFlags();

    private FeatureFlags() {
    }

    public static FeatureFlags getInstance() {
        return instance;
    }

    /** Web views draw in software on legacy (low-end) devices. */
    public boolean isSoftwareLayerEnabled() {
        return DeviceInfo2.getInstance().isLegacyDevice();
    }

    /** Legacy (low-end) devices skip the decorative animations. */
    public boolean isReduceMotion() {
        return DeviceInfo2.getInstance().isLegacyDevice();
    }

    /** Devices with enough memory for the extra note animation on the channels that limit it. */
    public boolean isLiteMode() {
        return DeviceInfo2.getInstance().isHighMemory();
    }
}
