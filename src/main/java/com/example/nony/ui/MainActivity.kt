/*
 * Hosts the app's main screen and bridges the native side to a web page. Every page-bound call
 * goes through webViewRef and is posted to the WebView as a JsEvalRunnable, carrying VPN status,
 * push navigation, Telegram sign-in results and device-limit alerts. onCreate styles the window,
 * applies the saved theme, gates drawing on a splash state, installs the Compose content and
 * publishes launcher shortcuts. It handles the launching intent last; onNewIntent repeats that
 * handling for later intents. startTelegramVpn, loginPending, permissionResult and vpnStarted
 * together tie one Telegram sign-in attempt to a tunnel that onResume, a failed return or stopVpn
 * can tear down. TunnelState is shared with other code, and onDestroy releases it under its
 * stateLock.
 */
package com.example.nony.ui

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.GradientDrawable
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import bot.nony.app.R
import com.example.nony.NonyApp
import com.example.nony.vpn.core.TunVpnService
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import unnamed.ActionDescriptor
import unnamed.ViewCallback
import unnamed.registerForResult
import unnamed.ActivityResultHandler
import unnamed.Api29Compat
import androidx.activity.ComponentActivity
import unnamed.ComposableContent
import androidx.compose.ui.platform.ComposeView
import unnamed.ContentLayout
import unnamed.ContextCompatUtils
import unnamed.CutoutCompat
import unnamed.EdgeToEdgeCompat
import unnamed.ErrorJson
import unnamed.FirebasePushTokenSource
import unnamed.InsetsCompat
import unnamed.IoDispatcher
import unnamed.LocalizedStrings
import unnamed.KotlinChecks
import unnamed.Logger
import unnamed.LoginOutcomeCallback
import unnamed.LoginResultCallback
import unnamed.MainActivityAction
import unnamed.MainActivityTask
import unnamed.MainContent
import unnamed.ProxyType
import unnamed.PushScreenListener
import unnamed.PushTokenRegistrar
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.SavedStateOwners
import unnamed.CompatUtils
import unnamed.ShortcutRegistry
import unnamed.ShortcutSpec
import unnamed.SplashPreDrawListener
import unnamed.SplashState
import unnamed.StartupTask
import unnamed.StaticCallbacks
import unnamed.SystemBarsController
import unnamed.SystemBarsControllerApi30
import unnamed.SystemBarsControllerApi35
import unnamed.SystemBarsControllerLegacy
import unnamed.TelegramCodeExchangeTask
import unnamed.TelegramLoginState
import unnamed.TunnelState
import unnamed.TunnelStatus
import unnamed.TunnelWaitTask
import unnamed.ViewModelStoreOwners
import unnamed.JsEvalRunnable

class MainActivity : ComponentActivity() {

    /**
     * Weak, so this field does not keep a WebView alive past its view hierarchy. Every bridge
     * method calls get() and silently drops the message when it yields null; only notifyPushOpen
     * logs the loss. onDestroy clears the field.
     */
    @JvmField
    var webViewRef: WeakReference<WebView>? = null

