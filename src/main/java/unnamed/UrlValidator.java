package unnamed;

import java.util.Set;

/** The subscription url checks of the program ({@link ProfileUrlUtils}) under the name UiUtils calls them by. */
public final class UrlValidator {
    /** http and https ({@link ProfileUrlUtils#URL_SCHEMES}). */
    public static final Set schemes = ProfileUrlUtils.URL_SCHEMES;
    public static final Set allowedSchemes = ProfileUrlUtils.URL_SCHEMES;

    private UrlValidator() {
    }

    public static boolean isValid(String url, Set allowed) {
        return ProfileUrlUtils.isAllowedUrl(url, allowed);
    }

    /** The url's parts, or null when it does not parse. */
    public static ParsedUrl parse(String url) {
        return ProfileUrlUtils.parseUrl(url);
    }
}
