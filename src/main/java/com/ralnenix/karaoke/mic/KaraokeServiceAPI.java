/*
 * Lets a client process and the karaoke service call each other through one Binder, with one
 * transaction code per method. A client gets an instance from Stub.asInterface: in the service's
 * own process that is the Stub itself, and anywhere else it is a Proxy. Each Proxy method writes
 * the interface token and its arguments into a data Parcel and calls transact with its code. It
 * then blocks until the reply arrives and reads the exception header and any result from it.
 * Stub.onTransact reads the same values in the same order, calls the service's method and writes
 * the reply. The codes, the argument order and the reply layout must therefore match on both
 * sides.
 */
package com.ralnenix.karaoke.mic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the vendor karaoke (microphone) service that KaraokeManager binds: playback
 * into the microphone mixer, microphone data and status, reverb and equaliser settings. Stub is the
 * service side, Proxy the client side; byte arrays of the get*Data calls come back filled.
 */
public interface KaraokeServiceAPI extends IInterface {

    /**
     * The callback is sent as its asBinder result, or as a null binder when callback is null. The
     * stub turns it back into a KaraokeCallback with KaraokeCallback.Stub.asInterface before
     * calling the service.
     */
    void registerCallback(KaraokeCallback callback) throws RemoteException;

    /**
     * Sends the callback the same way as registerCallback: its asBinder result, or null when there
     * is no callback.
     */
    void unregisterCallback(KaraokeCallback callback) throws RemoteException;

    /**
     * token and callback are sent as two binders, token first, and the stub reads them back in
     * that order. Swapping them on one side would hand the service the callback's binder as the
     * token.
     */
    void clientError(IBinder token, KaraokeCallback callback) throws RemoteException;

    /**
     * The single String argument may be null, because Parcel writes a null string and reads it
     * back as null.
     */
    void setPackageName(String packageName) throws RemoteException;

    /**
     * start, stop, pause and resume take no argument and return nothing. Each still waits for the
     * reply, so an exception reported by the service side reaches the caller through
     * readException.
     */
    void start() throws RemoteException;

    /**
     * The five arguments are written as int, String, int, int, int in that order, and the stub
     * reads them in the same order. The int result follows the exception header in the reply.
     */
    int startPlay(int clientId, String clientName, int appId, int audioSessionId, int sdkVersion) throws RemoteException;

    void stop() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    /**
     * The whole buffer crosses the process boundary whatever size says. For example, a 4096-byte
     * buffer with size 1024 still sends 4096 bytes, followed by the int 1024. Nothing is copied
     * back into buffer; only the int result returns.
     */
    int write(byte[] buffer, int size) throws RemoteException;

    /**
     * Marshalled exactly like write and also sent with flags 0. The calling thread therefore waits
     * until the service has returned its int result, just as with write.
     */
    int writeAsync(byte[] buffer, int size) throws RemoteException;

    /**
     * audioPrepare and flush carry only the interface token. Their reply holds nothing but the
     * exception header.
     */
    void audioPrepare() throws RemoteException;

    void flush() throws RemoteException;

    /**
     * getMicVoiceFrame is the only method of the interface with a float result. The stub writes it
     * with writeFloat and the proxy reads it with readFloat, so both sides must keep the float
     * type.
     */
    float getMicVoiceFrame() throws RemoteException;

    /**
     * Four queries with no arguments, each returning one int. Each reply holds the exception
     * header followed by that int.
     */
    int getPlaybackBufferAvailSize() throws RemoteException;

    int getPlaybackBufferSize() throws RemoteException;

    int getPlaybackHeadFrame() throws RemoteException;

    int getPlaybackHeadPosition() throws RemoteException;

    /**
     * pcm is an in-out array: its current bytes go to the service, and the bytes the service
     * leaves in it are copied back into the caller's array. Its full length therefore crosses
     * twice. length is sent separately and is not checked against pcm.length on either side here.
     */
    int getMixData(byte[] pcm, int length) throws RemoteException;

