// Stand-in for protobuf-lite's package-private Writer: the type that SchemaHandler names.
package unnamed;

/**
 * Declares no methods, so it serves only as a type name.
 */
public interface OutputWriter {
}
