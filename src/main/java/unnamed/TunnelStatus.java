/*
 * Each constant carries a fixed code that differs from its name only in letter case, so renaming a
 * constant leaves its code unchanged.
 */
package unnamed;

/** The tunnel's state as the page, the tile and the VPN-state store know it (by its code). */
public enum TunnelStatus {
    CONNECTING("connecting"),
    CONNECTED("connected"),
    DISCONNECTED("disconnected"),
    NO_INTERNET("no_internet"),
    OFFLINE("offline"),
    INACTIVE("inactive");

    public final String code;

    TunnelStatus(String code) {
        this.code = code;
    }
}
