package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Version A's settings section content, whose kind picks the section: 23 is the DNS page's basic
 * section (the enhanced mode, respect rules and prefer HTTP/3 rows, DnsSections' DnsBasicRows),
 * the only kind any file constructs.
 */
public final class SectionLambda implements TwoArgAction {
    private final int kind;
    private final StyleParams settings;
    private final StreamAction onUpdate;

    public SectionLambda(int kind, StyleParams settings, StreamAction onUpdate) {
        this.kind = kind;
        this.settings = settings;
        this.onUpdate = onUpdate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 23) {
            DnsSectionsKt.DnsBasicRows(settings, onUpdate, (Composer) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
