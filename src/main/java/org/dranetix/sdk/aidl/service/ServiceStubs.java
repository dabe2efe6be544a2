/*
 * Written by hand in the form the AIDL compiler generates for an interface ServiceStubs that
 * declares no methods (the app calls none); the .aidl file is not part of the sources.
 */
package org.dranetix.sdk.aidl.service;

public interface ServiceStubs extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements org.dranetix.sdk.aidl.service.ServiceStubs {
        /**
         * Must match on both sides of the binder; INTERFACE_TRANSACTION replies with it.
         */
        private static final java.lang.String DESCRIPTOR = "org.dranetix.sdk.aidl.service.ServiceStubs";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registers this object so that queryLocalInterface in asInterface returns it to
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an org.dranetix.sdk.aidl.service.ServiceStubs interface,
         * generating a proxy if needed.
         */
        public static org.dranetix.sdk.aidl.service.ServiceStubs asInterface(android.os.IBinder obj) {
            // A null binder, e.g. before the connection, gives a null interface.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same process: the Stub itself is returned and no proxy is made.
            if (((iin != null) && (iin instanceof org.dranetix.sdk.aidl.service.ServiceStubs))) {
                return ((org.dranetix.sdk.aidl.service.ServiceStubs) iin);
            }
            // Remote binder: it is wrapped in a Proxy that only hands back the binder, since the
            // interface declares no calls.
            return new org.dranetix.sdk.aidl.service.ServiceStubs.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // The only transaction answered here; every other code goes to
                    // Binder.onTransact.
                    reply.writeString(descriptor);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements org.dranetix.sdk.aidl.service.ServiceStubs {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
