/*
 * Wraps a stream handle from SongFileManager together with a data source string and a started
 * flag, so that the three values can be passed through a Parcel. setHandle releases any earlier
 * nonzero handle through SongFileManager before it stores the new one, so 0 means that no stream
 * is held. The buffer-update listener is not written to the parcel, so a copy rebuilt by CREATOR
 * has none until one is set again.
 */
package com.zaltatro.common.player.kgplayer;

import android.os.Parcel;
import android.os.Parcelable;

import app.kugou.convert.BasePlayer;
import app.filecache.SongFileManager;

public class PlayStream implements Parcelable
{
  public static final Parcelable.Creator<PlayStream> CREATOR = new Parcelable.Creator<PlayStream>()
  {
    @Override
    public PlayStream createFromParcel(Parcel source)
    {
      return new PlayStream(source);
    }

    @Override
    public PlayStream[] newArray(int size)
    {
      return new PlayStream[size];
    }
  };
  public static final int MAGIC_NUMBER = 305419896;
  public BasePlayer.OnCompletionListener bufferUpdateListener;
  public String dataSource = "";
  public long handle = 0L;
  public boolean started = false;

  public void setHandle(long handle)
  {
    // release the previously held stream before taking the new one
    if (this.handle != 0L)
      SongFileManager.getInstance().releaseStream(this.handle);
    this.handle = handle;
  }

  public long getHandle()
  {
    return this.handle;
  }

  public int describeContents()
  {
    return 0;
  }

  public boolean isStarted()
  {
    return this.started;
  }

  public void setOnBufferUpdateListener(BasePlayer.OnCompletionListener listener)
  {
    this.bufferUpdateListener = listener;
  }

  public void writeToParcel(Parcel dest, int flags)
  {
    // The write order must match the reading constructor: first the handle, then started as a
    // single byte, then dataSource.
    dest.writeLong(this.handle);
    dest.writeByte(this.started ? (byte)1 : (byte)0);
    dest.writeString(this.dataSource);
  }

  public PlayStream(Parcel source)
  {
    this.handle = source.readLong();
    int startedByte = source.readByte();
    boolean started = false;
    if (startedByte == 1)
      started = true;
    this.started = started;
    this.dataSource = source.readString();
  }

  public PlayStream()
  {
  }

  public void notifyBufferUpdate(int state)
  {
    BasePlayer.OnCompletionListener listener = this.bufferUpdateListener;
    if (listener != null)
      listener.onCompletion(null, state);
  }

  public String getDataSource()
  {
    return this.dataSource;
  }

  public void setDataSource(String dataSource)
  {
    this.dataSource = dataSource;
  }

  public void setStarted(boolean started)
  {
    this.started = started;
  }
}
