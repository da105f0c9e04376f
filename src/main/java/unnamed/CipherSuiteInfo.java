// Stand-in for OkHttp's CipherSuite (its constructor and cache are private): a suite by Java name, cached by name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CipherSuiteInfo {
    /**
     * LinkedHashMap keeps insertion order but is not synchronized, so concurrent writers need
     * outside locking.
     */
    public static final Map<String, CipherSuiteInfo> cache = new LinkedHashMap<>();
    public final String javaName;

    public CipherSuiteInfo(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        // Returns the Java name unchanged, so logs and joins show it.
        return this.javaName;
    }
}
