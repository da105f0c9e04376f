/*
 * Runs one remote registration call and reports its outcome through a TaskCompletionSource.
 * runCall gives the remote client and the task source to the RemoteCall stored in the nested
 * RegistrationParams. Remote failures are turned into a Status-based ApiException, and runtime
 * failures are set on the task directly. The required features, the auto-resolve flag and the
 * feature version all come from the same RegistrationParams. The constructor rejects auto-resolve
 * when feature is 2.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.Map;

public final class FeatureRegistrationCall extends FeatureCallBase {
    public final TaskCompletionSource taskSource;
    public final RegistrationParams registration;
    public final StatusExceptionMapper notifier;

    public FeatureRegistrationCall(int feature, RegistrationParams registrar, TaskCompletionSource tasks, StatusExceptionMapper listener) {
        super(feature);
        this.taskSource = tasks;
        this.registration = registrar;
        this.notifier = listener;
        // The pairing of feature 2 with autoResolve is refused during construction, so an object
        // in that state never reaches runCall.
        if (feature == 2 && registrar.autoResolve) {
            Checks.illegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        ApiException statusException;

        // getClass works here as a null check: a null notifier throws NullPointerException before
        // the task is touched.
        notifier.getClass();
        // A status with a resolution becomes a resolvable exception; any other status becomes a
        // plain ApiException.
        if (status.getResolution() != null) {
            statusException = new ResolvableApiException(status);
        } else {
            statusException = new ApiException(status);
        }
        // Callers see this failure through the Task obtained from taskSource.
        this.taskSource.setException(statusException);
    }

    @Override
    public final void failWithException(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void registerListener(ListenerHolder holder, boolean value) {
        // Records the flag for this task in holder.results, then attaches a completion listener
        // that runs on the main thread.
        Map results = holder.results;
        results.put(taskSource, value);
        Task task = taskSource.getTask();
        RegistrationDispatch onCompleteListener = new RegistrationDispatch(holder, taskSource);
        // Null check on the task before the listener is attached.
        task.getClass();
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onCompleteListener);
    }

    @Override
    public final void runCall(ClientRequest client) {
        try {
            // Keeps the remote-exception catches below legal for the compiler.
            if (false) {
                throw (DeadObjectException) null;
            }
            // The RemoteCall lives in the data of the nested RegistrationParams, while
            // this.registration.data itself holds the Feature array that getRequiredFeatures
            // returns.
            RegistrationParams registrar = (RegistrationParams) this.registration.inner;
            ((RemoteCall) registrar.data).accept(client.remoteClient, this.taskSource);
        } catch (DeadObjectException exception) {
            // A dead binder is rethrown unchecked to the caller instead of failing the task.
            throw sneakyThrow(exception);
        } catch (RemoteException exception) {
            // Any other remote exception is converted to a Status and passed through
            // failWithStatus, so a status with a resolution still becomes a
            // ResolvableApiException.
            this.failWithStatus(ApiClient.toStatus(exception));
        } catch (RuntimeException exception) {
            // Runtime exceptions thrown by the call fail the task as they are, without Status
            // wrapping.
            this.taskSource.setException(exception);
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientRequest client) {
        // registration.data must hold a Feature array or null, or this cast throws
        // ClassCastException.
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
        // Erasure makes the cast to T unchecked, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
