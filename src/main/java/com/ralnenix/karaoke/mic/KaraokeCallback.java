/*
 * Binder interface that carries four notifications between processes: onEffect and onVolume, each
 * with one int, and the argument-free onMicMount and onMicUnMount. Stub is the receiving side: a
 * subclass supplies the four methods, and onTransact turns each incoming transaction code into a
 * call to one of them. Proxy is the sending side: each method writes the interface token and any
 * int into a Parcel, calls transact with the matching code, and rethrows any exception reported
 * back. asInterface chooses between them for a given binder.
 */
package com.ralnenix.karaoke.mic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface KaraokeCallback extends IInterface {
    void onEffect(int effect) throws RemoteException;

    void onMicMount() throws RemoteException;

    void onMicUnMount() throws RemoteException;

    void onVolume(int volume) throws RemoteException;

    /**
     * Receiving-side base class; the four callback methods are left to a subclass.
     */
    abstract class Stub extends Binder implements KaraokeCallback {
        private static final String DESCRIPTOR = "com.ralnenix.karaoke.mic.KaraokeCallback";
        /**
         * Transaction codes: 1 effect, 2 volume, 3 mount, 4 unmount. onTransact and Proxy use the
         * literal numbers, so a change here must be mirrored in both places.
         */
        static final int TRANSACTION_onEffect = 1;
        static final int TRANSACTION_onMicMount = 3;
        static final int TRANSACTION_onMicUnMount = 4;
        static final int TRANSACTION_onVolume = 2;

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // finds it when caller and callee share a process.
            this.attachInterface(this, "com.ralnenix.karaoke.mic.KaraokeCallback");
        }

        /**
         * A null binder gives null. A binder whose local interface is a KaraokeCallback is used
         * directly with no parceling. Anything else, such as a binder from another process, is
         * wrapped in a Proxy.
         */
        public static KaraokeCallback asInterface(IBinder binder) {
            KaraokeCallback callback;
            if (binder == null) {
                callback = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.ralnenix.karaoke.mic.KaraokeCallback");
                if (local == null || !(local instanceof KaraokeCallback)) {
                    callback = new KaraokeCallback.Stub.Proxy(binder);
                } else {
                    callback = ((KaraokeCallback) local);
                }
            }

            return callback;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case first checks the interface token (enforceInterface throws if it does not
         * match), reads arguments in the order Proxy wrote them, calls the method, and writes the
         * no-exception header that Proxy's readException expects.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled = true;
            switch (code) {
                case 1:
                    data.enforceInterface("com.ralnenix.karaoke.mic.KaraokeCallback");
                    this.onEffect(data.readInt());
                    reply.writeNoException();
                    break;
                case 2:
                    data.enforceInterface("com.ralnenix.karaoke.mic.KaraokeCallback");
                    this.onVolume(data.readInt());
                    reply.writeNoException();
                    break;
                case 3:
                    data.enforceInterface("com.ralnenix.karaoke.mic.KaraokeCallback");
                    this.onMicMount();
                    reply.writeNoException();
                    break;
                case 4:
                    data.enforceInterface("com.ralnenix.karaoke.mic.KaraokeCallback");
                    this.onMicUnMount();
                    reply.writeNoException();
                    break;
                // The binder interface-descriptor query code; it replies with the descriptor
                // string and reads nothing from data.
                case 1598968902:
                    reply.writeString("com.ralnenix.karaoke.mic.KaraokeCallback");
                    break;
                default:
                    // Codes not listed here go to Binder's default handling, and its result is
                    // returned.
                    handled = super.onTransact(code, data, reply, flags);
                    break;
            }

            return handled;
        }

        /**
         * Sending-side wrapper around a remote binder; it holds no state besides that binder.
         */
        private static class Proxy implements KaraokeCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                super();
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.ralnenix.karaoke.mic.KaraokeCallback";
            }

            /**
             * A synchronous call (flags 0). readException rethrows any exception the receiver
             * wrote into the reply. Both parcels are recycled whether the call succeeds or throws,
             * and the error is rethrown unchanged.
             */
            public void onEffect(int effect) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ralnenix.karaoke.mic.KaraokeCallback");
                    data.writeInt(effect);
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }

                reply.recycle();
                data.recycle();
            }

            /**
             * Sends code 3 with only the interface token; cleanup is the same as in onEffect.
             */
            public void onMicMount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ralnenix.karaoke.mic.KaraokeCallback");
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }

                reply.recycle();
                data.recycle();
            }

            /**
             * Sends code 4 with only the interface token; cleanup is the same as in onEffect.
             */
            public void onMicUnMount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ralnenix.karaoke.mic.KaraokeCallback");
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }

                reply.recycle();
                data.recycle();
            }

            /**
             * Sends code 2 with the volume int after the token, matching the read order in
             * onTransact case 2.
             */
            public void onVolume(int volume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ralnenix.karaoke.mic.KaraokeCallback");
                    data.writeInt(volume);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } catch (Throwable t) {
                    reply.recycle();
                    data.recycle();
                    throw t;
                }

                reply.recycle();
                data.recycle();
            }
        }

    }
}
