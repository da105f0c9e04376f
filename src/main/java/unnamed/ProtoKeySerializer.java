package unnamed;

import java.security.GeneralSecurityException;

/**
 * Converts between key objects and their serialized form. Both directions may throw
 * GeneralSecurityException.
 */
public interface ProtoKeySerializer {

    RequestBuilder serializeKey(KeyBase key) throws GeneralSecurityException;

    KeyBase parseKey(RequestBuilder serialization) throws GeneralSecurityException;
}
