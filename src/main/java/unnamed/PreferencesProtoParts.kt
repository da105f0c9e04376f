// Stand-ins for the shaded protobuf-lite internals of datastore's preferences file format (PreferencesProto and its builders) as AppHelper's codec calls them; bytes go through the real PreferencesProto classes.
package unnamed

import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.CodedOutputStream
import java.io.InputStream
import java.io.OutputStream

/** A lite-proto builder: copyOnWrite gives it its own instance before each change; build hands the instance out. */
class ProtoBuilder<T : ProtoCopy<T>>(@JvmField var instance: T) {
    fun copyOnWrite() {
        instance = instance.copy()
    }

    fun build(): T = instance
}

interface ProtoCopy<T> {
    fun copy(): T
}

/** A serialisable message. */
interface ProtoMessage {
    fun serializedSize(schema: Any?): Int
    fun writeTo(output: ProtoOutput)
}

/** The shaded CodedOutputStream over the store's stream; position = bytes not yet flushed. */
class ProtoOutput(stream: OutputStream, bufferSize: Int) {
    @JvmField val coded: CodedOutputStream = CodedOutputStream.newInstance(stream, bufferSize)
    private var flushed = 0

    val position: Int get() = coded.totalBytesWritten - flushed

    fun flushBuffer() {
        coded.flush()
        flushed = coded.totalBytesWritten
    }
}

typealias ProtoParseException = androidx.datastore.preferences.protobuf.InvalidProtocolBufferException

/** PreferencesProto.Value. */
class PrefValue(@JvmField var proto: PreferencesProto.Value) : ProtoCopy<PrefValue> {
    override fun copy() = PrefValue(proto)

    /** The value case as 1 + its position in PreferencesProto.Value.ValueCase (never 0). */
    fun valueCase(): Int = proto.valueCase.ordinal + 1
    fun booleanValue() = proto.boolean
    fun floatValue() = proto.float
    fun doubleValue() = proto.double
    fun intValue() = proto.integer
    fun longValue() = proto.long
    fun stringValue(): String = proto.string
    fun stringSet() = StringSetProto(proto.stringSet)
    fun bytesValue() = ByteBlob(proto.bytes)

    companion object {
        @JvmStatic fun newBuilder() = ProtoBuilder(PrefValue(PreferencesProto.Value.getDefaultInstance()))
        @JvmStatic fun setBoolean(v: PrefValue, x: Boolean) { v.proto = v.proto.toBuilder().setBoolean(x).build() }
        @JvmStatic fun setFloat(v: PrefValue, x: Float) { v.proto = v.proto.toBuilder().setFloat(x).build() }
        @JvmStatic fun setDouble(v: PrefValue, x: Double) { v.proto = v.proto.toBuilder().setDouble(x).build() }
        @JvmStatic fun setInteger(v: PrefValue, x: Int) { v.proto = v.proto.toBuilder().setInteger(x).build() }
        @JvmStatic fun setLong(v: PrefValue, x: Long) { v.proto = v.proto.toBuilder().setLong(x).build() }
        @JvmStatic fun setString(v: PrefValue, x: String) { v.proto = v.proto.toBuilder().setString(x).build() }
        @JvmStatic fun setStringSet(v: PrefValue, x: StringSetProto) { v.proto = v.proto.toBuilder().setStringSet(x.proto).build() }
        @JvmStatic fun setBytes(v: PrefValue, x: ByteBlob) { v.proto = v.proto.toBuilder().setBytes(x.bytes).build() }
    }
}

/** PreferencesProto.StringSet. */
class StringSetProto(@JvmField var proto: PreferencesProto.StringSet) : ProtoCopy<StringSetProto> {
    override fun copy() = StringSetProto(proto)
    fun strings(): List<String> = proto.stringsList

    companion object {
        @JvmStatic fun newBuilder() = ProtoBuilder(StringSetProto(PreferencesProto.StringSet.getDefaultInstance()))
        @JvmStatic fun addAll(s: StringSetProto, values: Set<*>) {
            s.proto = s.proto.toBuilder().addAllStrings(values.map { it as String }).build()
        }
    }
}

/** The shaded ByteString as the codec uses it. */
class ByteBlob(@JvmField val bytes: ByteString) {
    fun size() = bytes.size()
    fun copyTo(target: ByteArray, count: Int) = bytes.substring(0, count).copyTo(target, 0)

    companion object {
        @JvmStatic fun copyFrom(array: ByteArray, offset: Int, length: Int) = ByteBlob(ByteString.copyFrom(array, offset, length))
    }
}

/** PreferencesProto.PreferenceMap: name → value. */
class PrefsProto(@JvmField val entries: LinkedHashMap<String, PrefValue>) : ProtoCopy<PrefsProto>, ProtoMessage {
    override fun copy() = PrefsProto(LinkedHashMap(entries))
    fun map(): Map<String, PrefValue> = entries

    private fun toProto(): PreferencesProto.PreferenceMap =
        PreferencesProto.PreferenceMap.newBuilder().putAllPreferences(entries.mapValues { it.value.proto }).build()

    override fun serializedSize(schema: Any?) = toProto().serializedSize
    override fun writeTo(output: ProtoOutput) = toProto().writeTo(output.coded)

    companion object {
        @JvmStatic fun newBuilder() = ProtoBuilder(PrefsProto(LinkedHashMap()))
        @JvmStatic fun mutablePrefs(p: PrefsProto): MutableMap<String, PrefValue> = p.entries
        @JvmStatic fun parse(input: InputStream): PrefsProto =
            PrefsProto(LinkedHashMap(PreferencesProto.PreferenceMap.parseFrom(input).preferencesMap.mapValues { PrefValue(it.value) }))
    }
}

/** Value case (1 + ValueCase position) → the codec's branch: boolean 1, float 2, double 3, int 4, long 5, string 6, string set 7, bytes 8, not set 9. */
object CaseOrdinals {
    @JvmStatic fun indexOf(valueCase: Int) = valueCase - 1
}

object ValueCaseMap {
    // In ValueCase order: BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, BYTES, VALUE_NOT_SET.
    @JvmField val CASES = intArrayOf(1, 2, 4, 5, 6, 7, 3, 8, 9)
}

object ByteArrays {
    @JvmField val EMPTY = ByteArray(0)
}

/** A `when` with no matching branch: throws. */
object Branches {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
