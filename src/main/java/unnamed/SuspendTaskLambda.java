/*
 * The bodies copy bundled data files out of the APK assets, compare data-store state versions,
 * pass a Preferences snapshot to a callback, check stored preference keys against a wanted set,
 * feed probe results and event lists into a TunVpnService, and stamp a WebUiState with the current
 * time. create always carries context over. For cases 1 to 3 it sets input from its obj argument;
 * for the others it reuses this object's input and ignores obj. Every body calls
 * ResultKt.throwOnFailure first, so a failed resume result is rethrown before any work is done.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.example.nony.vpn.core.TunVpnService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.datastore.core.Data;
import androidx.datastore.core.State;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

/**
 * One suspend lambda for seven bodies chosen by caseIndex. invoke builds a fresh copy through
 * create and runs invokeSuspend on it. Any index above 5 uses the WebUiState body.
 */
public final class SuspendTaskLambda extends SuspendLambdaBase {
    /**
     * 0 is asset copy, 1 is version check, 2 is preferences callback, 3 is key check, 4 is probe
     * result, 5 is event list, and anything else is web UI state.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: AssetManager for 0, a Data state for 1, a Function1 for 2, a
     * key Set for 3, a TunVpnService for 4, an event List for 5 and a WebUiUpdater otherwise.
     */
    public final Object context;
    /**
     * For cases 1 to 3 this is the argument given to create. For the others it comes from the
     * constructor, such as the Context for case 0.
     */
    public Object input;

    public SuspendTaskLambda(Object input, Object context, Continuation continuation, int caseIndex) {
        // Arity 2 matches invoke's two parameters: the lambda's argument and its continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.input = input;
        this.context = context;
    }

