package unnamed;

/**
 * The parts of a URL that profile links are read by: scheme, host, decoded query parameters and
 * decoded fragment ("" when the URL has none).
 */
public final class ParsedUrl {
    public final UrlScheme scheme;
    public final String host;
    public final MultiValueMap query;
    public final String fragment;

    public ParsedUrl(UrlScheme scheme, String host, MultiValueMap query, String fragment) {
        this.scheme = scheme;
        this.host = host;
        this.query = query;
        this.fragment = fragment;
    }
}
