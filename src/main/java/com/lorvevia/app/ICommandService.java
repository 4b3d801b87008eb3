/*
 * The Shizuku user service's interface as the AIDL compiler generates it (the build has no aidl step):
 *
 *   interface ICommandService {
 *       void destroy() = 16777114; // the code the Shizuku server calls to destroy a user service
 *       int runCommand(String command) = 1;
 *       String runCommandWithOutput(String command) = 2;
 *   }
 */
package com.lorvevia.app;

public interface ICommandService extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.lorvevia.app.ICommandService {
        private static final java.lang.String DESCRIPTOR = "com.lorvevia.app.ICommandService";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.lorvevia.app.ICommandService interface,
         * generating a proxy if needed.
         */
        public static com.lorvevia.app.ICommandService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.lorvevia.app.ICommandService))) {
                return ((com.lorvevia.app.ICommandService) iin);
            }
            return new com.lorvevia.app.ICommandService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
            }
            switch (code) {
                case TRANSACTION_destroy: {
                    this.destroy();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_runCommand: {
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _result = this.runCommand(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    break;
                }
                case TRANSACTION_runCommandWithOutput: {
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _result = this.runCommandWithOutput(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    break;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        private static class Proxy implements com.lorvevia.app.ICommandService {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void destroy() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_destroy, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int runCommand(java.lang.String command) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(command);
                    mRemote.transact(Stub.TRANSACTION_runCommand, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String runCommandWithOutput(java.lang.String command) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(command);
                    mRemote.transact(Stub.TRANSACTION_runCommandWithOutput, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        static final int TRANSACTION_destroy = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16777114);
        static final int TRANSACTION_runCommand = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_runCommandWithOutput = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    public void destroy() throws android.os.RemoteException;

    public int runCommand(java.lang.String command) throws android.os.RemoteException;

    public java.lang.String runCommandWithOutput(java.lang.String command) throws android.os.RemoteException;
}
