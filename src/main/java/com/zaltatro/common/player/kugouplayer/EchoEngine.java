package com.zaltatro.common.player.kugouplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.instruction.Instruction;
import app.instruction.InstructionHandler;

public class EchoEngine
{
  public static final int ECHO_MSG_ERR_REASON_PLAYER_NO_DATA = -21;
  public static final int ECHO_MSG_ERR_TYPE_RECODER = 0;
  public static final int ECHO_MSG_TYPE_ERR = 0;
  public OnEchoEngineListener mListener;
  public long mNativeContext = 0L;

  public final InstructionHandler mHandler = new InstructionHandler()
  {
    @Override
    public void handleInstruction(Instruction paramAnonymousInstruction)
    {
      // Messages are dropped while mNativeContext is 0, even if a listener is set.
      if (EchoEngine.this.mNativeContext == 0L)
        return;
      if (EchoEngine.this.mListener != null)
        EchoEngine.this.mListener.onMessage(paramAnonymousInstruction.arg1, paramAnonymousInstruction.arg2, paramAnonymousInstruction.arg3, (byte[])paramAnonymousInstruction.obj);
    }
  };

  private native int native_init(int paramInt1, int paramInt2, int paramInt3);

  private native void native_release();

  private native int native_setVolume(float paramFloat);

  private native void native_setup(Object paramObject);

  private native int native_start();

  private native int native_stop();

  // called from native code with a weak reference to the engine
  public static void postEventFromNative(Object paramObject, int paramInt1, int paramInt2, int paramInt3, byte[] paramArrayOfByte)
  {
    // Native code holds only the weak reference given to native_setup. Once the engine is
    // collected, its events are ignored.
    EchoEngine localEchoEngine = (EchoEngine)((WeakReference)paramObject).get();
    if (localEchoEngine == null)
      return;
    localEchoEngine.mHandler.sendInstruction(localEchoEngine.mHandler.obtainInstruction(paramInt1, paramInt2, paramInt3, paramArrayOfByte));
  }

  /**
   * The defaults are 44100 Hz, 2 for the second argument and 256 frames per buffer. From API 17,
   * the device's positive output sample rate and frames-per-buffer values replace them. For
   * example, a device reporting 48000 and 192 gives native_init(48000, 2, 192).
   */
  public int init(Context paramContext)
  {
    int j = 2;
    int k = 256;
    int i = 44100;
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && (paramContext != null))
    {
      try
      {
        AudioManager localAudioManager = (AudioManager)paramContext.getSystemService(Context.AUDIO_SERVICE);
        String sampleRate = localAudioManager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
        String str = localAudioManager.getProperty("android.media.property.OUTPUT_FRAMES_PER_BUFFER");
        if (!TextUtils.isEmpty(sampleRate))
        {
          int m = Integer.parseInt(sampleRate);
          if (m > 0)
            i = m;
        }
        if (!TextUtils.isEmpty(str))
        {
          int m = Integer.parseInt(str);
          if (m > 0)
            k = m;
        }
      }
      catch (NullPointerException localNullPointerException)
      {
        localNullPointerException.printStackTrace();
      }
    }
    return native_init(i, j, k);
  }

  public void release()
  {
    native_release();
  }

  public void setOnEchoEngineListener(OnEchoEngineListener paramOnEchoEngineListener)
  {
    this.mListener = paramOnEchoEngineListener;
  }

  public int setVolume(float paramFloat)
  {
    return native_setVolume(paramFloat);
  }

  public int start()
  {
    return native_start();
  }

  public int stop()
  {
    return native_stop();
  }

  /**
   * Returns null when the native library fails to load, so callers must check before use.
   */
  public static EchoEngine getInstance()
  {
    if (LibraryManager.loadLibrary())
      return new EchoEngine();
    return null;
  }

  public EchoEngine()
  {
    native_setup(new WeakReference(this));
  }

  public static abstract interface OnEchoEngineListener
  {
    public abstract void onMessage(int paramInt1, int paramInt2, int paramInt3, byte[] paramArrayOfByte);
  }
}
