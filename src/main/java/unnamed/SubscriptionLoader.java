// The app's subscription loader: parses what EnvironmentInfo.saveProfiles kept in subscriptions.enc.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

public final class SubscriptionLoader {
    /** Null when subscriptions.enc is absent, does not decrypt or does not parse. */
    public static ParsedSubscription loadSubscription(SecureStorage store) {
        // A missing file is the ordinary empty case and returns null without logging.
        if (!store.exists("subscriptions.enc")) {
            return null;
        }
        String text;
        try {
            // Any failure while reading, decryption included, is logged and turned into null
            // instead of propagating.
            text = new String(store.readBytes("subscriptions.enc"), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.logError("SubscriptionStorage", "load: cannot read subscriptions.enc", e);
            return null;
        }
        // The saved array is already in saved order, so no order map is needed.
        return XrayConfigParser.INSTANCE.parseSubscription(text, Collections.emptyMap());
    }
}
