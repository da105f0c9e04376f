/*
 * Serves one archive on a free loopback port. The constructor hashes the archive with SHA-256 into
 * lowercase hex, signs that text with a new ECDSA P-256 keyset, and builds the /info reply once.
 * /info counts each call, and publicKeysetJson gives tests the matching public key for
 * SignatureVerifier.
 */
package updateserver;

import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.TinkJsonProtoKeysetFormat;
import com.google.crypto.tink.signature.SignatureConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Stand-in for the web-UI update server, on 127.0.0.1: GET /info answers {hash, payload, signature}
 * for one zip (payload = the hash, signed with a fresh Tink ECDSA key), GET /webui.zip serves it.
 */
public final class UpdateServer implements AutoCloseable {
    private final HttpServer server;
    private final KeysetHandle privateKeyset;
    private final byte[] archive;
    public final String hash;
    /** How many times /info was asked. */
    public final java.util.concurrent.atomic.AtomicInteger infoRequests = new java.util.concurrent.atomic.AtomicInteger();

    public UpdateServer(byte[] archive) throws IOException, GeneralSecurityException {
        SignatureConfig.register();
        this.archive = archive;
        this.privateKeyset = KeysetHandle.generateNew(KeyTemplates.get("ECDSA_P256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(archive)) {
            hex.append(String.format("%02x", b));
        }
        this.hash = hex.toString();
        String signature = Base64.getEncoder().encodeToString(
                privateKeyset.getPrimitive(RegistryConfiguration.get(), PublicKeySign.class)
                        .sign(hash.getBytes(StandardCharsets.UTF_8)));
        byte[] info = ("{\"hash\":\"" + hash + "\",\"payload\":\"" + hash + "\",\"signature\":\"" + signature + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/info", exchange -> {
            infoRequests.incrementAndGet();
            send(exchange, "application/json", info);
        });
        server.createContext("/webui.zip", exchange -> send(exchange, "application/zip", this.archive));
        server.start();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public String infoUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/info";
    }

    public String archiveUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/webui.zip";
    }

    /** The public half of the signing key, in Tink's JSON keyset format (what SignatureVerifier.fromPublicKeyset takes). */
    public String publicKeysetJson() throws GeneralSecurityException {
        return TinkJsonProtoKeysetFormat.serializeKeysetWithoutSecret(privateKeyset.getPublicKeysetHandle());
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
