// The library types AppHelper's merged cases name: the interfaces it implements and the real types behind its other names.
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.createSingleProcessCoordinator
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

/** Stand-in for androidx.window's internal BoundsHelper: the window bounds of an activity. */
interface WindowBoundsHelper {
    fun computeBounds(activity: Activity): Rect
}

/** Stand-in for Compose text's internal TextForegroundStyle: alpha, color and brush of a text's foreground. */
interface ForegroundStyle {
    fun alpha(): Float
    fun color(): Long
    /**
     * Nullable: a foreground given only by color has no brush.
     */
    fun brush(): Brush?
}

/** Stand-in for datastore's preferences serializer shape: default value, write and read. */
interface PrefsCodec {
    /**
     * Returns Any, so PrefsSerializer casts it to Preferences, and a codec returning another type
     * fails at that cast.
     */
    fun defaultValue(): Any
    fun writeTo(prefs: Any?, outputStream: OutputStream)
    /**
     * Takes a FileInputStream specifically, and PrefsSerializer casts DataStore's stream to that
     * type before delegating.
     */
    fun readFrom(inputStream: FileInputStream): Any?
}

/** Stand-in for the unidentified density lookup AppHelper implements. */
interface DensitySource {
    /**
     * Any ContextWrapper works, so both an Activity and the Application qualify.
     */
    fun density(context: ContextWrapper): Float
}

/** Marker stand-ins for the other library roles AppHelper's kinds play (no members used). */
interface EqualityPolicy
/**
 * Declares no members; implementing it only tags a class with the role.
 */
interface ExecutorFactory
interface StoreProvider

/** firebase-components' ComponentFactory, as the registrar lambda (AppHelper.create) implements it. */
typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any>

/** The log tag of androidx.window's bounds helper. */
object BoundsLogging {
    // One constant, so every log line from the bounds helper shares the tag.
    const val TAG = "BoundsHelper"
}

/** MutablePreferences as AppHelper builds them (the library's constructor is internal): empty, or a frozen copy of entries. */
fun MutablePrefs(startFrozen: Boolean): MutablePreferences =
    if (startFrozen) emptyPreferences() as MutablePreferences else mutablePreferencesOf()

@Suppress("UNCHECKED_CAST")
fun MutablePrefs(entries: Map<Preferences.Key<*>, Any>, startFrozen: Boolean): Preferences {
    // Builds a fresh mutable set each time, so the caller's map is never touched.
    val prefs = mutablePreferencesOf()
    // The cast drops each key's value type, so nothing here checks a value against its key.
    for ((key, value) in entries) prefs[key as Preferences.Key<Any>] = value
    // With startFrozen, toPreferences returns a read-only copy; otherwise the mutable set itself
    // comes back, still writable.
    return if (startFrozen) prefs.toPreferences() else prefs
}

/** A preferences key by name (keys compare by name). */
@Suppress("UNCHECKED_CAST")
fun <T> PrefKey(name: String): Preferences.Key<T> = stringPreferencesKey(name) as Preferences.Key<T>

/**
 * Shares its name with the function above. Kotlin reads PrefKey as the type in type positions and
 * as the function in calls, so the two coexist.
 */
typealias PrefKey = Preferences.Key<*>

/** MutablePreferences' internal put and checkWritable, through the public API. */
@Suppress("UNCHECKED_CAST")
fun MutablePreferences.put(key: Preferences.Key<*>, value: Any) = set(key as Preferences.Key<Any>, value)

fun MutablePreferences.checkWritable() {
    // A copy is writable until frozen; writing to a frozen one throws in set.
}

/** The corruption handler the preferences store gets: replaces a corrupt file's data (kind 18). */
fun ReplaceHandler(kind: Int, produce: (CorruptionException) -> Preferences) = ReplaceFileCorruptionHandler(produce)

/** The replacement data: empty preferences (kind 8). */
fun DefaultFactory(kind: Int): (CorruptionException) -> Preferences = { emptyPreferences() }

/** The store's file (kind 1). */
fun FileProducer(file: File, kind: Int): () -> File = { file }

/** The store's single-process coordinator (kind 9). */
fun CoordinatorProducer(kind: Int): (File) -> InterProcessCoordinator = { createSingleProcessCoordinator(it) }

/** AppHelper's preferences codec as datastore's Serializer (PreferencesSerializer). */
object PrefsSerializer {
    /**
     * One serializer for the process, wrapping a single AppHelper(0) codec that every read and
     * write share.
     */
    @JvmField
    val shared: androidx.datastore.core.Serializer<Preferences> = object : androidx.datastore.core.Serializer<Preferences> {
        private val codec = AppHelper(0)
        // A getter, so the codec is asked for the default on each access rather than once.
        override val defaultValue: Preferences get() = codec.defaultValue() as Preferences
        // The codec's readFrom takes only FileInputStream, hence the cast on the incoming stream.
        override suspend fun readFrom(input: java.io.InputStream): Preferences = codec.readFrom(input as FileInputStream) as Preferences
        override suspend fun writeTo(t: Preferences, output: OutputStream) = codec.writeTo(t, output)
    }
}

/** Unidentified: the store's migration source; the migration step built on it changes nothing. */
object MigrationSource {
    /**
     * Carries no data, so only its identity can matter.
     */
    @JvmField val instance = Any()
}

class MigrationStep(source: Any, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
    androidx.datastore.core.DataMigration<Preferences> {
    /**
     * DataStore runs migrate only when shouldMigrate returns true, so returning false here lets
     * stored data pass through unchanged.
     */
    override suspend fun shouldMigrate(currentData: Preferences) = false
    override suspend fun migrate(currentData: Preferences) = currentData
    /**
     * Called once migrations finish, and nothing is released here.
     */
    override suspend fun cleanUp() {}
}
