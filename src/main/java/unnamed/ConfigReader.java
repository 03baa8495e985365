/*
 * Turns configuration input into usable values: a host and port into one address string,
 * ConfigObject fields into chain names or string lists, and ISO-8601 timestamps into epoch
 * milliseconds. The field readers accept only non-null, non-blank TextValue fragments and treat
 * anything else as absent.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class ConfigReader {
    public static final ScopedStore defaultOptions = StoreFactory.create(new StoreKey((byte) 11));
    /**
     * Group 1 is the date and time to whole seconds, group 2 an optional fraction of one to nine
     * digits, and group 3 either Z or a signed hh:mm offset.
     */
    public static final RegexMatcher timestampPattern = new RegexMatcher("^(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2})(?:\\.(\\d{1,9}))?(Z|[+-]\\d{2}:\\d{2})$");

    /**
     * Example: " myhost " with 8080 gives myhost:8080, and with port 0 or null it gives myhost. A
     * blank host gives an empty string whatever the port.
     */
    public static final String formatAddress(Integer port, String host) {
        String trimmedHost = StringSplitter.trim(host).toString();
        if (trimmedHost.length() == 0) {
            return "";
        }

        if ((port == null) || (port.intValue() <= 0)) {
            return trimmedHost;
        }

        // IPv6 literals need brackets before a port is appended
        if (!(!StringSplitter.containsChar(trimmedHost, ':') || StringPredicates.startsWith(trimmedHost, "[", false))) {
            trimmedHost = "[" + trimmedHost + "]";
        }
        return trimmedHost + ":" + port;
    }


    /**
     * Returns null unless the first fragment of chains is a non-null, non-blank TextValue.
     * providerChains is optional and is left null when it is missing or blank.
     */
    public static final NamedItem readChainConfig(ConfigObject obj) {
        ConfigValue findField = ConfigHelper.findField(obj, "chains");

        String trimString = null;

        TextFragment first;
        if (findField != null) {
            first = (TextFragment) CollectionUtils.first(findField);
        } else {
            first = null;
        }

        TextValue textValue = (first instanceof TextValue ? (TextValue) first : null);
        if (textValue == null) return null;

        if (!(textValue instanceof NullTextValue)) trimString = textValue.getText();

        if (trimString != null && StringSplitter.isBlank(trimString)) trimString = null;
        if (trimString == null) return null;


        ConfigValue configValue = ConfigHelper.findField(obj, "providerChains");

        TextFragment providerFrag;
        if (configValue != null) providerFrag = (TextFragment) CollectionUtils.first(configValue);
        else providerFrag = null;

        TextValue tv = (providerFrag instanceof TextValue) ? (TextValue) providerFrag : null;
        String pChain = null;
        if (tv != null) {
            String t = (tv instanceof NullTextValue) ? (String) null : tv.getText();
            if (t != null && !StringSplitter.isBlank(t)) pChain = t;

        }

        return new NamedItem(4, trimString, pChain);
    }

    public static final List<String> readStringList(ConfigObject obj, String key) {
        ConfigValue findField = ConfigHelper.findField(obj, key);
        ArrayList values = null;
        if (findField != null) {
            values = new ArrayList();
            // Fragments that are not TextValue, are NullTextValue, or are blank are skipped. Kept
            // text is not trimmed, and a present field with no usable items yields an empty
            // ArrayList.
            for (TextFragment elem : (List<TextFragment>) findField.items) {
                String textField = null;
                TextValue valueElem = (elem instanceof TextValue) ? (TextValue) elem : null;
                if (valueElem != null) {
                    textField = (valueElem instanceof NullTextValue) ? null : valueElem.getText();
                    if (textField == null || StringSplitter.isBlank(textField)) textField = null;
                }

                if (textField != null) {
                    values.add(textField);
                }
            }
        }


        return (values != null) ? values : rj1.g;
    }

    public static final Long parseIsoTimestamp(String value) {
        RegexMatch match = timestampPattern.match(StringSplitter.trim(value).toString());

        if (match == null) return null;
        String datePart = (String) ((MatchGroups) match.getGroups()).get(1);
        String fraction = (String) ((MatchGroups) match.getGroups()).get(2);
        String offset = (String) ((MatchGroups) match.getGroups()).get(3);

        Object result;

        try {
            // XXX accepts both Z and a signed hh:mm offset. Non-lenient parsing rejects
            // out-of-range fields instead of rolling them over, and any exception becomes a null
            // return below.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" + "XXX", Locale.US);
            dateFormat.setLenient(false);
            Date parse = dateFormat.parse(datePart + offset);
            result = parse != null ? parse.getTime() : null;
        } catch (Throwable obj) {
            result = new ExceptionResult(obj);
        }

        Long millis = (Long) (result instanceof ExceptionResult ? null : result);
        if (millis == null) {
            return null;
        }
        long epochMillis = millis;

        // The fraction is added separately because the formatter stops at seconds. Trailing zeros
        // are dropped and the rest is cut or padded to three characters, then parsed in base 10 as
        // milliseconds; nothing is added when that parse gives null.
        String fractionTrimmed = StringSplitter.trimEnd(fraction, '0');
        String fractionNormalized = StringSplitter.padEnd(3, (fractionTrimmed != null && fractionTrimmed.length() > 3) ? fractionTrimmed.substring(0, 3) : fractionTrimmed);

        Long fractionMillis = StringPredicates.parseLong(10, fractionNormalized);
        return epochMillis + (fractionMillis != null ? fractionMillis : 0L);
    }
}
