/*
 * An immutable report of rule counts plus a map from each source edit to how many rules it
 * matched. unmatchedSourceEdits derives the edits whose count is zero, and equals and hashCode use
 * all five fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RuleOverrideDiagnostics
{

    public final int sourceRuleCount;

    public final int outputRuleCount;

    /**
     * Each value must be a Number, because unmatchedSourceEdits casts it; the map is stored as
     * passed and is not copied here.
     */
    public final Map sourceEditMatches;

    public final int matchRuleCount;

    public final int unreachableRuleCount;

    /**
     * The arguments are positional in field order: source count, output count, edit map, match
     * count, unreachable count.
     */
    public RuleOverrideDiagnostics(int i, int i2, Map map, int i3, int i4)
    {
        sourceRuleCount = i;
        outputRuleCount = i2;
        sourceEditMatches = map;
        matchRuleCount = i3;
        unreachableRuleCount = i4;
    }

    // Source edits that matched no rule.
    public final List unmatchedSourceEdits()
    {
        Map map = sourceEditMatches;
        LinkedHashMap linkedhashmap = new LinkedHashMap();
        // Keeps map's iteration order, so the result lists edits in the order the source map
        // yields them.
        Iterator iterator = map.entrySet().iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            Map.Entry entry = (Map.Entry)iterator.next();
            // Entries are compared by intValue, so a count of 0 qualifies; a null value would
            // throw here. For example, {a=2, b=0, c=0} yields [b, c].
            if (((Number)entry.getValue()).intValue() == 0)
            {
                linkedhashmap.put(entry.getKey(), entry.getValue());
            }
        } while (true);
        // Only the keys survive; the zero values gathered alongside them are dropped.
        return kotlin.collections.CollectionsKt.toList(linkedhashmap.keySet());
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof RuleOverrideDiagnostics))
        {
            return false;
        }
        RuleOverrideDiagnostics other = (RuleOverrideDiagnostics)obj;
        // Compares counts by value and the map with Map.equals, so two maps with the same entries
        // in a different order are equal.
        return sourceRuleCount == other.sourceRuleCount && outputRuleCount == other.outputRuleCount && sourceEditMatches.equals(other.sourceEditMatches) && matchRuleCount == other.matchRuleCount && unreachableRuleCount == other.unreachableRuleCount;
    }

    public final int hashCode()
    {
        // Folds the same five fields that equals compares, with a factor of 31 at each step, so
        // equal objects always hash alike.
        return Integer.hashCode(unreachableRuleCount) + HashMixer.mixInt(matchRuleCount, (sourceEditMatches.hashCode() + HashMixer.mixInt(outputRuleCount, Integer.hashCode(sourceRuleCount) * 31, 31)) * 31, 31);
    }

    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("MihomoRuleOverrideDiagnostics(sourceRuleCount=");
        stringbuilder.append(sourceRuleCount);
        stringbuilder.append(", outputRuleCount=");
        stringbuilder.append(outputRuleCount);
        stringbuilder.append(", sourceEditMatches=");
        stringbuilder.append(sourceEditMatches);
        stringbuilder.append(", matchRuleCount=");
        stringbuilder.append(matchRuleCount);
        stringbuilder.append(", unreachableRuleCount=");
        // The final count and the closing parenthesis are appended by HashMixer.appendToString.
        return HashMixer.appendToString(stringbuilder, unreachableRuleCount, ")");
    }
}
