/*
 * Declares the audio output operations a player calls on a track, with the same method names as
 * android.media.AudioTrack: setup through init, playback control, stereo volume, and raw PCM
 * writes. Every method except flush returns an int.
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

  public abstract int init(int streamType, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes);

  public abstract int pause();

  public abstract int play();

  public abstract int release();

  public abstract int setBufferSizeInFrames(int bufferSizeInFrames);

  public abstract int setStereoVolume(float leftGain, float rightGain);

  public abstract int stop();

  /**
   * There are two write forms: a ByteBuffer with a write mode, or a slice of a byte array given by
   * offset and size.
   */
  public abstract int write(ByteBuffer audioData, int sizeInBytes, int writeMode);

  public abstract int write(byte[] audioData, int offsetInBytes, int sizeInBytes);
}
