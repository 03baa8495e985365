/*
 * Puts many sort orders in one Comparator, picked by the int kind given at construction, with
 * delegate holding the object that order relies on. Most kinds ask a delegate comparator first and
 * use a field of the compared objects only to break a tie. Kinds 3, 11 and 14 wrap another
 * MultiKeyComparator, so instances can be chained into several-key orders. Kinds 1, 7, 12 and any
 * unlisted kind instead map both values through the delegate and compare the results.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class MultiKeyComparator implements Comparator {
    /**
     * Picks the branch in compare: 0 to 14 have their own cases, and any other value falls to the
     * rank-table lookup in default.
     */
    public final int kind;
    public final Object delegate;

    /**
     * The delegate must be the type the kind casts it to, and the compared values must match that
     * branch's casts, or compare throws ClassCastException on its first call.
     */
    public MultiKeyComparator(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final int compare(Object key, Object dep) {
        int i = this.kind;
        Comparator<String> caseInsensitive = String.CASE_INSENSITIVE_ORDER;
        Object obj = this.delegate;
        switch (i) {
            case 0: {
                int result = ((SelectorComparator) obj).compare(key, dep);
                // Profiles the selector ranks equal are then ordered by name through
                // ContextWrapperUtil.compareValues.
                return result == 0 ? ContextWrapperUtil.compareValues(((Profile) key).name, ((Profile) dep).name) : result;
            }
            case 1: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) obj;
                Comparable first = (Comparable) actionDispatcher.writeTo(key);
                Comparable second = (Comparable) actionDispatcher.writeTo(dep);
                // Orders by whatever ActionDispatcher.writeTo returns for each value; both results
                // must be Comparable to each other.
                return first.compareTo(second);
            }
            case 2: {
                int result = ((SelectorComparator) obj).compare(key, dep);
                return result == 0 ? ((Comparable) ((ValuePair) key).second).compareTo(((ValuePair) dep).second) : result;
            }
            case 3: {
                int result = ((MultiKeyComparator) obj).compare(key, dep);
                return result == 0 ? ((Comparable) ((ValuePair) key).first).compareTo(((ValuePair) dep).first) : result;
            }
            case 4: {
                int result = ((SelectorComparator) obj).compare(key, dep);
                // The names are passed as dep then key, so files the selector ranks equal end up
                // in descending name order, e.g. "b.yaml" before "a.yaml".
                return result == 0 ? ContextWrapperUtil.compareValues(((File) dep).getName(), ((File) key).getName()) : result;
            }
            case 5: {
                int result = ((ProfileComparator) obj).compare(key, dep);
                if (result != 0) {
                    return result;
                }
                // A null name counts as the empty string, so nameless entries sort before named
                // ones, and the compare is case-insensitive: "alpha" comes before "Beta".
                String name = ((ProfileEntry) key).name;
                if (name == null) {
                    name = "";
                }
                String otherName = ((ProfileEntry) dep).name;
                return caseInsensitive.compare(name, otherName != null ? otherName : "");
            }
            case 6: {
                int result = ((EntryComparator) obj).compare(key, dep);
                if (result != 0) {
                    return result;
                }
                String name = ((ProfileEntry) key).name;
                if (name == null) {
                    name = "";
                }
                String otherName = ((ProfileEntry) dep).name;
                return caseInsensitive.compare(name, otherName != null ? otherName : "");
            }
            case 7: {
                Map.Entry entry = (Map.Entry) dep;
                ConnectivityHandler handler = (ConnectivityHandler) obj;
                // Weights are compared as dep against key, so higher weights sort first: weights
                // 2.0 and 0.5 give the 2.0 entry first.
                return ((Comparable) Float.valueOf(handler.weightOf(entry.getKey()))).compareTo(Float.valueOf(handler.weightOf(((Map.Entry) key).getKey())));
            }
            case 8: {
                int result = ((SelectorComparator) obj).compare(key, dep);
                return result == 0 ? ((Comparable) FocusUtils.keyOf((IndexedItem) key)).compareTo(FocusUtils.keyOf((IndexedItem) dep)) : result;
            }
            case 9: {
                int result = ((SelectorComparator) obj).compare(key, dep);
                return result == 0 ? ((Comparable) FocusUtils.keyOf((IndexedItem) key)).compareTo(FocusUtils.keyOf((IndexedItem) dep)) : result;
            }
            case 10: {
                int result = ((EntryComparator) obj).compare(key, dep);
                return result == 0 ? ((Comparable) FocusUtils.normalizedKey(FocusUtils.keyOf((IndexedItem) key))).compareTo(FocusUtils.normalizedKey(FocusUtils.keyOf((IndexedItem) dep))) : result;
            }
            case 11: {
                int result = ((MultiKeyComparator) obj).compare(key, dep);
                return result == 0 ? ((Comparable) ((IndexedItem) key).key).compareTo(((IndexedItem) dep).key) : result;
            }
            case 12: {
                long longValue = ((Number) key).longValue();
                LongIndexer indexer = (LongIndexer) obj;
                // Orders numbers by the index LongIndexer reports for each, not by the numbers
                // themselves, so 900 sorts before 3 when 900's index is lower.
                return ((Comparable) Integer.valueOf(indexer.indexOf(longValue))).compareTo(Integer.valueOf(indexer.indexOf(((Number) dep).longValue())));
            }
            case 13: {
                int result = ((Comparator) obj).compare(key, dep);
                if (result != 0) {
                    return result;
                }
                RectAlignment rectAlignment = ((LayoutItem) key).alignment;
                RectAlignment rectAlignment2 = ((LayoutItem) dep).alignment;
                // Items are ordered by alignment position first; only when the positions are equal
                // does the rank decide.
                return rectAlignment.position() == rectAlignment2.position() ? EqualityUtil.compare(rectAlignment.rank(), rectAlignment2.rank()) : Float.compare(rectAlignment.position(), rectAlignment2.position());
            }
            case 14: {
                int result = ((MultiKeyComparator) obj).compare(key, dep);
                return result == 0 ? ((Comparable) Integer.valueOf(((LayoutItem) key).index)).compareTo(Integer.valueOf(((LayoutItem) dep).index)) : result;
            }
            default: {
                RankedKey first = (RankedKey) key;
                RankTable rankTable = (RankTable) obj;
                // Looks both keys up in the rank table's map and compares the two ranks found.
                Comparable comparable = (Comparable) ((HashMap) rankTable.ranks()).get(first);
                RankedKey second = (RankedKey) dep;
                return ContextWrapperUtil.compareValues(comparable, (Comparable) ((HashMap) rankTable.ranks()).get(second));
            }
        }
    }
}
