/*
 * Runs the VPN connection for the bound TunVpnService. connect starts one worker thread tagged
 * with the current connection epoch. startFailover sets up an optional failover session and a
 * periodic tunnel health checker. disconnect tears all of this down. Shared state such as running,
 * workerThread, activeConfig, healthChecker and failoverSession is volatile and read across
 * threads. disconnect bumps the epoch under restartLock and hands off the checker and session
 * under sessionLock before stopping the service. refetchSubscription and restartCore let failover
 * reload servers for the current mode and restart the core, falling back to a full disconnect when
 * the core will not come up.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.os.ParcelFileDescriptor;

import com.example.nony.vpn.core.TunVpnService;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import mobile.Mobile;
import java.nio.charset.StandardCharsets;
import kotlinx.coroutines.SupervisorKt;

/** Connection lifecycle for {@link TunVpnService}. */
public final class VpnConnectionController {

    public final TunVpnService service;
    /**
     * Used for stopping foreground, stopping the service and reaching its coroutine scope. The
     * service field instead supplies assets, storage and the application context.
     */
    public final TunVpnService boundService;
    public final StatusSink statusReporter;

    public volatile Thread workerThread;
    /**
     * The tun descriptor. disconnect takes it and passes it to the teardown thread.
     */
    public ParcelFileDescriptor tunFd;
    /**
     * The core restarted by restartCore. disconnect sets it to null.
     */
    public CoreRunner socksCore;
    /**
     * Cleared by disconnect under restartLock. connect only reports CONNECTED while it is true.
     */
    public volatile boolean running;
    /** Bumped on disconnect; each worker is started with the value current at that time. */
    public volatile int connectionEpoch = 0;

    /** When set, disconnect() shuts the failover session down with its flag cleared; reset afterwards. */
    public volatile boolean restarting = false;

    /** The config used for the current connection. */
    public volatile ConnectionConfig activeConfig = null;

    //   - restartLock:  guards the running/workerThread check and the epoch bump in disconnect()
    //   - sessionLock:  guards the hand-off of healthChecker and failoverSession in disconnect()
    public final Object stateLock = new Object();
    public final Object restartLock = new Object();
    public final Object sessionLock = new Object();

    /**
     * disconnect swaps this to null under sessionLock and gives the old checker to the teardown
     * thread.
     */
    public volatile TunnelHealthChecker healthChecker;
    public volatile FailoverSession failoverSession;
    /**
     * A scope on the IO dispatcher, used by disconnect to launch the cleanup task.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(IoDispatcher.INSTANCE);

    public VpnConnectionController(TunVpnService service, TunVpnService boundService, StatusSink statusReporter) {
        this.service = service;
        this.boundService = boundService;
        this.statusReporter = statusReporter;
    }

    /**
     * Fills 16 bytes from SecureRandom and joins them with no separator, each byte formatted by
     * IndexedTransform(6).
     */
    public static String randomSecret() throws IOException {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return ArrayExtensions.joinToString(bytes, "", new IndexedTransform(6), 30);
    }

