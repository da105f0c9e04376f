/*
 * Runs the VPN: it establishes the tun interface, drives a proxy core through coreManager and
 * reports status to the foreground notification (notifier) and to the app (broadcaster). Intents
 * arriving in onStartCommand become sets of CoreCommand handled by handleActions, while failover
 * decisions from tunnelState arrive as lists of FailoverEvent handled by handleEvents. Slow work
 * runs as coroutines on scope, whose results come back through dispatchStates and onProbeResult.
 * The static running and currentMode fields are read by VpnTileService, and dispatchStates and
 * mode switches do nothing while running is false.
 */
package com.example.nony.vpn.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;

import com.example.nony.ui.MainActivity;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.AppInit;
import unnamed.BigTextStyle;
import unnamed.CoroutineBuilders;
import unnamed.Checks;
import unnamed.CommonUtils;
import unnamed.CompatUtils;
import unnamed.ConfigBuilder;
import unnamed.ConnectState;
import unnamed.ConnectionPhase;
import unnamed.CoreCommand;
import unnamed.DeviceLimit;
import unnamed.DeviceLimitPayload;
import unnamed.FailoverRetryCoroutine;
import unnamed.ForegroundCompat;
import unnamed.IoDispatcher;
import unnamed.Joiner;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import unnamed.LocalizedStrings;
import unnamed.KotlinChecks;
import unnamed.Logger;
import unnamed.Marker;
import unnamed.FailoverEvent;
import unnamed.NetworkWatcher;
import unnamed.ServerConfig;
import unnamed.NotificationBuilder;
import unnamed.NotificationDelegates;
import androidx.core.app.NotificationManagerCompat;
import unnamed.OfflineFlags;
import unnamed.OfflineTimerTask;
import unnamed.ProbeServerTask;
import unnamed.ProxyType;
import unnamed.RetryDelay;
import unnamed.ServerRotation;
import unnamed.ServerStateReporter;
import unnamed.ServiceCallback;
import unnamed.ServiceHook;
import unnamed.ServicePhase;
import unnamed.StatusBroadcaster;
import unnamed.StatusEvent;
import unnamed.StatusNotifier;
import unnamed.SuspendLambdaImpl;
import unnamed.SuspendTaskLambda;
import unnamed.TaskDispatcher;
import unnamed.ConnectionConfig;
import unnamed.TunnelHealthChecker;
import kotlinx.coroutines.CoroutineScope;
import unnamed.TunnelState;
import unnamed.TunnelStatus;
import unnamed.VerdictDelay;
import unnamed.VpnConnectionController;
import unnamed.SecureStorage;
import unnamed.Session;
import unnamed.ProbeResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.collections.CollectionsKt;

public final class TunVpnService extends VpnService {

    /**
     * Volatile so the tile service and coroutines on other threads see the latest value;
     * dispatchStates and SWITCH_VPN_MODE return early while it is false.
     */
    public static volatile boolean running = false;

    /**
     * Last mode picked by a start or switch, null before the first start; a switch into the mode
     * already held is ignored by comparing against it.
     */
    public static volatile ProxyType currentMode = null;

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the immediate Main
     * dispatcher runs a launch made on the main thread without waiting for a new dispatch.
     * onDestroy cancels it, after which dispatchStates drops events.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    public final TunnelState tunnelState = new TunnelState();
    public final OfflineFlags offlineFlags = new OfflineFlags();
    public final StatusNotifier notifier = new StatusNotifier(17, this);
    public final StatusBroadcaster broadcaster = new StatusBroadcaster(8, this, Json.Default);
    public final VpnConnectionController coreManager = new VpnConnectionController(this, this, this.broadcaster);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted with a 5000 ms delay by the start-timer command; removeCallbacks in the cancel-timer
     * command and in onDestroy drops every pending post of it.
     */
    public final OfflineTimerTask offlineTimerTask = new OfflineTimerTask(this, 0);
    public final Lazy vpnStateStore = LazyKt.lazy(new ServiceHook(this, 2));

    /**
     * Kept from the latest START_VPN intent so the start-core command can read its vpn_mode extra
     * later; when it or the extra is null, the mode is tg.
     */
    public Intent startIntent;
    public NetworkWatcher networkMonitor;

