package com.example.nony

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application: the process-wide coroutine scope and the preference store. */
class NonyApp : Application() {
    /** Work that outlives a screen (MainActivity launches into it). */
    @JvmField
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The app's preferences (theme and the values the page stores). */
    lateinit var dataStore: DataStore<Preferences>

    override fun onCreate() {
        super.onCreate()
        dataStore = PreferenceDataStoreFactory.create { preferencesDataStoreFile("settings") }
    }

    companion object {
        /** Read and discarded by the decompiled callers. */
        const val EMPTY_FLAGS = 0
    }
}
