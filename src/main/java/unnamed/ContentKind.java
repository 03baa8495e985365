package unnamed;

/** The three kinds of content UiUtils.requireKnownKind accepts. */
public enum ContentKind {
    Text,
    Image,
    Custom
}
