package unnamed;

/** What a field of the home screen's service card shows: the selected node or the configuration's static URL. */
public enum FieldKind {
    Node,
    Configuration;
}
