/*
 * Holds a list of credential options and rejects an empty list at construction through
 * KotlinChecks.fail.
 */
package unnamed;

import androidx.credentials.CredentialOption;

import java.util.List;

public final class CredentialOptionsHolder {

    /**
     * Must contain at least one option. A null list throws NullPointerException on the isEmpty
     * call.
     */
    public final List credentialOptions;

    public CredentialOptionsHolder(List credentialOptions) {
        this.credentialOptions = credentialOptions;
        if (credentialOptions.isEmpty()) {
            KotlinChecks.fail("credentialOptions should not be empty");
            throw null;
        }
        // With a single option no per-element cast happens, so only lists of two or more have
        // their elements cast to CredentialOption.
        if (credentialOptions.size() > 1) {
            // the options are only type-checked here
            for (CredentialOption option : (List<CredentialOption>) credentialOptions) {
            }
            for (CredentialOption option : (List<CredentialOption>) this.credentialOptions) {
            }
        }
    }
}