    /** The service's device-limit alert (com.nony.VPN_DEVICE_LIMIT, JSON payload) goes to the page's onDeviceLimit. */
    val deviceLimitReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without a payload extra are ignored.
            val payload = intent.getStringExtra("payload") ?: return
            webViewRef?.get()?.let { it.post(JsEvalRunnable(it, payload, 9)) }
        }
    }
    /**
     * Used only by startVpn, which sends its enum name as the vpn_mode extra. The Telegram path
     * sends "tg" regardless of this field.
     */
    @JvmField
    var vpnMode: ProxyType = ProxyType.vpn

    /**
     * Holds the push target received while reactReady is false. A later push overwrites an earlier
     * parked target, so only the latest one is kept.
     */
    @JvmField
    var pendingScreen: String? = null
    /**
     * Decides in handlePushIntent whether a push target goes to the page at once or is parked in
     * pendingScreen.
     */
    @JvmField
    var reactReady    = false
    /**
     * Marks a Telegram sign-in in progress. checkLoginState accepts a redirect only while this is
     * set, and clears it. onNewIntent runs before onResume, so a real redirect clears the flag
     * before onResume checks it. If onResume still finds it set, the user came back without
     * confirming.
     */
    var loginPending  = false
    /**
     * Awaited by startTelegramVpn while the VPN consent screen is shown. onDestroy completes it
     * with false, so a suspended caller resumes and falls back to a direct sign-in instead of
     * waiting forever.
     */
    var permissionResult: CompletableDeferred<Boolean>? = null
    /**
     * Set only when startTelegramVpn starts the service itself. stopVpn returns early unless this
     * is set and clears it before stopping, so one start leads to at most one teardown.
     */
    var vpnStarted = false

    val viewModelLazy = lazy(MainActivityAction(this, 0))

    @JvmField
    val activityLauncher: ResultLauncher = registerForResult(
        ActivityResultHandler(this, 0), ResultContract(2)
    )

    /**
     * Launched by startTelegramVpn with the Intent returned by VpnService.prepare.
     */
    val vpnPermissionLauncher: ResultLauncher = registerForResult(
        ActivityResultHandler(this, 1), ResultContract(2)
    )

    /**
     * Launched from onCreate on API 33 and above, when POST_NOTIFICATIONS has not been granted
     * yet.
     */
    val notificationPermissionLauncher: ResultLauncher = registerForResult(
        StaticCallbacks(0), ResultContract(1)
    )

    /**
     * Applies the theme on three layers. On API 31 and above it sets the app-wide night mode
     * through UiModeManager. It always replaces the window background gradient. It sets bar
     * appearance through a controller chosen by API level. The light-bar flags receive !isDark, so
     * they are on exactly for the light theme. Calling this again with the other value replaces
     * all three settings.
     */
    fun applyThemeMode(isDark: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            getSystemService(UiModeManager::class.java)
                ?.setApplicationNightMode(
                    if (isDark) {
                        UiModeManager.MODE_NIGHT_YES
                    } else {
                        UiModeManager.MODE_NIGHT_NO
                    }
                )
        }
        val bgGradient = if (isDark) {
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0xFF0A0617.toInt(), 0xFF0D1535.toInt()),
            )
        } else {
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0xFF6AAB96.toInt(), 0xFFC8A050.toInt(), 0xFFF0A030.toInt()),
            )
        }
        window.setBackgroundDrawable(bgGradient)
        val win = window
        window.decorView
        val sdk = Build.VERSION.SDK_INT
        // The controller is chosen by API level: 35 and above, 30 to 34, or older. Each branch
        // receives the same two flags.
        val wic: SystemBarsController = if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            SystemBarsControllerApi35(win)
        } else if (sdk >= Build.VERSION_CODES.R) {
            SystemBarsControllerApi30(win)
        } else {
            SystemBarsControllerLegacy(win)
        }
        wic.setLightStatusBars(!isDark)
        wic.setLightNavigationBars(!isDark)
    }

    companion object {

        /**
         * Runs MainActivityTask on the IO dispatcher. Any failure is caught by runCatching and
         * logged as a warning, so it is never rethrown to the caller.
         */
        @JvmStatic
        suspend fun checkPostLoginMode(activity: MainActivity) {
            runCatching {
                withContext<Unit>(IoDispatcher.INSTANCE, MainActivityTask(activity, null, 2))
            }.onFailure {
                Logger.warn("auth", "режим после входа не записан", null)
            }
        }

        /**
         * Returns a positive Int from the IO task once the tunnel runs. Returns null whenever
         * sign-in should go direct: consent refused, the tunnel not running within 15000 ms, or a
         * task result of zero or less (0 → takeIf → null). If tunnelEnabled is already true, the
         * consent and service-start block is skipped, and only the wait and the task run.
         */
        @JvmStatic
        suspend fun startTelegramVpn(activity: MainActivity): Int? {
            if (!TunnelState.tunnelEnabled) {
                // prepare returns null when this app already holds VPN consent, so the consent
                // screen appears only when consent is missing.
                val prepareIntent = VpnService.prepare(activity)
                if (prepareIntent != null) {
                    val permission = CompletableDeferred<Boolean>()
                    // Stored on the activity so the permission result or onDestroy can complete
                    // it; the await below suspends until one of them does.
                    activity.permissionResult = permission
                    activity.vpnPermissionLauncher.launch(prepareIntent)
                    if (!permission.await()) {
                        Logger.info("auth", "telegram: VPN-разрешение не выдано — вход пойдёт напрямую")
                        return null
                    }
                }
                // Set before the service starts, so a call that overlaps this one sees the tunnel
                // as enabled and skips this block.
                TunnelState.tunnelEnabled = true
                Intent(activity, TunVpnService::class.java).apply {
                    action = "com.nony.START_VPN"
                    putExtra("vpn_mode", "tg")
                    activity.startForegroundService(this)
                }
                // Recording the start here lets stopVpn stop this tunnel later.
                activity.vpnStarted = true
            }
            // The wait task's result is treated as the running flag. A timeout yields null, which,
            // like false, leads to the direct path.
            val running: Boolean? = withTimeoutOrNull(15000L, TunnelWaitTask(2, null, 0))
            if (running != true) {
                Logger.warn("auth", "telegram: ядро не поднялось за 15000 мс — вход пойдёт напрямую", null)
                return null
            }
            return withContext<Int>(IoDispatcher.INSTANCE, MainActivityTask(activity, null, 0))
                .takeIf { it > 0 }
        }

        /**
         * Builds one launcher shortcut whose single intent opens ShortcutActivity with ACTION_VIEW
         * and the shortcut_action extra. Both labels come from labels[labelKey] and fall back to
         * the key itself, so an empty map gives the label "connect" for key "connect". Returns
         * null only after KotlinChecks.fail, when the label is empty or no intent is set.
         */
        @JvmStatic
        fun buildShortcut(
            activity: MainActivity,
            labels: Map<String, String>,
            id: String,
            labelKey: String,
            iconRes: Int,
            action: String,
        ): ShortcutSpec? {
            val context = activity.applicationContext
            val shortcut = ShortcutSpec()
            shortcut.context = context
            shortcut.id = id
            shortcut.shortLabel = labels[labelKey] ?: labelKey
            shortcut.longLabel = labels[labelKey] ?: labelKey
            val iconContext = activity.applicationContext
            shortcut.icon = IconCompat.createWithResource(
                iconContext.resources, iconContext.packageName, iconRes
            )
            val intent = Intent(activity.applicationContext, ShortcutActivity::class.java)
            val intents = arrayOf(intent)
            intent.setAction(Intent.ACTION_VIEW)
            intent.putExtra("shortcut_action", action)
            shortcut.intents = intents
            // Because of the fallback above, this only triggers with an empty key or an empty
            // translation.
            if (TextUtils.isEmpty(shortcut.shortLabel)) {
                KotlinChecks.fail("Shortcut must have a non-empty label")
                return null
            }
            val builtIntents = shortcut.intents
            if (builtIntents == null || builtIntents.isEmpty()) {
                KotlinChecks.fail("Shortcut must have an intent")
                return null
            }
            return shortcut
        }

    }

    /**
     * Order matters here. Window styling and the saved theme come before the content is set, so
     * the first frame is already styled. The launching intent is handled only after shortcuts and
     * callbacks are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val win = super.getWindow()
        win.decorView
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdgeCompat.applyApi35(win)
        } else if (sdk >= Build.VERSION_CODES.R) {
            EdgeToEdgeCompat.applyApi30(win)
        } else {
            // Layout behind the status and navigation bars.
            val decor = win.decorView
            decor.systemUiVisibility = decor.systemUiVisibility or 0x700
        }
        // Transparent bars let the gradient set by applyThemeMode show behind them.
        win.statusBarColor = 0
        win.navigationBarColor = 0

        if (sdk >= Build.VERSION_CODES.P) {
            // Uses ALWAYS on API 30 and above and SHORT_EDGES on 28 and 29. The attributes are
            // written back only when the mode differs, which avoids a needless window update.
            val cutoutMode = if (sdk >= Build.VERSION_CODES.R) WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            val attrs = win.attributes
            if (attrs.layoutInDisplayCutoutMode != cutoutMode) {
                CutoutCompat.setCutoutMode(attrs, cutoutMode)
                win.attributes = attrs
            }
        }

        if (sdk >= Build.VERSION_CODES.Q) {
            Api29Compat.applyStatusBarContrast(win)
            Api29Compat.applyNavigationBarContrast(win)
        }

        // Blocks the main thread until StartupTask yields the saved theme flag, so the theme is
        // known before any content is created.
        val savedTheme: Boolean = runBlocking(EmptyCoroutineContext, StartupTask(this, null, 10))
        applyThemeMode(savedTheme)

        // The same SplashState goes to the pre-draw listener on the decor view and to MainContent,
        // which links the content to the drawing gate.
        val splashKeepPredicate = SplashState()
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnPreDrawListener(
            SplashPreDrawListener(splashKeepPredicate, decorView)
        )

        val customContent = ComposableContent(1489417075, true, MainContent(savedTheme, splashKeepPredicate))
        // An existing ComposeView is reused, so calling this again replaces the composition
        // instead of adding a second view.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
            .getChildAt(0) as? ComposeView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(customContent)
        } else {
            val composeView = ComposeView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(customContent)
            val contentDecor = window.decorView
            // A ComposeView looks up lifecycle, ViewModel-store and saved-state owners on its view
            // tree. Each tag is set to this activity only when no owner is found, so an owner
            // already present is not replaced.
            if (contentDecor.findViewTreeLifecycleOwner() == null) {
                contentDecor.setTag(R.id.view_tree_lifecycle_owner, this)
            }
            if (ViewModelStoreOwners.find(contentDecor) == null) {
                contentDecor.setTag(R.id.view_tree_view_model_store_owner, this)
            }
            if (SavedStateOwners.find(contentDecor) == null) {
                contentDecor.setTag(R.id.view_tree_saved_state_registry_owner, this)
            }
            setContentView(composeView, ContentLayout.defaultParams)
        }

        // The check runs only from API 33 on, where POST_NOTIFICATIONS is a runtime permission.
        if (sdk >= Build.VERSION_CODES.TIRAMISU
            && ContextCompatUtils.checkPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }

        InsetsCompat.setOnApplyInsetsListener(findViewById<View>(android.R.id.content), StaticCallbacks(1))
        onBackPressedDispatcher.addCallback(this, ViewCallback(ActionDescriptor(2, this, true), null))

        // Translations for the device language feed the shortcut labels; missing keys fall back to
        // the key names inside buildShortcut.
        @Suppress("UNCHECKED_CAST")
        val lang = LocalizedStrings.getTranslations(Locale.getDefault().language) as Map<String, String>
        val appContext = applicationContext
        val activityCtx = this
        val connectLabel = buildShortcut(
            activityCtx, lang, "shortcut_connect", "connect",
            R.drawable.ic_shortcut_connect, "connect"
        )
        val disconnectLabel = buildShortcut(
            activityCtx, lang, "shortcut_disconnect", "disconnect",
            R.drawable.ic_shortcut_disconnect, "disconnect"
        )
        val switchShortcut = buildShortcut(
            activityCtx, lang, "shortcut_switch", "switch",
            R.drawable.ic_shortcut_switch, "switch"
        )
        val gridButtons = listOf(connectLabel, disconnectLabel, switchShortcut)

        val gridParams = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ArrayList(gridButtons)
        } else {
            gridButtons
        }
        // Converts each ShortcutSpec into a platform ShortcutInfo. The icon and long label are
        // added only when present, and any extras are copied. API 29 and above mark the shortcut
        // long-lived through Api29Compat; older levels instead store extraLongLived=false in the
        // extras. All three shortcuts get rank 0.
        val result = ArrayList<ShortcutInfo>(gridParams.size)
        for (item in gridParams) {
            val shortcut = item!!
            val builder = ShortcutInfo.Builder(
                shortcut.context, shortcut.id,
            ).setShortLabel(shortcut.shortLabel).setIntents(shortcut.intents)
            val icon = shortcut.icon
            if (icon != null) builder.setIcon(icon.toIcon(shortcut.context))
            if (!TextUtils.isEmpty(shortcut.longLabel)) builder.setLongLabel(shortcut.longLabel)
            if (!TextUtils.isEmpty(null)) builder.setDisabledMessage(null as CharSequence)
            builder.setRank(0)
            val extras = shortcut.extras
            if (extras != null) builder.setExtras(extras)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Api29Compat.applyLongLived(builder)
            } else {
                if (shortcut.extras == null) {
                    shortcut.extras = PersistableBundle()
                }
                shortcut.extras!!.putBoolean("extraLongLived", false)
                builder.setExtras(shortcut.extras)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                CompatUtils.excludeFromSurfaces(builder)
            }
            result.add(builder.build())
        }
        // setDynamicShortcuts replaces the app's previously published dynamic shortcuts, so
        // repeated onCreate calls do not add duplicates.
        val ok = appContext.getSystemService(ShortcutManager::class.java)!!.setDynamicShortcuts(result)
        if (ok) {
            ShortcutRegistry.instance(appContext)
            ShortcutRegistry.instance(appContext)
            // Shortcut listeners are discovered once through manifest meta-data.
            if (ShortcutRegistry.listeners == null) {
                val found = ArrayList<Any?>()
                val packageManager = appContext.packageManager
                val query = Intent("androidx.core.content.pm.SHORTCUT_LISTENER")
                query.setPackage(appContext.packageName)
                // Only activities in this app's package that answer the listener action are
                // scanned. Entries lacking activityInfo, metaData or the impl name are skipped.
                for (info in packageManager.queryIntentActivities(query, 128)) {
                    val activityInfo = info.activityInfo ?: continue
                    val metaData = activityInfo.metaData ?: continue
                    val implName = metaData.getString("androidx.core.content.pm.shortcut_listener_impl") ?: continue
                    try {
                        if (Class.forName(implName, false, ShortcutRegistry::class.java.classLoader)
                                .getMethod("getInstance", Context::class.java)
                                .invoke(null, appContext) != null
                        ) {
                            throw ClassCastException()
                        }
                        found.add(null)
                    } catch (e: Exception) {
                    }
                }
                // Re-checked so that a list already stored by the time the scan finishes is kept
                // rather than replaced.
                if (ShortcutRegistry.listeners == null) {
                    ShortcutRegistry.listeners = found
                }
            }
            val iterator = ShortcutRegistry.listeners!!.iterator()
            if (iterator.hasNext()) {
                iterator.next()!!
                KotlinChecks.abort()
                return
            }
        }

        val init = intent
        // Login redirects are checked before push extras, and onNewIntent uses the same order, so
        // cold and warm launches behave alike.
        checkLoginState(init)
        handlePushIntent(intent)
        // Push-driven screen changes reach this activity through this listener until onDestroy
        // clears it.
        FirebasePushTokenSource.listener = PushScreenListener(this, 0)
        // 4 = RECEIVER_NOT_EXPORTED: the service sends it to this package only.
        CompatUtils.registerReceiver(this, deviceLimitReceiver, android.content.IntentFilter("com.nony.VPN_DEVICE_LIMIT"), 4)
    }

    /**
     * TunnelState references are dropped under stateLock, and only if they still point at this
     * instance. A newer MainActivity that has already registered itself is therefore left intact.
     */
    override fun onDestroy() {
        synchronized(TunnelState.stateLock) {
            if (TunnelState.mainActivity === this) {
                TunnelState.mainActivity = null
                TunnelState.fallbackConfig = null
                PushTokenRegistrar.tokenListener = null
                TunnelState.tunnelConfig = null
            }
        }
        FirebasePushTokenSource.listener = null
        // unregisterReceiver throws when the receiver is not registered, so its failure is
        // contained here rather than aborting teardown.
        runCatching { unregisterReceiver(deviceLimitReceiver) }
        webViewRef = null
        permissionResult?.complete(false)
        permissionResult = null
        super.onDestroy()
    }

    /**
     * Replaces the activity's intent so later getIntent calls see this one, then runs the same
     * login and push handling as onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        checkLoginState(intent)
        handlePushIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (loginPending) {
            loginPending = false
            Logger.info("auth", "telegram: returned without confirmation — cancelled")
            // Reports "cancelled" to the page. stopVpn then acts only if startTelegramVpn started
            // the tunnel.
            postEventToWeb("telegram", ErrorJson.build("cancelled"))
            stopVpn()
        }
    }

    /**
     * Counterpart of onStop: the WebView and its timers resume while visible. MainActivityTask
     * runs in the application's appScope, not in a scope tied to this activity.
     */
    override fun onStart() {
        super.onStart()
        webViewRef?.get()?.apply { onResume(); resumeTimers() }
        (application as NonyApp).appScope.launch(block = MainActivityTask(this, null, 1))
    }

    override fun onStop() {
        super.onStop()
        // Cookies are flushed to storage before the WebView pauses, so they persist even if the
        // process is later killed in the background.
        CookieManager.getInstance().flush()
        webViewRef?.get()?.apply { onPause(); pauseTimers() }
    }

    /**
     * Consumes a Telegram login redirect. Only intents whose data host matches are handled, and
     * their data is cleared so later checks of the same intent return early. A redirect with no
     * attempt in progress is dropped with a warning.
     */
    fun checkLoginState(intent: Intent) {
        val data = intent.data ?: return
        if (data.host != "appYOUR_APP_ID-login.tg.dev") return
        intent.data = null
        if (!loginPending) {
            Logger.warn("auth", "telegram: возврат без активной попытки входа — выброшен", null)
            return
        }
        loginPending = false
        val onSuccess = LoginResultCallback(3, this)
        val exchangeAuth = LoginOutcomeCallback(onSuccess, 0)
        val getProfile = LoginOutcomeCallback(onSuccess, 1)

        // An error parameter ends the attempt as "failed" through the callback; error_description
        // is read but not reported.
        if (data.getQueryParameter("error") != null) {
            val message = data.getQueryParameter("error_description")
            Logger.warn("auth", "telegram: sign-in failed", null)
            onSuccess.invoke(false, ErrorJson.build("failed"))
            return
        }
        // A non-blank code starts TelegramCodeExchangeTask in TelegramLoginState.scope with
        // clientId, redirectUri and sessionVerifier. It stops before launching if any of these is
        // null. A missing or blank code falls through to "failed".
        val authCode = data.getQueryParameter("code")
        if (authCode != null && !authCode.isBlank()) {
            val contextRef = TelegramLoginState.clientId
            if (contextRef == null) {
                KotlinChecks.fail("TelegramLogin.init() must be called before handleLoginResponse()")
                return
            }
            val tgId = TelegramLoginState.redirectUri
            if (tgId == null) {
                KotlinChecks.fail("TelegramLogin.init() must be called before handleLoginResponse()")
                return
            }
            val deviceId = TelegramLoginState.sessionVerifier
            if (deviceId == null) {
                KotlinChecks.fail("No active login session. Call startLogin() first.")
                return
            }
            TelegramLoginState.scope.launch(
                block = TelegramCodeExchangeTask(authCode, contextRef, tgId, deviceId, exchangeAuth, getProfile, null)
            )
            return
        }
        Logger.warn("auth", "telegram: sign-in failed", null)
        onSuccess.invoke(false, ErrorJson.build("failed"))
    }

    /**
     * The event name and the detail JSON are both passed through JSONObject.quote, so the detail
     * arrives as a JS string literal. For example, event telegram with detail {"a":1} gives
     * "telegram", "{\"a\":1}".
     */
    fun postEventToWeb(event: String, detailJson: String) {
        webViewRef?.get()?.apply {
            val quotedEvent = JSONObject.quote(event)
            val quotedDetail = JSONObject.quote(detailJson)
            post(JsEvalRunnable(this, "$quotedEvent, $quotedDetail", 3))
        }
    }

    /**
     * The push_screen extra takes precedence over screen. Both are removed afterwards, so a later
     * call with this same intent returns early. The value is trimmed, and an empty result becomes
     * main: "  " → "main".
     */
    fun handlePushIntent(intent: Intent) {
        val rawScreen = intent.getStringExtra("push_screen")
            ?: intent.getStringExtra("screen")
            ?: run {
                Logger.info("NonyPush", "handlePushIntent: no screen extra, extras=${intent.extras?.keySet()}")
                return
            }
        intent.removeExtra("push_screen")
        intent.removeExtra("screen")

        val target = rawScreen.trim().ifEmpty { "main" }
        Logger.info("NonyPush", "handlePushIntent: screen='$rawScreen' -> target='$target', ${if (reactReady) "React is ready, sending now" else "React not mounted yet, parking"}")
        if (reactReady) notifyPushOpen(target) else pendingScreen = target
    }

    /**
     * Unlike the other bridge methods, this one logs a warning when the WebView is gone, because
     * the navigation is then lost.
     */
    fun notifyPushOpen(target: String) {
        val web = webViewRef?.get()
        if (web == null) {
            Logger.warn("NonyPush", "notifyPushOpen('$target'): WebView is gone, navigation lost", null)
            return
        }
        val quoted = JSONObject.quote(target)
        web.post(JsEvalRunnable(web, quoted, 5))
    }

    /**
     * Only status.code is sent, quoted as a JS string.
     */
    fun sendMessageToWeb(status: TunnelStatus) {
        webViewRef?.get()?.apply {
            val quotedStatus = JSONObject.quote(status.code)
            post(JsEvalRunnable(this, quotedStatus, 4))
        }
    }

    /**
     * Unlike startTelegramVpn, this asks for no VPN consent and does not set vpnStarted, so
     * stopVpn returns early for a tunnel started only here.
     */
    fun startVpn() {
        TunnelState.tunnelEnabled = true
        val mode = vpnMode
        val intent = Intent(this, TunVpnService::class.java)
        intent.action = "com.nony.START_VPN"
        intent.putExtra("vpn_mode", mode.name)
        startForegroundService(intent)
    }

    /**
     * The stop task runs in the app scope under NonCancellable, so it is not interrupted by
     * cancellation once launched.
     */
    fun stopVpn() {
        if (!vpnStarted) return
        vpnStarted = false
        val scope = (this.application as NonyApp).appScope
        scope.launch(NonCancellable, block = MainActivityTask(this, null, 3))
    }
}
