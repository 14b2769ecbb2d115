/*
 * Stand-in for the native audio engine's augmented-reality room effect (a device).
 * The native library is absent, so no sound is placed; the effect keeps its world, its speakers
 * (with the ids it hands out) and their settings, and reports them back in the engine's byte form:
 * little-endian, a count, then per speaker its fields as listed at SpeakerObject and SpeakElement.
 */
package com.zaltatro.common.player.kugouplayer.effect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ViperAREffect extends AudioEffect {

    /**
     * A speaker to add: position (x, y, z), type, crossover frequency and volume.
     * Bytes: float x, y, z; int speakerType, speakerFreq; float volume.
     */
    public static class SpeakerObject {
        public float x;
        public float y;
        public float z;
        public int speakerType;
        public int speakerFreq;
        public float volume;
    }

    /**
     * A speaker as the effect holds it. Bytes: int id, speakerType, speakerFreq; float x, y, z,
     * volume.
     */
    public static class SpeakElement {
        public int id;
        public int speakerType;
        public int speakerFreq;
        public float x;
        public float y;
        public float z;
        public float volume;
    }

    /**
     * Moves one speaker. Bytes: int speakerId; float x, y, z.
     */
    public static class LocationCommand {
        public int speakerId;
        public float x;
        public float y;
        public float z;
    }

    private static final int OBJECT_BYTES = 24;
    private static final int ELEMENT_BYTES = 28;
    private static final int LOCATION_BYTES = 16;

    public final Map<Integer, SpeakElement> speakers = new LinkedHashMap<>();
    private int nextId = 1;

    public float[] world = new float[3];
    public int worldChange;
    public int processMode;
    public float overallVolume = 1f;

    public ViperAREffect() {
        super(EFFECT_VIPERAR);
    }

    @Override
    public int setEnabled(boolean enabled) {
        mEnabled = enabled;
        return 0;
    }

    @Override
    public void release() {
        mRelease = true;
        speakers.clear();
    }

    public void setWorld(float x, float y, float z, int change) {
        world = new float[]{x, y, z};
        worldChange = change;
    }

    public void setProcessMode(int mode) {
        processMode = mode;
    }

    public void setOverallVolume(float volume) {
        overallVolume = volume;
    }

    public int addSpeaker(float x, float y, float z, int type, int freq, float volume) {
        SpeakElement e = new SpeakElement();
        e.id = nextId++;
        e.x = x;
        e.y = y;
        e.z = z;
        e.speakerType = type;
        e.speakerFreq = freq;
        e.volume = volume;
        speakers.put(e.id, e);
        return e.id;
    }

    public void removeSpeaker(int id) {
        speakers.remove(id);
    }

    public void setSpeakerDefine(int id, int type, int freq) {
        SpeakElement e = speakers.get(id);
        if (e != null) {
            e.speakerType = type;
            e.speakerFreq = freq;
        }
    }

    public void setSpeakerLocation(int id, float x, float y, float z) {
        SpeakElement e = speakers.get(id);
        if (e != null) {
            e.x = x;
            e.y = y;
            e.z = z;
        }
    }

    public void setSpeakerVolume(int id, float volume) {
        SpeakElement e = speakers.get(id);
        if (e != null) {
            e.volume = volume;
        }
    }

    /**
     * Adds the speakers serialised by speakerObjectsSerialize; gives their new ids.
     */
    public int[] batchAddSpeaker(byte[] data) {
        ByteBuffer in = wrap(data);
        int count = in == null ? 0 : in.getInt();
        int[] ids = new int[count];
        for (int i = 0; i < count && in.remaining() >= OBJECT_BYTES; i++) {
            float x = in.getFloat();
            float y = in.getFloat();
            float z = in.getFloat();
            int type = in.getInt();
            int freq = in.getInt();
            float volume = in.getFloat();
            ids[i] = addSpeaker(x, y, z, type, freq, volume);
        }
        return ids;
    }

    public void batchRemoveSpeaker(int[] ids) {
        if (ids != null) {
            for (int id : ids) {
                speakers.remove(id);
            }
        }
    }

    /**
     * Moves the speakers given as a count and LocationCommand entries.
     */
    public void batchSetSpeakerLocations(byte[] data) {
        ByteBuffer in = wrap(data);
        int count = in == null ? 0 : in.getInt();
        for (int i = 0; i < count && in.remaining() >= LOCATION_BYTES; i++) {
            setSpeakerLocation(in.getInt(), in.getFloat(), in.getFloat(), in.getFloat());
        }
    }

    public void setLocationCommandFormBytes(byte[] data) {
        batchSetSpeakerLocations(data);
    }

    public void setLocationCommand(LocationCommand cmd) {
        if (cmd != null) {
            setSpeakerLocation(cmd.speakerId, cmd.x, cmd.y, cmd.z);
        }
    }

    public byte[] getAllSpeakersStatus() {
        ByteBuffer out = ByteBuffer.allocate(4 + speakers.size() * ELEMENT_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        out.putInt(speakers.size());
        for (SpeakElement e : speakers.values()) {
            out.putInt(e.id).putInt(e.speakerType).putInt(e.speakerFreq)
                    .putFloat(e.x).putFloat(e.y).putFloat(e.z).putFloat(e.volume);
        }
        return out.array();
    }

    /**
     * The speaker types a layout of this many speakers can use: one per speaker, all type 0.
     */
    public int[] getSupportSpeakerTypes(int speakerNumber) {
        return new int[Math.max(0, speakerNumber)];
    }

    public static byte[] speakerObjectsSerialize(SpeakerObject[] objects) {
        int count = objects == null ? 0 : objects.length;
        ByteBuffer out = ByteBuffer.allocate(4 + count * OBJECT_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        out.putInt(count);
        for (int i = 0; i < count; i++) {
            SpeakerObject o = objects[i];
            out.putFloat(o.x).putFloat(o.y).putFloat(o.z).putInt(o.speakerType).putInt(o.speakerFreq).putFloat(o.volume);
        }
        return out.array();
    }

    public static List<SpeakElement> bytesToSpeakElementList(byte[] data) {
        List<SpeakElement> list = new ArrayList<>();
        ByteBuffer in = wrap(data);
        int count = in == null ? 0 : in.getInt();
        for (int i = 0; i < count && in.remaining() >= ELEMENT_BYTES; i++) {
            SpeakElement e = new SpeakElement();
            e.id = in.getInt();
            e.speakerType = in.getInt();
            e.speakerFreq = in.getInt();
            e.x = in.getFloat();
            e.y = in.getFloat();
            e.z = in.getFloat();
            e.volume = in.getFloat();
            list.add(e);
        }
        return list;
    }

    private static ByteBuffer wrap(byte[] data) {
        return data == null || data.length < 4 ? null : ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }
}
