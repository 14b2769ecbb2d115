/*
 * Contract for an audio output track. init takes five int settings. play, pause, stop, flush and
 * release control playback, and the two write overloads push audio data from a ByteBuffer or a
 * byte array. Getters report state, play state, format, session id, channel count, sample rate,
 * latency and playback head position. Most calls return an int result.
 */
package com.zaltatro.common.player.kugouplayer;

import android.media.AudioFormat;

import java.nio.ByteBuffer;

public abstract interface IKGAudioTrack
{
  public abstract void flush();

  public abstract int getAudioFormat();

  public abstract int getAudioSessionId();

  public abstract int getChannelCount();

  public abstract AudioFormat getFormat();

  public abstract int getOutputLatency();

  public abstract int getPlayState();

  public abstract int getPlaybackHeadPosition();

  public abstract int getSampleRate();

  public abstract int getState();

  public abstract int init(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5);

  public abstract int pause();

  public abstract int play();

  public abstract int release();

  public abstract int setBufferSizeInFrames(int paramInt);

  public abstract int setStereoVolume(float paramFloat1, float paramFloat2);

  public abstract int stop();

  public abstract int write(ByteBuffer paramByteBuffer, int paramInt1, int paramInt2);

  public abstract int write(byte[] paramArrayOfByte, int paramInt1, int paramInt2);
}
