package unnamed;

/** The tunnel's modes: Telegram only, the whitelist of sites, or the whole device. */
public enum ProxyType {
    tg,
    whitelist,
    vpn;

    /** The mode of this name, case ignored; null when there is none. */
    public static ProxyType named(String name) {
        for (ProxyType mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) return mode;
        }
        return null;
    }
}