    /**
     * Polls for up to 3 seconds and returns true as soon as a socket to the port opens;
     * try-with-resources closes it at once. Each failed attempt waits 50 ms, so the window allows
     * at most about 60 attempts. An interrupt during the wait is rethrown unchecked.
     */
    public static boolean isSocksPortReady(VpnConnectionController controller, int port) {
        final long deadlineMs = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < deadlineMs) {
            try (Socket s = new Socket("", port)) {
                return true;
            } catch (Exception ignored) {
                try { Thread.sleep(50); } catch (InterruptedException ex) { throw rethrow(ex); }
            }
        }
        return false;
    }

    /**
     * Reads configs/base.json from the service assets as UTF-8 text. Try-with-resources closes the
     * stream, and any failure, including a missing asset, is rethrown unchecked.
     */
    public final String readBaseConfig() {
        AssetManager assets = service.getAssets();
        try (InputStream is = AppFiles.openAsset(assets, "configs/base.json")) {
            Reader r = new InputStreamReader(is, StandardCharsets.UTF_8);
            String content = ReaderUtils.readAll(r);
            return content;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns how many servers were kept, or 0 on every failure path. Those paths are: no saved
     * link, a false result from the refresh coroutine, no parsed subscription, no known mode, no
     * matching servers, or any exception.
     */
    public final int refetchSubscription(ProxyType fallbackType) {
        try {
            SecureStorage storage = new SecureStorage(service);
            if (!storage.exists("sub_link.enc")) {
                Logger.warn("Failover", "refetch: no saved subscription link", null);
                return 0;
            }
            String link = new String(storage.readBytes("sub_link.enc"), StandardCharsets.UTF_8);

            // Blocks the calling thread until the refresh lambda finishes; a false result returns
            // 0 here.
            if (!((Boolean) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new SuspendLambdaImpl(storage, link, null, 4))).booleanValue()) return 0;
            ParsedSubscription fresh = SubscriptionLoader.loadSubscription(storage);
            if (fresh == null) return 0;

            // Determine the current proxy type to filter servers by
            ConnectionConfig conf = this.activeConfig;
            if (conf == null && fallbackType == null) return 0;
            // The live config's mode wins, and fallbackType is used only when no connection config
            // is set.
            ProxyType type = (conf != null) ? conf.mode : fallbackType;

            ProxyType want;
            // Ordinal 0 selects tg, 1 selects whitelist, and 2 selects vpn. Any other ordinal
            // throws NoWhenBranchMatchedException, which the catch turns into a 0 return.
            switch (type.ordinal()) {
                case 0: want = ProxyType.tg; break;
                case 1: want = ProxyType.whitelist; break;
                case 2: want = ProxyType.vpn; break;
                default: throw new NoWhenBranchMatchedException();
            }
            List filtered = new ArrayList<>();
            for (Object server : fresh.servers) {
                if (((ServerConfig) server).proxyType == want) {
                    filtered.add(server);
                }
            }
            if (filtered.isEmpty()) {
                Logger.warn("Failover", "refetch: no servers for mode " + want +
                        " in fresh subscription", null);
                return 0;
            }
            // activeConfig is read again here, so a disconnect that cleared it in the meantime
            // leaves it null. When a config is present, everything except servers, routing and dns
            // is carried over. The filtered count is returned in both cases.
            ConnectionConfig latest = this.activeConfig;
            this.activeConfig = (latest != null)
                    ? new ConnectionConfig(latest.mode, latest.socksPort, latest.httpPort, latest.socksUser, latest.socksPassword,
                            filtered, fresh.routing, fresh.dns, latest.probeUrl, latest.fallbackProbeUrl)
                    : null;
            return filtered.size();
        } catch (Exception e) {
            Logger.warn("Failover", "refetch: error " + e.getMessage(), null);
            return 0;
        }
    }

    /**
     * Makes up to two attempts. Each one stops the core if it reports started, clears the flag,
     * starts it with the new config, and then checks started. On success it logs whether the SOCKS
     * port answers, which can wait up to 3 seconds, and returns true. If both attempts leave no
     * started core, the connection is torn down when still running, and false is returned.
     */
    public final boolean restartCore(int socksPort, String config) {
        for (int attempt = 0; attempt < 2; attempt++) {
            try {
                CoreRunner core = socksCore;
                if (core != null) {
                    if (core.started) {
                        // Errors from stopping are ignored so the new start is still tried.
                        try { Mobile.stopXray(); } catch (Exception ignored) {}
                        core.started = false;
                    }
                    core.start(config);
                }
            } catch (Exception e) {
                Logger.warn("Failover", "core restart attempt " + (attempt + 1) + " failed: " + e.getMessage(), null);
            }
            CoreRunner core = socksCore;
            // socksCore is read again because disconnect sets it to null independently.
            if (core != null && core.started) {
                Logger.info("Failover", "after restart SOCKS :" + socksPort
                        + " ready=" + isSocksPortReady(this, socksPort));
                return true;
            }
        }
        Logger.warn("Failover", "core did not come up after restart + retry — tearing down", null);
        if (running) {
            disconnect();
        }
        return false;
    }

    /**
     * Starts a failover session for whitelist/vpn modes when requested,
     * then starts the health checker if the active config has a probe URL.
     */
    public final void startFailover(ProxyType mode, int port, boolean enableSession) {
        // Only whitelist and vpn modes get a session. Its scope uses a supervisor job on the
        // default dispatcher, so one failing child does not cancel the others. The session's loop
        // is launched before the session is published to failoverSession.
        if (enableSession && (mode == ProxyType.whitelist || mode == ProxyType.vpn)) {
            SecureStorage storage = new SecureStorage(service);
            ValueTaskDispatcher refetch = new ValueTaskDispatcher(2, storage);
            Ref.ObjectRef ipRootRef = new Ref.ObjectRef();
            ControllerCallback callback = new ControllerCallback(2, this);
            ControllerAction connector = new ControllerAction(this, 3);
            FailoverSession sess = new FailoverSession(refetch, ipRootRef, callback, connector);
            sess.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            CoroutineBuilders.launch(sess.scope, null, new SuspendLambdaImpl(sess, null, 15), 3);
            failoverSession = sess;
        }

        final ConnectionConfig hcConfig = activeConfig;
        String probeUrl = (hcConfig != null) ? hcConfig.probeUrl : null;
        // With no active config or no probe URL, no health checker is created.
        if (probeUrl != null) {
            Context ctx = service.getApplicationContext();
            final ConnectionConfig cfgSnap = activeConfig;
            final String fallbackUrl = (cfgSnap != null) ? cfgSnap.fallbackProbeUrl : null;
            TunnelHealthChecker hc = new TunnelHealthChecker(
                    ctx, port, probeUrl, fallbackUrl,
                    new ControllerAction(this, 4),
                    new ControllerAction(this, 5),
                    new ControllerAction(this, 0),
                    new ControllerAction(this, 1));
            Logger.info("HealthChecker", "Start work!");
            ConnectivityManager connectivity = hc.connectivityManager;
            // The network listener is registered before the immediate check. That check is queued
            // only if the default network is already active, and a rejected execution is ignored.
            connectivity.addDefaultNetworkActiveListener(hc.networkCallback);
            if (connectivity.isDefaultNetworkActive()) {
                Logger.info("HealthChecker", "Start check!");
                HealthCheckTask immediateCheck = new HealthCheckTask(hc, 0);
                try {
                    hc.probeExecutor.execute(immediateCheck);
                } catch (RejectedExecutionException ignored) {}
            }
            // The probe timeout serves as both the initial delay and the fixed delay between
            // scheduled checks. If scheduling is rejected, probeTask stays null.
            long interval = hc.probeTimeout();
            ScheduledFuture future = null;
            try {
                future = hc.scheduler.scheduleWithFixedDelay(new HealthCheckTask(hc, 2), interval, interval, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException ignored) {}
            hc.probeTask = future;
            // The checker is published only after its scheduled task is stored.
            this.healthChecker = hc;
        }
    }

    /**
     * Synchronized on this, so two concurrent connect calls cannot both start workers. While
     * running, the call only reports CONNECTED again. While a previous worker is still alive, it
     * does nothing.
     */
    public final synchronized void connect(ProxyType mode) {
        if (running) {
            statusReporter.update(TunnelStatus.CONNECTED, null);
            return;
        }
        Thread wt = workerThread;
        if (wt != null && wt.isAlive()) return;
        // The worker carries the epoch read here, and disconnect increments connectionEpoch. A
        // worker created at epoch 4 therefore no longer matches once the value becomes 5.
        int epoch = connectionEpoch;
        Thread t = new Thread(new ConnectTask(mode, this, epoch));
        t.start();
        workerThread = t;
    }

    /**
     * Tears down in a fixed order. First it decides under restartLock whether anything is up. It
     * then clears the service-wide flags, runs the retry coroutine, cancels the service scope's
     * child jobs, resets the session registries and launches the async cleanup. Next it hands off
     * the checker and session, interrupts the worker, and drops the tun fd and core references.
     * Finally it reports DISCONNECTED, stops the service, and finishes the slow shutdown on two
     * background threads.
     */
    public final void disconnect() {
        boolean was;
        synchronized (this.restartLock) {
            boolean z = this.running;
            if (!z) {
                Thread thread = this.workerThread;
                z = thread != null && thread.isAlive();
            }
            was = z; // true if VPN fully up OR still starting up
            if (was) {
                this.connectionEpoch++; // invalidate any in-progress worker
                this.running = false;
            }
        }
        // When nothing was running or starting, only the status is reported and the service
        // stopped; no epoch bump or teardown happens.
        if (!was) {
            this.statusReporter.update(TunnelStatus.DISCONNECTED, null);
            TunVpnService svc = boundService;
            svc.stopForeground(true);
            svc.stopSelf();
            return;
        }

        TunVpnService svc = boundService;
        TunVpnService.running = false;
        TunVpnService.currentMode = null;
        // Blocks until this coroutine completes, before any child job of the service scope is
        // cancelled.
        CoroutineBuilders.runBlocking(new FailoverRetryCoroutine(svc, null, 3));

        // Cancel every child of the service scope's job
        Job serviceJob = (Job) svc.scope.getCoroutineContext().get(Job.Key);
        if (serviceJob != null) {
            for (Iterator iterator = serviceJob.getChildren().iterator(); iterator.hasNext();) {
                Job child = (Job) iterator.next();
                child.cancel((java.util.concurrent.CancellationException) null);
            }
        }
        SessionRegistry.currentPort = -1;
        SessionRegistry.currentKey = null;
        SessionRegistry.currentValue = null;
        CallbackRegistry.factory = new DefaultCallback(8);

        CoroutineBuilders.launch(scope, null, new ControllerCleanupTask(this, null, 0), 3);

        FailoverSession staleSession;
        // The SOCKS port is saved before activeConfig is cleared, so the teardown thread still
        // receives it. It is 0 when there was no config.
        final ConnectionConfig lastConfig = activeConfig;
        final int svcPort = lastConfig != null ? lastConfig.socksPort : 0;
        activeConfig = null;
        Ref.ObjectRef staleHc = new Ref.ObjectRef();
        // Both references are swapped to null under sessionLock, so another disconnect taking the
        // lock sees them already cleared.
        synchronized (this.sessionLock) {
            TunnelHealthChecker hc = this.healthChecker;
            this.healthChecker = null;
            staleHc.element = hc;
            staleSession = this.failoverSession;
            this.failoverSession = null;
        }
        // restarting decides the flag passed to shutdown: a normal disconnect passes true and a
        // restart passes false. It is then reset for the next disconnect.
        ShutdownHandle shutdownFuture = staleSession != null ? staleSession.shutdown(!restarting) : null;
        restarting = false;

        // Interrupt the worker
        final Thread wt = workerThread;
        // The interrupt can break the worker out of blocking waits. An example is the 50 ms sleep
        // in isSocksPortReady, which then rethrows.
        if (wt != null) wt.interrupt();
        workerThread = null;

        ParcelFileDescriptor staleFd = tunFd;
        tunFd = null;
        socksCore = null;

        statusReporter.update(TunnelStatus.DISCONNECTED, null);
        svc.stopForeground(true);
        svc.stopSelf();

        // BackgroundTask runs on a daemon thread, so it does not keep the JVM alive.
        Thread bt = new Thread(new BackgroundTask(2));
        bt.setDaemon(true);
        bt.start();

        // The teardown thread receives everything captured above: the shutdown handle, the old tun
        // fd, the old health checker and the saved port.
        new Thread(
                new TeardownTask(shutdownFuture, this, staleFd, staleHc,
                        svcPort)).start();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared. The method
        // never returns, so callers write throw rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
