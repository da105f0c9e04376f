/*
 * Immutable pair of library name and version, compared and hashed by both strings; a null version
 * is rejected at construction, while a null name is stored and later dereferenced by equals and
 * hashCode.
 */
package unnamed;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.libraryName = name;

        if(version == null) {
            Errors.nullPointer("Null version");
            // If nullPointer returns, throw null still ends construction with a
            // NullPointerException.
            throw null;
        } else {
            this.version = version;
            return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(other != this) {
            // Both strings must be equal by equals; other types and nulls give false.
            if(!(other instanceof LibraryVersion) || (!this.libraryName.equals(((LibraryVersion)other).libraryName)) || (!this.version.equals(((LibraryVersion)other).version))) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is mixed with 1000003 before the version hash is XORed in, and the product
        // wraps silently as int arithmetic.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version=").append(this.version).append("}").toString();
    }
}
