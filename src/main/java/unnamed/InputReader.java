// Stand-in for protobuf-lite's package-private Reader: the type that SchemaHandler names.
package unnamed;

/**
 * A marker interface with no members; it only names the reader type.
 */
public interface InputReader {
}
