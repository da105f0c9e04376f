package unnamed;

import java.util.List;

public final class CredentialOptionsHolder {

    public final List credentialOptions;

    public CredentialOptionsHolder(List credentialOptions) {
        this.credentialOptions = credentialOptions;
        // An empty list fails here. If fail ever returned, throw null would still raise
        // NullPointerException.
        if (credentialOptions.isEmpty()) {
            Preconditions.fail("credentialOptions should not be empty");
            throw null;
        }
        if (credentialOptions.size() > 1) {
            // the options are only type-checked here
            for (CredentialOptionEntry option : (List<CredentialOptionEntry>) credentialOptions) {
            }
            for (CredentialOptionEntry option : (List<CredentialOptionEntry>) this.credentialOptions) {
            }
        }
    }
}
