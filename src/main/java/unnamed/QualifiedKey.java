/*
 * Lookup key made of a qualifier class and a type class. Two keys are equal when both classes are
 * equal, and the hash is type hash times 31 plus qualifier hash. Keys made by overrideToType use
 * NoQualifier as a marker for "unqualified", which toString leaves out.
 */
package unnamed;

public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedKey overrideToType(Class<?> type) {
        return new QualifiedKey(NoQualifier.class, type);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact QualifiedKey class, so subclasses never compare equal.
        if (other == null || QualifiedKey.class != other.getClass()) {
            return false;
        }
        QualifiedKey key = (QualifiedKey) other;
        if (!this.type.equals(key.type) || !this.qualifier.equals(key.qualifier)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.type.hashCode() * 31) + this.qualifier.hashCode();
    }

    public String toString() {
        if (this.qualifier == NoQualifier.class) {
            return this.type.getName();
        }
        // Produces "@" followed by the qualifier name, a space and the type name.
        return "@" + this.qualifier.getName() + " " + this.type.getName();
    }
}
