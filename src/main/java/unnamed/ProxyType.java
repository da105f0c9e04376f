package unnamed;

/** The tunnel's modes: Telegram only, the whitelist of sites, or the whole device. */
public enum ProxyType {
    tg,
    whitelist,
    vpn
}
