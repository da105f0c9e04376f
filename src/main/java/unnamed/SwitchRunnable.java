/*
 * A Runnable that runs one of sixteen unrelated tasks, chosen by the action code given at
 * construction, against the target object passed with it. run casts the target to the type that
 * the action expects, so a code paired with the wrong kind of target fails with
 * ClassCastException. Codes 0 to 14 have their own branches, covering accessibility and
 * content-capture checks, a log-writing loop, emoji font loading, lifecycle events, preference
 * flushing, WebView proxy setup and a messaging timeout. Any other code enqueues work on a
 * TaskController.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.io.OutputStream;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import kotlin.Unit;

public final class SwitchRunnable implements Runnable {
    public final int action;
    public final Object target;

    public SwitchRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Writes the whole entry list to one preference string under queue.key. Holding the entries
     * lock keeps other threads from changing the list mid-join. For example, entries a and b with
     * separator ; give a;b;.
     */
    private final void flushPreferences() {
        SharedPreferencesQueue queue = (SharedPreferencesQueue) this.target;
        synchronized (queue.entries) {
            SharedPreferences.Editor editor = queue.preferences.edit();
            String key = queue.key;
            // every entry is followed by the separator, including the last one
            StringBuilder builder = new StringBuilder();
            for (String entry : queue.entries) {
                builder.append(entry);
                builder.append(queue.separator);
            }
            // apply writes to disk in the background and reports no failure back to this code.
            editor.putString(key, builder.toString()).apply();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((PendingWork) obj).perform();
                return;
            case 1:
                {
                    AccessibilityBridge bridge = (AccessibilityBridge) obj;
                    Trace.beginSection("measureAndLayout");
                    try {
                        // Layout runs first so that the semantics check sees the nodes as they are
                        // currently laid out.
                        bridge.view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        bridge.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    // Cleared only after the check has finished, which lets the flag be raised
                    // again for a later check.
                    bridge.checkingForSemanticsChanges = false;
                    return;
                }
            case 2:
                {
                    ContentCaptureBridge bridge = (ContentCaptureBridge) obj;
                    // When content capture is off, nothing runs and changeCheckPending keeps its
                    // value.
                    boolean enabled = bridge.isContentCaptureEnabled();
                    ComposeHostView hostView = bridge.view;
                    if (enabled) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            hostView.measureAndLayout(true);
                            // Each id from the previous pass that is missing from the current
                            // nodes produces a VIEW_DISAPPEAR event and a Unit offered to
                            // boundsUpdates.
                            IntHashSet previousIds = bridge.previousNodeIds;
                            int[] elements = previousIds.elements;
                            long[] metadata = previousIds.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // skip groups in which no slot holds an element
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Computes how many slots to scan in this group: 8 for
                                        // every group before the last, and 7 for the last. For
                                        // group 0 with lastGroup 2, ~(-2) is 1 and 1 >>> 31 is 0,
                                        // giving 8; when group equals lastGroup, ~0 is -1 and -1
                                        // >>> 31 is 1, giving 7.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A control byte below 128 marks a slot that holds an
                                            // element; shifting the word right by 8 brings the
                                            // next slot's byte into the low position.
                                            if ((0xffL & word) < 128L) {
                                                int nodeId = elements[(group << 3) + slot];
                                                if (!bridge.getCurrentNodes().contains(nodeId)) {
                                                    bridge.pendingEvents.add(new ContentCaptureEvent(nodeId, bridge.eventTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                    bridge.boundsUpdates.offer(Unit.INSTANCE);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group scans fewer than 8 slots, so this
                                        // break ends the loop after that group.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                // Appear events come from comparing the current root with
                                // previousRoot; this must happen before updateSemanticsCopy, which
                                // runs last.
                                bridge.sendAppearEvents(hostView.getSemanticsOwner().getRootNode(), bridge.previousRoot);
                            } finally {
                                Trace.endSection();
                            }
                            bridge.checkForPropertyChanges(bridge.getCurrentNodes());
                            bridge.updateSemanticsCopy();
                            bridge.changeCheckPending = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 3:
                {
                    RunnableSlot slot = (RunnableSlot) obj;
                    Runnable runnable = slot.runnable;
                    if (runnable != null) {
                        // The slot is cleared only after the runnable returns; if the runnable
                        // throws, it stays in the slot.
                        runnable.run();
                        slot.runnable = null;
                    }
                    return;
                }
            case 4:
                ScheduledTask.fire((ScheduledTask) obj);
                return;
            case 5:
                // Codes 5 to 8 each pass the target to a static helper of the matching credential
                // controller class.
                unnamed.CreateDigitalCredentialController.$r8$lambda$vkKC_qUqVF9_wOBsyy__S1A6Hoo((CreateDigitalCredentialController) obj);
                return;
            case 6:
                unnamed.CredentialProviderBeginSignInController.$r8$lambda$XT5K_AZvAW1ghUnM_MzUj7fBAsk((CredentialProviderBeginSignInController) obj);
                return;
            case 7:
                unnamed.CredentialProviderCreatePasswordController.$r8$lambda$vcaMDUUzv8I9b2oK0q8enPFn_gQ((CredentialProviderCreatePasswordController) obj);
                return;
            case 8:
                unnamed.CredentialProviderGetSignInIntentController.$r8$lambda$jARvyOoIjsftj6YUKJyjuXIVkpY((CredentialProviderGetSignInIntentController) obj);
                return;
            case 9:
                {
                    FileLogger fileLogger = (FileLogger) obj;
                    ArrayBlockingQueue arrayBlockingQueue = fileLogger.queue;
                    // The loop ends only when take is interrupted, after which the stream is
                    // closed. Every other iteration writes one entry obtained by a blocking take.
                    while (true) {
                        LogEntry entry;
                        try {
                            entry = (LogEntry) arrayBlockingQueue.take();
                        } catch (InterruptedException interrupted) {
                            fileLogger.closeStream();
                            return;
                        }
                        entry.getClass();
                        fileLogger.writeEntry(entry);
                        // Entries still in the queue are then drained without blocking, so a burst
                        // is written out before a single flush.
                        while (true) {
                            LogEntry nextEntry = (LogEntry) arrayBlockingQueue.poll();
                            if (nextEntry == null) {
                                // getAndSet(0) reads and resets the drop counter in one step. For
                                // example, 3 dropped lines add a W entry reading "3 lines
                                // dropped".
                                int dropped = fileLogger.pending.getAndSet(0);
                                if (dropped > 0) {
                                    fileLogger.writeEntry(new LogEntry(System.currentTimeMillis(), 'W', "FileLog", dropped + " lines dropped", null, 48));
                                }
                                try {
                                    OutputStream outputStream = fileLogger.outputStream;
                                    if (outputStream != null) {
                                        outputStream.flush();
                                    }
                                } catch (Throwable ignored) {
                                }
                                break;
                            }
                            fileLogger.writeEntry(nextEntry);
                        }
                    }
                }
            case 10:
                {
                    FontMetadataLoader loader = (FontMetadataLoader) obj;
                    synchronized (loader.lock) {
                        // A null callback means there is nowhere to deliver the result, so the
                        // load is skipped.
                        if (loader.callback == null) {
                            return;
                        }
                    }
                    Throwable failure;
                    try {
                        FontResult font = loader.retrieveFontInfo();
                        int resultCode = font.resultCode;
                        if (resultCode == 2) {
                            synchronized (loader.lock) {
                            }
                        }
                        // Any nonzero code, such as 1, becomes a RuntimeException that the outer
                        // catch passes to onFailed.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        EmojiMetadata metadata;
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            AndroidPlatform androidPlatform = loader.fontHelper;
                            Context context = loader.context;
                            androidPlatform.getClass();
                            FontResult[] fonts = new FontResult[]{font};
                            TypefaceFactoryImpl factory = TypefaceFactory.impl;
                            Trace.beginSection("TypefaceCompat.createFromFontInfo");
                            Typeface typeface;
                            try {
                                typeface = factory.createFromFontInfo(context, fonts);
                            } finally {
                                Trace.endSection();
                            }
                            ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, font.uri);
                            // Both the Typeface and the memory-mapped font file are needed; if
                            // either one could not be made, the load fails.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadata = new EmojiMetadata(MetadataReader.read(buffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        synchronized (loader.lock) {
                            // The callback is read again under the lock because it may have
                            // changed while loading ran without the lock.
                            LoadCallback callback = loader.callback;
                            if (callback != null) {
                                // onLoaded runs inside the try, so an exception it throws is
                                // passed to onFailed as well.
                                callback.onLoaded(metadata);
                            }
                        }
                        loader.cleanUp();
                        return;
                    } catch (Throwable error) {
                        failure = error;
                    }
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(failure);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            case 11:
                {
                    AppLifecycleTracker tracker = (AppLifecycleTracker) obj;
                    LifecycleStateRegistry registry = tracker.registry;
                    // ON_PAUSE is sent when no activity is resumed. ON_STOP also requires
                    // pauseSent, so here stop is sent only after a pause has been recorded.
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        registry.handleEvent(LifecycleEventType.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.pauseSent) {
                        registry.handleEvent(LifecycleEventType.ON_STOP);
                        tracker.stopSent = true;
                    }
                    return;
                }
            case 12:
                flushPreferences();
                return;
            case 13:
                {
                    Integer num = (Integer) obj;
                    ExecutorHolder executor = ThreadHolder.serialExecutor;
                    // Every branch needs the PROXY_OVERRIDE feature, so when it is absent the code
                    // throws before any controller is touched.
                    if (!WebViewFeatures.isSupported("PROXY_OVERRIDE")) {
                        throw new UnsupportedOperationException("Proxy override not supported");
                    }
                    ProxyControllerHolder proxyHolder = Checks.proxyHolder;
                    // A positive port installs the proxy; null, zero or a negative value clears
                    // any override instead.
                    if (num != null && num.intValue() > 0) {
                        boolean reverseBypass = WebViewFeatures.isSupported("PROXY_OVERRIDE_REVERSE_BYPASS");
                        int intValue = num;
                        ArrayList arrayList = new ArrayList<>();
                        ArrayList arrayList2 = new ArrayList<>();
                        // The proxy address is built from the loopback prefix and the port, so
                        // WebView traffic is routed to a listener on this device at that port.
                        String proxyUrl = StringConcat.concatInt(intValue, "http://127.0.0.1:");
                        arrayList.add(new ProxyEntry(proxyUrl));
                        boolean useReverseBypass;
                        if (reverseBypass) {
                            Iterator iterator = BypassDomains.list.iterator();
                            while (iterator.hasNext()) {
                                // Each bypass domain d becomes *d, so any host ending in that text
                                // matches.
                                arrayList2.add("*" + (String) iterator.next());
                            }
                            // With reverse bypass on, the bypass list becomes the list of hosts
                            // that use the proxy, and all other hosts connect directly. Without it
                            // the bypass list stays empty, so every request uses the proxy.
                            useReverseBypass = true;
                        } else {
                            useReverseBypass = false;
                        }
                        // Gets the port and the reverse-bypass flag, and is passed to
                        // setProxyOverride as the callback run on serialExecutor once the override
                        // takes effect.
                        TunnelNotifyTask tunnelNotifyTask = new TunnelNotifyTask(num, reverseBypass, 1);
                        FeatureCheck overrideFeature = WebViewFeatureChecks.proxyOverride;
                        FeatureCheck reverseBypassFeature = WebViewFeatureChecks.reverseBypass;
                        List unmodifiableList = Collections.unmodifiableList(arrayList);
                        String[][] proxyRules = (String[][]) Array.newInstance(String.class, unmodifiableList.size(), 2);
                        for (int index = 0; index < unmodifiableList.size(); index++) {
                            ((ProxyEntry) unmodifiableList.get(index)).getClass();
                            // Each proxy rule row holds a scheme filter and a proxy URL; * applies
                            // the proxy to all schemes.
                            proxyRules[index][0] = "*";
                            proxyRules[index][1] = ((ProxyEntry) unmodifiableList.get(index)).url;
                        }
                        String[] bypassRules = (String[]) Collections.unmodifiableList(arrayList2).toArray(new String[0]);
                        if (overrideFeature.isSupported() && !useReverseBypass) {
                            // The proxy controller is fetched from the WebView glue once and kept
                            // in proxyHolder for later calls.
                            if ((ProxyControllerBoundaryInterface) proxyHolder.controller == null) {
                                proxyHolder.controller = WebViewGlue.factory.getProxyController();
                            }
                            ((ProxyControllerBoundaryInterface) proxyHolder.controller).setProxyOverride(proxyRules, bypassRules, tunnelNotifyTask, executor);
                        } else {
                            // Reaching here means either reverse bypass is wanted, which needs
                            // both features, or the override feature is missing.
                            if (!overrideFeature.isSupported() || !reverseBypassFeature.isSupported()) {
                                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                            }
                            if ((ProxyControllerBoundaryInterface) proxyHolder.controller == null) {
                                proxyHolder.controller = WebViewGlue.factory.getProxyController();
                            }
                            ((ProxyControllerBoundaryInterface) proxyHolder.controller).setProxyOverride(proxyRules, bypassRules, tunnelNotifyTask, executor, useReverseBypass);
                        }
                    } else {
                        // Clearing reports completion through a CallbackDispatcher with code 3,
                        // run on the serial executor.
                        CallbackDispatcher clearCallback = new CallbackDispatcher(3);
                        if (!WebViewFeatureChecks.proxyOverride.isSupported()) {
                            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                        }
                        if ((ProxyControllerBoundaryInterface) proxyHolder.controller == null) {
                            proxyHolder.controller = WebViewGlue.factory.getProxyController();
                        }
                        ((ProxyControllerBoundaryInterface) proxyHolder.controller).clearProxyOverride(clearCallback, executor);
                    }
                    return;
                }
            case 14:
                {
                    IntentWork work = (IntentWork) obj;
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + work.intent.getAction() + " finishing.");
                    // trySetResult completes the task with null and does nothing if the task is
                    // already complete, so waiters are released even if processing finishes later.
                    work.result.trySetResult(null);
                    return;
                }
            default:
                {
                    TaskController controller = (TaskController) obj;
                    // Queues the work as an ActionDispatcher with code 16 instead of running it on
                    // this thread.
                    controller.taskQueue.enqueue(new ActionDispatcher(16, controller));
                    return;
                }
        }
    }
}
