package com.qs.kugou.tv;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioFormat;

import com.ralnenix.karaoke.mic.KaraokeServiceAPI;
import com.ralnenix.karaoke.mic.KaraokeServiceStandIn;
import com.zaltatro.common.player.kugouplayer.KaraokeEngine;
import com.zaltatro.ultimatetv.UltimateKtvPlayer;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.widgets.pitch.base.SongPitch;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.List;

import api.signedrequest.SongApi;
import qs.pitch.PitchResult;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the singer in front of the TV, for the start and the tests: the TV has the memory of one that
 * shows the pitch line (2 GB), the microphone vendor's service
 * (KaraokeServiceStandIn, one microphone plugged in) is installed on the TV and bound where the app
 * binds it, and the microphone (Robolectric's AudioRecord) hears a voice: while a karaoke song plays,
 * a tone on the note that the song's pitch data (accompany/songpitch, learnt once per song) holds at
 * the play position; silence between notes, and while {@link #singing} is off.
 */
public final class Singer {
    /** The vendor's package and the service KaraokeManager binds. */
    static final String MIC_PACKAGE = "com.ralnenix.karaoke.micmanager";
    static final String MIC_ACTION = "com.ralnenix.karaoke.KaraokeService";

    /** One service for the process: the app's KaraokeManager is a singleton that stays bound to it. */
    public static final KaraokeServiceStandIn service = new KaraokeServiceStandIn();
    /** Whether the singer sings (else the microphone hears silence). */
    public static volatile boolean singing = true;

    /** Where the voice's tone is in its cycle: one singer, one voice, whichever AudioRecord hears it. */
    private static double phase;
    private static String learntAcc;
    private static List<SongPitch> learntNotes = new ArrayList<>();

    private Singer() {
    }

    public static void install(Application app) {
        // the karaoke TV has 2 GB of memory: the app shows the pitch line on a TV with 1.6 GB or more
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 2L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        PackageInfo info = new PackageInfo();
        info.packageName = MIC_PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = MIC_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(info);
        Intent bind = new Intent(MIC_ACTION).setPackage(MIC_PACKAGE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(MIC_PACKAGE, KaraokeServiceAPI.class.getName()), service);
        singing = true;
        ShadowAudioRecord.setSourceProvider(record -> new Voice(record.getSampleRate(),
                record.getChannelCount(), record.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT));
    }

    /** The note the song holds now (0 for none), from its pitch data. */
    private static synchronized int noteNow() {
        Accompaniment acc = UltimateKtvPlayer.getInstance().getPlayingAcc();
        if (acc == null || acc.accId == null) {
            return 0;
        }
        if (!acc.accId.equals(learntAcc)) {
            learntAcc = acc.accId;
            learntNotes = new ArrayList<>();
            try {
                JSONObject json = new JSONObject();
                json.put("pitch", SongApi.getSongPitch(acc.accId).blockingFirst().getData().getPitch());
                learntNotes = PitchResult.parse(json.toString()).getPitchList().getSongPitches();
            } catch (Exception e) {
                learntNotes = new ArrayList<>();
            }
        }
        return KaraokeEngine.noteAt(learntNotes, UltimateKtvPlayer.getInstance().getPlayPositionMs());
    }

    /** The singer's voice as one AudioRecord hears it. */
    private static final class Voice implements ShadowAudioRecord.AudioRecordSource {
        private final int rate;
        private final int channels;
        private final boolean eightBit;

        Voice(int rate, int channels, boolean eightBit) {
            this.rate = rate > 0 ? rate : 44100;
            this.channels = Math.max(1, channels);
            this.eightBit = eightBit;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            int note = singing ? noteNow() : 0;
            double step = note <= 0 ? 0 : 2 * Math.PI * 440 * Math.pow(2, (note - 69) / 12.0) / rate;
            int sampleBytes = eightBit ? 1 : 2;
            int frames = size / (sampleBytes * channels);
            for (int f = 0; f < frames; f++) {
                int v = note <= 0 ? 0 : (int) (0.3 * 32767 * Math.sin(phase));
                phase += step;
                for (int c = 0; c < channels; c++) {
                    int at = offset + (f * channels + c) * sampleBytes;
                    if (eightBit) {
                        data[at] = (byte) ((v >> 8) + 128);
                    } else {
                        data[at] = (byte) v;
                        data[at + 1] = (byte) (v >> 8);
                    }
                }
            }
            return frames * channels * sampleBytes;
        }
    }
}