    /**
     * Looks the key up in the translations for the device's language and returns the key itself
     * when no entry exists, so localize("connecting") without a translation yields connecting.
     */
    public static String localize(String key) {
        String lang = Locale.getDefault().getLanguage();
        Map map = LocalizedStrings.getTranslations(lang);
        String value = (String) map.get(key);
        if (value == null) {
            return key;
        }
        return value;
    }

    /**
     * Runs each command in the set's iteration order, switching on its ordinal; the default branch
     * calls Checks.unreachable and returns, so an unknown ordinal ends the loop without running
     * the remaining commands.
     */
    public final void handleActions(Set<? extends CoreCommand> actions) {

        for (CoreCommand action : actions) {
            switch (action.ordinal()) {

                // stop the core
                case 1 -> coreManager.disconnect();

                // stop the core and report that there is no internet
                case 2 -> {
                    coreManager.disconnect();
                    broadcaster.send(TunnelStatus.NO_INTERNET, null);
                }

                // start the core in the mode requested by the UI
                case 0 -> {
                    String modeStr = startIntent != null ?
                            startIntent.getStringExtra("vpn_mode") : null;
                    // The extra is matched case-insensitively against the ProxyType names below,
                    // so TG selects tg; a missing or unknown value ends up as tg.
                    if (modeStr == null) modeStr = "tg";

                    String finalModeStr = modeStr;
                    ProxyType mode = null;
                    for (ProxyType candidate : ProxyType.values()) {
                        if (StringsKt.equals(candidate.name(), modeStr, true)) {
                            mode = candidate;
                            break;
                        }
                    }
                    if (mode == null) {
                        Logger.warn("TunVpnService", "Unknown mode '" + finalModeStr
                                + "' from the UI — falling back to tg (check MODE_MAP in web)", null);
                        mode = ProxyType.tg;
                    }

                    // Published before any connect starts, so the tile and a later SWITCH_VPN_MODE
                    // see the chosen mode even if connecting fails.
                    currentMode = mode;

                    final ProxyType finalMode = mode;
                    // A ServerStateReporter runs on the IO dispatcher for every mode; only tg
                    // calls connect right here, while other modes launch a second
                    // ServerStateReporter on scope instead.
                    CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, new ServerStateReporter(TunVpnService.this, finalMode, null, 1), 2);
                    if (mode == ProxyType.tg) {
                        coreManager.connect(finalMode);
                    } else {
                        CoroutineBuilders.launch(scope, null, new ServerStateReporter(TunVpnService.this, finalMode, null, 2),
                                3);
                    }
                }

                // start the offline timer
                case 3 -> {
                    handler.postDelayed(offlineTimerTask, 5000L);
                }

                // cancel the offline timer
                case 4 -> {
                    handler.removeCallbacks(offlineTimerTask);
                }

                // report that the tunnel is offline
                case 5 -> {
                    notifier.updateStatus(localize("noInternet"));
                    broadcaster.send(TunnelStatus.OFFLINE, null);
                }

                // report that the tunnel is online
                case 6 -> {
                    notifier.updateStatus(localize("isActive"));
                    broadcaster.send(TunnelStatus.CONNECTED, null);
                }

                default -> {
                    Checks.unreachable();
                    return;
                }
            }
        }
    }

    /**
     * Handles the events in list order; events returned by tunnelState for a probe without URL are
     * handled recursively, and an unknown event type calls Checks.unreachable and returns,
     * skipping the rest of the list.
     */
    public final void handleEvents(List<? extends FailoverEvent> events) {

        for (FailoverEvent event : events) {

            if (event instanceof ServerRotation) {

                int index = ((ServerRotation) event).index;
                VpnConnectionController ctl = coreManager;
                ConnectionConfig active = ctl.activeConfig;
                if (active == null) continue;
                // A rotation to an index outside the active server list is skipped, e.g. index 3
                // with three servers (valid 0 to 2) does nothing, as does any rotation while no
                // config is active.
                if (index < 0 || index >= active.servers.size()) continue;

                String nodeName = ((ServerConfig) active.servers.get(index)).remarks;
                Logger.info("Failover", "rotating to server #" + index + " (" + nodeName + ")");

                String baseConfig = ctl.readBaseConfig();
                // The new config is the base config with the chosen server, routing and DNS; ports
                // and SOCKS credentials are only overlaid, and the core only restarted, when the
                // controller is running.
                String fullConfig = CommonUtils.buildConfigWithProxy(baseConfig, (ServerConfig) active.servers.get(index), active.routing, active.dns);
                // The running check, the read of activeConfig and restartCore happen in one hold
                // of stateLock, so other code taking that lock cannot change them midway.
                synchronized (ctl.stateLock) {
                    if (ctl.running) {
                        ConnectionConfig cfg = ctl.activeConfig;
                        if (cfg != null) {
                            fullConfig = ConfigBuilder.applyOverrides(
                                    fullConfig,
                                    cfg.socksPort,
                                    cfg.httpPort,
                                    cfg.socksUser,
                                    cfg.socksPassword
                            );
                            Logger.info("Failover", "restarting core on new config (socksPort=" + cfg.socksPort + ")…");
                            ctl.restartCore(cfg.socksPort, fullConfig);
                        }
                    }
                }
                // The health checker's failure count is cleared after every valid rotation, even
                // one that restarted nothing because the core was stopped.
                TunnelHealthChecker hc = ctl.healthChecker;
                if (hc != null) {
                    hc.failureCount = 0;
                }

            } else if (Intrinsics.areEqual(event, Marker.REFETCH)) {

                Logger.info("Failover", "refetching subscription…");
                // Launched on the IO dispatcher and not awaited, so the loop moves on to the next
                // event at once.
                CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, new FailoverRetryCoroutine(TunVpnService.this, null, 1), 2);

            } else if (Intrinsics.areEqual(event, Marker.PROBE)) {

                ConnectionConfig active = coreManager.activeConfig;
                String probeUrl = active != null ? active.probeUrl : null;
                // Without a probe URL there is nothing to probe, so tunnelState's answer to a
                // successful probe is handled instead, recursively.
                if (probeUrl == null) {
                    handleEvents(tunnelState.probeSucceeded());
                    continue;
                }
                // activeConfig is read again, so if it became null since the probe URL was taken,
                // no probe is launched and nothing further happens for this event.
                ConnectionConfig active2 = coreManager.activeConfig;
                if (active2 != null) {
                    int socksPort = active2.socksPort;
                    ConnectionConfig active3 = coreManager.activeConfig;
                    String fallbackUrl = active3 != null ? active3.fallbackProbeUrl : null;

                    // The fallback probe URL is passed along with the active socks port.
                    CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, new ProbeServerTask(socksPort, probeUrl, fallbackUrl, TunVpnService.this, null), 2);
                }

            } else if (event instanceof StatusEvent) {

                // Only connected and inactive are broadcast to the app; connecting just changes
                // the notification text.
                ConnectState state = ((StatusEvent) event).state;
                Logger.info("Failover", "status → " + state);

                // ordinals: 0 connecting, 1 connected, 2 inactive
                switch (state.ordinal()) {
                    case 0 -> {
                        notifier.updateStatus(localize("connecting"));
                    }
                    case 1 -> {
                        notifier.updateStatus(localize("isActive"));
                        broadcaster.send(TunnelStatus.CONNECTED, null);
                    }
                    case 2 -> {
                        notifier.updateStatus(localize("inactive"));
                        broadcaster.send(TunnelStatus.INACTIVE, null);
                    }
                    default -> {
                        Checks.unreachable();
                        return;
                    }
                }

            } else if (event instanceof RetryDelay) {

                final RetryDelay retry = (RetryDelay) event;
                Logger.info("Failover", "refetch retry in " + retry.delay + " ms");
                // Handled by a coroutine on scope that receives the RetryDelay; this loop does not
                // wait for it.
                CoroutineBuilders.launch(scope, null, new SuspendLambdaImpl(retry, TunVpnService.this, null, 16), 3);

            } else if (event instanceof VerdictDelay) {

                // The logged 20000 ms is a fixed string, not read from the VerdictDelay object.
                Logger.info("Failover", "verdict timer: 20000 ms");
                final VerdictDelay verdict = (VerdictDelay) event;
                CoroutineBuilders.launch(scope, null, new SuspendLambdaImpl(verdict, TunVpnService.this, null, 17), 3);
            } else {
                Checks.unreachable();
                return;
            }
        }
    }

    public final ParcelFileDescriptor establishInterface() throws PackageManager.NameNotFoundException {
        Builder builder = new Builder();
        builder.setSession("NonyVPN");
        builder.setMtu(1500);
        builder.addAddress("10.0.0.2", 32);
        builder.addDnsServer("1.1.1.1");
        builder.addDnsServer("8.8.8.8");
        builder.addRoute("0.0.0.0", 0);

        String ownPkg = getPackageName();
        // Excluding this app's package sends its own traffic out directly rather than back into
        // the tunnel it feeds.
        builder.addDisallowedApplication(ownPkg);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NotificationDelegates.setMetered(builder);
        }

        ParcelFileDescriptor vpnInterface = builder.establish();
        if (vpnInterface == null) {
            KotlinChecks.error("VPN establish() = null");
        }
        return vpnInterface;
    }

    /**
     * Reports a device limit event: it posts a high-importance alert that opens MainActivity,
     * broadcasts a JSON DeviceLimitPayload to this app, then clears the offline flags and stops
     * the core and the offline timer exactly as STOP_VPN does.
     */
    public final void notifyDeviceLimit(DeviceLimit evt, ServicePhase phase) {

        int active = evt.active;
        int limit = evt.limit;
        List<String> devices = evt.devices;
        String phaseLabel = phase.label;
        Logger.info("TunVpnService", "device limit: " + active + "/" + limit + " phase=" + phaseLabel);
        // While the service phase is RUNNING the body comes from deviceLimitBodyRunning, otherwise
        // from deviceLimitBody; either is formatted with active, limit and the device names joined
        // by comma and space, e.g. 3, 2 and a, b, c.
        String bodyKey = phase == ServicePhase.RUNNING ?
                "deviceLimitBodyRunning" : "deviceLimitBody";
        String title = localize("deviceLimitTitle");
        String body = String.format(
                localize(bodyKey),
                active, limit, Joiner.joinToString(devices, ", ", null, null, null, 62)
        );

        StatusNotifier statusNotifier = notifier;
        Service ctx = statusNotifier.service;
        String channelName = (String) LocalizedStrings.getTranslations(Locale.getDefault().getLanguage()).get("deviceLimitChannel");
        // Falls back to VPN alerts when the device language has no deviceLimitChannel entry.
        if (channelName == null) channelName = "VPN alerts";

        NotificationManagerCompat notifMgr = NotificationManagerCompat.from(ctx);
        String channelId = "vpn_alerts";
        Uri notifUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes defaultAudio = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        // IMPORTANCE_HIGH lets the alert pop up with sound. Re-creating an existing channel id
        // does not reset the user's settings.
        NotificationChannel compatChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        compatChannel.setDescription(null);
        compatChannel.setGroup(null);
        compatChannel.setShowBadge(true);
        compatChannel.setSound(notifUri, defaultAudio);
        compatChannel.enableLights(false);
        compatChannel.setLightColor(0);
        compatChannel.setVibrationPattern(null);
        compatChannel.enableVibration(false);

        notifMgr.createNotificationChannel(compatChannel);

        NotificationBuilder builder = new NotificationBuilder(ctx, "vpn_alerts");
        builder.contentTitle = NotificationBuilder.toCharSequence(title);
        builder.contentText = NotificationBuilder.toCharSequence(body);
        BigTextStyle style = new BigTextStyle();
        style.bigText = NotificationBuilder.toCharSequence(body);
        builder.setStyle(style);
        builder.notification.icon = android.R.drawable.ic_dialog_alert;

        Intent tapIntent = new Intent(ctx, MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(
                ctx, 0, tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        builder.contentIntent = pi;
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        Notification n = builder.build();
        // Posting uses id 2, apart from the id 1 of the startForeground fallback below, and a
        // SecurityException from notify is ignored so the broadcast and the stop below still run.
        try {
            NotificationManagerCompat.from(ctx).notify(2, n);
        } catch (SecurityException ignored) {
        }

        DeviceLimitPayload payload = new DeviceLimitPayload(phaseLabel, limit, active, devices);

        String payloadJson = Json.Default.encodeToString(DeviceLimitPayload.Companion.serializer(), payload);
        Logger.info("TunVpnService", "device limit → " + payloadJson);

        Context context = broadcaster.context;
        Intent intent = new Intent("com.nony.VPN_DEVICE_LIMIT");
        // setPackage limits the broadcast to receivers in this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("payload", payloadJson);
        context.sendBroadcast(intent);

        offlineFlags.active = false;
        offlineFlags.timerRunning = false;
        offlineFlags.suppressed = false;
        handleActions(SetsKt.setOf(new CoreCommand[]{CoreCommand.STOP_CORE, CoreCommand.CANCEL_OFFLINE_TIMER}));
    }

    /**
     * Stores the argument in serverCount, resets phase and counters, then dispatches CONNECTING,
     * Marker.PROBE and a verdict timer.
     */
    public final void startConnecting(int serverCount) {
        TunnelState st = tunnelState;
        st.serverCount = serverCount;
        st.phase = ConnectionPhase.CONNECTING;
        // Failover restarts from the first server with no failed probes counted.
        st.serverIndex = 0;
        st.failedProbes = 0;

        StatusEvent event = new StatusEvent(ConnectState.CONNECTING);
        List<FailoverEvent> initialEvents = CollectionsKt.listOf(new FailoverEvent[]{event,
                Marker.PROBE,
                new VerdictDelay()
        });
        dispatchStates(initialEvents);
    }

    /**
     * Hands a batch of events to a coroutine on scope; the batch is dropped silently when empty,
     * while running is false, or after scope has been cancelled in onDestroy.
     */
    public final void dispatchStates(List<? extends FailoverEvent> events) {
        if (events.isEmpty() ||
                ! running ||
                ! CoroutineScopeKt.isActive(scope)) return;

        CoroutineBuilders.launch(scope, null, new SuspendTaskLambda(TunVpnService.this, events, null ,5), 3);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Creates the network watcher and seeds hasInternet from a snapshot before registering its
        // callback, so START_VPN can decide online or offline even before any callback has fired.
        Context appCtx = getApplicationContext();
        AppInit.initialize(appCtx);

        boolean hasInternet = false;
        NetworkWatcher monitor = new NetworkWatcher(
                this,
                new ServiceHook(this, 0),
                new ServiceHook(this, 1),
                new ServiceCallback(23, this)
        );
        ConnectivityManager cm = monitor.connectivityManager;

        Network[] networks = cm.getAllNetworks();

        int length = networks.length;
        for (int index = 0; index < length; index++) {
            Network network = networks[index];
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            // Only a network with internet that is not a VPN counts, so this service's own tunnel
            // never makes the device look online.
            if (caps != null &&
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                hasInternet = true;
                break;
            }
        }
        monitor.hasInternet = hasInternet;
        // A failure to register the callback is swallowed, leaving hasInternet at the snapshot
        // value.
        try {
            monitor.connectivityManager.requestNetwork(monitor.request, monitor.callback);
        } catch (Throwable ignored) {
        }
        networkMonitor = monitor;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info("TunVpnService", "intent action " + (intent != null ? intent.getAction() : null));

        // A null intent is how the system restarts a sticky service after killing it; the service
        // stops instead of resuming, and START_NOT_STICKY keeps it from being restarted again.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "com.nony.START_VPN" -> {
                    startIntent = intent;

                    StatusNotifier statusNotifier = notifier;
                    String connecting = localize("connecting");
                    Uri notifUri = Settings.System.DEFAULT_NOTIFICATION_URI;
                    AudioAttributes defaultAudio = Notification.AUDIO_ATTRIBUTES_DEFAULT;

                    Service ctx = statusNotifier.service;
                    NotificationManagerCompat notifMgr = NotificationManagerCompat.from(ctx);
                    String channelId = "vpn";
                    // IMPORTANCE_LOW keeps the persistent status notification quiet.
                    NotificationChannel compatChannel = new NotificationChannel(channelId, "VPN", NotificationManager.IMPORTANCE_LOW);
                    compatChannel.setDescription(null);
                    compatChannel.setGroup(null);
                    compatChannel.setShowBadge(false);
                    compatChannel.setSound(notifUri, defaultAudio);
                    compatChannel.enableLights(false);
                    compatChannel.setLightColor(0);
                    compatChannel.setVibrationPattern(null);
                    compatChannel.enableVibration(false);
                    notifMgr.createNotificationChannel(compatChannel);

                    Notification initNotification = statusNotifier.buildNotification(connecting);

                    // The foreground call follows the channel setup so the status notification has
                    // a channel; the API 34 and 29 paths go through ForegroundCompat, and older
                    // versions use id 1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ForegroundCompat.startForeground34(ctx, initNotification);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ForegroundCompat.startForeground29(ctx, initNotification);
                    } else {
                        ctx.startForeground(1, initNotification);
                    }

                    final OfflineFlags flags2 = offlineFlags;
                    NetworkWatcher nm = networkMonitor;
                    // Without a watcher the device counts as offline.
                    boolean online = nm != null && nm.hasInternet;
                    Set<CoreCommand> actions;

                    flags2.suppressed = false;
                    // Online: flags are set and the core starts. Offline: the start-core command
                    // is replaced by the no-internet one, which also disconnects and broadcasts
                    // NO_INTERNET.
                    if (online) {
                        flags2.active = true;
                        flags2.timerRunning = true;
                        actions = SetsKt.setOf(CoreCommand.START_CORE);
                    } else {
                        flags2.active = false;
                        flags2.timerRunning = false;
                        actions = SetsKt.setOf(CoreCommand.SHOW_NO_INTERNET);
                    }
                    handleActions(actions);

                    // START_STICKY asks the system to restart the service after it is killed,
                    // which arrives as the null intent handled above.
                    return START_STICKY;
                }

                case "com.nony.STOP_VPN" -> {
                    OfflineFlags flags2 = offlineFlags;
                    flags2.active = false;
                    flags2.timerRunning = false;
                    flags2.suppressed = false;
                    handleActions(SetsKt.setOf(new CoreCommand[]{CoreCommand.STOP_CORE, CoreCommand.CANCEL_OFFLINE_TIMER}));
                    return START_STICKY;
                }

                // Clears the timing and failure counters, then dispatches Marker.REFETCH, which
                // refetches the subscription, instead of Marker.PROBE.
                case "com.nony.RETRY_VPN" -> {
                    // Unlike startConnecting, this keeps serverIndex and serverCount and also
                    // clears failures and both timestamps.
                    TunnelState st = tunnelState;
                    st.phase = ConnectionPhase.CONNECTING;
                    st.failedProbes = 0;
                    st.failures = 0;
                    st.lastAt = 0L;
                    st.startedAt = 0L;

                    StatusEvent event = new StatusEvent(ConnectState.CONNECTING);
                    List<FailoverEvent> retryEvents = CollectionsKt.listOf(new FailoverEvent[]{event,
                            Marker.REFETCH,
                            new VerdictDelay()
                    });
                    dispatchStates(retryEvents);
                }

                case "com.nony.SWITCH_VPN_MODE" -> {
                    // A switch is ignored while not running, without a vpn_mode extra, for a name
                    // matching no ProxyType (case-insensitively), or for the mode already current.
                    if (!running) return START_STICKY;

                    String modeStr = intent.getStringExtra("vpn_mode");
                    if (modeStr == null) return START_STICKY;

                    ProxyType mode = null;
                    for (ProxyType candidate : ProxyType.values()) {
                        if (StringsKt.equals(candidate.name(), modeStr, true)) {
                            mode = candidate;
                            break;
                        }
                    }

                    if (mode != null && mode != currentMode) {
                        currentMode = mode;
                        final ProxyType finalMode = mode;
                        CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, new ServerStateReporter(TunVpnService.this, finalMode, null, 0), 2);

                        VpnConnectionController ctl = coreManager;
                        // TaskDispatcher with ctl and the new mode runs on a new thread, not on
                        // the main thread that delivers onStartCommand.
                        new Thread(new TaskDispatcher(4, ctl, mode)).start();
                        return START_STICKY;
                    }
                    return START_STICKY;
                }

                default -> {
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        // Tear-down order: stop network callbacks, drop a pending offline timer so it cannot fire
        // after destruction, stop the core, then cancel scope so pending coroutines end and later
        // dispatchStates calls do nothing.
        NetworkWatcher monitor = networkMonitor;
        if (monitor != null) {
            try {
                monitor.connectivityManager.unregisterNetworkCallback(monitor.callback);
            } catch (Throwable ignored) {
            }
        }
        handler.removeCallbacks(offlineTimerTask);
        coreManager.disconnect();
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public final void onRevoke() {
        // The system calls onRevoke when VPN permission is taken away; the core is stopped here,
        // and the default super.onRevoke then stops the service, leading to onDestroy.
        coreManager.disconnect();
        super.onRevoke();
    }

    /** The saved session for the device check before connecting (ServerStateReporter), or null. */
    public final Session loadSession() {
        return Session.load(new SecureStorage(this));
    }

    /** A probe's result (ProbeServerTask, on Main): the failover state's answer to it is handled. */
    public final void onProbeResult(ProbeResult status) {
        // Relayed as a coroutine on scope; with the immediate Main dispatcher it starts at once
        // when called on the main thread.
        CoroutineBuilders.launch(scope, null, new SuspendTaskLambda(status, TunVpnService.this, null, 4), 3);
    }
}
