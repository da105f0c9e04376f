/*
 * Acts as a one-argument completion callback whose result is whatever the static handler on
 * CredentialProviderPlayServicesImpl returns for the three captured values plus the incoming one.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

/**
 * Carries the cancellation signal, executor and result callback so that invoke can hand all three
 * to one static handler.
 */
public final class ExecutorCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final CredentialManagerCallback callback;
    public final Executor executor;

    public ExecutorCallback(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback resultCallback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Void has no instances, so this cast succeeds only for null; any other argument throws
        // ClassCastException before the handler runs.
        Void value = (Void) obj;
        return unnamed.CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(this.cancellationSignal, this.executor, this.callback, value);
    }
}
