/*
 * Checks and parses subscription links. parseUrl and isAllowedUrl reject text that contains
 * forbidden characters or fails to parse, and isAllowedUrl also requires a non-blank host and a
 * listed scheme. parseSubscription then turns a link into a SubscriptionInstallConfig, either from
 * a direct https link or from an install deep link whose scheme names a known provider entry.
 * findMatchingType maps a parsed URL's scheme to that provider entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class ProfileUrlUtils {
    public static final Set IMPORT_SCHEMES = ToggleKt.singleton("https");
    public static final Set INSTALL_TYPES = ArrayUtils.asSet(new String[]{"install-config", "install-sub"});
    public static final Set URL_SCHEMES = ArrayUtils.asSet(new String[]{"http", "https"});

    /**
     * Linear scan of ProviderEntry.ALL that returns the first entry whose name equals the URL's
     * scheme ignoring case, or null when none matches.
     */
    public static final ProviderEntry findMatchingType(ParsedUrl parsedUrl) {
        String str = parsedUrl.scheme.name;
        ProxyEntryList proxyEntryList = ProviderEntry.ALL;
        proxyEntryList.getClass();
        ProxyEntryIterator it = new ProxyEntryIterator(0, proxyEntryList);
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (((ProviderEntry) next).name.equalsIgnoreCase(str)) {
                return (ProviderEntry) next;
            }
        }
    }

    /**
     * All checks must pass. The scheme is lowercased with Locale.ROOT so the match does not depend
     * on the device locale, and the forbidden-character scan covers the original argument,
     * including any surrounding whitespace.
     */
    public static final boolean isAllowedUrl(String str, Set set) {
        ParsedUrl parseUrl = parseUrl(str);
        if (parseUrl != null) {
            String lowerCase = parseUrl.scheme.name.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (!StringUtils.isBlank(parseUrl.host) && set.contains(lowerCase)) {
                for (int i = 0; i < str.length(); i++) {
                    if (CharChecks.isForbidden(str.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    // A plain https link is imported as a "clash.meta" subscription; otherwise an
    // install-config / install-sub deep link of a known provider carries the url.
    public static final SubscriptionInstallConfig parseSubscription(String str) {
        // The loop first scans the trimmed text for forbidden characters and returns null on the
        // first one. Parsing only happens once the index reaches the end of the text.
        String obj = StringUtils.trim(str).toString();
        int i = 0;
        while (true) {
            if (i >= obj.length()) {
                Object parse;
                try {
                    // A thrown exception and a Failure2 result are both reduced to null, which
                    // ends the method.
                    parse = ContextScope2.parse(obj);
                } catch (Throwable th) {
                    parse = new Failure2(th);
                }
                if (parse instanceof Failure2) {
                    parse = null;
                }
                ParsedUrl parsedUrl = (ParsedUrl) parse;
                if (parsedUrl == null) {
                    return null;
                }
                String str2 = parsedUrl.fragment;
                SubscriptionInstallConfig subscriptionInstallConfig3 = null;
                // For a direct https link, the name is the URL's fragment if it is still non-blank
                // after trimming and sanitizing; otherwise the fixed fallback text is tried.
                if (isAllowedUrl(obj, IMPORT_SCHEMES)) {
                    Iterator it = CopyOrOverlay2.toArrayList(new String[]{str2, "import sub"}).iterator();
                    while (it.hasNext()) {
                        String sanitize = NameUtils.sanitize(StringUtils.trim((String) it.next()).toString());
                        if (StringUtils.isBlank(sanitize)) {
                            sanitize = null;
                        }
                        if (sanitize != null) {
                            subscriptionInstallConfig3 = new SubscriptionInstallConfig(sanitize, obj, "clash.meta");
                            break;
                        }
                    }
                }
                if (subscriptionInstallConfig3 != null) {
                    return subscriptionInstallConfig3;
                }
                // Fallback path: the scheme must match a provider entry. The url query value is
                // trimmed, and a missing value becomes empty, which the https check then rejects.
                ProviderEntry findMatchingType = findMatchingType(parsedUrl);
                MultiValueMap multiValueMap = parsedUrl.query;
                if (findMatchingType != null) {
                    String firstValue = multiValueMap.firstValue("url");
                    if (firstValue != null) {
                        firstValue = StringUtils.trim(firstValue).toString();
                    }
                    if (firstValue == null) {
                        firstValue = "";
                    }
                    if (findMatchingType(parsedUrl) != null) {
                        String lowerCase = parsedUrl.host.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        // The host, lowercased, must be one of the two install types, and the
                        // embedded url must pass the same https check as a direct link.
                        if (INSTALL_TYPES.contains(lowerCase) && isAllowedUrl(firstValue, IMPORT_SCHEMES)) {
                            String firstValue2 = multiValueMap.firstValue("name");
                            Object str3;
                            try {
                                str3 = ContextScope2.parse(firstValue).fragment;
                            } catch (Throwable th) {
                                str3 = new Failure2(th);
                            }
                            // Name candidates are tried in this order: the name query value, the
                            // outer fragment, the fragment of the embedded url (null if it fails
                            // to parse), and the provider's updateInterval field. The first one
                            // that is non-blank after sanitizing wins, and the provider's
                            // userAgent goes with it.
                            Iterator it2 = CopyOrOverlay2.toArrayList(new String[]{firstValue2, str2, (String) (str3 instanceof Failure2 ? null : str3), findMatchingType.updateInterval}).iterator();
                            while (it2.hasNext()) {
                                String sanitize2 = NameUtils.sanitize(StringUtils.trim((String) it2.next()).toString());
                                if (StringUtils.isBlank(sanitize2)) {
                                    sanitize2 = null;
                                }
                                if (sanitize2 != null) {
                                    return new SubscriptionInstallConfig(sanitize2, firstValue, findMatchingType.userAgent);
                                }
                            }
                        }
                    }
                }
                // Reached when neither the direct form nor the install form produced a config.
                return null;
            }
            if (CharChecks.isForbidden(obj.charAt(i))) {
                return null;
            }
            i++;
        }
    }

    /**
     * Trims the text, rejects any forbidden character, then parses. Both a Failure2 result and a
     * thrown exception give null.
     */
    public static final ParsedUrl parseUrl(String str) {
        String obj = StringUtils.trim(str).toString();
        for (int i = 0; i < obj.length(); i++) {
            if (CharChecks.isForbidden(obj.charAt(i))) {
                return null;
            }
        }
        try {
            Object parse = ContextScope2.parse(obj);
            if (parse instanceof Failure2) {
                parse = null;
            }
            return (ParsedUrl) parse;
        } catch (Throwable th) {
            return null;
        }
    }
}
