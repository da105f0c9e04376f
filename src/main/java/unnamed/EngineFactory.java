// Stand-in for Tink's subtle.EngineWrapper: creates a JCA engine for an algorithm, from a given provider or the default ones.
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object newDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
