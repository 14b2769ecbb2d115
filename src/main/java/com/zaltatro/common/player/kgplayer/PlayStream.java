/*
 * Parcelable state for one playback stream: a native handle, a started flag, a data source string
 * and an optional listener for buffer updates. writeToParcel writes the handle, the started byte
 * and the data source in that order, and the Parcel constructor reads them back in the same order.
 * The listener is not parceled, so it is null in an unparceled copy. Replacing the handle through
 * setHandle first passes any nonzero old handle to SongFileManager.releaseStream.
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
    public PlayStream createFromParcel(Parcel paramAnonymousParcel)
    {
      return new PlayStream(paramAnonymousParcel);
    }

    @Override
    public PlayStream[] newArray(int paramAnonymousInt)
    {
      return new PlayStream[paramAnonymousInt];
    }
  };
  public static final int MAGIC_NUMBER = 305419896;
  public BasePlayer.OnCompletionListener bufferUpdateListener;
  public String dataSource = "";
  public long handle = 0L;
  public boolean started = false;

  public void setHandle(long paramLong)
  {
    // release the previously held stream before taking the new one
    if (this.handle != 0L)
      SongFileManager.getInstance().releaseStream(this.handle);
    // Passing 0L releases the current handle and leaves the stream with none.
    this.handle = paramLong;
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

  public void setOnBufferUpdateListener(BasePlayer.OnCompletionListener paramOnCompletionListener)
  {
    this.bufferUpdateListener = paramOnCompletionListener;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeLong(this.handle);
    // The flag is stored as the byte 1 or 0, which the Parcel constructor decodes.
    paramParcel.writeByte(this.started ? (byte)1 : (byte)0);
    paramParcel.writeString(this.dataSource);
  }

  /**
   * The reads must stay in the same order as writeToParcel, or the fields get the wrong values.
   */
  public PlayStream(Parcel paramParcel)
  {
    this.handle = paramParcel.readLong();
    int i = paramParcel.readByte();
    boolean bool = false;
    // Any byte other than 1 reads back as false.
    if (i == 1)
      bool = true;
    this.started = bool;
    this.dataSource = paramParcel.readString();
  }

  public PlayStream()
  {
  }

  /**
   * Forwards the value as the second argument of onCompletion, with a null player. Does nothing
   * when no listener is set.
   */
  public void notifyBufferUpdate(int paramInt)
  {
    BasePlayer.OnCompletionListener localListener = this.bufferUpdateListener;
    if (localListener != null)
      localListener.onCompletion(null, paramInt);
  }

  public String getDataSource()
  {
    return this.dataSource;
  }

  public void setDataSource(String paramString)
  {
    this.dataSource = paramString;
  }

  public void setStarted(boolean paramBoolean)
  {
    this.started = paramBoolean;
  }
}
