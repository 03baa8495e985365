/*
 * Checks and parses proxy rule configuration held as maps and strings. parseConfig reads the rules
 * list, the allowed targets and the provider names from a map, and parseRules uses that to report
 * rules whose target or rule-set provider is undefined. parseRule turns one comma-separated line
 * into a ParsedRule or null. validateLine returns a RuleLineIssue for a malformed line or null,
 * and isValidPortRanges checks '/'-separated port ranges. The keyword sets from the static block
 * decide which field parseRules reads as a rule's target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class RuleParser {
    public static final List NETWORKS = kt5.Z(new String[]{"TCP", "UDP"});
    /**
     * Names accepted as rule targets in every config; parseConfig puts them ahead of proxy-group
     * and proxy names.
     */
    public static final List SPECIAL_TARGETS = kt5.Z(new String[]{"DIRECT", "REJECT", "REJECT-DROP", "PASS", "PASS-RULE", "COMPATIBLE", "GLOBAL"});
    public static final Set NO_RESOLVE_RULE_TYPES = oq.N0(new RuleType[]{RuleType.FIRST_NO_RESOLVE_TYPE, RuleType.SECOND_NO_RESOLVE_TYPE, RuleType.THIRD_NO_RESOLVE_TYPE});
    public static final Set RESOLVE_RULE_TYPES = oq.N0(new RuleType[]{RuleType.FIRST_RESOLVE_TYPE, RuleType.SECOND_RESOLVE_TYPE, RuleType.THIRD_RESOLVE_TYPE});
    /**
     * Keyword of every RuleType entry, filled in the static block; parseRules treats any other
     * first field as unknown and skips the rule.
     */
    public static final HashSet KNOWN_RULE_TYPES;
    /**
     * Keywords of the RuleType entries with isComposite set; for these, parseRules takes the
     * target from the last field rather than the third.
     */
    public static final HashSet PARAMETERIZED_RULE_TYPES;
    /**
     * Result of oa5.p on KNOWN_RULE_TYPES and the extra keywords SUB-RULE and MATCH, built only
     * after KNOWN_RULE_TYPES is filled.
     */
    public static final LinkedHashSet VALID_TARGETS;

    static {
        fm1 entries = RuleType.entries;
        HashSet hashSet = new HashSet<>();
        entries.getClass();
        u0 iterator = new u0(entries, (byte) 0);
        while (iterator.hasNext()) {
            hashSet.add(((RuleType) iterator.next()).keyword);
        }
        KNOWN_RULE_TYPES = hashSet;
        fm1 entries2 = RuleType.entries;
        ArrayList arrayList = new ArrayList<>();
        entries2.getClass();
        u0 iterator2 = new u0(entries2, (byte) 0);
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            if (((RuleType) next).isComposite) {
                arrayList.add(next);
            }
        }
        HashSet hashSet2 = new HashSet<>();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            hashSet2.add(((RuleType) arrayList.get(i)).keyword);
        }
        PARAMETERIZED_RULE_TYPES = hashSet2;
        VALID_TARGETS = oa5.p(KNOWN_RULE_TYPES, (Iterable) oq.N0(new String[]{"SUB-RULE", "MATCH"}));
    }

    /**
     * Returns true when every '/'-separated piece of str is one number, or two numbers joined by
     * '-', each made of ASCII digits only, within 0..maxValue, with the first not above the last.
     * With maxValue 65535, "80/8000-9000" passes, while "9000-8000", "1-2-3" and "70000" fail. No
     * pieces at all gives true.
     */
    public static final boolean isValidPortRanges(long maxValue, String str) {
        List ranges = on5.q0(str, new char[]{'/'}, 6);
        if (!ranges.isEmpty()) {
            Iterator it = ranges.iterator();
            while (it.hasNext()) {
                Iterable bounds = on5.q0((String) it.next(), new char[]{'-'}, 6);
                ArrayList arrayList = new ArrayList<>(lh0.x0(bounds, 10));
                for (String bound : (Iterable<String>) bounds) {
                    arrayList.add(on5.C0(bound).toString());
                }
                int size = arrayList.size();
                // Only one or two bounds are allowed, so a piece such as "1-2-3", which yields
                // three, fails.
                if (1 > size || size >= 3) {
                    return false;
                }
                ArrayList arrayList2 = new ArrayList<>(lh0.x0(arrayList, 10));
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    String str2 = (String) arrayList.get(i);
                    if (str2.length() == 0) {
                        return false;
                    }
                    for (int j = 0; j < str2.length(); j++) {
                        char charAt = str2.charAt(j);
                        // Accepts only '0' to '9' (':' follows '9'), so signs, spaces and other
                        // characters are refused before vn5.N runs.
                        if ('0' > charAt || charAt >= ':') {
                            return false;
                        }
                    }
                    Number number = vn5.N(10, str2);
                    if (number == null) {
                        return false;
                    }
                    long longValue = number.longValue();
                    // An out-of-range value becomes null, so it fails through the same check as a
                    // value vn5.N could not read.
                    if (0L > longValue || longValue > maxValue) {
                        number = null;
                    }
                    if (number == null) {
                        return false;
                    }
                    arrayList2.add(number);
                }
                // Compares the first and last bound; for a single bound both are the same value
                // and always pass.
                if (((Number) kh0.K0(arrayList2)).longValue() > ((Number) kh0.R0(arrayList2)).longValue()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the first issue found, in the order Blank, MultipleLines, YamlListSyntax,
     * MissingFields, or null when none applies.
     */
    public static final RuleLineIssue validateLine(String str) {
        String trimmed = HashMixer.trimmed(str, str);
        if (trimmed.length() == 0) {
            return RuleLineIssue.Blank;
        }
        if (on5.P(trimmed, '\n') || on5.P(trimmed, '\r')) {
            return RuleLineIssue.MultipleLines;
        }
        // Catches text pasted from a YAML file: a list item prefix "- " or "-\t", or a "rules:"
        // header line.
        if (vn5.L(trimmed, "- ", false) || vn5.L(trimmed, "-\t", false) || trimmed.equalsIgnoreCase("rules:") || vn5.L(trimmed, "rules:", false)) {
            return RuleLineIssue.YamlListSyntax;
        }
        // Flags a line with no comma, such as "MATCH", or one whose text after the first comma is
        // caught by on5.c0.
        if (!on5.P(trimmed, ',') || on5.c0(on5.t0(trimmed, ',', trimmed))) {
            return RuleLineIssue.MissingFields;
        }
        return null;
    }

    /**
     * Lists rules that point at undefined names, using the targets and providers from parseConfig.
     * The target is field 1 for MATCH, the last field for composite keywords with at least three
     * fields, and field 2 for other known keywords. A rule with an unknown keyword or no target
     * field is skipped.
     */
    public static ArrayList parseRules(LinkedHashMap map) {
        RuleConfig parseConfig = parseConfig(map);
        HashSet groups = kh0.i1(parseConfig.targets);
        HashSet providers = kh0.i1(parseConfig.providers);
        ArrayList result = new ArrayList<>();
        for (String str : (List<String>) parseConfig.rules) {
            // Stops once 20 issues are collected; the check runs before each rule, so a rule that
            // adds two entries can leave 21.
            if (result.size() >= 20) {
                break;
            }
            Iterable parts = on5.q0(str, new char[]{','}, 6);
            ArrayList arrayList2 = new ArrayList<>(lh0.x0(parts, 10));
            for (String part : (Iterable<String>) parts) {
                arrayList2.add(on5.C0(part).toString());
            }
            String upperCase = ((String) kh0.K0(arrayList2)).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            String str2;
            if (upperCase.equals("MATCH")) {
                str2 = (String) kh0.N0(1, arrayList2);
            } else if (PARAMETERIZED_RULE_TYPES.contains(upperCase)) {
                Object last = kh0.R0(arrayList2);
                str2 = arrayList2.size() >= 3 ? (String) last : null;
            } else if (KNOWN_RULE_TYPES.contains(upperCase)) {
                str2 = (String) kh0.N0(2, arrayList2);
            } else {
                str2 = null;
            }
            if (str2 != null) {
                RuleType ruleSet = RuleType.RULE_SET;
                // A RULE-SET rule is also checked against the provider names: "RULE-SET,ads,Proxy"
                // with neither ads nor Proxy defined adds two entries, and only the provider entry
                // is flagged true.
                if (upperCase.equals("RULE-SET") && !providers.contains(arrayList2.get(1))) {
                    result.add(new MissingReference(str, (String) arrayList2.get(1), true));
                }
                if (!groups.contains(str2)) {
                    result.add(new MissingReference(str, str2, false));
                }
            }
        }
        return result;
    }

    /**
     * Collects the String "name" values of the map items in the list stored under key str. A
     * missing or non-list value reads as rj1.g, and items that are not maps, or lack a String
     * name, are dropped.
     */
    public static final ArrayList getNameList(String str, Map map) {
        Object value = map.get(str);
        Iterable items = value instanceof List ? (List) value : null;
        Iterable source = items == null ? rj1.g : items;
        ArrayList result = new ArrayList<>();
        for (Object next : source) {
            Map innerMap = next instanceof Map ? (Map) next : null;
            Object obj = innerMap != null ? innerMap.get("name") : null;
            String str2 = obj instanceof String ? (String) obj : null;
            if (str2 != null) {
                result.add(str2);
            }
        }
        return result;
    }

    /**
     * Parses one rule line into a ParsedRule, or returns null when the keyword is unknown or a
     * field is missing or malformed.
     */
    public static final ParsedRule parseRule(String str) {
        String trimmed = HashMixer.trimmed(str, str);
        Iterable parts = on5.q0(trimmed, new char[]{','}, 6);
        ArrayList arrayList = new ArrayList<>(lh0.x0(parts, 10));
        for (String part : (Iterable<String>) parts) {
            arrayList.add(on5.C0(part).toString());
        }
        RuleType ruleType = null;
        fm1 entries = RuleType.entries;
        entries.getClass();
        u0 iterator = new u0(entries, (byte) 0);
        while (iterator.hasNext()) {
            RuleType candidate = (RuleType) iterator.next();
            // The first field is upper-cased with Locale.ROOT, so keywords match in any case and
            // in any device locale.
            String head = ((String) kh0.K0(arrayList)).toUpperCase(Locale.ROOT);
            head.getClass();
            if (candidate.keyword.equals(head)) {
                ruleType = candidate;
                break;
            }
        }
        if (ruleType == null) {
            return null;
        }
        if (ruleType.isComposite) {
            if (arrayList.size() < 3) {
                return null;
            }
            String trimmedLine = on5.C0(str).toString();
            // The payload is the trimmed text between the first and the last comma, so it can
            // itself hold commas: for a composite keyword X, "X,a,b,Proxy" gives payload "a,b" and
            // target "Proxy".
            String payload = on5.C0(on5.y0(on5.t0(trimmedLine, ',', trimmedLine), ',')).toString();
            String target = (String) kh0.R0(arrayList);
            ParsedRule parsedRule = new ParsedRule(ruleType, payload, target, false, false);
            if (payload.length() > 0 && target.length() > 0) {
                return parsedRule;
            }
            return null;
        }
        // A plain rule needs a non-empty value and target; any fields after those two are options,
        // lower-cased before the checks below.
        if (arrayList.size() < 3 || ((CharSequence) arrayList.get(1)).length() == 0 || ((CharSequence) arrayList.get(2)).length() == 0) {
            return null;
        }
        Iterable optionParts = kh0.G0(arrayList, 3);
        ArrayList arrayList2 = new ArrayList<>(lh0.x0(optionParts, 10));
        for (String option : (Iterable<String>) optionParts) {
            String lowerCase = option.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            arrayList2.add(lowerCase);
        }
        // Options are refused for rule types without supportsOptions.
        if (!arrayList2.isEmpty() && !ruleType.supportsOptions) {
            return null;
        }
        // Only "no-resolve" and "src" are accepted as options
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            String str3 = (String) arrayList2.get(i);
            if (!zb2.J(str3, "no-resolve") && !zb2.J(str3, "src")) {
                return null;
            }
        }
        // A repeated option, such as "src,src", makes the rule invalid.
        if (kh0.F0(arrayList2).size() != arrayList2.size()) {
            return null;
        }
        // For a keyword T that supports options, "T,v,Proxy,NO-RESOLVE" yields value "v", target
        // "Proxy", the no-resolve flag true and the src flag false.
        return new ParsedRule(ruleType, (String) arrayList.get(1), (String) arrayList.get(2), arrayList2.contains("no-resolve"), arrayList2.contains("src"));
    }

    /**
     * Reads the raw config map: the String entries of "rules", the targets, the String keys of
     * "rule-providers", and a default target. Rules that are not a list, or providers that are not
     * a map, fall back to rj1.g.
     */
    public static final RuleConfig parseConfig(Map map) {
        Object rawRules = map.get("rules");
        Iterable ruleItems = rawRules instanceof List ? (List) rawRules : null;
        List list = rj1.g;
        Iterable source = ruleItems == null ? list : ruleItems;
        ArrayList arrayList = new ArrayList<>();
        for (Object next : source) {
            if (next instanceof String) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = getNameList("proxy-groups", map);
        // Targets are SPECIAL_TARGETS, then proxy-group names, then proxy names, passed through
        // kh0.F0 so that a name listed twice appears once.
        List targets = kh0.F0(kh0.V0(kh0.V0(SPECIAL_TARGETS, arrayList2), getNameList("proxies", map)));
        Set keySet = null;
        Object obj = map.get("rule-providers");
        Map providerMap = obj instanceof Map ? (Map) obj : null;
        if (providerMap != null) {
            keySet = providerMap.keySet();
        }
        if (keySet != null) {
            ArrayList arrayList4 = new ArrayList<>();
            for (Object key : (Iterable) keySet) {
                if (key instanceof String) {
                    arrayList4.add(key);
                }
            }
            list = arrayList4;
        }
        int size = arrayList.size();
        String str = null;
        for (int i = 0; i < size; i++) {
            Object obj2 = arrayList.get(i);
            // The default target comes from the first rule StringMatcher.matches accepts, for
            // example "MATCH,Proxy" gives "Proxy": its trimmed text after the first comma. It
            // stays null when that text is empty or no rule is accepted.
            if (StringMatcher.matches((String) obj2)) {
                str = (String) obj2;
                break;
            }
        }
        String defaultTarget = null;
        if (str != null) {
            String afterComma = on5.C0(on5.t0(str, ',', "")).toString();
            if (afterComma.length() > 0) {
                defaultTarget = afterComma;
            }
        }
        return new RuleConfig(arrayList, targets, list, defaultTarget);
    }
}
