// The app backend's base URLs, tried in order: the comma-separated system property nony.api.base, read at each use (none when unset; tests point it at 127.0.0.1).
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class Endpoints {
    /**
     * A live view: every get and size call re-reads and re-parses the property, so a change to it
     * shows on the next call.
     */
    public static final List<String> BASE_URLS = new AbstractList<String>() {
        @Override
        public String get(int index) {
            return parse(System.getProperty("nony.api.base", "")).get(index);
        }

        @Override
        public int size() {
            return parse(System.getProperty("nony.api.base", "")).size();
        }
    };

    static List<String> parse(String value) {
        List<String> urls = new ArrayList<>();
        // Splits on commas, trims, and drops blanks; for example, " a, ,b " gives [a, b], and an
        // empty value gives an empty list.
        for (String url : value.split(",")) {
            if (!url.trim().isEmpty()) {
                urls.add(url.trim());
            }
        }
        return urls;
    }
}
