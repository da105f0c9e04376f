/*
 * Sets up process-wide state once, when the application process starts. onCreate initializes
 * Firebase, creates the preferences DataStore on the settings file, runs Registry.start, hands
 * this context to ClientRegistry, and then launches two tasks on the IO dispatcher inside
 * appScope. Because appScope rests on a SupervisorJob, a failure in one task does not cancel the
 * other task or later work launched into the scope.
 */
package com.example.nony

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.firebase.FirebaseApp
import unnamed.CoroutineBuilders
import unnamed.ConfigTask
import unnamed.Registry
import unnamed.SuspendTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application: the process-wide coroutine scope, the preference store and the once-per-process start. */
class NonyApp : Application() {
    /** Work that outlives a screen (MainActivity launches into it). */
    @JvmField
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The app's preferences (theme and the values the page stores). */
    lateinit var dataStore: DataStore<Preferences>

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // dataStore is lateinit, so any read before this assignment throws
        // UninitializedPropertyAccessException.
        dataStore = PreferenceDataStoreFactory.create { preferencesDataStoreFile("settings") }
        // Once per process: the file log, the core's geo files out of the assets, and the free
        // servers on first run.
        Registry.start(this)
        unnamed.ClientRegistry.context = this
        CoroutineBuilders.launch(appScope, Dispatchers.IO, SuspendTaskLambda(this, assets, null, 0), 2)
        CoroutineBuilders.launch(appScope, Dispatchers.IO, ConfigTask(this, null, 0), 2)
    }
}
