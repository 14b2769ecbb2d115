/*
 * Declares the operations of a karaoke audio service: setup and teardown, playback and pause
 * control, opening audio input, reading and writing PCM byte buffers with explicit lengths, mic
 * status and volume queries, and effect, equalizer and reverb settings. It has no implementation
 * of its own, so its behaviour and return values are defined by whatever class implements it.
 */
package com.ralnenix.karaoke.micmanager.api;

import android.content.Context;
import android.os.RemoteException;

public interface IKaraokeAPI {
    void addCallBack(IKaraokeCallback callback);

    void audioPrepare();

    void closeAudioInput();

    void destroy();

    void flush();

    int getEffect();

    String getMicInfo();

    int getMicStatus();

    float getMicVoiceFrame();

    int getMixData(byte[] buffer, int length);

    int getPlaybackBufferAvailSize();

    int getPlaybackBufferSize();

    int getPlaybackHeadFrame();

    int getPlaybackHeadPosition();

    String getSerialnumber();

    String getVersion();

    int getVersionCode();

    int getVoiceData(int channel, int mode, byte[] buffer, int length);

    int getVoiceDryData(byte[] buffer, int length);

    int getVoiceWetData(byte[] buffer, int length);

    int getVolume();

    /**
     * The only method here declared to throw RemoteException, so callers must catch or declare it.
     */
    boolean hasGlobalMic() throws RemoteException;

    boolean hasMic();

    void init(Context context);

    /**
     * Overload of init that also takes an int mode; what mode values mean is left to the
     * implementation.
     */
    void init(Context context, int mode);

    boolean isKtv();

    void onEnterPlay();

    void onExitPlay();

    int openAudioInput(int sampleRate, int channels, int format);

    void pause();

    int putRemotePcmData(byte[] buffer, int length);

    void release();

    void resume();

    void setAudioOutStatus(int status);

    void setEffect(EffectType effect);

    void setEqualizerBandParams(int band, int frequency, float gain, int bandwidth);

    int setMicStatus(int status);

    void setMusicVolume(int volume);

    void setReverbDry(float dry);

    void setReverbEarlyGain(float gain);

    void setReverbEchoDuration(float duration);

    void setReverbEchoGain(float gain);

    void setReverbEchoInterval(int interval);

    void setReverbFDNGain(float gain);

    void setReverbPreDealy(int delay);

    void setReverbTime(float time);

    void setReverbWet(float wet);

    void setVolume(int volume);

    void start();

    int startPlay(int sampleRate, int channels, int format);

    void stop();

    int write(byte[] buffer, int length);

    int writeAsync(byte[] buffer, int length);
}
