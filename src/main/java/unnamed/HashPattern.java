// The shape a web-UI hash from the update server must have (a regular expression over the whole hash).
package unnamed;

import java.util.regex.Pattern;

public final class HashPattern {
    public final Pattern pattern;

    public HashPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public boolean matches(String hash) {
        // The pattern is compiled once in the constructor and reused on every call; a null hash
        // throws NullPointerException.
        return pattern.matcher(hash).matches();
    }
}
