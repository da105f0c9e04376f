/*
 * Suspend lambda that runs one of several background jobs, chosen by caseIndex, with payload
 * holding that job's input. invoke makes a fresh copy through create, which keeps caseIndex and
 * payload, and then runs invokeSuspend on the copy. Case 0 seeds encrypted subscription storage
 * from a bundled asset, case 1 finds the web UI directory, case 2 writes the log tail to a file
 * and shares it through a content URI, case 3 loads the subscription, and case 4 builds a config.
 * Other indexes hand back the WebUiState payload, and failures leave invokeSuspend as the same
 * exception object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.example.nony.NonyApp;
import com.example.nony.vpn.core.TunVpnService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ConfigTask extends SuspendLambdaBase {

    /**
     * The job's input; its type depends on caseIndex and is cast with no check, so a wrong pairing
     * fails with ClassCastException in create or invokeSuspend.
     */
    public final Object payload;
    public final int caseIndex;

    public ConfigTask(Object payload, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        int index = this.caseIndex;
        Continuation completion = (Continuation) continuation;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Cases 0 and 2 drop invokeSuspend's return value and answer Unit. Cases 1, 3 and 4
        // pass that value through.
        switch(index) {
            case 0: {
                // The receiver is cast to CoroutineScope, but create ignores it; the new task
                // carries only this payload and case number.
                ConfigTask task = (ConfigTask)this.create(completion, ((CoroutineScope)receiver));
                task.invokeSuspend(unit);
                return unit;
            }

            case 1: {
                return ((ConfigTask)this.create(completion, ((CoroutineScope)receiver))).invokeSuspend(unit);
            }

            default: {
                // Here the receiver must be a WebUiState for the cast to pass, yet the answer is
                // this task's payload, and invokeSuspend is never run.
                ConfigTask task = (ConfigTask)this.create(completion, ((WebUiState)receiver));
                ResultKt.throwOnFailure(unit);
                return ((WebUiState)task.payload);
            }

            case 2: {
                ConfigTask task = (ConfigTask)this.create(completion, ((CoroutineScope)receiver));
                task.invokeSuspend(unit);
                return unit;
            }

            case 3: {
                return ((ConfigTask)this.create(completion, ((CoroutineScope)receiver))).invokeSuspend(unit);
            }

            case 4: {
                return ((ConfigTask)this.create(completion, ((CoroutineScope)receiver))).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each case casts payload to that job's type and copies it under the same case number; any
        // unknown index becomes 5.
        switch(this.caseIndex) {
            case 0: {
                return new ConfigTask((Context) this.payload, completion, 0);
            }

            case 1: {
                return new ConfigTask((NonyApp) this.payload, completion, 1);
            }

            default: {
                // Example: caseIndex 7 creates a task with index 5, and both 7 and 5 fall into the
                // default branches of invoke and invokeSuspend.
                return new ConfigTask((WebUiState) this.payload, completion, 5);
            }

            case 2: {
                return new ConfigTask((WebAppInterface) this.payload, completion, 2);
            }

            case 3: {
                return new ConfigTask((TunVpnService) this.payload, completion, 3);
            }

            case 4: {
                return new ConfigTask((BuildSpec) this.payload, completion, 4);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch(this.caseIndex) {
                case 0: {
                    // Every case starts by rethrowing a failure carried in the resumed result; for
                    // Unit it simply returns.
                    ResultKt.throwOnFailure(result);

                    Context context = (Context)payload;
                    SecureStorage storage = new SecureStorage(context);

                    // Seeding happens only while no encrypted subscriptions file exists, so
                    // profiles already saved are never replaced by the bundled list.
                    if (storage.hasFile("subscriptions.enc")) {
                        Logger.info("AssetsManager", "SubscriptionStorage already has profiles");
                    } else {
                        AssetManager assets = context.getAssets();

                        InputStream assetStream = AppFiles.openAsset(assets, "configs/free_conns.json");

                        String profiles;

                        // On a read failure closeFinally closes the stream together with the error
                        // before rethrowing; on success the stream is closed on the next step.
                        try {
                            profiles = new String(EnvironmentInfo.readBytes(assetStream), StandardCharsets.UTF_8);
                        } catch (Throwable e) {
                            EnvironmentInfo.closeFinally(assetStream, e);
                            throw e;
                        }

                        assetStream.close();

                        ParsedSubscription parsed = XrayConfigParser.INSTANCE.parseSubscription(profiles, Collections.emptyMap());

                        // A null parse result or an empty server list only logs a warning, and
                        // nothing is saved.
                        if (parsed != null && !parsed.servers.isEmpty()) {
                            EnvironmentInfo.saveProfiles(new SecureStorage(context), parsed);
                            Logger.info("AssetsManager", "SubscriptionStorage save profiles");
                        } else {
                            Logger.warn("AssetsManager", "initDefaultServers: free_conns.json yielded no servers", null);
                        }
                    }

                    return kotlin.Unit.INSTANCE;
                }

                case 1: {
                    ResultKt.throwOnFailure(result);

                    // The state is read from files/webui/state.json through runBlocking, so this
                    // job waits until the read is done.
                    File dataRoot = new File(((NonyApp) payload).getFilesDir(), "webui");
                    StateStore storage = AppHelper.KIND_TWENTY_SIX.source(new File(dataRoot, "state.json"));

                    WebUiState webUiState = (WebUiState) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, new ReadStateTask(storage, null, 4));

                    File found = null;

                    // listOfNotNull drops a missing hash, so the active hash is tried before the
                    // previous one; example: active "abc" without index.html and previous "def"
                    // with one yields files/webui/def.
                    Iterator hashes = ((ArrayList) CollectionsKt.listOfNotNull(new String[]{webUiState.activeHash, webUiState.previousHash})).iterator();

                    while (hashes.hasNext()) {
                        String hash = (String) hashes.next();

                        // "builtin" ends the search without a directory
                        if (Intrinsics.areEqual(hash, "builtin")) {
                            break;
                        }

                        File dir = new File(dataRoot, hash);
                        if (new File(dir, "index.html").isFile()) {
                            found = dir;

                            break;
                        }
                    }

                    // Null when neither hash has an index.html, or when "builtin" comes up first.
                    return found;
                }

                default: {
                    ResultKt.throwOnFailure(result);

                    return (WebUiState) payload;
                }

                case 2: {
                    ResultKt.throwOnFailure(result);

                    WebAppInterface sharer = (WebAppInterface) payload;
                    Context context = sharer.context;
                    String logText = LogReader.readTail(context, 262144);

                    File shareDir = new File(context.getCacheDir(), "log_share");
                    // A failed mkdirs is not checked here; the file open below would throw
                    // instead.
                    shareDir.mkdirs();

                    File logFile = new File(shareDir, "nony-log.txt");

                    Charset charset = StandardCharsets.UTF_8;

                    // FileOutputStream opens without append, so each share overwrites the previous
                    // log file.
                    FileOutputStream fileOutput = new FileOutputStream(logFile);

                    try {
                        fileOutput.write(logText.getBytes(charset));
                    } catch (Throwable e) {
                        EnvironmentInfo.closeFinally(fileOutput, e);
                        throw e;
                    }

                    fileOutput.close();

                    // The next steps turn the file into a content URI by hand from the provider's
                    // configured roots.
                    PathRoots fileProvider = PathRoots.getPathStrategy(0, context, context.getPackageName() + ".fileprovider");
                    String canonicalPath;

                    try {
                        canonicalPath = logFile.getCanonicalPath();
                    } catch (IOException e) {
                        PathErrors.canonicalFailure(logFile, "Failed to resolve canonical path for ");
                        // If the canonical path can't be found, canonicalFailure is called, and
                        // the job otherwise ends with null and shares nothing.
                        return null;
                    }

                    Map.Entry<String, File> bestRoot = null;

                    Iterator roots = fileProvider.roots.entrySet().iterator();

                    // pick the longest configured root that contains the file
                    while (roots.hasNext()) {
                        Map.Entry candidate = (Map.Entry) roots.next();
                        String rootPath = ((File) candidate.getValue()).getPath();

                        // Both paths lose a trailing slash and the root gets "/" appended, so root
                        // /data/cache matches /data/cache/x but not /data/cache2/x; among the
                        // matches, the longest root path wins.
                        if (PathRoots.removeTrailingSlash(canonicalPath).startsWith(PathRoots.removeTrailingSlash(rootPath).concat("/"))
                                && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                            bestRoot = candidate;
                        }
                    }

                    if (bestRoot != null) {
                        File root = (File) bestRoot.getValue();
                        String rootPath = root.getPath();
                        String subPath;

                        // The root prefix and its separator are cut off; example: root /c and file
                        // /c/log_share/nony-log.txt leave log_share/nony-log.txt.
                        if (rootPath.endsWith("/")) {
                            subPath = canonicalPath.substring(rootPath.length());
                        } else {
                            subPath = canonicalPath.substring(rootPath.length() + 1);
                        }

                        // The root name is encoded in full while the sub path keeps its slashes;
                        // example: name "cache" gives cache/log_share/nony-log.txt.
                        String encodedPath = Uri.encode((String) bestRoot.getKey()) + '/' + Uri.encode(subPath, "/");

                        Uri contentUri = new Uri.Builder().scheme("content").authority(fileProvider.authority).encodedPath(encodedPath).build();

                        Intent shareIntent = new Intent("android.intent.action.SEND");

                        shareIntent.setType("text/plain");

                        shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the app that
                        // receives the intent read the content URI.
                        shareIntent.addFlags(1);

                        // The share is posted to the main looper, so the dispatcher holding the
                        // sharer and intent runs on the main thread, not on the thread running
                        // this job.
                        Handler handler = new Handler(Looper.getMainLooper());

                        handler.post(new TaskDispatcher(26, sharer, shareIntent));

                        return kotlin.Unit.INSTANCE;
                    } else {
                        // When no root contains the file, fail gets the path; null comes back only
                        // if fail returns.
                        KotlinChecks.fail(StringJoins.concat("Failed to find configured root that contains ", canonicalPath));

                        return null;
                    }
                }

                case 3: {
                    ResultKt.throwOnFailure(result);

                    TunVpnService service = (TunVpnService) payload;
                    return SubscriptionLoader.loadSubscription(new SecureStorage(service));
                }

                case 4: {
                    ResultKt.throwOnFailure(result);

                    // A fresh ConfigBuilder is made on each run.
                    return new ConfigBuilder().build((BuildSpec) payload);
                }
            }
        } catch (Throwable failure) {
            // The throw keyword only satisfies the compiler; sneakyThrow throws the original
            // failure itself, so callers see the same exception, checked ones included.
            throw sneakyThrow(failure);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
