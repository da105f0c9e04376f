/*
 * Exercises the push path end to end under Robolectric. A token goes through PushTokenRegistrar to
 * a local NonyBackend session and on to the WebView page, and an incoming FCM message becomes
 * either a notification or a direct page call. The helpers sign in by writing auth_ctx.enc and
 * pointing the nony.api.base property at the backend, then poll the main looper until the
 * asynchronous work lands. Static state such as PushState, the registrar's last token and
 * permission, and the system properties is cleared after each test, so every test starts
 * unregistered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;
import backend.NonyBackend;
import com.example.nony.ui.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import kotlin.coroutines.EmptyCoroutineContext;

/** Push: the token's registration with the backend and to the page, and an incoming push's screen and payload. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Records every back-off delay the registrar asks for. JUnit makes a new instance per test, so
     * the list starts empty each time.
     */
    private final List<Long> waits = new ArrayList<>();

    private boolean register(String token, boolean permission) {
        // Runs the suspending registerToken to completion on this thread, passing a fake sleep.
        // The first wait switches nony.api.base from the unreachable address to the real backend,
        // so the retry after it can succeed.
        return (Boolean) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PushTokenRegistrar.INSTANCE.registerToken(token, permission, "Pixel", new ConfigFactory(), false,
                        (ms, c) -> {
                            waits.add(ms);
                            System.setProperty("nony.api.base", System.getProperty("test.backend"));
                            return kotlin.Unit.INSTANCE;
                        }, (Continuation) cont));
    }

    private static RemoteMessage push(String screen) {
        // The gcm.n.* keys make this a notification message with a title and body. The screen
        // entry is the data the app routes on.
        return new RemoteMessage.Builder("app@fcm").addData("screen", screen)
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Balance").addData("gcm.n.body", "low").build();
    }

    /** Firebase's token service, out of reach here, as it answers on a device. */
    @Implements(FirebaseMessaging.class)
    public static class FcmTokenService {
        @Implementation
        protected Task<String> getToken() {
            // Answers at once with a fixed token, so a registration triggered by the app has a
            // known token to assert on.
            return Tasks.forResult("tok-fcm");
        }
    }

    /** A signed-in session on the backend stand-in, which the app is pointed at; its push registrations. */
    private static List<String> signedIn(NonyBackend backend) throws Exception {
        // The session and CSRF token are stored encrypted under the same file name the app reads
        // its auth context from, so requests are sent as this session.
        String session = backend.createSession();
        new SecureStorage(RuntimeEnvironment.getApplication()).write("auth_ctx.enc",
                ("{\"sessionToken\":\"" + session + "\",\"csrfToken\":\"c\"}").getBytes());
        System.setProperty("nony.api.base", backend.baseUrl());
        return backend.sessions.get(session).pushRegistrations;
    }

    private static void await(List<String> received, int count) throws InterruptedException {
        // Polls for at most 250 × 20 ms, about 5 s. Idling the main looper on each pass lets
        // callbacks posted there run. The final assert fails with the actual count if the
        // registrations never arrive.
        for (int i = 0; i < 250 && received.size() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(); // Firebase's task answers on the main thread
        }
        assertEquals(count, received.size());
    }

    @After
    public void reset() {
        // Clears the static state a test may leave behind: a pending payload, the backend address
        // and the registrar's memory of the last token and permission, which would otherwise make
        // the next registration look unchanged.
        PushState.pendingPayload = null;
        System.clearProperty("nony.api.base");
        System.clearProperty("test.backend");
        PushTokenRegistrar.INSTANCE.setLastRegisteredToken(null);
        PushTokenRegistrar.INSTANCE.setLastNotificationPermission(null);
    }

    @Test
    public void registrationIsRetriedAfterAFailureAndSkippedWhenUnchanged() throws Exception {
        NonyBackend backend = new NonyBackend();
        String session = backend.createSession();
        new SecureStorage(RuntimeEnvironment.getApplication()).write("auth_ctx.enc",
                ("{\"sessionToken\":\"" + session + "\",\"csrfToken\":\"c\"}").getBytes());
        System.setProperty("test.backend", backend.baseUrl());
        // Port 1 on loopback refuses the connection, so the first attempt fails. The single
        // recorded wait of 1000 ms shows exactly one retry.
        System.setProperty("nony.api.base", "http://127.0.0.1:1"); // down until the first wait
        assertTrue(register("tok-1", true));
        assertEquals(List.of(1000L), waits);
        List<String> received = backend.sessions.get(session).pushRegistrations;
        assertEquals("{\"token\":\"tok-1\",\"device_name\":\"Pixel\",\"notifications\":true}", received.get(0));
        // The same token and permission count as unchanged, so no request is sent and the backend
        // still holds one registration.
        assertTrue(register("tok-1", true));
        assertEquals(1, received.size());
        // A changed permission alone triggers a fresh registration.
        assertTrue(register("tok-1", false));
        assertEquals(2, received.size());
        backend.stop();
    }

    @Test
    public void pushWithAScreenPostsANotificationThatOpensIt() {
        // With no listener the service takes the background path and posts a notification instead
        // of calling into a page.
        FirebasePushTokenSource.listener = null; // no MainActivity alive (earlier tests' ones are never destroyed)
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(push("balance"));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("balance", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("push_screen"));
        // A new activity's page becomes ready only through onReactReady. At that point the payload
        // stored by the service is delivered as JSON through onPushPayload.
        WebView web = Robolectric.buildActivity(MainActivity.class).setup().get().webViewRef.get();
        ((WebAppInterface) shadowOf(web).getJavascriptInterface(WebAppInterface.NAME)).onReactReady();
        ShadowLooper.idleMainLooper();
        assertEquals("window.onPushPayload && window.onPushPayload(\"{\\\"screen\\\":\\\"balance\\\"}\")",
                shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void pushWithTheScreenOpenReachesThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = activity.webViewRef.get();
        ((WebAppInterface) shadowOf(web).getJavascriptInterface(WebAppInterface.NAME)).onReactReady();
        // With the page ready first, the push goes straight to onPushOpen with the screen name,
        // and no notification is posted.
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(push("balance"));
        ShadowLooper.idleMainLooper();
        assertEquals("window.onPushOpen && window.onPushOpen(\"balance\")", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(0, shadowOf(activity.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void newTokenIsRegisteredAndReachesThePage() throws Exception {
        NonyBackend backend = new NonyBackend();
        List<String> received = signedIn(backend);
        WebView web = Robolectric.buildActivity(MainActivity.class).setup().get().webViewRef.get();
        Robolectric.setupService(PushMessagingService.class).onNewToken("tok-new");
        await(received, 1);
        // A token from onNewToken is registered with the device's model as the name and
        // notifications on.
        assertEquals("{\"token\":\"tok-new\",\"device_name\":\"" + Build.MODEL + "\",\"notifications\":true}", received.get(0));
        String expected = "window.onPushToken && window.onPushToken(\"tok-new\")";
        // The page call is posted separately from the backend request, so it gets its own 5 s
        // poll.
        for (int i = 0; i < 250 && !expected.equals(shadowOf(web).getLastEvaluatedJavascript()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, shadowOf(web).getLastEvaluatedJavascript());
        backend.stop();
    }

    @Test
    @Config(shadows = FcmTokenService.class, instrumentedPackages = "com.google.firebase.messaging")
    public void notificationPermissionAnswerRegistersTheTokenAgain() throws Exception {
        NonyBackend backend = new NonyBackend();
        List<String> received = signedIn(backend);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting the activity registers the shadowed token once, while notifications are still
        // enabled.
        await(received, 1); // the start's registration, notifications on
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        // A denied answer to the activity's own last permission request, with notifications turned
        // off, must register again with notifications false.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        await(received, 2);
        assertTrue(received.get(1), received.get(1).startsWith("{\"token\":\"tok-fcm\"") && received.get(1).endsWith("\"notifications\":false}"));
        backend.stop();
    }
}