    /**
     * The arguments are written as flag, micNo, pcm, length, and the stub reads them in that
     * order. As with getMixData, pcm comes back after the int result.
     */
    int getVoiceData(int flag, int micNo, byte[] pcm, int length) throws RemoteException;

    /**
     * getVoiceDryData and getVoiceWetData use the same layout as getMixData: pcm and length go
     * out, and the int result and the filled pcm come back.
     */
    int getVoiceDryData(byte[] pcm, int length) throws RemoteException;

    int getVoiceWetData(byte[] pcm, int length) throws RemoteException;

    /**
     * Written as int band, int type, float para1, int para2. The stub reads them in that exact
     * order, so moving the float to another position on one side would misread it and every value
     * after it.
     */
    void setEqualizerBandParams(int band, int type, float para1, int para2) throws RemoteException;

    /**
     * Each reverb setter sends one value and returns nothing. Dry, early gain, echo duration, echo
     * gain, FDN gain, time and wet are floats. The echo interval and setReverbPreDealy take ints.
     * The stub reads each one with the matching readFloat or readInt.
     */
    void setReverbDry(float dry) throws RemoteException;

    void setReverbEarlyGain(float gain) throws RemoteException;

    void setReverbEchoDuration(float duration) throws RemoteException;

    void setReverbEchoGain(float gain) throws RemoteException;

    void setReverbEchoInterval(int delayMs) throws RemoteException;

    void setReverbFDNGain(float gain) throws RemoteException;

    void setReverbPreDealy(int delay) throws RemoteException;

    void setReverbTime(float time) throws RemoteException;

    void setReverbWet(float wet) throws RemoteException;

    /**
     * setMusicVolume has its own transaction code, separate from setVolume. The two reach
     * different service methods even though both send one int.
     */
    void setMusicVolume(int volume) throws RemoteException;

    /**
     * Booleans are sent as an int: the stub writes 1 or 0, and the proxy treats any non-zero int
     * as true. hasMic and isKtv use the same encoding.
     */
    boolean hasGlobalMic() throws RemoteException;

    /**
     * getMicInfo, getSerialnumber and getVersion return a String that may be null. Callers should
     * check before using it.
     */
    String getMicInfo() throws RemoteException;

    boolean hasMic() throws RemoteException;

    String getSerialnumber() throws RemoteException;

    /**
     * The three ints go out in the order sampleRate, channels, format, and one int result comes
     * back.
     */
    int openAudioInput(int sampleRate, int channels, int format) throws RemoteException;

    /**
     * closeAudioInput and release carry no arguments. An exception from the service still comes
     * back through readException.
     */
    void closeAudioInput() throws RemoteException;

    void release() throws RemoteException;

    /**
     * getVersionCode returns an int and getVersion returns a String. Each has its own code and is
     * fetched in a separate transaction.
     */
    int getVersionCode() throws RemoteException;

    String getVersion() throws RemoteException;

    /**
     * setMicStatus is the only set method of the interface that returns a value; the service's int
     * comes back after the exception header. setAudioOutStatus sends an int and returns nothing.
     */
    int setMicStatus(int status) throws RemoteException;

    int getMicStatus() throws RemoteException;

    void setAudioOutStatus(int status) throws RemoteException;

    /**
     * onEnterPlay and onExitPlay carry only the interface token and return nothing.
     */
    void onEnterPlay() throws RemoteException;

    void onExitPlay() throws RemoteException;

    boolean isKtv() throws RemoteException;

    /**
     * pcm goes one way only. Unlike the get*Data calls, the reply carries just the int result, and
     * pcm is never read back.
     */
    int putRemotePcmData(byte[] pcm, int length) throws RemoteException;

    /**
     * setEffect sends one int and getEffect returns one int; they use separate codes.
     */
    void setEffect(int effect) throws RemoteException;

    int getEffect() throws RemoteException;

    /**
     * getVolume returns one int and setVolume sends one. They have the last two codes, just after
     * getEffect.
     */
    int getVolume() throws RemoteException;

    void setVolume(int volume) throws RemoteException;

