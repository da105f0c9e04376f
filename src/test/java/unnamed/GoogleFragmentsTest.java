/*
 * Checks several small library-facing pieces in isolation under Robolectric: a client-info JSON
 * encoder, a one-string Parcelable, two toString formats and the sign-in result when an intent
 * carries no status. Each test builds its own input and compares one result, so the tests share no
 * state and can run in any order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleFragmentsTest {
    @Test
    public void clientInfoEncoderWritesTheClientType() throws Exception {
        ClientInfo info = ClientInfo.builder().setClientType(ClientInfo.ClientType.ANDROID_FIREBASE).build();
        // The raw Class cast lets the encoder be registered for the built object's runtime class.
        // Because null values are ignored, only the clientType key is written.
        String json = new JsonDataEncoderBuilder().registerEncoder((Class) info.getClass(), ClientInfoEncoder.INSTANCE)
                .ignoreNullValues(true).build().encode(info);
        assertEquals("{\"clientType\":\"ANDROID_FIREBASE\"}", json);
    }

    @Test
    public void stringValueParcelableSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new StringValueParcelable("token").writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end of the data, so it is rewound before
        // CREATOR reads the same bytes back.
        parcel.setDataPosition(0);
        assertEquals(new StringValueParcelable("token"), StringValueParcelable.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void libraryVersionAndQualifiedKeyPrint() {
        assertEquals("LibraryVersion{libraryName=fire-fcm, version=25.0.1}", new LibraryVersion("fire-fcm", "25.0.1").toString());
        // QualifiedKey prints its qualifier annotation with a leading @ and then the qualified
        // type name, separated by a space.
        assertEquals("@java.lang.Deprecated java.lang.String", new QualifiedKey(Deprecated.class, String.class).toString());
    }

    @Test
    public void signInIntentWithoutStatusIsCanceled() {
        try {
            // An Intent with no extras holds no sign-in status, and the call must report that as
            // CANCELED. Returning normally reaches the AssertionError below.
            SignInApiClient.getSignInCredentialFromIntent(new Intent());
        } catch (ApiException e) {
            assertEquals(CommonStatusCodes.CANCELED, e.getStatusCode());
            return;
        }
        throw new AssertionError("no ApiException");
    }
}
