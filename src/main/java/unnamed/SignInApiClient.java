package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

public final class SignInApiClient extends GoogleApi {

    public static final Api SIGN_IN_API;

    /**
     * Each instance draws its own session id at construction.
     */
    public final String sessionId = UuidGenerator.generate();

    static {
        Api.ClientKey callbacks = new Api.ClientKey();
        ClientFactory factory = new ClientFactory(7);
        SIGN_IN_API = new Api("Auth.Api.Identity.SignIn.API", factory, callbacks);
    }

    public SignInApiClient(Context context, Api.ApiOptions settings) {
        super(context, SIGN_IN_API, settings, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Reads the sign-in result from an intent's byte extras. A null intent throws with Status.n. A
     * missing status throws with Status.p. A status whose h is above zero is thrown as is.
     */
    public static SignInCredential getSignInCredentialFromIntent(Intent intent) throws ApiException {
        Status unmarshall;
        Status status = unnamed.Status.n;
        if (intent != null) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            byte[] byteArrayExtra = intent.getByteArrayExtra("status");
            if (byteArrayExtra == null) {
                unmarshall = null;
            } else {
                unmarshall = (Status) SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra, creator);
            }
            if (unmarshall == null) {
                throw new ApiException(unnamed.Status.p);
            } else if (unnamed.Status.h(unmarshall) <= 0) {
                Parcelable.Creator<SignInCredential> creator2 = SignInCredential.CREATOR;
                byte[] byteArrayExtra2 = intent.getByteArrayExtra("sign_in_credential");
                SignInCredential signInCredential = null;
                SignInCredential signInCredential2 = byteArrayExtra2 != null ? (SignInCredential) SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra2, creator2) : null;
                if (signInCredential2 != null) {
                    signInCredential = signInCredential2;
                }
                if (signInCredential != null) {
                    return signInCredential;
                }
                throw new ApiException(status);
            } else {
                throw new ApiException(unmarshall);
            }
        } else {
            throw new ApiException(status);
        }
    }
}
