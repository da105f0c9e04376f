// The app's shortcut activity: runs the launcher shortcut's action (extra "shortcut_action": connect, disconnect, switch) on the VPN service and finishes. Without VPN consent it opens the app instead.
package com.example.nony.ui

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import kotlinx.coroutines.runBlocking
import unnamed.Logger
import unnamed.ProxyType
import unnamed.ShortcutLaunchTask
import unnamed.VpnState

class ShortcutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent?.getStringExtra("shortcut_action")
        // VpnService.prepare returns an intent while VPN consent is still missing. Disconnect
        // skips this check, so connect, switch and unknown actions are the ones that open the app
        // instead.
        if (action != "disconnect" && VpnService.prepare(this) != null) {
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            finish()
            return
        }
        // The application context outlives this activity, which finishes at once while the thread
        // below may still be starting services.
        val app = applicationContext
        // Connect and switch wait on runBlocking for the stored state, so they run on a new thread
        // rather than the main thread.
        when (action) {
            "disconnect" -> app.startService(serviceIntent("com.nony.STOP_VPN"))
            "connect", "switch" -> Thread {
                // The VPN-state store keeps the last mode; tg when there is none.
                val state = runBlocking { ShortcutLaunchTask(this@ShortcutActivity, 0).run() } as? VpnState
                // A result that is not a VpnState casts to null and also falls back to tg.
                val last = ProxyType.named(state?.lastVpnMode) ?: ProxyType.tg
                if (action == "connect") {
                    app.startForegroundService(serviceIntent("com.nony.START_VPN").putExtra("vpn_mode", last.name))
                } else {
                    // Steps to the next ProxyType in declaration order and wraps at the end: with
                    // three values, ordinal 2 gives (2 + 1) % 3 = 0.
                    val next = ProxyType.values()[(last.ordinal + 1) % ProxyType.values().size]
                    app.startService(serviceIntent("com.nony.SWITCH_VPN_MODE").putExtra("vpn_mode", next.name))
                }
            }.start()
            else -> Logger.warn("ShortcutActivity", "unknown shortcut action $action", null)
        }
        // Finishes for every action without waiting, and the thread started above keeps running
        // afterwards.
        finish()
    }

    /** The VPN service by name, so this activity stays apart from the service's classes. */
    private fun serviceIntent(action: String) = Intent(action).setClassName(this, "com.example.nony.vpn.core.TunVpnService")
}
