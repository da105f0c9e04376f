package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/**
 * Runs a registration against a remote client and reports the outcome through taskSource.
 */
public final class FeatureRegistrationCall extends FeatureCallBase {
    public final CompletionCallback taskSource;
    public final RegistrationParams registration;
    public final AndroidPlatform notifier;

    public FeatureRegistrationCall(int feature, RegistrationParams registrar, CompletionCallback tasks, AndroidPlatform listener) {
        super(feature);
        this.taskSource = tasks;
        this.registration = registrar;
        this.notifier = listener;
        // Feature 2 cannot be combined with autoResolve; the constructor rejects that pair.
        if (feature == 2 && registrar.autoResolve) {
            Checks.illegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        StatusException statusException;

        // Throws NullPointerException if no notifier was given.
        notifier.getClass();
        // A status with j set becomes a resolvable exception; any other status becomes a plain
        // StatusException.
        if (status.j != null) {
            statusException = new ResolvableStatusException(status);
        } else {
            statusException = new StatusException(status);
        }
        this.taskSource.setException(statusException);
    }

    @Override
    public final void failWithException(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void registerListener(ListenerHolder holder, boolean value) {
        // Records the flag for this task in holder.results, then attaches a completion listener
        // that runs on the default executor.
        Map results = holder.results;
        results.put(taskSource, value);
        TaskState task = taskSource.task;
        RegistrationDispatch onCompleteListener = new RegistrationDispatch(holder, taskSource);
        task.getClass();
        TaskExecutor directExecutor = ExecutorConstants.DEFAULT;
        ListenerNotifier listenerNotifier = new ListenerNotifier(directExecutor, onCompleteListener);
        task.listeners.add(listenerNotifier);
        task.notifyListeners();
    }

    @Override
    public final void runCall(ClientRequest client) {
        try {
            // Keeps the remote-exception catches below legal for the compiler.
            if (false) {
                throw (DeadObjectException) null;
            }
            RegistrationParams registrar = (RegistrationParams) this.registration.inner;
            ((RegistrationHandler) registrar.data).accept(client.remoteClient, this.taskSource);
        } catch (DeadObjectException exception) {
            throw sneakyThrow(exception);
        } catch (RemoteException exception) {
            this.failWithStatus(ApiClient.toStatus(exception));
        } catch (RuntimeException exception) {
            this.taskSource.setException(exception);
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientRequest client) {
        // Here registration.data holds the required features, whereas in runCall the inner params'
        // data holds the handler.
        return (Feature[]) this.registration.data;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ClientRequest request) {
        return this.registration.autoResolve;
    }

    @Override
    public final int getFeatureVersion(ClientRequest request) {
        return this.registration.featureVersion;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
