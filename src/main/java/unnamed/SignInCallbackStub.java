/*
 * Binder stub for the sign-in callbacks interface that decodes incoming transactions and passes a
 * Status to the waiting SignInCallback. Code 102 completes the callback only when kind is 0, and
 * code 103 only when kind is 1; for any other kind either code throws
 * UnsupportedOperationException. Code 101 reads an account and a status but delivers neither.
 * Unknown codes return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbackStub extends BinderStub implements IInterface {
    public final int kind;
    public final SignInCallback pendingResult;

    public SignInCallbackStub(SignInCallback pendingResult, int kind) {
        // The descriptor names the interface this stub answers for.
        super(1, "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
        this.kind = kind;
        this.pendingResult = pendingResult;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        SignInCallback result = this.pendingResult;
        switch (code) {
            case 101:
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.finish(parcel);
                // After both parcelables are read, this path calls PendingHandler.unsupportedCall
                // and reports the transaction as not handled.
                PendingHandler.unsupportedCall();
                return false;
            case 102:
                Status status2 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.finish(parcel);
                switch (this.kind) {
                    case 0:
                        result.setResult(status2);
                        // Writing no exception to the reply marks the call as successful for the
                        // caller, and returning true marks the transaction as handled.
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            case 103:
                Status status3 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.finish(parcel);
                switch (this.kind) {
                    case 1:
                        result.setResult(status3);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            default:
                return false;
        }
    }
}
