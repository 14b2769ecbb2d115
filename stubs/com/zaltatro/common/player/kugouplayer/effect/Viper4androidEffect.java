/*
 * Stand-in for the native audio engine's ViPER4Android preset effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

import java.util.HashMap;
import java.util.Map;

public class Viper4androidEffect extends AudioEffect {

    public int modeId;
    public String vpfFile;
    public String irsFile;

    public Viper4androidEffect() {
        super(EFFECT_VIPER4ANDROID);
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

    public int setModeID(int modeId) {
        this.modeId = modeId;
        return 0;
    }

    public void setVPFFile(String vpfFile) {
        this.vpfFile = vpfFile;
    }

    public void setIRSFile(String irsFile) {
        this.irsFile = irsFile;
    }

    /** The last value set per command id, as the engine would hold it until commitSetting. */
    public final Map<Integer, Object> commands = new HashMap<>();
    public boolean committed;

    public void ViPERCommandSet(int command, int value) {
        commands.put(command, value);
    }

    public void ViPERCommandSet(int command, int index, int value) {
        commands.put(command, new int[]{index, value});
    }

    public void ViPERCommandSet(int command, int length, byte[] data) {
        commands.put(command, data);
    }

    public void ViPERCommandSet(int command, int length, float[] first, float[] second) {
        commands.put(command, new float[][]{first, second});
    }

    public void cleanSetting() {
        commands.clear();
        committed = false;
    }

    public void commitSetting() {
        committed = true;
    }

    public void resetDefault() {
        commands.clear();
        modeId = 0;
        vpfFile = null;
        irsFile = null;
    }
}
