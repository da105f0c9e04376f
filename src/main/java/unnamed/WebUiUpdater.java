/*
 * Downloads, checks and installs web UI bundles under rootDir, and keeps the active and previous
 * versions in a state store. checkForUpdate throttles checks and fetches the announced hash and
 * signature. It verifies the signature, then either reuses an existing version or downloads the
 * archive, checks its SHA-256, extracts it and renames it into place. Finally it records the new
 * state and prunes older directories. Temporary files use fixed names, so overlapping calls on the
 * same rootDir would share them.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;


/**
 * Holds a local copy of the web UI addressed by the hash the server hands out, verifies
 * it, and keeps a single previous copy around.
 *
 * <pre>
 * rootDir/
 *   state.json
 *   &lt;activeHash&gt;/             -- extracted web UI
 *   &lt;previousHash&gt;/
 * </pre>
 */
public final class WebUiUpdater {
    public static final HashPattern hashPattern = new HashPattern("");

    public final File rootDir;
    public final RemoteSource remoteSource;
    public final SignatureVerifier signatureVerifier;
    public final long checkIntervalMillis;
    public final Clock clock;
    public final StateStore stateStore;

    public WebUiUpdater(
            File rootDir,
            RemoteSource remoteSource,
            SignatureVerifier signatureVerifier) {
        this.rootDir = rootDir;
        this.remoteSource = remoteSource;
        this.signatureVerifier = signatureVerifier;
        // The interval is fixed at 60,000 ms, one minute between remote checks.
        this.checkIntervalMillis = 60_000L;
        this.clock = SystemClocks.INSTANCE;

        File statePath = new File(rootDir, "state.json");
        this.stateStore = AppHelper.KIND_TWENTY_SIX.getDataStore(statePath);
    }

    /** Checks for a new web UI at most once per {@link #checkIntervalMillis}. */
    public final void checkForUpdate() throws IOException, NoSuchAlgorithmException {
        // This clears leftovers from an earlier run that stopped midway, before anything new is
        // written.
        cleanTempFiles();
        ReadStateCall readStateCall = new ReadStateCall(this, null, 5);
        // runBlocking holds the calling thread until the state has been read.
        WebUiState state = (WebUiState) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, readStateCall);

        long lastCheckUnix = state.lastCheckUnix;
        // A zero timestamp means no check has been recorded yet. Example: last check at 1,000,000
        // and now 1,030,000 gives 30,000, which is under 60,000, so the method returns.
        if (lastCheckUnix != 0
                && ((Number) clock.now()).longValue() - state.lastCheckUnix < checkIntervalMillis) {
            return;
        }

        UpdateInfo info = (UpdateInfo) RemoteCalls.execute(
                remoteSource.infoEndpoint, null, new ResponseParser(14));
        if (info == null) return;

        // Trimming and lower-casing make the hash compare equal to stored names that differ only
        // in case. It also becomes the directory name.
        String hash = StringUtils.trim(info.hash).toString().toLowerCase(Locale.ROOT);
        if (!hashPattern.matches(hash)) {
            Logger.warn(
                    "WebUiUpdater",
                    "malformed hash from server, ignoring",
                    null);
            return;
        }

        String signedPayload = info.payload;
        String signature = info.signature;
        boolean verified;
        // The signature covers the payload string. Any exception, including malformed Base64,
        // counts as a failed check.
        try {
            ((SignatureCheck) signatureVerifier.verifier).verify(
                    Base64.getDecoder().decode(StringUtils.trim(signature).toString()),
                    signedPayload.getBytes(StandardCharsets.UTF_8));
            verified = true;
        } catch (Throwable t) {
            verified = false;
        }
        if (!verified) {
            Logger.warn(
                    "WebUiUpdater",
                    "signature check failed, ignoring update",
                    null);
            return;
        }

        Logger.info("WebUiUpdater", "Hash updater start");
        String active = state.activeHash;

        Logger.info("WebUiUpdater", "Active hash: " + active);
        Logger.info("WebUiUpdater", "Response hash: " + hash);
        // The server still announces the active version, so nothing is downloaded and only the
        // state call runs.
        if (hash.equals(active)) {
            CoroutineBuilders.runBlocking(
                    new SetActiveCall(this, state, null, 0));
            return;
        }

        // Matches the previous copy: switching is just a state change, no download needed.
        if (hash.equals(state.previousHash)) {
            CoroutineBuilders.runBlocking(
                    new SetPreviousCall(this, hash, state, null, 9));
            return;
        }
        File tmpZip = new File(rootDir, "tmp-download.zip");
        File tmpDir = new File(rootDir, "tmp-extract");

        // The finally block removes the temporary zip and extract directory on every exit path,
        // including the early returns.
        try {
            rootDir.mkdirs();
            Boolean success = (Boolean) RemoteCalls.execute(
                    remoteSource.archiveEndpoint, null, new FileResponseHandler(2, tmpZip));
            // A null or false result means the download did not complete.
            if (success == null || !success) return;
            String actual = FileHashes.sha256(tmpZip);
            // The downloaded archive must match the announced hash.
            if (!actual.equals(hash)) {
                Logger.warn(
                        "WebUiUpdater",
                        "archive hash mismatch, discarding",
                        null);
                return;
            }

            boolean safe;
            // An extraction exception is treated the same as a rejected archive. In both cases any
            // partly written tmpDir is deleted.
            try {
                safe = AppFiles.extractZip(tmpZip, tmpDir);
            } catch (Throwable t) {
                safe = false;
            }
            if (!safe) {
                FileUtils.deleteRecursively(tmpDir);
            }
            if (!safe) {
                Logger.warn(
                        "WebUiUpdater",
                        "archive failed extraction safety checks, discarding",
                        null);
                return;
            }

            File finalDir = new File(rootDir, hash);
            // Any stale directory with this hash is removed first, so the rename can take its
            // name. If the rename fails, the stored state is left as it was.
            FileUtils.deleteRecursively(finalDir);
            if (!tmpDir.renameTo(finalDir)) return;

            // The new hash becomes active and the old active becomes previous. The old previous is
            // no longer kept and is pruned below.
            WebUiState next =
                    new WebUiState(hash, active, ((Number) clock.now()).longValue());
            CoroutineBuilders.runBlocking(
                    new SetActiveCall(this, next, null, 1));
            // Pruning runs only after the new state is written, so both directories it names
            // survive.
            pruneOldVersions(next);
        } finally {
            cleanTempFiles();
        }
    }

    public final void cleanTempFiles() {
        new File(rootDir, "tmp-download.zip").delete();
        FileUtils.deleteRecursively(new File(rootDir, "tmp-extract"));
    }

    /** Deletes every directory except the active and the previous one. */
    public final void pruneOldVersions(WebUiState state) {
        // Entries that are null, such as a missing previous hash on first install, are skipped
        // when building the keep set.
        String[] keepNames = new String[] { "state.json", state.activeHash, state.previousHash };

        LinkedHashSet<String> keep = new LinkedHashSet<>();
        int i = 0;
        while (i < 3) {
            String n = keepNames[i];
            if (n != null) {
                keep.add(n);
            }
            i++;
        }

        File[] entries = rootDir.listFiles();
        // listFiles returns null if rootDir is missing or unreadable, and then nothing is pruned.
        if (entries == null) return;
        int j = 0;
        int size = entries.length;
        while (j < size) {
            File f = entries[j];
            // Only directories are deleted here. Plain files in rootDir are never removed by this
            // loop.
            if (f.isDirectory() && !keep.contains(f.getName())) {
                FileUtils.deleteRecursively(f);
            }

            j++;
        }
    }

}
