/*
 * A single Runnable that holds an action code and two untyped arguments. On run() it casts the
 * arguments to the types that code expects and performs one step. The steps cover delivering
 * sparse responses, handing a callback to an executor, one-shot and list provider resolution,
 * switching a running tunnel to another proxy mode, and forwarding credential responses and errors
 * to controller helpers. They also cover running work under a thread priority and StrictMode
 * policy, completing futures and task sources from blocking calls, passing an event to its
 * handler, finishing a scheduled job, starting or stopping the tunnel from a web bridge, sharing
 * content, sending a device-limit notice, and attaching a subscription to its producer. A kind
 * paired with the wrong argument types fails with ClassCastException when run.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.VpnService;
import android.os.StrictMode;
import android.util.LongSparseArray;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

import com.example.nony.ui.MainActivity;
import com.example.nony.vpn.core.TunVpnService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inject.Provider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 through 28 each have their own case, and any other
     * value runs the subscription branch.
     */
    public final int kind;
    /**
     * The meaning and type of first and second change with kind; run() casts them on each call.
     */
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SparseResponses.deliver((ResponseTarget) first, (LongSparseArray) second);
                return;
            case 1:
                TaskHost runner = (TaskHost) first;
                Callback parallelCallable = (Callback) second;
                // The callback runs later on the host's executor, not on the thread that calls
                // run().
                runner.executor.execute(new Runner(parallelCallable, runner));
                return;
            case 2:
                DeferredProvider deferred = (DeferredProvider) first;
                Provider providerInterface = (Provider) second;
                // Only the first provide() succeeds: while state is still UNSET, the stored
                // completer is taken and cleared and the provider is stored, all under the
                // object's lock. A later call finds state set and goes to illegalState.
                if (deferred.state == DeferredProvider.UNSET) {
                    PendingHandler request;
                    synchronized (deferred) {
                        request = deferred.completer;
                        deferred.completer = null;
                        deferred.state = providerInterface;
                    }
                    // Null check on the completer that was just taken.
                    request.getClass();
                    return;
                }
                Checks.illegalState("provide() can be called only once.");
                return;
            case 3:
                DeferredList deferred2 = (DeferredList) first;
                Provider providerInterface2 = (Provider) second;
                synchronized (deferred2) {
                    // Under the list's lock, while resolved is null the provider is queued in
                    // pending; once resolved exists, get() is called at once and its value is
                    // appended.
                    if (deferred2.resolved == null) {
                        deferred2.pending.add(providerInterface2);
                    } else {
                        deferred2.resolved.add(providerInterface2.get());
                    }
                }
                return;
            case 4:
                VpnConnectionController controller = (VpnConnectionController) first;
                ProxyType requestedMode = (ProxyType) second;
                boolean switched = false;
                // activeConfig is read and replaced only inside stateLock. switched carries the
                // outcome out of the lock, so startConnecting runs after the lock is released.
                synchronized (controller.stateLock) {
                    ConnectionConfig current = controller.activeConfig;
                    // A switch needs a running controller that has a config; otherwise nothing
                    // changes and switched stays false.
                    if (controller.running && current != null) {
                        ProxyType serverMode;
                        // Maps the requested mode to a server type by ordinal: 0 to tg, 1 to
                        // whitelist, 2 to vpn. Any other ordinal throws NoWhenBranchMatchedException.
                        switch (requestedMode.ordinal()) {
                            case 0:
                                serverMode = ProxyType.tg;
                                break;
                            case 1:
                                serverMode = ProxyType.whitelist;
                                break;
                            case 2:
                                serverMode = ProxyType.vpn;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // The subscription is reloaded from storage on every switch; if it cannot
                        // be loaded, the current mode stays and only a warning is logged.
                        ParsedSubscription subscription = SubscriptionLoader.loadSubscription(new SecureStorage(controller.service));
                        if (subscription == null) {
                            Logger.warn("CoreLauncher", "switchMode: subscription not loaded — staying on " + current.mode, null);
                        } else {
                            Iterable iterable = subscription.servers;
                            // Keeps, in subscription order, only the servers whose proxyType
                            // equals the mapped mode; for ordinal 1, for example, only whitelist
                            // servers remain.
                            ArrayList components = new ArrayList();
                            for (Object element : iterable) {
                                if (((ServerConfig) element).proxyType == serverMode) {
                                    components.add(element);
                                }
                            }
                            // An empty filter result also keeps the current mode and leaves
                            // activeConfig untouched.
                            if (components.isEmpty()) {
                                Logger.warn("CoreLauncher", "switchMode: no servers for mode " + requestedMode + " — staying on " + current.mode, null);
                            } else {
                                // Each mode gets its own health-check URL, again chosen by
                                // ordinal.
                                String healthCheckUrl;
                                switch (requestedMode.ordinal()) {
                                    case 0:
                                        healthCheckUrl = "https://api.telegram.org";
                                        break;
                                    case 1:
                                        healthCheckUrl = "https://www.gstatic.com/generate_204";
                                        break;
                                    case 2:
                                        healthCheckUrl = "https://cp.cloudflare.com/generate_204";
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // Ports, SOCKS user and password carry over from the current config.
                                // The last argument is set only for ProxyType.vpn and is null
                                // otherwise.
                                ConnectionConfig active = new ConnectionConfig(requestedMode, current.socksPort, current.httpPort, current.socksUser, current.socksPassword, components, subscription.routing, subscription.dns, healthCheckUrl, requestedMode == ProxyType.vpn ? "https://www.gstatic.com/generate_204" : null);
                                // activeConfig takes the new mode before the restart, so it
                                // already holds that mode if restartCore returns false; in that
                                // case no CONNECTED update follows and switched stays false.
                                controller.activeConfig = active;
                                controller.statusReporter.update(TunnelStatus.CONNECTING, null);
                                // The core config is built from the base config, the first
                                // filtered server only, and the subscription's routing and DNS,
                                // then overridden with the current ports and SOCKS credentials.
                                if (controller.restartCore(current.socksPort, ConfigBuilder.applyOverrides(CommonUtils.buildConfigWithProxy(controller.readBaseConfig(), (ServerConfig) CollectionsKt.first(components), subscription.routing, subscription.dns), current.socksPort, current.httpPort, current.socksUser, current.socksPassword))) {
                                    Logger.info("CoreLauncher", "switchMode(" + requestedMode + "): servers=" + components.size());
                                    // On this path sessionLock is taken while stateLock is held,
                                    // so any code taking both locks in the opposite order could
                                    // deadlock with it.
                                    synchronized (controller.sessionLock) {
                                        TunnelHealthChecker hc = controller.healthChecker;
                                        if (hc != null) {
                                            // Every successful switch stops and drops the running
                                            // health checker, if there is one.
                                            hc.stop();
                                        }
                                        controller.healthChecker = null;
                                        // An existing failover session survives the switch unless
                                        // the new mode is tg. With no session, or with tg, the old
                                        // session is shut down and cleared, and startFailover gets
                                        // true as its third argument.
                                        boolean keepSession = controller.failoverSession != null && requestedMode != ProxyType.tg;
                                        if (!keepSession) {
                                            FailoverSession session = controller.failoverSession;
                                            if (session != null) {
                                                session.shutdown(true);
                                            }
                                            controller.failoverSession = null;
                                        }
                                        // Failover restarts only while the controller still
                                        // reports running.
                                        if (controller.running) {
                                            controller.startFailover(requestedMode, current.socksPort, !keepSession);
                                        }
                                    }
                                    controller.statusReporter.update(TunnelStatus.CONNECTED, null);
                                    switched = true;
                                }
                            }
                        }
                    }
                }
                if (switched) {
                    TunVpnService tunVpnService = controller.boundService;
                    ConnectionConfig latest = controller.activeConfig;
                    // Tells the service how many servers the active config holds, or 0 if that
                    // config has since been cleared.
                    tunVpnService.startConnecting(latest != null ? latest.servers.size() : 0);
                }
                return;
            case 5:
                // Codes 5 through 18, and 27, forward a response, an error or a holder to a static
                // helper of the credential controller named in the cast.
                unnamed.CreateDigitalCredentialController.$r8$lambda$274CEehyqW22xyQS_KeKm1ZXMUE((CreateDigitalCredentialController) first, (androidx.credentials.CreateCredentialResponse) second);
                return;
            case 6:
                unnamed.CreatePasswordCredentialController.$r8$lambda$XIRfo0sGk007R50jaDwwyr4p0aU((CreatePasswordCredentialController) first, (androidx.credentials.CreateCredentialResponse) second);
                return;
            case 7:
                unnamed.CreatePublicKeyCredentialController.$r8$lambda$BRPev__kVq7w295qbsSiomk3uFU((androidx.credentials.CredentialManagerCallback) first, (androidx.credentials.exceptions.CreateCredentialException) second);
                return;
            case 8:
                unnamed.CreatePublicKeyCredentialController.$r8$lambda$87J9bQWIR7JRQRUDAAURv25N6wY((CreatePublicKeyCredentialController) first, (androidx.credentials.CreateCredentialResponse) second);
                return;
            case 9:
                unnamed.CredentialProviderBeginSignInController.$r8$lambda$_RaDe6ZUbrDHSJWX8gfn1FerUD0((CredentialProviderBeginSignInController) first, (kotlin.jvm.internal.Ref.ObjectRef) second);
                return;
            case 10:
                unnamed.CredentialProviderBeginSignInController.$r8$lambda$7zoW7PVK_eq8WIYlTX7GtGZEz6c((CredentialProviderBeginSignInController) first, (androidx.credentials.GetCredentialResponse) second);
                return;
            case 11:
                unnamed.CredentialProviderBeginSignInController.$r8$lambda$bX94tmVfw35tJWeqEKGAQZzZkaQ((CredentialProviderBeginSignInController) first, (androidx.credentials.exceptions.GetCredentialException) second);
                return;
            case 12:
                // The second argument goes through uncast, so this helper takes any object.
                unnamed.CredentialProviderController.$r8$lambda$6Usb3RlKxkx2BBb45dTT9Y_sTP8((androidx.credentials.CredentialManagerCallback) first, second);
                return;
            case 13:
                unnamed.CredentialProviderCreatePasswordController.$r8$lambda$Ouy92hLAUwNAoROWelNBYm7ZzyE((CredentialProviderCreatePasswordController) first, (androidx.credentials.CreateCredentialResponse) second);
                return;
            case 14:
                unnamed.CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$JQpD973YytEMzThng4Yv_N47YvY((CredentialProviderCreatePublicKeyCredentialController) first, (androidx.credentials.CreateCredentialResponse) second);
                return;
            case 15:
                unnamed.CredentialProviderGetSignInIntentController.$r8$lambda$jigFRmIFm0Qy9WlfkuNIm3MbEEk((CredentialProviderGetSignInIntentController) first, (kotlin.jvm.internal.Ref.ObjectRef) second);
                return;
            case 16:
                unnamed.CredentialProviderGetSignInIntentController.$r8$lambda$fNn2sods0o4EhIetJSRAYQ11CJQ((CredentialProviderGetSignInIntentController) first, (androidx.credentials.exceptions.GetCredentialException) second);
                return;
            case 17:
                unnamed.CredentialProviderGetSignInIntentController.$r8$lambda$qynShnDH1EKYkeaXnveY_I0znos((CredentialProviderGetSignInIntentController) first, (androidx.credentials.GetCredentialResponse) second);
                return;
            case 18:
                unnamed.CredentialProviderGetSignInIntentController.$r8$lambda$Cmnu7D1xBd3C_XXquA4NODPoz0k((CredentialProviderGetSignInIntentController) first, (androidx.credentials.exceptions.GetCredentialUnsupportedException) second);
                return;
            case 19:
                NamedThreadFactory threadFactory = (NamedThreadFactory) first;
                Runnable wrapped = (Runnable) second;
                // Priority and the StrictMode policy are set on the current thread before the
                // wrapped runnable runs, so it runs under both; a null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy policy = threadFactory.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                wrapped.run();
                return;
            case 20:
                Callable callable = (Callable) first;
                ResolvableFuture future = (ResolvableFuture) second;
                try {
                    Object result = callable.call();
                    Waiter waiter = future.waiter;
                    // A null result is swapped for the NULL sentinel, because the compare-and-set
                    // below treats a stored null as the future still being unset.
                    Object obj = result == null ? TaskSupport.NULL : result;
                    // The compare-and-set succeeds only if nothing has been stored yet; if the
                    // future already holds a value, this result is dropped and complete is not
                    // called.
                    if (TaskSupport.UPDATER.casValue(waiter, null, obj)) {
                        TaskSupport.complete(waiter);
                    }
                    return;
                } catch (Exception exception) {
                    // Exceptions thrown by call() fail the future instead of escaping run().
                    future.trySetException(exception);
                    return;
                }
            case 21:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) first;
                TaskCompletionSource messagingCallback = (TaskCompletionSource) second;
                try {
                    // The token fetch runs on this thread; either its value or its exception
                    // completes the task source.
                    messagingCallback.setResult(FirebaseTokens.blockingGetToken(firebaseMessaging));
                    return;
                } catch (Exception e) {
                    messagingCallback.setException(e);
                    return;
                }
            case 22:
                ((com.google.firebase.events.EventHandler) first).handle((com.google.firebase.events.Event) second);
                return;
            case 23:
                TaskProvider taskProvider = (TaskProvider) first;
                TaskCompletionSource providerCallback = (TaskCompletionSource) second;
                try {
                    // load() runs on this thread, and any exception it throws becomes the task's
                    // failure.
                    providerCallback.setResult(taskProvider.load());
                    return;
                } catch (Exception e) {
                    providerCallback.setException(e);
                    return;
                }
            case 24:
                JobService jobService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                // Passing false tells the scheduler that the job does not need to be rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 25:
                WebAppInterface weakRef = (WebAppInterface) first;
                ProxyType proxyType = (ProxyType) second;
                // The activity is held only weakly; once it has been collected, the request is
                // dropped without effect.
                MainActivity activity = (MainActivity) (weakRef.activityRef.get());
                if (activity != null) {
                    // Works as a toggle: when the tunnel flag is set, the flag is cleared and a
                    // stop intent goes to the service; otherwise the requested mode is stored and
                    // a start is attempted.
                    if (TunnelState.tunnelEnabled) {
                        TunnelState.tunnelEnabled = false;
                        Intent stopIntent = new Intent(activity, TunVpnService.class);
                        stopIntent.setAction("com.nony.STOP_VPN");
                        activity.startService(stopIntent);
                    } else {
                        activity.vpnMode = proxyType;
                        boolean hasInternet = false;
                        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
                        if (cm != null) {
                            Network[] allNetworks = cm.getAllNetworks();
                            allNetworks.getClass();
                            int length = allNetworks.length;
                            int networkIndex = 0;
                            // Looks for a network that has internet capability and is not a VPN,
                            // stopping at the first match; with no ConnectivityManager the result
                            // is false.
                            while (true) {
                                if (networkIndex >= length) {
                                    break;
                                }
                                Network network = allNetworks[networkIndex];
                                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                                if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                                    hasInternet = true;
                                    break;
                                }
                                networkIndex++;
                            }
                        } else {
                            hasInternet = false;
                        }
                        if (!hasInternet) {
                            // A missing non-VPN internet connection is reported to the web page,
                            // but the start attempt still goes on.
                            activity.sendMessageToWeb(TunnelStatus.NO_INTERNET);
                        }
                        // VpnService.prepare returns an intent while user consent is still needed;
                        // the launcher shows it and startVpn is skipped here. A null intent means
                        // consent already exists, so the VPN starts at once.
                        Intent prepare = VpnService.prepare(activity);
                        if (prepare != null) {
                            activity.activityLauncher.launch(prepare);
                            return;
                        }
                        activity.startVpn();
                        return;
                    }
                    return;
                }
                return;
            case 26:
                WebAppInterface weakRef2 = (WebAppInterface) first;
                Intent shareIntent = (Intent) second;
                Context context = (MainActivity) (weakRef2.activityRef.get());
                if (context != null) {
                    // Wraps the share intent in an untitled chooser; nothing happens if the
                    // activity is gone.
                    Intent chooserIntent = Intent.createChooser(shareIntent, null);
                    context.startActivity(chooserIntent);
                    return;
                }
                return;
            case 27:
                unnamed.SignalCredentialStateController.$r8$lambda$KrTtx6vXoS47G4MDU3Ul3ZfTkJ4((androidx.credentials.CredentialManagerCallback) first, (androidx.credentials.SignalCredentialStateResponse) second);
                return;
            case 28:
                TunVpnService service = (TunVpnService) first;
                DeviceLimit data = (DeviceLimit) second;
                // Passes the limit data on with RUNNING as the phase.
                service.notifyDeviceLimit(data, ServicePhase.RUNNING);
                return;
            default:
                Subscription subscription2 = (Subscription) first;
                SubscriptionProducer producer = (SubscriptionProducer) second;
                // A cancelled subscription gets no producer and onSubscribe is not called;
                // otherwise the producer is stored first, so it is already set while onSubscribe
                // runs.
                if (!subscription2.cancelled) {
                    subscription2.producer = producer;
                    producer.onSubscribe(subscription2);
                    return;
                }
                return;
        }
    }
}
