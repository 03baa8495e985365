package unnamed;

/** The edit screen's display locals: whether the layout is compact (false unless provided) and its host ({@link MessageHost}, provided by the page that shows it). */
public final class DisplayLocals {
    public static final ScopeLocal localCompactLayout = new ScopeLocal() {
        @Override
        public Object current(ComposerDelegate composer) {
            Object compact = super.current(composer);
            return compact != null ? compact : Boolean.FALSE;
        }
    };
    public static final ScopeLocal localMessageHost = new ScopeLocal();

    private DisplayLocals() {
    }
}
