// Stand-in for the Play services AIDL stub base SignInCallbackStub extends: checks the interface token, then hands the call to the three-argument onTransact.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    // kind only tells the merged stub classes apart; the descriptor is what callers check.
    public BinderStub(int kind, String descriptor) {
        // attachInterface ties this object to the descriptor, so queryLocalInterface in the same
        // process returns the stub itself.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean onTransact(int code, Parcel parcel, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's own handler first; if it declines, they reach the
        // three-argument onTransact without an interface check.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token differs from this
            // descriptor, so the handler only sees matching calls.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }
}
