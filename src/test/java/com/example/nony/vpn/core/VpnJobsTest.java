/*
 * Exercises parts of the VPN path directly. ConfigBuilder's overrides are fed to the core started
 * by Mobile.startXray, and Session's device check and release run against a local NonyBackend.
 * Other tests cover the JSON encoding of DeviceLimitPayload and OkHttp traffic through the core's
 * SOCKS inbound using SessionRegistry's credentials. Each test that uses the core picks a free
 * port by opening and closing a ServerSocket on port 0. It starts the core and stops it in
 * finally, where the SessionRegistry statics are also reset.
 */
package com.example.nony.vpn.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.NonyBackend;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import mobile.Mobile;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ConfigBuilder;
import unnamed.DeviceLimitPayload;
import unnamed.DeviceLimitReached;
import unnamed.Session;
import unnamed.SessionRegistry;
import unnamed.SocksAuthenticator;

/**
 * The VPN jobs' pieces that build outside the blob: the core config's port override served by the
 * core, the device check and seat release against the backend stand-in, the device-limit payload.
 * (TunVpnService's own jobs need the blob; their tests come with it.)
 */
@RunWith(RobolectricTestRunner.class)
public class VpnJobsTest {
    @Test
    public void overriddenConfigIsServedWithItsSocksCredentials() throws Exception {
        int port;
        // Port 0 lets the OS choose any free port; closing the socket releases that port for the
        // core to bind.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The override puts the free port in place of the inbound's port 1 and adds a socks
        // account user/secret, which the JSON read below finds at
        // inbounds[0].settings.accounts[0].pass.
        String config = ConfigBuilder.applyOverrides("{\"inbounds\":[{\"protocol\":\"socks\",\"port\":1}],\"outbounds\":[]}",
                port, 0, "user", "secret");
        assertEquals("secret", new JSONObject(config).getJSONArray("inbounds").getJSONObject(0)
                .getJSONObject("settings").getJSONArray("accounts").getJSONObject(0).getString("pass"));
        Mobile.startXray(config);
        try (Socket socket = new Socket("127.0.0.1", port)) {
            OutputStream out = socket.getOutputStream();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // SOCKS5 greeting: version 5, one method offered, method 2 (username/password). The
            // reply's second byte is the method the server chose.
            out.write(new byte[]{5, 1, 2});
            byte[] method = new byte[2];
            in.readFully(method);
            assertEquals(2, method[1]);
            // Username/password sub-negotiation: version 1, length 4 then user, length 6 then
            // secret. A status byte of 0 means the credentials were accepted.
            out.write(new byte[]{1, 4, 'u', 's', 'e', 'r', 6, 's', 'e', 'c', 'r', 'e', 't'});
            byte[] auth = new byte[2];
            in.readFully(auth);
            assertEquals(0, auth[1]);
        } finally {
            Mobile.stopXray();
        }
    }

    @Test
    public void deviceCheckFindsTheLimitAndReleaseFreesASeat() throws Exception {
        NonyBackend backend = new NonyBackend();
        // Points Session's requests at the local backend; the finally block stops the backend but
        // leaves this property set.
        System.setProperty("nony.api.base", backend.baseUrl());
        try {
            String token = backend.createSession();
            NonyBackend.Account account = backend.sessions.get(token);
            // Two devices on the account make checkDevices return DeviceLimitReached with active
            // 2. After one release the next check returns null, as it also does for a token the
            // backend does not know.
            account.devices.addAll(Arrays.asList("phone", "laptop"));
            Session session = new Session(token, null);
            Object result = session.checkDevices();
            assertTrue(result instanceof DeviceLimitReached);
            assertEquals(2, ((DeviceLimitReached) result).details.active);
            session.release();
            assertEquals(1, account.releases);
            assertNull(session.checkDevices());
            assertNull(new Session("unknown", null).checkDevices());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void deviceLimitPayloadIsJson() {
        // The prefix check depends on the order of the encoded fields: phase, limit, active, then
        // devices.
        String json = kotlinx.serialization.json.Json.Default.encodeToString(DeviceLimitPayload.Companion.serializer(),
                new DeviceLimitPayload("running", 1, 2, Arrays.asList("phone", "laptop")));
        assertTrue(json, json.startsWith("{\"phase\":\"running\",\"limit\":1,\"active\":2"));
        assertTrue(json.contains("\"devices\":[\"phone\",\"laptop\"]"));
    }

    @Test
    public void probeClientSignsInToTheCoreInbound() throws Exception {
        NonyBackend backend = new NonyBackend();
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Mobile.startXray(ConfigBuilder.applyOverrides("{}", port, 0, "u1", "p1"));
        // The registry is given the inbound's port and u1/p1 before SocksAuthenticator.install. A
        // 200 answer below shows the proxied request got through the authenticated inbound.
        SessionRegistry.currentPort = port;
        SessionRegistry.currentKey = "u1";
        SessionRegistry.currentValue = "p1";
        SocksAuthenticator.install();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .proxy(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", port))).build();
            // A POST of a small user JSON to /api/session, sent through the core's SOCKS inbound.
            Request head = new Request.Builder().url(backend.baseUrl() + "/api/session").method("POST", okhttp3.RequestBody.create("{\"user\":{\"id\":1}}".getBytes())).build();
            try (Response response = client.newCall(head).execute()) {
                assertEquals(200, response.code());
            }
        } finally {
            SessionRegistry.currentPort = -1;
            SessionRegistry.currentKey = null;
            SessionRegistry.currentValue = null;
            Mobile.stopXray();
            backend.stop();
        }
    }
}
