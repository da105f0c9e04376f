// Makes a value safe inside a Cookie header: drops control characters, whitespace, ';', ',', '"' and '\'.
package unnamed;

public final class CookieValues {
    public static String sanitize(String value) {
        // Null yields an empty string instead of throwing.
        if (value == null) return "";
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Keeps only ASCII '!' (0x21) through '~' (0x7e) minus four characters; "a b;c"
            // becomes "abc", and any non-ASCII character is dropped.
            if (c > 0x20 && c < 0x7f && c != ';' && c != ',' && c != '"' && c != '\\') {
                out.append(c);
            }
        }
        return out.toString();
    }
}
