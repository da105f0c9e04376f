package unnamed;

public final class QualifiedKey {
    public final Class<?> kind;
    public final Class<?> type;

    public QualifiedKey(Class<?> kind, Class<?> type) {
        this.kind = kind;
        this.type = type;
    }

    public static QualifiedKey overrideToType(Class<?> type) {
        return new QualifiedKey(NoQualifier.class, type);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || QualifiedKey.class != other.getClass()) {
            return false;
        }
        QualifiedKey key = (QualifiedKey) other;
        if (!this.type.equals(key.type) || !this.kind.equals(key.kind)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.type.hashCode() * 31) + this.kind.hashCode();
    }

    public String toString() {
        if (this.kind == NoQualifier.class) {
            return this.type.getName();
        }
        return "@" + this.kind.getName() + " " + this.type.getName();
    }

    /** As AndroidPlatform's constructor builds it: an unqualified key on Object (the kind number is not kept). */
    public QualifiedKey(int kind) {
        this(NoQualifier.class, Object.class);
    }
}
