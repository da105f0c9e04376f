package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SignInApiClient extends ServiceApi {

    public static final ApiDescriptor SIGN_IN_API;

    /**
     * Each instance draws its own session id at construction.
     */
    public final String sessionId = UuidGenerator.generate();

    static {
        ApiCallbacks callbacks = new ApiCallbacks(1);
        ClientFactory factory = new ClientFactory(7);
        SIGN_IN_API = new ApiDescriptor("Auth.Api.Identity.SignIn.API", factory, callbacks);
    }

    public SignInApiClient(Context context, ApiSettings settings) {
        super(context, SIGN_IN_API, settings, ApiConstants.DEFAULT);
    }

    /**
     * Reads the sign-in result from an intent's byte extras. A null intent throws with Status.n. A
     * missing status throws with Status.p. A status whose h is above zero is thrown as is.
     */
    public static CredentialData getSignInCredentialFromIntent(Intent intent) throws SignInException {
        Status unmarshall;
        Status status = Status.n;
        if (intent != null) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            byte[] byteArrayExtra = intent.getByteArrayExtra("status");
            if (byteArrayExtra == null) {
                unmarshall = null;
            } else {
                unmarshall = (Status) Checks.unmarshall(byteArrayExtra, creator);
            }
            if (unmarshall == null) {
                throw new SignInException(Status.p);
            } else if (unmarshall.h <= 0) {
                Parcelable.Creator<CredentialData> creator2 = CredentialData.CREATOR;
                byte[] byteArrayExtra2 = intent.getByteArrayExtra("sign_in_credential");
                CredentialData signInCredential = null;
                CredentialData signInCredential2 = byteArrayExtra2 != null ? (CredentialData) Checks.unmarshall(byteArrayExtra2, creator2) : null;
                if (signInCredential2 != null) {
                    signInCredential = signInCredential2;
                }
                if (signInCredential != null) {
                    return signInCredential;
                }
                throw new SignInException(status);
            } else {
                throw new SignInException(unmarshall);
            }
        } else {
            throw new SignInException(status);
        }
    }
}
