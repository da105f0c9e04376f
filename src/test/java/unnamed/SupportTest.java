/*
 * Checks the support utilities: zip extraction with a path guard, SHA-256 file hashes, the report
 * JSON, update metadata whose signature and archive hash must match, and the logger's bounded file
 * queue and tail reader. The zip helper writes each entry's own name as its content, so an
 * extracted file can be checked against its path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private static File zip(String... names) throws Exception {
        File zip = File.createTempFile("webui", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : names) {
                // Entry names are written unchanged, so a name containing .. reaches extractZip as
                // it stands.
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes());
            }
        }
        return zip;
    }

    @Test
    public void extractZipUnpacksAndRefusesEntriesOutsideTheTarget() throws Exception {
        File dir = Files.createTempDirectory("ui").toFile();
        assertTrue(AppFiles.extractZip(zip("index.html", "js/app.js"), new File(dir, "ok")));
        assertEquals("js/app.js", new String(Files.readAllBytes(new File(dir, "ok/js/app.js").toPath())));
        // An entry that would resolve outside the target makes extraction return false, and
        // nothing is written beside the target.
        assertFalse(AppFiles.extractZip(zip("../evil.txt"), new File(dir, "bad")));
        assertFalse(new File(dir, "evil.txt").exists());
    }

    @Test
    public void sha256IsLowerCaseHex() throws Exception {
        File file = File.createTempFile("hash", ".txt");
        Files.write(file.toPath(), "abc".getBytes());
        // The digest must come back as 64 lower-case hex characters.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", FileHashes.sha256(file));
    }

    @Test
    public void reportPayloadIsJson() {
        String json = kotlinx.serialization.json.Json.Default.encodeToString(ReportPayload.Companion.serializer(),
                new ReportPayload("n", "s", "c", "hi", ""));
        // The keys follow the constructor order, and the empty log is still written.
        assertEquals("{\"name\":\"n\",\"sessionToken\":\"s\",\"csrfToken\":\"c\",\"text\":\"hi\",\"log\":\"\"}", json);
    }

    @Test
    public void updateInfoVerifiesAndArchiveMatchesItsHash() throws Exception {
        try (updateserver.UpdateServer server = new updateserver.UpdateServer(Files.readAllBytes(zip("index.html").toPath()))) {
            // Fetches the update metadata from the local update server, which serves a one-file
            // zip.
            UpdateInfo info = (UpdateInfo) RemoteCalls.execute(server.infoUrl(), null, new ResponseParser(14));
            SignatureCheck check = (SignatureCheck) SignatureVerifier.fromPublicKeyset(server.publicKeysetJson()).verifier;
            // The decoded signature is checked over the UTF-8 bytes of the payload string, using
            // the server's public keyset.
            check.verify(Base64.getDecoder().decode(info.signature), info.payload.getBytes(StandardCharsets.UTF_8));
            File archive = File.createTempFile("webui", ".zip");
            // The archive handler writes the download to the file and reports TRUE. The file's
            // hash must then equal the hash in the signed metadata.
            assertEquals(Boolean.TRUE, RemoteCalls.execute(server.archiveUrl(), null, new FileResponseHandler(2, archive)));
            assertEquals(info.hash, FileHashes.sha256(archive));
        }
    }

    @Test
    public void logLinesQueueForTheFileAndTheTailSpansBothFiles() throws Exception {
        // With a queue of capacity 1, the first line fills it and the second is counted in dropped
        // rather than blocking.
        Logger.fileQueue = new java.util.concurrent.ArrayBlockingQueue<>(1);
        Logger.dropped = new java.util.concurrent.atomic.AtomicInteger();
        Logger.info("t", "one");
        Logger.warn("t", "two", null);
        assertEquals("one", Logger.fileQueue.peek().message);
        assertEquals(1, Logger.dropped.get());
        // Setting the queue to null after the check means later log calls in this JVM are not
        // queued here.
        Logger.fileQueue = null;
        File dir = LogReader.logDir(RuntimeEnvironment.getApplication());
        dir.mkdirs();
        Files.write(new File(dir, "nony.log.1").toPath(), "aaaa".getBytes());
        Files.write(new File(dir, "nony.log").toPath(), "bbbb".getBytes());
        // Asking for 6 bytes takes all 4 of the current file and the last 2 of the rotated one,
        // older text first: aa then bbbb.
        assertEquals("aabbbb", LogReader.readTail(RuntimeEnvironment.getApplication(), 6));
    }
}
