/*
 * Implements many small interfaces on one class whose integer kind selects the branch each method
 * takes. The companion keeps one shared instance per kind, alongside nine Compose alignment
 * constants. The main work is a preferences codec that writes a Preferences map to a protobuf
 * message and reads it back, a window bounds helper with a reflective path and a display-metrics
 * fallback, a logout routine that stops the VPN service and removes stored session files, and a
 * lazily built process-wide preferences DataStore. The equality kinds pair equivalent with
 * matching toString names, and kind 7 switches equals and hashCode to identity together.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import androidx.compose.ui.graphics.Brush
import com.example.nony.vpn.core.TunVpnService
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import androidx.compose.ui.BiasAlignment
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.compose.ui.graphics.Color
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.core.FileStorage

class AppHelper(@JvmField val kind: Int) : WindowBoundsHelper, Variant, ForegroundStyle, ComponentFactory,
    PrefsCodec, DensitySource, EqualityPolicy, ExecutorFactory, StoreProvider, CoroutineContextElement {

    companion object {

        /**
         * Each BiasAlignment takes a horizontal then a vertical bias, where -1 is the start or top
         * edge, 0 the center and 1 the end or bottom edge.
         */
        @JvmField val TOP_START = BiasAlignment(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = BiasAlignment(0.0f, -1.0f)
        @JvmField val TOP_END = BiasAlignment(1.0f, -1.0f)
        @JvmField val CENTER_START = BiasAlignment(-1.0f, 0.0f)
        @JvmField val CENTER = BiasAlignment(0.0f, 0.0f)
        @JvmField val CENTER_END = BiasAlignment(1.0f, 0.0f)
        @JvmField val BOTTOM_START = BiasAlignment(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)
        @JvmField val BOTTOM_END = BiasAlignment(1.0f, 1.0f)

        init {
            BiasAlignment.Horizontal(-1.0f)
            BiasAlignment.Horizontal(0.0f)
            BiasAlignment.Vertical(-1.0f)
            BiasAlignment.Vertical(0.0f)
        }

        /**
         * Kind 2 takes the display-metrics branch of computeBounds. Each following field is the
         * single shared instance for its kind.
         */
        @JvmField val LEGACY_BOUNDS = AppHelper(2)
        @JvmField val KIND_THREE = AppHelper(3)
        @JvmField val KIND_FOUR = AppHelper(4)
        @JvmField val KIND_FIVE = AppHelper(5)
        @JvmField val KIND_SIX = AppHelper(6)
        @JvmField val KIND_SEVEN = AppHelper(7)
        @JvmField val KIND_EIGHT = AppHelper(8)
        @JvmField val KIND_NINE = AppHelper(9)
        @JvmField val KIND_TEN = AppHelper(10)
        @JvmField val KIND_ELEVEN = AppHelper(11)
        @JvmField val KIND_TWELVE = AppHelper(12)
        @JvmField val KIND_THIRTEEN = AppHelper(13)
        @JvmField val KIND_FOURTEEN = AppHelper(14)
        @JvmField val KIND_FIFTEEN = AppHelper(15)
        @JvmField val JOB_KEY = AppHelper(16)
        @JvmField val KIND_SEVENTEEN = AppHelper(17)
        @JvmField val KIND_EIGHTEEN = AppHelper(18)
        @JvmField val KIND_NINETEEN = AppHelper(19)
        @JvmField val KIND_TWENTY = AppHelper(20)
        @JvmField val KIND_TWENTY_ONE = AppHelper(21)
        @JvmField val KIND_TWENTY_TWO = AppHelper(22)
        @JvmField val KIND_TWENTY_THREE = AppHelper(23)
        @JvmField val KIND_TWENTY_FOUR = AppHelper(24)
        @JvmField val KIND_TWENTY_FIVE = AppHelper(25)
        @JvmField val KIND_TWENTY_SIX = AppHelper(26)

        @JvmField val DEFAULT_STATE = StateBox()

        /**
         * Holds the preferences DataStore once dataStore has built it. It is volatile so the
         * unlocked first read in dataStore sees a store published by another thread.
         */
        @JvmField
        @Volatile
        var storeInstance: DataStore<Preferences>? = null

    }

    override fun alpha(): Float {
        when(kind) {
            else -> return Float.NaN
        }
    }

    /**
     * Every kind returns the raw bits of Color.Unspecified, reinterpreted as a Long.
     */
    override fun color(): Long {
        when(kind) {
            else -> {
                return Color.Unspecified.value.toLong()
            }
        }
    }

    /**
     * Kind 12 wraps the executor registered under the Background qualifier, and every other kind
     * the one under Blocking. Each is turned into a coroutine dispatcher that runs its work on
     * that executor.
     */
    override fun create(id: ComponentContainer): Any {
        return when(kind) {
            12 -> {
                val executor = id.get(Qualified(Background::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }
            else -> {
                val executor = id.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }
        }
    }

    /**
     * Returns a new MutablePrefs on each call, so callers never share one default instance.
     */
    override fun defaultValue(): Any {
        when(kind) {
            else -> {
                return MutablePrefs(true)
            }
        }
    }

    /**
     * The density is the display metrics scale factor, for example 2.0 on a 320 dpi screen, where
     * 160 dpi gives 1.0.
     */
    override fun density(context: ContextWrapper): Float {
        return when(kind) {
            else -> {
                val defaultDisplay = context
                defaultDisplay.getResources().displayMetrics.density
            }
        }
    }

    /**
     * Kind 7 compares by reference only, and hashCode returns a constant -1 for the same kind, so
     * equal objects still share a hash code.
     */
    override fun equals(obj: Any?): Boolean {
        return when(kind) {
            7 -> {
                this === obj
            }
            else -> super.equals(obj)
        }
    }

    override fun computeBounds(activity: Activity): Rect {
        return when(kind) {
            // Kind 2 starts from the display rect, which can leave out the navigation bar. In
            // single-window mode it adds the bar back when that reaches the real screen edge.
            2 -> {
                val rect = Rect()
                val windowManager = activity
                val defaultDisplay = windowManager.windowManager.defaultDisplay
                defaultDisplay.getRectSize(rect)
                if (!windowManager.isInMultiWindowMode) {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources = windowManager.resources
                    val identifier =
                        resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    // A missing dimen resource gives identifier 0, in which case no bar height is
                    // added.
                    var dimensionPixelSize = if (identifier > 0) {
                        resources.getDimensionPixelSize(identifier)
                    } else {
                        0
                    }
                    // Extend the bounds by the navigation bar if that reaches the real display edge
                    val i = rect.bottom + dimensionPixelSize
                    // Example: a rect bottom of 1794 plus a 126 pixel bar gives 1920, which equals
                    // the real height of 1920, so the bottom is extended. If instead the right
                    // edge plus the bar matches the real width, as in landscape, the right edge is
                    // extended. Otherwise the rect stays as it is.
                    if (i == point.y) {
                        rect.bottom = i
                    } else {
                        val i2 = rect.right + dimensionPixelSize
                        if (i2 == point.x) {
                            rect.right = i2
                        }
                    }
                }
                rect
            }
            else -> {
                // Other kinds read the hidden windowConfiguration field of the Configuration by
                // reflection and return a copy of its bounds rect.
                val configuration = activity.resources.configuration
                try {
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val obj = declaredField.get(configuration)
                    val declaredMethod = obj.javaClass.getDeclaredMethod("getBounds")
                    Rect(declaredMethod.invoke(obj) as Rect)
                } catch (e: Exception) {
                    // Only the four reflection failures are logged and fall back to
                    // Registry.legacyBounds. Any other exception, such as a failed cast,
                    // propagates.
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException && e !is IllegalAccessException && !(e is InvocationTargetException)) {
                        throw e
                    }
                    Log.w(BoundsLogging.TAG, e)
                    Registry.legacyBounds.computeBounds(activity)
                }
            }
        }
    }

    override fun writeTo(
        prefs: Any?,
        outputStream: OutputStream
    ) {
        when(kind) {
            else -> {
                // Each entry is converted by its runtime type into one PrefValue and put into the
                // message map under the key name. Types are checked in the order Boolean, Float,
                // Double, Int, Long, String, Set, ByteArray.
                val map = (prefs as MutablePreferences).asMap()
                val builder = PrefsProto.newBuilder()
                for ((rawKey, value) in map) {
                    val key = rawKey as PrefKey
                    val name = key.name
                    var entry: PrefValue
                    if (value is Boolean) {
                        val valueBuilder = PrefValue.newBuilder()
                        val booleanValue = value as Boolean
                        // copyOnWrite precedes every setter on a builder's instance, the order the
                        // lite builder needs before its instance is mutated.
                        valueBuilder.copyOnWrite()
                        PrefValue.setBoolean(valueBuilder.instance as PrefValue, booleanValue)
                        entry = valueBuilder.build() as PrefValue
                    } else {
                        if (value is Float) {
                            val valueBuilder = PrefValue.newBuilder()
                            val floatValue = value as Float
                            valueBuilder.copyOnWrite()
                            PrefValue.setFloat(valueBuilder.instance as PrefValue, floatValue)
                            entry = valueBuilder.build() as PrefValue
                        } else {
                            if (value is Double) {
                                val valueBuilder = PrefValue.newBuilder()
                                val doubleValue = value as Double
                                valueBuilder.copyOnWrite()
                                PrefValue.setDouble(valueBuilder.instance as PrefValue, doubleValue)
                                entry = valueBuilder.build() as PrefValue
                            } else {
                                if (value is Int) {
                                    val valueBuilder = PrefValue.newBuilder()
                                    val intValue = value as Int
                                    valueBuilder.copyOnWrite()
                                    PrefValue.setInteger(valueBuilder.instance as PrefValue, intValue)
                                    entry = valueBuilder.build() as PrefValue
                                } else {
                                    if (value is Long) {
                                        val valueBuilder = PrefValue.newBuilder()
                                        val longValue = value as Long
                                        valueBuilder.copyOnWrite()
                                        PrefValue.setLong(valueBuilder.instance as PrefValue, longValue)
                                        entry = valueBuilder.build() as PrefValue
                                    } else if (value is String) {
                                        val valueBuilder = PrefValue.newBuilder()
                                        val str = value as String
                                        valueBuilder.copyOnWrite()
                                        PrefValue.setString(valueBuilder.instance as PrefValue, str)
                                        entry = valueBuilder.build() as PrefValue
                                    } else if (value is Set<*>) {
                                        val valueBuilder = PrefValue.newBuilder()
                                        val setBuilder = StringSetProto.newBuilder()
                                        val set = value as Set<*>
                                        setBuilder.copyOnWrite()
                                        // The set is first filled into a StringSetProto, which is
                                        // then attached to the value as a single field.
                                        StringSetProto.addAll(setBuilder.instance as StringSetProto, set)
                                        valueBuilder.copyOnWrite()
                                        PrefValue.setStringSet(valueBuilder.instance as PrefValue, setBuilder.build() as StringSetProto)
                                        entry = valueBuilder.build() as PrefValue
                                    } else if (value is ByteArray) {
                                        val valueBuilder = PrefValue.newBuilder()
                                        val bArr = value as ByteArray
                                        val blob = ByteBlob.copyFrom(bArr, 0, bArr.size)
                                        valueBuilder.copyOnWrite()
                                        PrefValue.setBytes(valueBuilder.instance as PrefValue, blob)
                                        entry = valueBuilder.build() as PrefValue
                                    } else {
                        // An unsupported type stops the method before anything is written, because
                        // the message is only serialized after the loop. The stream stays
                        // untouched.
                        Errors.illegalState("PreferencesSerializer does not support type: " + value.javaClass.name)
                                        return
                                    }
                                }
                            }
                        }
                    }
                    builder.copyOnWrite()
                    PrefsProto.mutablePrefs(builder.instance as PrefsProto).put(name, entry)
                }
                val message = builder.build() as ProtoMessage
                // For example, a 300-byte message uses a 300-byte buffer, while a 10000-byte
                // message uses 4096 bytes.
                val size = message.serializedSize(null)
                // Buffer no more than 4096 bytes
                val bufferSize = if (size > 4096) 4096 else size
                val output = ProtoOutput(outputStream, bufferSize)
                message.writeTo(output)
                // Bytes still held in the buffer after writeTo are pushed to the stream, but only
                // when some remain.
                if (output.position > 0) {
                    output.flushBuffer()
                }
                Unit
            }
        }
    }

    override fun brush(): Brush? {
        when(kind) {
            else -> return null
        }
    }

    override fun hashCode(): Int {
        return when(kind) {
            7 -> {
                -1
            }
            else -> super.hashCode()
        }
    }

    override fun readFrom(inputStream: FileInputStream): Any? {
        return when(kind) {
            else -> {
                // Parse errors are rethrown as CorruptionException with the original exception as the
                // cause.
                val proto = try {
                    PrefsProto.parse(inputStream)
                } catch (invalidProtocolBufferException: ProtoParseException) {
                    throw CorruptionException("Unable to parse preferences proto.", invalidProtocolBufferException)
                }
                val prefs = MutablePrefs(false)
                prefs.checkWritable()
                val map = proto.map()
                for ((str, entryValue) in map) {
                    val valueCase = entryValue.valueCase()
                    // 0 means no value case was stored
                    val caseIndex = if (valueCase != 0) {
                        // A nonzero value case is translated through CaseOrdinals and ValueCaseMap
                        // into 1 to 9. Cases 1 to 8 follow the same type order writeTo uses, and 9
                        // means no value was set.
                        ValueCaseMap.CASES[CaseOrdinals.indexOf(valueCase)]
                    } else {
                        -1
                    }
                    when (caseIndex) {
                        -1 -> {
                            throw CorruptionException("Value case is null.", null)
                        }

                        1 -> prefs.put(PrefKey(str), entryValue.booleanValue())
                        2 -> prefs.put(PrefKey(str), entryValue.floatValue())
                        3 -> prefs.put(PrefKey(str), entryValue.doubleValue())
                        4 -> prefs.put(PrefKey(str), entryValue.intValue())
                        5 -> prefs.put(PrefKey(str), entryValue.longValue())
                        6 -> prefs.put(PrefKey(str), entryValue.stringValue())
                        // The stored strings are copied into a Set, so duplicates collapse and the
                        // result has the Set type that writeTo accepts.
                        7 -> prefs.put(PrefKey(str), entryValue.stringSet().strings().toSet())
                        8 -> {
                            val key = PrefKey(str)
                            val blob = entryValue.bytesValue()
                            val size = blob.size()
                            // An empty blob maps to the shared ByteArrays.EMPTY array; any other
                            // size gets a fresh array of exactly that size.
                            val bArr = if (size == 0) {
                                ByteArrays.EMPTY
                            } else {
                                val bArr2 = ByteArray(size)
                                blob.copyTo(bArr2, size)
                                bArr2
                            }
                            prefs.put(key, bArr)
                        }

                        9 -> {
                            throw CorruptionException("Value not set.", null)
                        }

                        else -> {
                            // An unknown case index ends the read with null after
                            // Branches.noMatch, and the partly filled prefs are dropped.
                            Branches.noMatch()
                            return null
                        }
                    }
                }
                val entries = prefs.asMap()
                // The entries are copied into a LinkedHashMap, which keeps their iteration order,
                // and wrapped in a new MutablePrefs built with true.
                val copy = LinkedHashMap(entries)
                MutablePrefs(copy, true)
            }
        }
    }

    /**
     * Cleanup runs in a fixed order: drop the tg key, ask TunVpnService to stop, delete the
     * encrypted session files, let the active queue drain, then run ClearDataBlock on the IO
     * dispatcher. All steps share one try, so the first exception skips every later step. That
     * exception is only logged as a warning, and the caller never sees it.
     */
    suspend fun clearSession(context: Context) {
        when(kind) {
            else -> {
                try {
                    val keyStore = KeyValueStore(context)
                    keyStore.remove("tg")
                    val intent = Intent(context, TunVpnService::class.java)
                    intent.action = "com.nony.STOP_VPN"
                    context.startService(intent)
                    val files = SecureStorage(context)
                    files.delete("sub_link.enc")
                    files.delete("user_cache.enc")
                    files.delete("subscriptions.enc")
                    SessionKeys.instance
                    files.delete("auth_ctx.enc")
                    val queue = Registry.activeQueue
                    if (queue != null) {
                        // If offer is refused, no wait happens. If it is accepted, the await
                        // result is ignored, so cleanup continues once the timeout expires.
                        val countDownLatch = CountDownLatch(1)
                        val callback = ValueTaskDispatcher(8, queue)
                        // Wait up to two seconds for the queued task to finish
                        if (queue.queue.offer(LogEntry(0L, ' ', "", "", callback, countDownLatch))) {
                            countDownLatch.await(2000L, TimeUnit.MILLISECONDS)
                        }
                    }
                    withContext(Dispatchers.IO, ClearDataBlock(context, null, 0))
                } catch (e: Exception) {
                    Logger.warn("LogoutCleanup", "logout cleanup failed partway: ${e.message}", null)
                }
            }
        }
    }

    /**
     * Kind 20 treats nothing as equivalent, not even an object with itself. Kind 22 needs the same
     * reference, and every other kind, including 23, uses equals.
     */
    fun equivalent(o: Any?, o2: Any?): Boolean {
        return when(kind) {
            20 -> false
            22 -> o === o2
            else -> o == o2
        }
    }

    /** The web-UI state store on file (state.json): its own DataStore<WebUiState>, one per file. */
    fun getDataStore(file: File): StateStore = StateStore.forFile(file)

    /** The same store, as ConfigTask names it. */
    fun source(file: File): StateStore = getDataStore(file)

    /**
     * Double-checked creation: the volatile field is read without a lock, then read again under
     * the Companion monitor so two threads cannot both build a store. Only the first call's file
     * is used; later calls get that store whatever file they pass.
     */
    fun dataStore(file: File): DataStore<Preferences> {
        val current = storeInstance
        if (current == null) {
            val created: DataStore<Preferences>
            synchronized(Companion) {
                var existing = storeInstance

                if (existing == null) {
                    val serializer = PrefsSerializer.shared
                    val handler = ReplaceHandler(18, DefaultFactory(8))
                    val job = Job()
                    val scope = CoroutineScope(job + Dispatchers.IO)
                    val producer = FileProducer(file, 1)
                    val source = MigrationSource.instance
                    // The store reads and writes through FileStorage with the shared preferences
                    // serializer. It runs on a fresh Job with the IO dispatcher and has one
                    // migration step.
                    val storage = FileStorage(serializer, CoordinatorProducer(9), producer)
                    val migrations = listOf(MigrationStep(source, null, 5))
                    val store = PreferenceDataStoreFactory.create(storage, handler, migrations, scope)

                    storeInstance = store
                    existing = store
                }
                created = existing
            }
            return created
        }
        return current
    }

    /**
     * Kinds 20, 22 and 23 name the equality policy that equivalent applies for them; other kinds
     * use the default Object string.
     */
    override fun toString(): String {
        return when(kind) {
            20 -> {
                "NeverEqualPolicy"
            }
            22 -> {
                "ReferentialEqualityPolicy"
            }
            23 -> {
                "StructuralEqualityPolicy"
            }
            else -> super.toString()
        }
    }
}
