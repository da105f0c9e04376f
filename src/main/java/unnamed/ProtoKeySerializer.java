/*
 * Converts in both directions between Tink Key objects and their ProtoKeySerialization form, and
 * either direction can fail with GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import java.security.GeneralSecurityException;

public interface ProtoKeySerializer {

    ProtoKeySerialization serializeKey(Key key) throws GeneralSecurityException;

    Key parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException;
}
