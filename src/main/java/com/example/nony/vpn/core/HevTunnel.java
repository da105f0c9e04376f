package com.example.nony.vpn.core;

import java.nio.charset.StandardCharsets;

import kotlin.text.StringsKt;
import unnamed.StringUtils;

public final class HevTunnel {
    public static final HevTunnel instance = new HevTunnel();

    private final native int nativeStart(byte[] config, int fd);
    private final native void nativeStop();

    static {
        System.loadLibrary("hev_jni");
    }

    public static int startTunnel(int tunFd, int socksPort, String login, String password) {
        String logins = StringUtils.concat("\n  username: '", escapeQuoted(login),
                "'\n  password: '", escapeQuoted(password), "'");

        // trimIndent drops the blank first and last lines and the common 12-space indent, so
        // tunnel: and socks5: land at column 0 and the text ends at udp with no newline; logins
        // then opens a new line at two spaces, nesting under socks5.
        String hevSocks5Config = StringsKt.trimIndent(
                "\n            tunnel:\n              mtu: 1500\n            socks5:\n              port: "
                        + socksPort
                        + "\n              address: 127.0.0.1\n              udp: 'udp'\n        "
        ) +
            logins +
                "\nmisc:\n  tcp-buffer-size: 16384\n  udp-recv-buffer-size: 65536\n  max-session-count: 256";

        final String suffix = "\n";
        byte[] configBytes = (hevSocks5Config + suffix).getBytes(StandardCharsets.UTF_8);

        return instance.nativeStart(configBytes, tunFd);
    }

    // Doubles single quotes so the value stays inside its single-quoted YAML scalar
    private static String escapeQuoted(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public final void stopTunnel(){
        nativeStop();
    }

}
