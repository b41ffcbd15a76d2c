/*
 * Client-side binder interface for a custom-tabs service, in which Proxy wraps a remote IBinder
 * and turns each call into a Parcel transaction. Each call writes the interface token and then its
 * arguments, sends a blocking transaction, and reads back an exception status followed by an int
 * result.
 */
package support.customtabs.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;
    boolean warmup(long flags) throws RemoteException;


    public static abstract class  Stub extends Binder implements ICustomTabsService{



        public static final int DEFAULT_FLAGS = 0;

        public static class Proxy implements ICustomTabsService{
            public IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The cast requires the callback to be an ICustomTabsCallback.Stub instance;
                    // any other implementation throws ClassCastException here.
                    data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    // Code 3 with flag 0 makes a blocking call that fills the reply parcel; the
                    // receiving side must use the same code for newSession.
                    remote.transact(3, data, reply, 0);
                    // Rethrows an exception reported by the remote side before the result is read;
                    // any nonzero int then means true.
                    reply.readException();
                    return 0 != reply.readInt();

                } finally {
                    // Both parcels come from the shared pool and are recycled even when the
                    // transaction throws.
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // warmup uses transaction code 2, and its token must match the one newSession
                    // writes.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();

                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }
        }
    }

}
