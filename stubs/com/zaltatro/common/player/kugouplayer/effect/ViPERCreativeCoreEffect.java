/*
 * Stand-in for the native audio engine's creative-core preset effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

import com.zaltatro.ultimatetv.entity.ViPERNetCreativeCoreConfig;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViPERCreativeCoreEffect extends AudioEffect {

    public String configFile;
    public byte[] configBytes;

    public ViPERCreativeCoreEffect() {
        super(EFFECT_ViPERCreativeCore);
    }

    @Override
    public int setEnabled(boolean enabled) {
        mEnabled = enabled;
        return 0;
    }

    @Override
    public void release() {
        mRelease = true;
    }

    public void setConfigFile(String configFile) {
        this.configFile = configFile;
    }

    public void setConfigBytes(byte[] configBytes) {
        this.configBytes = configBytes;
    }

    public ViPERNetCreativeCoreConfig netConfig;

    public boolean setConfigFromNet(ViPERNetCreativeCoreConfig config) {
        netConfig = config;
        return true;
    }

    /**
     * Reads the whole stream as the preset bytes; the stream is not closed.
     */
    public void setConfigInputStream(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            configBytes = out.toByteArray();
        } catch (IOException e) {
            configBytes = null;
        }
    }
}
