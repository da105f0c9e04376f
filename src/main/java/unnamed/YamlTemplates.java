package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trimIndent, which HevTunnel's YAML template goes through. */
public final class YamlTemplates {
    public static String render(String template) {
        return StringsKt.trimIndent(template);
    }
}
