/*
 * Drives a native echo engine through JNI. The constructor gives native code a weak reference to
 * this object. Native events come back through postEventFromNative, which posts them to mHandler,
 * and handleInstruction then forwards them to the registered listener. init reads the output
 * sample rate and frames per buffer from AudioManager when it can, then calls native_init. start,
 * stop, setVolume and release pass straight through to native code. getInstance returns null when
 * LibraryManager.loadLibrary fails, so callers must check the result.
 */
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
    public void handleInstruction(Instruction instruction)
    {
      // Messages are dropped while mNativeContext is 0, and no Java code in this class assigns it
      // after its initial value.
      if (EchoEngine.this.mNativeContext == 0L)
        return;
      if (EchoEngine.this.mListener != null)
        EchoEngine.this.mListener.onMessage(instruction.arg1, instruction.arg2, instruction.arg3, (byte[])instruction.obj);
    }
  };

  private native int native_init(int paramInt1, int paramInt2, int paramInt3);

  private native void native_release();

  private native int native_setVolume(float volume);

  private native void native_setup(Object engineRef);

  private native int native_start();

  private native int native_stop();

  // called from native code with a weak reference to the engine
  public static void postEventFromNative(Object engineRef, int what, int arg1, int arg2, byte[] data)
  {
    // The weak reference lets the engine be garbage collected while native code still holds the
    // reference; if the reference has been cleared, the event is ignored.
    EchoEngine engine = (EchoEngine)((WeakReference)engineRef).get();
    if (engine == null)
      return;
    engine.mHandler.sendInstruction(engine.mHandler.obtainInstruction(what, arg1, arg2, data));
  }

  public int init(Context context)
  {
    // The defaults are 44100 Hz and 256 frames per buffer; j is passed to native_init unchanged as
    // the second argument.
    int j = 2;
    int k = 256;
    int i = 44100;
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && (context != null))
    {
      try
      {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        String sampleRate = audioManager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
        String framesPerBuffer = audioManager.getProperty("android.media.property.OUTPUT_FRAMES_PER_BUFFER");
        if (!TextUtils.isEmpty(sampleRate))
        {
          int m = Integer.parseInt(sampleRate);
          // A nonpositive value keeps the default; for example, a reported rate of 0 leaves i at
          // 44100.
          if (m > 0)
            i = m;
        }
        if (!TextUtils.isEmpty(framesPerBuffer))
        {
          int m = Integer.parseInt(framesPerBuffer);
          if (m > 0)
            k = m;
        }
      }
      catch (NullPointerException e)
      {
        e.printStackTrace();
      }
    }
    return native_init(i, j, k);
  }

  public void release()
  {
    native_release();
  }

  public void setOnEchoEngineListener(OnEchoEngineListener listener)
  {
    this.mListener = listener;
  }

  public int setVolume(float volume)
  {
    return native_setVolume(volume);
  }

  public int start()
  {
    return native_start();
  }

  public int stop()
  {
    return native_stop();
  }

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
    public abstract void onMessage(int what, int arg1, int arg2, byte[] data);
  }
}
