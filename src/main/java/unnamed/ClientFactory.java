// Stand-in for the Play services client builder SignInApiClient registers (kind 7): builds play-services-auth's identity sign-in GmsClient, whose package (internal.auth-api) Java source cannot name.
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbv;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientFactory extends Api.AbstractClientBuilder {
    /**
     * kind is only stored; buildClient never reads it.
     */
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // The client class is found by name at runtime and built through its six-argument
        // constructor. options is cast to zbv first, so any other type fails with a
        // ClassCastException that is not caught here.
        try {
            return (Api.Client) Class.forName("com.google.android.gms.internal.auth-api.zbar")
                    .getConstructor(Context.class, Looper.class, zbv.class, ClientSettings.class, ConnectionCallbacks.class, OnConnectionFailedListener.class)
                    .newInstance(context, looper, (zbv) options, settings, callbacks, listener);
        } catch (ReflectiveOperationException e) {
            // Reflective failures, including a missing class or constructor or an exception thrown
            // inside the constructor, become an unchecked IllegalStateException that keeps the
            // cause.
            throw new IllegalStateException(e);
        }
    }

    /** kotlinx.coroutines' EMPTY_RESUMES: no continuations to resume. */
    public static final Continuation[] EMPTY_SLOTS = new Continuation[0];
}
