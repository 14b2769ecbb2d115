/*
 * Wraps one native audio effect instance, chosen by an integer effect type, and exposes its
 * enable, reset, release and parameter calls. The constructor runs native_setup only when
 * LibraryManager.loadLibrary succeeds. Every native call is guarded by a non-zero mNativeContext:
 * while it is 0, setters and reset return 0 and getters return null. Parameters cross to the
 * native side as key and value byte arrays. The converters below build these arrays by packing
 * ints, floats or doubles in the platform's native byte order.
 */
package com.zaltatro.common.player.kugouplayer.effect;

import com.zaltatro.common.player.kugouplayer.LibraryManager;

import com.zaltatro.ultimatetv.util.KGLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioEffect {

	/**
	 * Handle of the native instance, where 0 means none; hasNative, isRelease and every native
	 * wrapper test it, and nothing in this class assigns it after the initializer.
	 */
	public long mNativeContext = 0;
	public int mEffectType = -1;
	public boolean mEnabled = false;
	/**
	 * Set by release and never cleared, so it stays true for the rest of the object's life.
	 */
	public boolean mRelease = false;

	public static final int EFFECT_SHIFT = 11;// 移调
	public static final int EFFECT_STAGE = 12;// 立体声
	public static final int EFFECT_ELECTRIC = 13;// 电音
	public static final int EFFECT_MONSTER = 14;// 怪兽
	public static final int EFFECT_VIPER3D = 15;// 3D环绕声
	public static final int EFFECT_VIPERAR = 25;// Augmented Reality
	public static final int EFFECT_VIPER4ANDROID = 17;// ViPER4Android
	public final static int EFFECT_VIPERATOMSSURROUND = 18;	// 虚拟环绕
	public static final int EFFECT_VIPERIR = 9;	// VIPER IR
	public static final int EFFECT_SRT = 26;// SRT
	public static final int EFFECT_SRT_REVERB = 27;// SRT Reverb
	public final static int EFFECT_ViPERCreativeCore = 1667459446;	// Viper Creative Core
	public final static int EFFECT_VST_REVERB = 30;// VST REVERB

	public static final int MAX_EFFECT_TYPE = EFFECT_VST_REVERB;

	public static final int EFFECT_HEARINGCALIB = 19;
	public static final int EFFECT_HEARINGCALIBSTAGE = 20;
	public static final int EFFECT_VINYLENGINE = 21;
	public static final int EFFECT_RTREMIXER = 23;
	public static final int EFFECT_ISOLATE = 24;
	public static final int EFFECT_KTVEQUALIZER10 = 22;
	// ACApella
	public static final int EFFECT_ACAPPELLA = 10;
	// equlizer
	public static final int EFFECT_IIREQUALIZER = 0;
	// bass boost
	public static final int EFFECT_BASSBOOSTEFFECT = 6;
	// surround and volume
	public static final int EFFECT_SURROUNDANDVOLUME = 2;
	// volume effect
	public static final int EFFECT_VOLUME = 1970040694;
	public static final int EFFECT_BASSEFFECT = 1;
	public static final int EFFECT_TRANSPOSER = 5;
	public static final int EFFECT_EQUALIZER = 4;
	public static final int EFFECT_ENVIRONMENTALREVERB = 3;
	public static final int EFFECT_VIRTUALIZER = 16;
	public static final int EFFECT_SURROUNDEFFECT = 7;
	public static final int EFFECT_VOLUMEBOOSTEFFECT = 8;

	public static final int BATCH_PARAM_ID = 1634754914;


	public native void native_setup(int effectType);


	private  final native int native_setParameter(int icount, byte[] arrayid, int ivalue_length,
							byte[] arrayvalue);
	private  final native byte[] native_getParameter(int icount, byte[] arrayid,
							int ivalue_length,
							byte[] arrayvalue);
	private final native void native_release();
	private native int native_setEnabled(boolean b);
	private native int native_reset();

	public AudioEffect(int effectType) {
		mEffectType = effectType;
		 // setup init; without the engine's library there is no native instance to set up, and
		 // the calls below keep to the Java side (see hasNative)
		 if (LibraryManager.loadLibrary()) {
			 native_setup(mEffectType);
		 }
	}

	/**
	 * Whether a native instance stands behind this effect; without one the native calls are
	 * skipped and report success (0) or no data.
	 */
	private boolean hasNative() {
		return mNativeContext != 0;
	}

	public boolean getEnabled() {
		return mEnabled;
	}

	public int getEffectType() {
		return mEffectType;
	}

	public boolean isRelease() {
		// True both for an effect that never got a native instance and for one that was released;
		// release leaves mNativeContext as it is, so the flag is what marks the second case.
		return mNativeContext == 0 || mRelease;
	}

	public void release() {
		// Set first, whatever hasNative says, so isRelease reports true even when there is no
		// native instance to free.
		mRelease = true;
		if (KGLog.DEBUG)
			KGLog.d("AudioEffect"," release:" + mEnabled + " type:" + mEffectType);
		if (hasNative()) native_release();
	}

	public int setEnabled(boolean b) {
		// The Java-side flag changes before the native call and regardless of its result, so
		// getEnabled returns the last request even if the native call fails or is skipped.
		mEnabled = b;
		if (KGLog.DEBUG)
			KGLog.d("AudioEffect"," setEnabled:" + mEnabled + " type:" + mEffectType);
		return hasNative() ? native_setEnabled(b) : 0;
	}



	public int setParameter(byte[] jarrayid, byte[] jarrayvalue) {
		// Both arrays must be non-null because their lengths are read; each byte length is passed
		// next to its array, and the native call is skipped entirely without an instance.
		return hasNative() ? native_setParameter(jarrayid.length, jarrayid, jarrayvalue.length, jarrayvalue) : 0;
	}

	public byte[] getParameter(byte[] jarrayid, byte[] jarrayvalue) {
		return hasNative() ? native_getParameter(jarrayid.length, jarrayid, jarrayvalue.length, jarrayvalue) : null;
	}

	public int reset() {
		return hasNative() ? native_reset() : 0;
	}

	public byte[] intToByteArray(int id) {
		// Four bytes in native order; for example 3 becomes 03 00 00 00 on a little-endian device.
		ByteBuffer converter = ByteBuffer.allocate(4);
		converter.order(ByteOrder.nativeOrder());
		converter.putInt(id);
		return converter.array();
	}

	public byte[] floatArrayToByteArray(float[] id) {
		// Four bytes per float, written in array order; an empty input gives an empty byte array.
		ByteBuffer converter = ByteBuffer.allocate(id.length * 4);
		converter.order(ByteOrder.nativeOrder());

		for (float element : id)
			converter.putFloat(element);

		return converter.array();
	}

	private byte[] intArrayToByteArray(int[] id) {
		ByteBuffer converter = ByteBuffer.allocate(id.length * 4);
		converter.order(ByteOrder.nativeOrder());

		for (int element : id)
			converter.putInt(element);

		return converter.array();
	}

	private byte[] doubleArrayToByteArray(double[] id) {
		// Eight bytes per double, so {1.0, 2.0} gives a 16-byte array.
		ByteBuffer converter = ByteBuffer.allocate(id.length * 8);
		converter.order(ByteOrder.nativeOrder());

		for (double element : id)
			converter.putDouble(element);

		return converter.array();
	}

	public byte[] getParameter(int key, int value) {
		// Both key and value are sent as 4-byte buffers; RtReMixerEffect calls this with value 0
		// when querying.
		return getParameter(intToByteArray(key), intToByteArray(value));
	}

	public int setParameter(int key, int value) {
		return setParameter(intToByteArray(key), intToByteArray(value));
	}
	public byte[] getParameter(int key, byte[] val) {
		return getParameter(intToByteArray(key), val);
	}
	public int setParameter(int key, byte[] valarray) {
		return setParameter(intToByteArray(key), valarray);
	}

	public int setParameter(int key, int[] valarray) {
		return setParameter(intToByteArray(key), intArrayToByteArray(valarray));
	}

	public int setParameter(int key, double[] valarray) {
		return setParameter(intToByteArray(key), doubleArrayToByteArray(valarray));
	}

	public int setParameter(int[] keyarray, int[] valarray) {
		// Keys and values are each packed as consecutive 4-byte ints, so keys {1,2} with values
		// {5,6} produce two 8-byte arrays whose lengths the native side receives.
		return setParameter(intArrayToByteArray(keyarray), intArrayToByteArray(valarray));
	}
}
