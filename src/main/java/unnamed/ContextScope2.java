package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses URL text into a ParsedUrl.
 */
public final class ContextScope2 {
    /** The split of RFC 3986 appendix B: scheme, authority, path, query, fragment. */
    private static final Pattern PARTS = Pattern.compile("^(([^:/?#]+):)?(//([^/?#]*))?([^?#]*)(\\?([^#]*))?(#(.*))?$", Pattern.DOTALL);
    private static final Pattern SCHEME = Pattern.compile("[A-Za-z][A-Za-z0-9+.-]*");

    private ContextScope2() {}

    /**
     * Reads the scheme (lower-cased), the host of the authority (without user info, port or IPv6
     * brackets; "" when there is no authority), the query parameters and the fragment, both
     * percent-decoded. Throws IllegalArgumentException when there is no valid scheme, the port is
     * not a number up to 65535, or an escape is bad.
     */
    public static ParsedUrl parse(String text) {
        Matcher m = PARTS.matcher(text);
        if (!m.matches() || m.group(2) == null || !SCHEME.matcher(m.group(2)).matches()) {
            throw new IllegalArgumentException("Not a URL with a scheme: " + text);
        }
        String scheme = m.group(2).toLowerCase(Locale.ROOT);
        String host = "";
        String authority = m.group(4);
        if (authority != null) {
            String hostPort = authority.substring(authority.lastIndexOf('@') + 1);
            String port;
            if (hostPort.startsWith("[")) {
                int close = hostPort.indexOf(']');
                if (close < 0) {
                    throw new IllegalArgumentException("Unclosed IPv6 host: " + text);
                }
                host = hostPort.substring(1, close);
                String rest = hostPort.substring(close + 1);
                if (!rest.isEmpty() && !rest.startsWith(":")) {
                    throw new IllegalArgumentException("Bad text after IPv6 host: " + text);
                }
                port = rest.isEmpty() ? "" : rest.substring(1);
            } else {
                int colon = hostPort.indexOf(':');
                host = colon < 0 ? hostPort : hostPort.substring(0, colon);
                port = colon < 0 ? "" : hostPort.substring(colon + 1);
            }
            if (!port.isEmpty() && (!port.matches("[0-9]{1,5}") || Integer.parseInt(port) > 65535)) {
                throw new IllegalArgumentException("Bad port: " + text);
            }
        }
        QueryParameters query = QueryParameters.parse(m.group(7));
        String rawFragment = m.group(9);
        // A '+' in a fragment is a plus sign, not a space.
        String fragment = rawFragment == null ? "" : URLDecoder.decode(rawFragment.replace("+", "%2B"), StandardCharsets.UTF_8);
        return new ParsedUrl(new UrlScheme(scheme), host, query, fragment);
    }
}
