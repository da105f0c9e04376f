// Stand-in for the Xray core's mobile binding (a native engine that can't be had here). It takes the
// core's JSON config and serves on this machine the inbounds that the config names and the app uses:
// SOCKS5 (with its user and password) and HTTP proxy (CONNECT, and absolute-URI requests for plain
// HTTP), passing each request straight out. No routing, outbounds or UDP.
package mobile;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens one listening socket for each socks or http inbound, with an accept thread on each, and
 * gives every accepted connection its own thread that relays to the target. stopXray closes the
 * listeners, waits up to two seconds for each accept thread, then closes every socket still open.
 */
public final class Mobile {
    private static final List<ServerSocket> servers = new ArrayList<>();
    private static final List<Thread> acceptors = new ArrayList<>();
    private static final Set<Socket> open = ConcurrentHashMap.newKeySet();

    /** Starts the core with this config; a running core is stopped first. */
    public static synchronized void startXray(String configJson) throws JSONException, IOException {
        stopXray();
        JSONArray inbounds = new JSONObject(configJson).getJSONArray("inbounds");
        for (int i = 0; i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            String protocol = inbound.optString("protocol");
            if (!"socks".equals(protocol) && !"http".equals(protocol)) continue;
            JSONObject settings = inbound.optJSONObject("settings");
            JSONArray accounts = settings == null ? null : settings.optJSONArray("accounts");
            // Only the first account is checked here, while Xray's socks inbound accepts any of
            // the accounts listed; the auth field is never read, so the presence of an account
            // alone turns on user/password.
            JSONObject account = accounts == null || accounts.length() == 0 ? null : accounts.getJSONObject(0);
            String listen = inbound.optString("listen", "127.0.0.1");
            ServerSocket socket = new ServerSocket(inbound.getInt("port"), 50, InetAddress.getByName(listen));
            servers.add(socket);
            Thread accept = new Thread(() -> accept(socket, "http".equals(protocol), account), "xray-" + protocol);
            accept.setDaemon(true);
            accept.start();
            acceptors.add(accept);
        }
        if (servers.isEmpty()) throw new JSONException("no socks or http inbound in the config");
    }

    public static synchronized void stopXray() {
        for (ServerSocket server : servers) close(server);
        servers.clear();
        // As the real core, the ports are free on return: each blocked accept lets go of its port.
        for (Thread acceptor : acceptors) {
            try {
                acceptor.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        acceptors.clear();
        for (Socket socket : open) close(socket);
        open.clear();
    }

    private static void accept(ServerSocket socket, boolean http, JSONObject account) {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                open.add(client);
                Thread session = new Thread(() -> {
                    // The http inbound is given no account, so its accounts are ignored and no
                    // Proxy-Authorization is required, unlike Xray, which checks them.
                    if (http) serveHttp(client);
                    else serve(client, account);
                }, "xray-session");
                session.setDaemon(true);
                session.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** One SOCKS5 session (RFC 1928, user/password by RFC 1929): CONNECT only. */
    private static void serve(Socket client, JSONObject account) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (in.readUnsignedByte() != 5) throw new IOException("not SOCKS5");
            byte[] methods = new byte[in.readUnsignedByte()];
            in.readFully(methods);
            int method = account == null ? 0 : 2;
            if (new String(methods, StandardCharsets.ISO_8859_1).indexOf(method) < 0) {
                out.write(new byte[] {5, (byte) 0xFF});
                throw new IOException("no acceptable method");
            }
            out.write(new byte[] {5, (byte) method});
            if (method == 2) {
                in.readUnsignedByte();
                String user = readString(in);
                String pass = readString(in);
                boolean ok = user.equals(account.optString("user")) && pass.equals(account.optString("pass"));
                out.write(new byte[] {1, (byte) (ok ? 0 : 1)});
                if (!ok) throw new IOException("bad credentials");
            }
            in.readUnsignedByte();
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            int type = in.readUnsignedByte();
            String host;
            if (type == 1) {
                byte[] address = new byte[4];
                in.readFully(address);
                host = InetAddress.getByAddress(address).getHostAddress();
            } else if (type == 4) {
                byte[] address = new byte[16];
                in.readFully(address);
                host = InetAddress.getByAddress(address).getHostAddress();
            } else {
                host = readString(in);
            }
            int port = in.readUnsignedShort();
            if (command != 1) {
                out.write(new byte[] {5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
                throw new IOException("only CONNECT");
            }
            Socket target;
            try {
                target = new Socket(host, port);
            } catch (IOException unreachable) {
                out.write(new byte[] {5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                throw unreachable;
            }
            open.add(target);
            out.write(new byte[] {5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            pipe(in, client, target);
        } catch (IOException e) {
            // The session ends; the client sees its socket closed.
        } finally {
            close(client);
        }
    }

    /** One HTTP proxy session: CONNECT opens a tunnel; another method's absolute URI goes to its host as a path. */
    private static void serveHttp(Socket client) {
        try {
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            String[] request = readLine(in).split(" ");
            if (request.length != 3) throw new IOException("not an HTTP request");
            StringBuilder headers = new StringBuilder();
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                if (!line.regionMatches(true, 0, "Proxy-", 0, 6)) headers.append(line).append("\r\n");
            }
            boolean connect = "CONNECT".equalsIgnoreCase(request[0]);
            URI uri = URI.create(connect ? "//" + request[1] : request[1]);
            if (uri.getHost() == null) throw new IOException("no host in " + request[1]);
            Socket target;
            try {
                target = new Socket(uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort());
            } catch (IOException unreachable) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                throw unreachable;
            }
            open.add(target);
            if (connect) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            } else {
                String path = uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
                if (uri.getRawQuery() != null) path += "?" + uri.getRawQuery();
                target.getOutputStream().write((request[0] + " " + path + " " + request[2] + "\r\n" + headers + "\r\n")
                        .getBytes(StandardCharsets.ISO_8859_1));
            }
            pipe(in, client, target);
        } catch (IOException e) {
            // The session ends; the client sees its socket closed.
        } finally {
            close(client);
        }
    }

    /** Relays both ways between the client (read through in) and the target until both sides close. */
    private static void pipe(InputStream in, Socket client, Socket target) throws IOException {
        Thread up = new Thread(() -> relay(in, target), "xray-relay");
        up.setDaemon(true);
        up.start();
        relay(target.getInputStream(), client);
        close(target);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b < 0) throw new IOException("closed inside a line");
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readUnsignedByte()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void relay(InputStream from, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = from.read(buffer)) > 0; ) out.write(buffer, 0, n);
            to.shutdownOutput();
        } catch (IOException closed) {
            // One side closed: the other follows.
        }
    }

    private static void close(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Already closed.
        }
    }
}
