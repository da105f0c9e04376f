/*
 * An immutable record of the web UI's active hash, which defaults to "builtin", an optional
 * previous hash and the last check time. Equality, hashing and the text form use all three fields.
 * The mask constructor takes bits 1, 2 and 4 as flags for which fields are present and fills any
 * absent field with its default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WebUiState {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String activeHash;
    public final String previousHash;
    public final long lastCheckUnix;

    public WebUiState() {
        this("builtin", null, 0L);
    }

    public WebUiState(String activeHash, String str, long j) {
        // getClass rejects a null activeHash with NullPointerException; previousHash may be null.
        activeHash.getClass();
        this.activeHash = activeHash;
        this.previousHash = str;
        this.lastCheckUnix = j;
    }

    public WebUiState(int mask, String activeHash, String previousHash, long lastCheckUnix) {
        // Mask 5, for example, keeps activeHash and lastCheckUnix and leaves previousHash null;
        // mask 0 gives the same state as the no-argument constructor. This constructor does not
        // null-check activeHash.
        this.activeHash = (mask & 1) == 0 ? "builtin" : activeHash;
        if ((mask & 2) == 0) {
            this.previousHash = null;
        } else {
            this.previousHash = previousHash;
        }
        if ((mask & 4) == 0) {
            this.lastCheckUnix = 0L;
        } else {
            this.lastCheckUnix = lastCheckUnix;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebUiState)) {
            return false;
        }
        WebUiState other = (WebUiState) obj;
        // Intrinsics.areEqual is null-safe, so two null previous hashes count as equal.
        if (!Intrinsics.areEqual(this.activeHash, other.activeHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousHash, other.previousHash)) {
            return false;
        }
        return this.lastCheckUnix == other.lastCheckUnix;
    }

    @Override
    public final int hashCode() {
        // Computes (activeHash * 31 + previousHash) * 31 + Long.hashCode(lastCheckUnix), with a
        // null previousHash contributing 0.
        int hash = ((this.activeHash.hashCode() * 31) + (this.previousHash == null ? 0 : this.previousHash.hashCode())) * 31;
        return Long.hashCode(this.lastCheckUnix) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WebUiState(activeHash=").append(this.activeHash).append(", previousHash=").append(this.previousHash).append(", lastCheckUnix=");
        builder.append(this.lastCheckUnix);
        builder.append(")");
        return builder.toString();
    }
}
