// The app's encrypted file store: named files in filesDir sealed with a Tink AEAD whose keyset AndroidKeysetManager keeps.
package unnamed;

import android.content.Context;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;

public final class SecureStorage {
    // One keyset per process: built once, so two first runs cannot each write a different keyset.
    private static Aead aead;

    /**
     * The base directory that each name is resolved against.
     */
    private final File dir;

    public SecureStorage(Context context) {
        this.dir = context.getFilesDir();
        // Locks on the class because aead is static, so a second constructor blocks until the
        // first has finished setting it.
        synchronized (SecureStorage.class) {
            if (aead == null) {
                try {
                    // Registers the AEAD key types with Tink before the manager reads or creates a
                    // keyset.
                    AeadConfig.register();
                    // Loads the keyset from shared preferences, or creates a new AES-256-GCM one
                    // on first run; the stored keyset is itself encrypted under an Android
                    // Keystore master key.
                    aead = new AndroidKeysetManager.Builder()
                            .withSharedPref(context, "secure_storage_keyset", "secure_storage_prefs")
                            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                            .withMasterKeyUri("android-keystore://secure_storage_master_key")
                            .build()
                            .getKeysetHandle()
                            .getPrimitive(RegistryConfiguration.get(), Aead.class);
                } catch (GeneralSecurityException | IOException e) {
                    // A failure leaves aead null, so the next construction tries again, while this
                    // one throws.
                    throw new IllegalStateException("SecureStorage: no keyset", e);
                }
            }
        }
    }

    public boolean exists(String name) {
        // A directory of that name counts as absent.
        return new File(dir, name).isFile();
    }

    public boolean hasFile(String name) {
        // Same answer as exists, which it calls.
        return exists(name);
    }

    // The file name is the associated data, so one file's bytes do not open under another name.
    public byte[] readBytes(String name) throws IOException, GeneralSecurityException {
        byte[] sealed = Files.readAllBytes(new File(dir, name).toPath());
        // Throws GeneralSecurityException when the bytes were altered, or were sealed under
        // another name or keyset.
        return aead.decrypt(sealed, name.getBytes(StandardCharsets.UTF_8));
    }

    public void write(String name, byte[] bytes) throws IOException, GeneralSecurityException {
        // Replaces any existing file; Tink seals each write with a fresh nonce, so equal inputs
        // still give different files.
        Files.write(new File(dir, name).toPath(), aead.encrypt(bytes, name.getBytes(StandardCharsets.UTF_8)));
    }

    public boolean delete(String name) {
        // Returns false, without throwing, when the file was absent or could not be removed.
        return new File(dir, name).delete();
    }
}