    /**
     * input stays null here. create sets it right after for cases 1 to 3.
     */
    public SuspendTaskLambda(Object context, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        Unit unitValue = Unit.INSTANCE;
        // Cases 0, 2, 4 and 5 discard invokeSuspend's result and return Unit. Cases 1 and 3 return its
        // Boolean.
        switch (caseIndex) {

            case 0: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((SuspendTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unitValue);
                return unitValue;
            }

            case 1: {
                return ((SuspendTaskLambda) create((Continuation) p2, (State) p1)).invokeSuspend(unitValue);
            }

            case 2: {
                Preferences snapshot = (Preferences) p1;
                ((SuspendTaskLambda) create((Continuation) p2, snapshot)).invokeSuspend(unitValue);
                return unitValue;
            }

            case 3: {
                return ((SuspendTaskLambda) create((Continuation) p2, (Preferences) p1)).invokeSuspend(unitValue);
            }

            case 4: {
                ((SuspendTaskLambda) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unitValue);
                return unitValue;
            }

            case 5: {
                ((SuspendTaskLambda) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unitValue);
                return unitValue;
            }
        }
        // Every caseIndex not matched above, including 6 and any negative value, takes the
        // WebUiState path and returns the new state.
        return ((SuspendTaskLambda) create((Continuation) p2, (WebUiState) p1)).invokeSuspend(unitValue);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int caseIndex = this.caseIndex;
        Object context = this.context;
        switch (caseIndex) {

            case 0:
                return new SuspendTaskLambda((Context) this.input, (AssetManager) context, continuation, 0);

            case 1:
                // The three-argument constructor leaves input null, so obj is stored right after.
                // That lets the body see the value passed to invoke.
                SuspendTaskLambda f1 = new SuspendTaskLambda((State) context, continuation, 1);
                f1.input = obj;
                return f1;

            case 2:
                SuspendTaskLambda f2 = new SuspendTaskLambda((Function1) context, continuation, 2);
                f2.input = obj;
                return f2;

            case 3:
                SuspendTaskLambda f3 = new SuspendTaskLambda((Set) context, continuation, 3);
                f3.input = obj;
                return f3;

            case 4:
                // The probe status is taken from this object's input, not from obj.
                return new SuspendTaskLambda((ProbeResult) this.input, (TunVpnService) context, continuation, 4);

            case 5:
                return new SuspendTaskLambda((TunVpnService) this.input, (List) context, continuation, 5);
        }

        // Copies both values into a new object, so every invoke runs on a fresh instance with the
        // same input and updater.
        return new SuspendTaskLambda((WebUiState) this.input, (WebUiUpdater) context, continuation, 6);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {

            case 0: {
                AssetManager assets = (AssetManager) this.context;
                ResultKt.throwOnFailure(result);
                // Target directory is AppUtils.getDatPath applied to the Context held in input.
                File dir = new File(AppUtils.getDatPath((Context) this.input));
                try {
                    // Only these three names are ever copied. Any other file in the dat asset
                    // folder is ignored.
                    String[] required = {"geosite.dat", "geoip.dat", "geoip-only-cn-private.dat"};
                    // Stays empty when no asset root is found or listing returns null, and then
                    // nothing is copied.
                    Iterable allAssets = CollectionsKt.emptyList();
                    String subDir = AppFiles.findAssetRoot(assets);
                    if (subDir != null) {
                        String[] names = assets.list(subDir.concat("/dat"));
                        if (names != null) {
                            allAssets = ArraysKt.asList(names);
                        }
                    }
                    ArrayList<String> datAssets = new ArrayList<>();
                    for (Object next : allAssets) {
                        String name = (String) next;
                        if (ArraysKt.indexOf(required, name) >= 0) {
                            datAssets.add(name);
                        }
                    }
                    ArrayList<String> missing = new ArrayList<>();
                    for (String asset : datAssets) {
                        File dest = new File(dir, asset);
                        // A file already at the destination is skipped, so an existing copy is
                        // never overwritten.
                        if (!dest.exists()) {
                            missing.add(asset);
                        }
                    }
                    // the first failing copy ends the whole run
                    for (String asset : missing) {
                        File dest = new File(dir, asset);
                        // Data goes to a .tmp file first and is renamed into place, so the final
                        // name appears only after a complete copy.
                        File tmp = new File(dir, asset + ".tmp");
                        InputStream in = AppFiles.openAsset(assets, "dat/" + asset);
                        try {
                            FileOutputStream out = new FileOutputStream(tmp);
                            try {
                                StreamUtils.copy(in, out);
                            } catch (Throwable copyError) {
                                // Each stream is closed with the error attached, and the error is
                                // rethrown to the enclosing catch.
                                StreamUtils.closeWithCause(out, copyError);
                                throw copyError;
                            }
                            out.close();
                        } catch (Throwable streamError) {
                            StreamUtils.closeWithCause(in, streamError);
                            throw streamError;
                        }
                        in.close();
                        // If the rename fails, the temp file is deleted and only a warning is
                        // logged. The loop then moves on to the next asset.
                        if (tmp.renameTo(dest)) {
                            Logger.info("AssetsManager",
                                    "Copied from apk assets folder to " + dest.getAbsolutePath());
                        } else {
                            tmp.delete();
                            Logger.warn("AssetsManager", "asset copy: renameTo failed for " + asset, (Throwable) null);
                        }
                    }
                } catch (Exception e) {
                    // Any Exception from listing, opening or copying ends the run with a warning
                    // and the body still returns Unit. Throwables that are not Exceptions
                    // propagate.
                    Logger.warn("AssetsManager", "asset copy failed", e);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ResultKt.throwOnFailure(result);
                State current = (State) this.input;
                // True only when input is a Data whose version is not greater than the version
                // held in context. For example, input 3 and context 5 gives true, input 6 and
                // context 5 gives false, and a state that is not Data gives false without casting
                // context.
                return current instanceof Data
                        && !(((Data) current).getVersion() > ((Data) this.context).getVersion());
            }

            case 2: {
                ResultKt.throwOnFailure(result);
                ((Function1) this.context).invoke((Preferences) this.input);
                return Unit.INSTANCE;
            }

            case 3: {
                ResultKt.throwOnFailure(result);
                // Collects the name of every stored key into a list sized to the key count.
                Iterable keys = ((Preferences) this.input).asMap().keySet();
                List<String> names = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (Object key : keys) {
                    names.add(((Preferences.Key) key).getName());
                }
                Set wanted = (Set) this.context;
                // The ALL marker is matched by identity and always yields true, without checking
                // any names.
                if (wanted == KeySetMarkers.ALL) {
                    return true;
                }
                // true as soon as a wanted key is absent from the stored names
                for (Object key : wanted) {
                    if (!names.contains((String) key)) {
                        return true;
                    }
                }
                return false;
            }

            case 4: {
                ResultKt.throwOnFailure(result);
                ProbeResult status = (ProbeResult) this.input;
                TunVpnService service = (TunVpnService) this.context;
                TunnelState state = service.tunnelState;
                List events;
                // An OK status counts as connected; any other status is a failed probe at the
                // current time.
                if (status == ProbeResult.OK) {
                    events = state.probeSucceeded();
                } else {
                    events = state.probeFailed(System.currentTimeMillis());
                }
                // The events produced by the tunnel state are handed to the service in a single
                // call.
                service.handleEvents(events);
                return Unit.INSTANCE;
            }

            case 5: {
                ResultKt.throwOnFailure(result);
                TunVpnService service = (TunVpnService) this.input;
                List events = (List) this.context;
                boolean running = TunVpnService.running;
                // The event list held in context is passed to the service unchanged.
                service.handleEvents(events);
                return Unit.INSTANCE;
            }
        }
        ResultKt.throwOnFailure(result);
        WebUiState ui = (WebUiState) this.input;
        // The clock value is unboxed through Number, so any numeric type the clock returns gives a
        // long.
        long timestamp = ((Number) ((WebUiUpdater) this.context).clock.now()).longValue();
        String activeHash = ui.activeHash;
        String previousHash = ui.previousHash;
        // Returns a new state that keeps both hashes and replaces only the timestamp. The input
        // state is not modified here.
        return new WebUiState(activeHash, previousHash, timestamp);
    }
}
