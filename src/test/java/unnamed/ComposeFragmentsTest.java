package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Locale;

import org.junit.Test;

public class ComposeFragmentsTest {
    @Test
    public void localeKeyComparesByLanguageTag() {
        assertEquals(new LocaleKey(Locale.forLanguageTag("en-US")), new LocaleKey(new Locale("en", "US")));
        assertNotEquals(new LocaleKey(Locale.US), new LocaleKey(Locale.UK));
        assertEquals("en-US", new LocaleKey(Locale.US).toString());
    }

    @Test
    public void platformWebViewParamsWithoutClient() {
        assertEquals(new PlatformWebViewParams(null), new PlatformWebViewParams(null));
        assertEquals(0, new PlatformWebViewParams(null).hashCode());
        assertEquals("PlatformWebViewParams(client=null, chromeClient=null)", new PlatformWebViewParams(null).toString());
    }
}