    /**
     * The service side of the interface. The service extends Stub and implements the methods, and
     * Binder delivers each incoming call to onTransact. onTransact unpacks the call and invokes
     * the matching method on this same object.
     */
    abstract class Stub extends Binder implements KaraokeServiceAPI {
        /**
         * The proxy writes this string first into every call's data, and enforceInterface checks
         * it on arrival. Both sides must use the same string, or every call fails that check.
         */
        private static final String DESCRIPTOR = "com.ralnenix.karaoke.mic.KaraokeServiceAPI";

        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's position in the list, from 0 to
         * 52. Client and service must use the same numbering: inserting a method in the middle
         * shifts every later code, so both sides have to change together.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_clientError = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setPackageName = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_startPlay = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_resume = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_write = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_writeAsync = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_audioPrepare = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_flush = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getMicVoiceFrame = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getPlaybackBufferAvailSize = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getPlaybackBufferSize = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_getPlaybackHeadFrame = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getPlaybackHeadPosition = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_getMixData = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_getVoiceData = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_getVoiceDryData = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_getVoiceWetData = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_setEqualizerBandParams = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_setReverbDry = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_setReverbEarlyGain = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_setReverbEchoDuration = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_setReverbEchoGain = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_setReverbEchoInterval = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_setReverbFDNGain = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_setReverbPreDealy = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_setReverbTime = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_setReverbWet = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_setMusicVolume = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_hasGlobalMic = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_getMicInfo = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_hasMic = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_getSerialnumber = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_openAudioInput = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_closeAudioInput = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_getVersionCode = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_setMicStatus = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_getMicStatus = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_setAudioOutStatus = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_onEnterPlay = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_onExitPlay = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_isKtv = IBinder.FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_putRemotePcmData = IBinder.FIRST_CALL_TRANSACTION + 48;
        static final int TRANSACTION_setEffect = IBinder.FIRST_CALL_TRANSACTION + 49;
        static final int TRANSACTION_getEffect = IBinder.FIRST_CALL_TRANSACTION + 50;
        static final int TRANSACTION_getVolume = IBinder.FIRST_CALL_TRANSACTION + 51;
        /**
         * setVolume has the highest code, FIRST_CALL_TRANSACTION + 52. A method appended after it
         * would take + 53 and leave every existing code where it is.
         */
        static final int TRANSACTION_setVolume = IBinder.FIRST_CALL_TRANSACTION + 52;

