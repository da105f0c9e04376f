// Stand-in for the R8 lambda bridge of credentials' CredentialProviderPlayServicesImpl that ExecutorCallback calls: after sign-out, unless cancelled, posts the empty result to the callback.
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class CredentialProviderPlayServicesImpl {
    public static Object $r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback, Void value) {
        // The logging and result posting are wrapped in a lambda and handed, with the signal, to
        // cancellationReviewerWithCallback, so whether and when they run is up to that call.
        androidx.credentials.playservices.CredentialProviderPlayServicesImpl.Companion.cancellationReviewerWithCallback$credentials_play_services_auth(cancellationSignal, () -> {
            Log.i("PlayServicesImpl", "During clear credential, signed out successfully!");
            // The result is null because clearing credentials yields no value; it reaches the
            // callback through the given executor, not on this thread.
            executor.execute(() -> callback.onResult(null));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
