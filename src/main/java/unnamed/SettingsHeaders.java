package unnamed;

/** Version A's settings header that StringContentLambda's kind 1 composes again (no file holds its body): text as a section header over content (version A's {@link SnifferSectionsKt#sectionHeader}). */
public final class SettingsHeaders {
    private SettingsHeaders() {
    }

    public static void renderHeader(String text, d90 content, ComposerScope composer, int changed) {
        SnifferSectionsKt.sectionHeader(text, content, wb1.of(composer), changed);
    }
}
