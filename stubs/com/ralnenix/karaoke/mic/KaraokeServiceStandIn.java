/*
 * Stand-in for the microphone vendor's karaoke service (a device service on the TV, bound by
 * KaraokeManager with the action com.ralnenix.karaoke.KaraokeService). It reports one microphone,
 * plugged in, and gives back the values it is asked for (effect preset, volume, microphone status);
 * the voice it hands out (get*Data) is what the microphone gives: Android's AudioRecord, opened in
 * the client's format (startPlay or openAudioInput) and recording between start and stop. Playback
 * written to it is counted, not heard.
 */
package com.ralnenix.karaoke.mic;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.IBinder;

import com.zaltatro.common.player.kugouplayer.FFMpegCmdUtil;

public class KaraokeServiceStandIn extends KaraokeServiceAPI.Stub {

    private int sampleRate = 44100;
    private int channels = 2;
    private int encoding = AudioFormat.ENCODING_PCM_16BIT;
    private AudioRecord record;
    private long playedBytes;
    private float voiceLevel;

    private int effect = 11;
    private int volume = 100;
    private int micStatus;

    // ---------------------------------------------------------------- the microphone

    /** The microphone stays plugged in: no callback hears of a change. */
    @Override
    public void registerCallback(KaraokeCallback callback) {
    }

    @Override
    public void unregisterCallback(KaraokeCallback callback) {
    }

    @Override
    public void clientError(IBinder token, KaraokeCallback callback) {
    }

    @Override
    public void setPackageName(String packageName) {
    }

    /** The client library passes its stream's sample rate, channel count and encoding here. */
    @Override
    public synchronized int startPlay(int clientId, String clientName, int sampleRate, int channels, int encoding) {
        return openAudioInput(sampleRate, channels, encoding);
    }

    @Override
    public synchronized int openAudioInput(int sampleRate, int channels, int format) {
        closeAudioInput();
        this.sampleRate = sampleRate > 0 ? sampleRate : this.sampleRate;
        this.channels = channels == 1 ? 1 : 2;
        this.encoding = format == AudioFormat.ENCODING_PCM_8BIT ? format : AudioFormat.ENCODING_PCM_16BIT;
        int config = this.channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int frame = this.channels * (this.encoding == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2);
        int size = Math.max(AudioRecord.getMinBufferSize(this.sampleRate, config, this.encoding), 4096) / frame * frame;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, this.sampleRate, config, this.encoding, size);
        } catch (RuntimeException e) {
            record = null;
            return -1;
        }
        return 0;
    }

    @Override
    public synchronized void closeAudioInput() {
        if (record != null) {
            stop();
            record.release();
            record = null;
        }
    }

    @Override
    public synchronized void start() {
        if (record != null && record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            record.startRecording();
        }
    }

    @Override
    public synchronized void stop() {
        if (record != null && record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            record.stop();
        }
    }

    @Override
    public void pause() {
        stop();
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public synchronized void release() {
        closeAudioInput();
        playedBytes = 0;
    }

    // ---------------------------------------------------------------- playback into the mixer

    @Override
    public synchronized int write(byte[] buffer, int size) {
        playedBytes += Math.max(0, size);
        return size;
    }

    @Override
    public int writeAsync(byte[] buffer, int size) {
        return write(buffer, size);
    }

    @Override
    public void audioPrepare() {
    }

    @Override
    public synchronized void flush() {
        playedBytes = 0;
    }

    @Override
    public int getPlaybackBufferAvailSize() {
        return getPlaybackBufferSize();
    }

    @Override
    public int getPlaybackBufferSize() {
        return 4096;
    }

    @Override
    public synchronized int getPlaybackHeadFrame() {
        return (int) (playedBytes / (channels * (encoding == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2)));
    }

    @Override
    public int getPlaybackHeadPosition() {
        return getPlaybackHeadFrame();
    }

    // ---------------------------------------------------------------- the voice

    /** Fills pcm with length bytes of the microphone: 0 when done, -1 when it is not recording. */
    private synchronized int voice(byte[] pcm, int length) {
        if (record == null || record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            return -1;
        }
        int n = Math.min(length, pcm.length);
        int done = 0;
        while (done < n) {
            int r = record.read(pcm, done, n - done);
            if (r <= 0) {
                return -1;
            }
            done += r;
        }
        double sum = 0;
        for (int i = 0; i + 1 < n; i += 2) {
            float s = FFMpegCmdUtil.sample(pcm, i);
            sum += s * s;
        }
        voiceLevel = n < 2 ? 0 : (float) Math.sqrt(sum / (n / 2.0));
        return 0;
    }

    @Override
    public int getMixData(byte[] pcm, int length) {
        return voice(pcm, length);
    }

    @Override
    public int getVoiceData(int flag, int micNo, byte[] pcm, int length) {
        return voice(pcm, length);
    }

    @Override
    public int getVoiceDryData(byte[] pcm, int length) {
        return voice(pcm, length);
    }

    @Override
    public int getVoiceWetData(byte[] pcm, int length) {
        return voice(pcm, length);
    }

    @Override
    public synchronized float getMicVoiceFrame() {
        return voiceLevel;
    }

    @Override
    public int putRemotePcmData(byte[] pcm, int length) {
        return length;
    }

    // ---------------------------------------------------------------- settings

    /** The voice is handed out dry: the mixer's settings are taken and change nothing. */
    @Override
    public void setEqualizerBandParams(int band, int type, float para1, int para2) {
    }

    @Override
    public void setReverbDry(float dry) {
    }

    @Override
    public void setReverbEarlyGain(float gain) {
    }

    @Override
    public void setReverbEchoDuration(float duration) {
    }

    @Override
    public void setReverbEchoGain(float gain) {
    }

    @Override
    public void setReverbEchoInterval(int delayMs) {
    }

    @Override
    public void setReverbFDNGain(float gain) {
    }

    @Override
    public void setReverbPreDealy(int delay) {
    }

    @Override
    public void setReverbTime(float time) {
    }

    @Override
    public void setReverbWet(float wet) {
    }

    @Override
    public void setMusicVolume(int volume) {
    }

    @Override
    public synchronized void setEffect(int effect) {
        this.effect = effect;
        System.out.println("microphone service stand-in: effect preset " + effect);
    }

    @Override
    public synchronized int getEffect() {
        return effect;
    }

    @Override
    public synchronized int getVolume() {
        return volume;
    }

    @Override
    public synchronized void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public synchronized int setMicStatus(int status) {
        micStatus = status;
        return 0;
    }

    @Override
    public synchronized int getMicStatus() {
        return micStatus;
    }

    @Override
    public void setAudioOutStatus(int status) {
    }

    @Override
    public void onEnterPlay() {
    }

    @Override
    public void onExitPlay() {
    }

    // ---------------------------------------------------------------- the device

    @Override
    public boolean hasGlobalMic() {
        return true;
    }

    @Override
    public boolean hasMic() {
        return true;
    }

    /** The plugged microphones, one a line. */
    @Override
    public String getMicInfo() {
        return "mic 1: wired";
    }

    @Override
    public String getSerialnumber() {
        return "standin-mic-0001";
    }

    @Override
    public int getVersionCode() {
        return 13;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public boolean isKtv() {
        return true;
    }
}
