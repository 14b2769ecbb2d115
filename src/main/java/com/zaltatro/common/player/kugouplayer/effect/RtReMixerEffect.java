/*
 * Wraps a native real-time remixing audio effect so that Java callers can drive it through
 * numbered parameter codes. Each text setter encodes its strings as UTF-8 records, each led by a
 * 4-byte byte-count, in native byte order, and passes the packed array to setParameter. Tempo is
 * read back with getParameter and decoded from a fixed reply layout. Enabling the effect loads its
 * native library before the base class switches it on.
 */
package com.zaltatro.common.player.kugouplayer.effect;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class RtReMixerEffect extends AudioEffect {

  public static final int P_SET_PACK_INFO = 0;
  public static final int P_SET_TRACK_INFO = 1;
  public static final int P_GET_BPM = 0;
  public static final int P_GET_TRACK_BPM = 1;
  public static final int P_SET_BPM = 2;
  public static final int P_SET_TRACK_VOLUME = 3;
  public static final int P_SET_SAMPLE_TRACKS_VOLUME = 4;
  public static final int P_CLEAN_SET_TRACK_VOLUME = 5;

  public RtReMixerEffect () {
    super (EFFECT_RTREMIXER);
  }

  /**
   * Every encoded length is a byte count in this charset, so a non-ASCII character adds more than
   * one to it.
   */
  public final static Charset PATH_CHARSET =  Charset.forName ("UTF-8");

  /**
   * The reply is read as three native-order ints, and the tempo is the third. A null reply or one
   * shorter than 12 bytes yields 0.
   */
  public int getBPM () {
    int bpm = 0;
    final byte[] data = getParameter (P_GET_BPM, 0);
    if (null != data && data.length >= 12) {
      ByteBuffer byteBufferWrapper = ByteBuffer.wrap (data).order(ByteOrder.nativeOrder());
      byteBufferWrapper.getInt ();
      byteBufferWrapper.getInt ();
      bpm = byteBufferWrapper.getInt ();
    }
    return bpm;
  }
  public int getTrackBPM () {
    int bpm = 0;
    final byte[] data = getParameter (P_GET_TRACK_BPM, 0);
    if (null != data && data.length >= 12) {
      ByteBuffer byteBufferWrapper = ByteBuffer.wrap (data).order(ByteOrder.nativeOrder());
      byteBufferWrapper.getInt ();
      byteBufferWrapper.getInt ();
      bpm = byteBufferWrapper.getInt ();
    }
    return bpm;
  }
  /**
   * Returns -101 without calling setParameter when the path or file is null or empty. A null or
   * empty track array just adds no records.
   */
  public int setPackInfo (String acebapyPath, String acebapyFile, String[] trackFileName) {
    int ret = -101;
    if (!TextUtils.isEmpty (acebapyPath) && !TextUtils.isEmpty (acebapyFile)) {
      final byte acebapyPathBytes[] = acebapyPath.getBytes (PATH_CHARSET);
      final byte acebapyFileBytes[] = acebapyFile.getBytes (PATH_CHARSET);
      // Buffer size is the exact sum of the records: for path "ab", file "c" and one track "xy",
      // 4+2 + 4+1 + 4+2 = 17 bytes.
      int dataLength = 4 + acebapyPathBytes.length + 4 + acebapyFileBytes.length + 0;
      List<byte[]> trackFileNameBytesList = new ArrayList<byte[]>();
      if (trackFileName != null && trackFileName.length > 0) {
        for (String trackFileName1 : trackFileName) {
          final byte[] trackFileNameByte = trackFileName1.getBytes (PATH_CHARSET);
          trackFileNameBytesList.add (trackFileNameByte);
          dataLength += 4 + trackFileNameByte.length;
        }
      }
      final ByteBuffer byteBuffer = ByteBuffer.allocate(dataLength).order(ByteOrder.nativeOrder());
      byteBuffer.putInt(acebapyPathBytes.length);
      byteBuffer.put(acebapyPathBytes);
      byteBuffer.putInt(acebapyFileBytes.length);
      byteBuffer.put(acebapyFileBytes);
      for (byte[] trackFileNameByte : trackFileNameBytesList) {
        byteBuffer.putInt(trackFileNameByte.length);
        byteBuffer.put(trackFileNameByte);
      }
      ret = setParameter (P_SET_PACK_INFO, byteBuffer.array ());
    }
    return ret;
  }
  public int setBPM (int bpm) {
    final int ret = setParameter (P_SET_BPM, bpm);
    return ret;
  }
  /**
   * Packs exactly 8 bytes: the channel as an int, then the volume as a float.
   */
  public int setRtReMixerVolume (int channel, float volume) {
    final ByteBuffer byteBuffer = ByteBuffer.allocate(4 + 4).order(ByteOrder.nativeOrder());
    byteBuffer.putInt (channel);
    byteBuffer.putFloat (volume);
    int ret = setParameter (P_SET_TRACK_VOLUME, byteBuffer.array ());
    return ret;
  }
  public int setTrackInfo (String metadata, String ext, String file, String addon) {
    int ret = -101;
    // All four strings must be non-empty; otherwise -101 is returned and nothing is sent.
    if (!TextUtils.isEmpty (metadata) && !TextUtils.isEmpty (ext) && !TextUtils.isEmpty (file) && !TextUtils.isEmpty (addon)) {
      final String[] strData = {metadata, ext, file, addon};
      int dataLength = 0;
      List<byte[]> strDataBytes = new ArrayList<byte[]>();
      // The records are written in the fixed order metadata, ext, file, addon, using the same
      // length-prefixed layout as the pack info.
      for (int i = 0; i < 4; ++i) {
        final byte[] metadataBytes = strData[i].getBytes (PATH_CHARSET);
        strDataBytes.add (metadataBytes);
        dataLength += 4 + metadataBytes.length;
      }
      final ByteBuffer byteBuffer = ByteBuffer.allocate(dataLength).order(ByteOrder.nativeOrder());
      for (byte[] metadataBytes : strDataBytes) {
        byteBuffer.putInt(metadataBytes.length);
        byteBuffer.put(metadataBytes);
      }
      ret = setParameter (P_SET_TRACK_INFO, byteBuffer.array ());
    }
    return ret;
  }

  public int setSampleTracksVolume (float sampletrack_volume) {
    // The payload is a single 4-byte float.
    final ByteBuffer byteBuffer = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
    byteBuffer.putFloat (sampletrack_volume);
    int ret = setParameter (P_SET_SAMPLE_TRACKS_VOLUME, byteBuffer.array ());
    return ret;
  }

  public int cleanSetVolume () {
    // The request carries no data, so 0 is passed as its value.
    int ret = setParameter (P_CLEAN_SET_TRACK_VOLUME, 0);
    return ret;
  }

  @Override
  public int setEnabled (boolean b) {
    // The library is loaded before super.setEnabled so the native code is present when the effect
    // is switched on. Disabling skips the load.
    if (b) {//开启才加载so
      EffectInstanceCreator.loadLibrary(EFFECT_RTREMIXER);
    }
    return super.setEnabled(b);
  }
}