        /**
         * attachInterface stores this object under DESCRIPTOR. That is what lets
         * queryLocalInterface in asInterface find it when client and service run in one process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * null for a null binder, the local object when the service runs in this process, else a
         * Proxy that marshals each call.
         */
        public static KaraokeServiceAPI asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns the object attached in the Stub constructor only when
            // the binder lives in this process. For a remote binder it returns null, so the
            // instanceof test fails and a Proxy is built.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof KaraokeServiceAPI) {
                // In-process calls then run directly on the service object, with no Parcels. A
                // get*Data call fills the caller's own array in place instead of through a copy
                // back, and write sees the caller's array itself.
                return (KaraokeServiceAPI) local;
            }
            // A new Proxy is made on each call. It holds nothing but the binder, so several
            // proxies built from one binder all reach the same service.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the framework's descriptor query, such as IBinder.getInterfaceDescriptor
            // called on a remote binder. It replies with DESCRIPTOR and checks no token, because
            // that request carries none.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Every case starts with enforceInterface, which throws SecurityException when the
            // data does not begin with DESCRIPTOR. It then reads the arguments in the order the
            // matching Proxy method wrote them, and writes writeNoException before any result.
            switch (code) {
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder returns the binder the client wrote, or null when the
                    // client sent no callback. KaraokeCallback.Stub.asInterface then gives the
                    // object handed to the service.
                    KaraokeCallback callback = KaraokeCallback.Stub.asInterface(data.readStrongBinder());
                    registerCallback(callback);
                    // Void methods reply with only the no-exception header. The proxy's
                    // readException consumes it and finds nothing to throw.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    KaraokeCallback callback = KaraokeCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clientError: {
                    data.enforceInterface(DESCRIPTOR);
                    // token is read first and the callback second, matching clientError in Proxy,
                    // which writes them in that order.
                    IBinder token = data.readStrongBinder();
                    KaraokeCallback callback = KaraokeCallback.Stub.asInterface(data.readStrongBinder());
                    clientError(token, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPackageName: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    setPackageName(packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    start();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    // The five values are read as int, String, int, int, int, the order in which
                    // Proxy.startPlay wrote them.
                    int clientId = data.readInt();
                    String clientName = data.readString();
                    int appId = data.readInt();
                    int audioSessionId = data.readInt();
                    int sdkVersion = data.readInt();
                    int result = startPlay(clientId, clientName, appId, audioSessionId, sdkVersion);
                    reply.writeNoException();
                    // The result goes after writeNoException, because the proxy reads the
                    // exception header first and the int second.
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resume: {
                    data.enforceInterface(DESCRIPTOR);
                    resume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_write: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray makes a new array with the length the client sent. The
                    // service's write sees this copy, never the client's array, and the copy is
                    // not written back.
                    byte[] buffer = data.createByteArray();
                    int size = data.readInt();
                    int result = write(buffer, size);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_writeAsync: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same reading as write; only the service method called differs.
                    byte[] buffer = data.createByteArray();
                    int size = data.readInt();
                    int result = writeAsync(buffer, size);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_audioPrepare: {
                    data.enforceInterface(DESCRIPTOR);
                    audioPrepare();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_flush: {
                    data.enforceInterface(DESCRIPTOR);
                    flush();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMicVoiceFrame: {
                    data.enforceInterface(DESCRIPTOR);
                    float result = getMicVoiceFrame();
                    reply.writeNoException();
                    // Sent with writeFloat, matching the readFloat in Proxy.getMicVoiceFrame.
                    reply.writeFloat(result);
                    return true;
                }
                case TRANSACTION_getPlaybackBufferAvailSize: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getPlaybackBufferAvailSize();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPlaybackBufferSize: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getPlaybackBufferSize();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPlaybackHeadFrame: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getPlaybackHeadFrame();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPlaybackHeadPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getPlaybackHeadPosition();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getMixData: {
                    data.enforceInterface(DESCRIPTOR);
                    // The array is created with the client's length and passed to the service to
                    // fill. It is then written back after the int result, so the proxy reads the
                    // result first and the array second.
                    byte[] pcm = data.createByteArray();
                    int length = data.readInt();
                    int result = getMixData(pcm, length);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Writing pcm back after the service call is how the filled bytes reach the
                    // client. The array cannot change length, because the service receives this
                    // reference and can only change its contents.
                    reply.writeByteArray(pcm);
                    return true;
                }
                case TRANSACTION_getVoiceData: {
                    data.enforceInterface(DESCRIPTOR);
                    // flag and micNo are read before the array and length is read after it. This
                    // matches Proxy.getVoiceData.
                    int flag = data.readInt();
                    int micNo = data.readInt();
                    byte[] pcm = data.createByteArray();
                    int length = data.readInt();
                    int result = getVoiceData(flag, micNo, pcm, length);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(pcm);
                    return true;
                }
                case TRANSACTION_getVoiceDryData: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same layout as getMixData: the array comes in, the service fills it, and the
                    // result and then the array go back.
                    byte[] pcm = data.createByteArray();
                    int length = data.readInt();
                    int result = getVoiceDryData(pcm, length);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(pcm);
                    return true;
                }
                case TRANSACTION_getVoiceWetData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] pcm = data.createByteArray();
                    int length = data.readInt();
                    int result = getVoiceWetData(pcm, length);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(pcm);
                    return true;
                }
                case TRANSACTION_setEqualizerBandParams: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as int, int, float, int, in the order Proxy.setEqualizerBandParams
                    // wrote them.
                    int band = data.readInt();
                    int type = data.readInt();
                    float para1 = data.readFloat();
                    int para2 = data.readInt();
                    setEqualizerBandParams(band, type, para1, para2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverbDry: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reverb setters with a float value read it with readFloat; the echo interval
                    // and setReverbPreDealy cases read an int instead.
                    float dry = data.readFloat();
                    setReverbDry(dry);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverbEarlyGain: {
                    data.enforceInterface(DESCRIPTOR);
                    float gain = data.readFloat();
                    setReverbEarlyGain(gain);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverbEchoDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    float duration = data.readFloat();
                    setReverbEchoDuration(duration);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverbEchoGain: {
                    data.enforceInterface(DESCRIPTOR);
                    float gain = data.readFloat();
                    setReverbEchoGain(gain);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverbEchoInterval: {
                    data.enforceInterface(DESCRIPTOR);
                    // delayMs is an int here, unlike the float values of the other reverb calls.
                    int delayMs = data.readInt();
                    setReverbEchoInterval(delayMs);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverbFDNGain: {
                    data.enforceInterface(DESCRIPTOR);
                    float gain = data.readFloat();
                    setReverbFDNGain(gain);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverbPreDealy: {
                    data.enforceInterface(DESCRIPTOR);
                    int delay = data.readInt();
                    setReverbPreDealy(delay);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverbTime: {
                    data.enforceInterface(DESCRIPTOR);
                    float time = data.readFloat();
                    setReverbTime(time);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverbWet: {
                    data.enforceInterface(DESCRIPTOR);
                    float wet = data.readFloat();
                    setReverbWet(wet);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMusicVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int volume = data.readInt();
                    setMusicVolume(volume);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hasGlobalMic: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = hasGlobalMic();
                    reply.writeNoException();
                    // true is sent as 1 and false as 0, and the proxy turns any non-zero int back
                    // into true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getMicInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getMicInfo();
                    reply.writeNoException();
                    // writeString also accepts a null result, which reaches the proxy as null.
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_hasMic: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = hasMic();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getSerialnumber: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getSerialnumber();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_openAudioInput: {
                    data.enforceInterface(DESCRIPTOR);
                    int sampleRate = data.readInt();
                    int channels = data.readInt();
                    int format = data.readInt();
                    // The three ints are read as sampleRate, channels, format before the call, and
                    // the service's int is sent back.
                    int result = openAudioInput(sampleRate, channels, format);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_closeAudioInput: {
                    data.enforceInterface(DESCRIPTOR);
                    closeAudioInput();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    release();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getVersionCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getVersionCode();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_setMicStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    // The service's return value for the new status goes back as an int after the
                    // exception header.
                    int result = setMicStatus(status);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getMicStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getMicStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setAudioOutStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    setAudioOutStatus(status);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEnterPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    onEnterPlay();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onExitPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    onExitPlay();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isKtv: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isKtv();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_putRemotePcmData: {
                    data.enforceInterface(DESCRIPTOR);
                    // pcm is passed to the service but not written back; the reply holds only the
                    // int result.
                    byte[] pcm = data.createByteArray();
                    int length = data.readInt();
                    int result = putRemotePcmData(pcm, length);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setEffect: {
                    data.enforceInterface(DESCRIPTOR);
                    int effect = data.readInt();
                    setEffect(effect);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEffect: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getEffect();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getVolume();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int volume = data.readInt();
                    setVolume(volume);
                    reply.writeNoException();
                    return true;
                }
                // Codes not in the list go to Binder.onTransact. That handles the framework's own
                // codes, such as dump, and returns false for any code it does not know, so an
                // unknown code never reaches a service method.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The client side, used when the binder belongs to another process. It holds nothing but
         * that binder, and each call obtains its own pair of Parcels.
         */
        private static class Proxy implements KaraokeServiceAPI {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder this proxy was built from, not the proxy itself.
                // Callers that compare or pass on instances by asBinder therefore deal with the
                // service's binder.
                return remote;
            }


            @Override
            public void registerCallback(KaraokeCallback callback) throws RemoteException {
                // Every proxy method follows one pattern. It obtains data and reply, writes the
                // token and then the arguments, and calls transact with flags 0, which blocks the
                // thread until the service replies. It then calls readException, reads any result,
                // and recycles both Parcels in finally.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder instead of calling asBinder on
                    // null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    // readException rethrows an exception the service side wrote into the reply.
                    // When there is none, it just consumes the header so the next read lands on
                    // the result.
                    reply.readException();
                } finally {
                    // recycle returns the Parcels to the pool, and this also runs when transact or
                    // readException throws. Any result has already been read into a local before
                    // the finally block runs.
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void unregisterCallback(KaraokeCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void clientError(IBinder token, KaraokeCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // token is written before the callback, the order in which the stub reads
                    // them.
                    data.writeStrongBinder(token);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_clientError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setPackageName(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // packageName may be null, and it is read back as null on the service side.
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_setPackageName, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void start() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_start, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int startPlay(int clientId, String clientName, int appId, int audioSessionId, int sdkVersion) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The arguments are written in declaration order: clientId, clientName, appId,
                    // audioSessionId, sdkVersion.
                    data.writeInt(clientId);
                    data.writeString(clientName);
                    data.writeInt(appId);
                    data.writeInt(audioSessionId);
                    data.writeInt(sdkVersion);
                    remote.transact(TRANSACTION_startPlay, data, reply, 0);
                    reply.readException();
                    // The int is read only after readException, matching the stub, which writes
                    // writeNoException before the result.
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void pause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_pause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void resume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_resume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int write(byte[] buffer, int size) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray sends every element of buffer and ignores size. size is then
                    // sent as its own int for the service to use.
                    data.writeByteArray(buffer);
                    data.writeInt(size);
                    remote.transact(TRANSACTION_write, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int writeAsync(byte[] buffer, int size) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(buffer);
                    data.writeInt(size);
                    // Sent with flags 0 like write, so this call also waits for the service's
                    // reply and its int result.
                    remote.transact(TRANSACTION_writeAsync, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void audioPrepare() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_audioPrepare, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void flush() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_flush, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public float getMicVoiceFrame() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getMicVoiceFrame, data, reply, 0);
                    reply.readException();
                    // Read with readFloat, because the stub wrote the result with writeFloat.
                    float result = reply.readFloat();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getPlaybackBufferAvailSize() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getPlaybackBufferAvailSize, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getPlaybackBufferSize() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getPlaybackBufferSize, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getPlaybackHeadFrame() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getPlaybackHeadFrame, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getPlaybackHeadPosition() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getPlaybackHeadPosition, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getMixData(byte[] pcm, int length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // pcm goes out in full before length. After the call, the result is read first
                    // and the array second, following the stub's reply order.
                    data.writeByteArray(pcm);
                    data.writeInt(length);
                    remote.transact(TRANSACTION_getMixData, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    // readByteArray copies the returned bytes into the caller's existing pcm
                    // instead of making a new array. The lengths match, because the stub sends
                    // back the array it created from this call's data.
                    reply.readByteArray(pcm);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getVoiceData(int flag, int micNo, byte[] pcm, int length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // flag and micNo go first, then pcm and length, the same order the stub reads
                    // them.
                    data.writeInt(flag);
                    data.writeInt(micNo);
                    data.writeByteArray(pcm);
                    data.writeInt(length);
                    remote.transact(TRANSACTION_getVoiceData, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    reply.readByteArray(pcm);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getVoiceDryData(byte[] pcm, int length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(pcm);
                    data.writeInt(length);
                    remote.transact(TRANSACTION_getVoiceDryData, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    // As with getMixData, the filled bytes reach the caller only through this
                    // readByteArray into pcm.
                    reply.readByteArray(pcm);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getVoiceWetData(byte[] pcm, int length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(pcm);
                    data.writeInt(length);
                    remote.transact(TRANSACTION_getVoiceWetData, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    reply.readByteArray(pcm);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setEqualizerBandParams(int band, int type, float para1, int para2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(band);
                    data.writeInt(type);
                    // para1 is the only float among the four values and sits third, between type
                    // and para2.
                    data.writeFloat(para1);
                    data.writeInt(para2);
                    remote.transact(TRANSACTION_setEqualizerBandParams, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setReverbDry(float dry) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(dry);
                    remote.transact(TRANSACTION_setReverbDry, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setReverbEarlyGain(float gain) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(gain);
                    remote.transact(TRANSACTION_setReverbEarlyGain, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setReverbEchoDuration(float duration) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(duration);
                    remote.transact(TRANSACTION_setReverbEchoDuration, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setReverbEchoGain(float gain) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(gain);
                    remote.transact(TRANSACTION_setReverbEchoGain, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setReverbEchoInterval(int delayMs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written with writeInt, because delayMs is an int, unlike the float reverb
                    // values.
                    data.writeInt(delayMs);
                    remote.transact(TRANSACTION_setReverbEchoInterval, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setReverbFDNGain(float gain) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(gain);
                    remote.transact(TRANSACTION_setReverbFDNGain, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setReverbPreDealy(int delay) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // delay is written as an int, as the stub reads it for setReverbPreDealy.
                    data.writeInt(delay);
                    remote.transact(TRANSACTION_setReverbPreDealy, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setReverbTime(float time) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(time);
                    remote.transact(TRANSACTION_setReverbTime, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setReverbWet(float wet) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(wet);
                    remote.transact(TRANSACTION_setReverbWet, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setMusicVolume(int volume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(volume);
                    remote.transact(TRANSACTION_setMusicVolume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public boolean hasGlobalMic() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_hasGlobalMic, data, reply, 0);
                    reply.readException();
                    // Any non-zero int counts as true; the stub sends 1 for true and 0 for false.
                    boolean result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public String getMicInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getMicInfo, data, reply, 0);
                    reply.readException();
                    // readString returns null when the service sent a null string.
                    String result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public boolean hasMic() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_hasMic, data, reply, 0);
                    reply.readException();
                    boolean result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public String getSerialnumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getSerialnumber, data, reply, 0);
                    reply.readException();
                    String result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int openAudioInput(int sampleRate, int channels, int format) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The values are written as sampleRate, channels, format, matching the stub's
                    // reads.
                    data.writeInt(sampleRate);
                    data.writeInt(channels);
                    data.writeInt(format);
                    remote.transact(TRANSACTION_openAudioInput, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void closeAudioInput() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_closeAudioInput, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void release() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_release, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getVersionCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getVersionCode, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public String getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getVersion, data, reply, 0);
                    reply.readException();
                    String result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int setMicStatus(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(status);
                    remote.transact(TRANSACTION_setMicStatus, data, reply, 0);
                    reply.readException();
                    // The service's int for the new status is read after readException.
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getMicStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getMicStatus, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setAudioOutStatus(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(status);
                    // Only the status int goes out, and the reply carries nothing but the
                    // exception header.
                    remote.transact(TRANSACTION_setAudioOutStatus, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void onEnterPlay() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_onEnterPlay, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void onExitPlay() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_onExitPlay, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public boolean isKtv() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isKtv, data, reply, 0);
                    reply.readException();
                    boolean result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int putRemotePcmData(byte[] pcm, int length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // pcm is sent in full, but no readByteArray follows. Changes the service makes
                    // to its copy never reach the caller's array.
                    data.writeByteArray(pcm);
                    data.writeInt(length);
                    remote.transact(TRANSACTION_putRemotePcmData, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setEffect(int effect) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // One int goes out; nothing but the exception header comes back.
                    data.writeInt(effect);
                    remote.transact(TRANSACTION_setEffect, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getEffect() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getEffect, data, reply, 0);
                    reply.readException();
                    // The current effect comes back as one int after the exception header.
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int getVolume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getVolume, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void setVolume(int volume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the volume as one int under the last code, + 52. This reaches the
                    // service's setVolume, not setMusicVolume.
                    data.writeInt(volume);
                    remote.transact(TRANSACTION_setVolume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
