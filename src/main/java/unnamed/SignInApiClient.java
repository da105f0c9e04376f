/*
 * Provides a GoogleApi client for the Identity sign-in API and decodes the result of a sign-in
 * intent. The static block builds one Api descriptor shared by every instance. Each constructor
 * passes that descriptor to GoogleApi with default settings, and each instance gets its own
 * session id. The static decoder reads serialized Status and SignInCredential byte extras and
 * either returns the credential or throws ApiException.
 */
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
     * Generated once for each instance when it is created.
     */
    public final String sessionId = UuidGenerator.generate();

    static {
        Api.ClientKey callbacks = new Api.ClientKey();
        ClientFactory factory = new ClientFactory(7);
        // Built once at class load from a fresh ClientKey and ClientFactory(7).
        SIGN_IN_API = new Api("Auth.Api.Identity.SignIn.API", factory, callbacks);
    }

    public SignInApiClient(Context context, Api.ApiOptions settings) {
        super(context, SIGN_IN_API, settings, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Reads the sign-in result from an intent's byte extras. A null intent throws with
     * RESULT_INTERNAL_ERROR. A missing status throws with RESULT_CANCELED. A status whose code is
     * above zero is thrown as is.
     */
    public static SignInCredential getSignInCredentialFromIntent(Intent intent) throws ApiException {
        Status resultStatus;
        Status status = Status.RESULT_INTERNAL_ERROR;
        if (intent != null) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            byte[] statusBytes = intent.getByteArrayExtra("status");
            if (statusBytes == null) {
                resultStatus = null;
            } else {
                // The extras hold SafeParcelable bytes, turned back into objects with each type's
                // CREATOR.
                resultStatus = (Status) SafeParcelableSerializer.deserializeFromBytes(statusBytes, creator);
            }
            if (resultStatus == null) {
                throw new ApiException(Status.RESULT_CANCELED);
            } else if (resultStatus.getStatusCode() <= 0) {
                Parcelable.Creator<SignInCredential> credentialCreator = SignInCredential.CREATOR;
                byte[] credentialBytes = intent.getByteArrayExtra("sign_in_credential");
                SignInCredential signInCredential = credentialBytes != null ? (SignInCredential) SafeParcelableSerializer.deserializeFromBytes(credentialBytes, credentialCreator) : null;
                if (signInCredential != null) {
                    return signInCredential;
                }
                // A success status with no credential bytes still fails, with
                // RESULT_INTERNAL_ERROR.
                throw new ApiException(status);
            } else {
                throw new ApiException(resultStatus);
            }
        } else {
            throw new ApiException(status);
        }
    }
}
