// Stand-in for protobuf-lite's package-private ArrayDecoders.Registers: the type that SchemaHandler names.
package unnamed;

/**
 * No members: only its type is named, and instances hold no state.
 */
public final class DecodeRegisters {
}
