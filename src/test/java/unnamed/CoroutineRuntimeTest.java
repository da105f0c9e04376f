/*
 * Runs the app's compiled coroutine classes on the real kotlin and kotlinx.coroutines runtime from
 * Java, driving them with CoroutineBuilders.runBlocking and launch and checking what each returns
 * or leaves behind. store() and enabled() reach the application's preferences DataStore, so one
 * test can edit it and read the result back. Other tests cover a lambda started with a receiver,
 * work dispatched to IoDispatcher, the geo data files placed in the dat directory, and failure and
 * null handling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import com.example.nony.NonyApp;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** The compiled suspend lambdas run on the real kotlin and kotlinx.coroutines runtime. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineRuntimeTest {
    private static DataStore<Preferences> store() {
        return ((NonyApp) RuntimeEnvironment.getApplication()).dataStore;
    }

    private static Object enabled() {
        // Blocks until the store's data flow emits and returns that first Preferences value.
        return CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(store().getData(), (Continuation) cont));
    }

    @Test
    public void theRuntimeStartsALambdaWithItsReceiverAndGetsItsResult() {
        AtomicReference<Object> result = new AtomicReference<>();
        Continuation<Object> completion = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object value) { result.set(value); }
        };
        VpnState state = new VpnState(0, "connected", "tg");
        // The lambda is started with state as its receiver; the result equals state with its last
        // field replaced by "vpn", the string the lambda was built with.
        ContinuationKt.startCoroutine(new CoroutineTranslationLambda("vpn", null, 0), state, completion);
        assertEquals(new VpnState(0, "connected", "vpn"), result.get());
    }

    @Test
    public void editRunsResultCollectorOnTheIoDispatcher() {
        // ResultCollector(true, null) is the edit transform; once the edit completes, the ENABLED
        // key must read true.
        CoroutineBuilders.runBlocking(IoDispatcher.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(store(), new ResultCollector(true, null), (Continuation) cont));
        assertEquals(true, ((Preferences) enabled()).get(PreferenceKeys.ENABLED));
    }

    @Test
    public void suspendTaskLambdaLaunchedInAScopeRunsItsBodyAndCompletes() throws Exception {
        NonyApp app = (NonyApp) RuntimeEnvironment.getApplication();
        // The SupervisorJob keeps a failing child from cancelling the scope, and IoDispatcher runs
        // the launched work off the test thread.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(IoDispatcher.INSTANCE));
        Job job = CoroutineBuilders.launch(scope, null, new SuspendTaskLambda(app, app.getAssets(), null, 0), 3);
        CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> job.join((Continuation) cont));
        assertTrue(job.isCompleted() && !job.isCancelled());
        java.io.File dat = new java.io.File(AppUtils.getDatPath(app));
        // After the first run, all three geo data files must exist in the dat directory.
        for (String name : new String[] {"geosite.dat", "geoip.dat", "geoip-only-cn-private.dat"}) {
            assertTrue(name, new java.io.File(dat, name).isFile());
        }
        // The app's own start copy (NonyApp.appScope) ends first, so only the second run below can touch the file.
        for (java.util.Iterator<Job> it = ((Job) app.appScope.getCoroutineContext().get(Job.Key)).getChildren().iterator(); it.hasNext(); ) {
            Job start = it.next();
            CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> start.join((Continuation) cont));
        }
        // A one-byte geoip.dat written before the second run must still be one byte afterwards, so
        // the run does not overwrite an existing file.
        java.io.File kept = new java.io.File(dat, "geoip.dat");
        java.nio.file.Files.write(kept.toPath(), new byte[] {1});
        Job again = CoroutineBuilders.launch(scope, null, new SuspendTaskLambda(app, app.getAssets(), null, 0), 3);
        CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> again.join((Continuation) cont));
        assertEquals(1, kept.length());
        // Cancelling the test's scope at the end leaves no launched work running, and the scope
        // reports inactive.
        CoroutineScopeKt.cancel(scope, null);
        assertTrue(!CoroutineScopeKt.isActive(scope));
    }

    @Test
    public void withContextOnIoDispatcherReturnsTheLambdasResultToKotlin() throws Exception {
        NonyApp app = (NonyApp) RuntimeEnvironment.getApplication();
        java.io.File root = new java.io.File(app.getFilesDir(), "webui");
        java.io.File active = new java.io.File(root, "abc");
        active.mkdirs();
        new java.io.File(active, "index.html").createNewFile();
        // Writes a state whose active hash is "abc", with index.html inside webui/abc. ConfigTask
        // run through withContext on IoDispatcher must hand that directory back to the caller.
        StateStore store = StateStore.Companion.forFile(new java.io.File(root, "state.json"));
        CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) ->
                store.updateData((state, c) -> new WebUiState("abc", null, 0L), (Continuation) cont));
        Object dir = CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) ->
                BuildersKt.withContext(IoDispatcher.INSTANCE, new ConfigTask(app, null, 1), (Continuation) cont));
        assertEquals(active, dir);
    }

    @Test
    public void aFailedResultIsRethrownBeforeTheBodyRuns() {
        IllegalStateException failure = new IllegalStateException("failed");
        CoroutineTranslationLambda lambda = new CoroutineTranslationLambda("vpn", null, 1);
        try {
            // Given a failure result, invokeSuspend throws that same exception object instead of
            // running the lambda body.
            lambda.invokeSuspend(ResultKt.createFailure(failure));
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void channelResultsHoldingNullCompareAndHash() {
        // A ValueWrapper holding null equals another holding null, differs from one holding "x",
        // and hashes to 0.
        ValueWrapper empty = new ValueWrapper(null);
        assertEquals(empty, new ValueWrapper(null));
        assertFalse(empty.equals(new ValueWrapper("x")));
        assertEquals(0, empty.hashCode());
    }
}
