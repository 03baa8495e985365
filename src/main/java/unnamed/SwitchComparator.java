/*
 * One comparator class whose behaviour is chosen by the kind given at construction. Each case
 * casts both arguments to its own record type and orders them by one or more fields, so callers
 * must pass values that match the kind.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object firstValue, Object secondValue) {
        int zero;

        switch (this.kind) {
            case 0: {
                SortKey key = (SortKey) firstValue;
                // The arguments are swapped, so kind 0 orders by value from largest to smallest.
                return ContextElementsKt.compareValues(((SortKey) secondValue).value, key.value);
            }

            // Kinds 1 and 2 never return: a null first argument raises the unexpected-null error,
            // and anything else raises ClassCastException.
            case 1:
                if (firstValue == null) {
                    throw FormatUtils.unexpectedNull(secondValue);
                }
                throw new ClassCastException();

            case 2:
                if (firstValue == null) {
                    throw FormatUtils.unexpectedNull(secondValue);
                }
                throw new ClassCastException();

            case 3: {
                byte[] array1 = (byte[]) firstValue;
                byte[] array2 = (byte[]) secondValue;

                int ret;
                // Length is compared first. Example: {1} against {0, 0} gives -1 before any byte
                // is read.
                if (array1.length == array2.length) {
                    int index = 0;
                    int length = array1.length;
                    while (index < length) {
                        byte v1 = array1[index];
                        byte v2 = array2[index];
                        if (v1 != v2) {
                            // Equal-length arrays compare by signed byte difference at the first
                            // mismatch. Example: {1, 2} against {1, 5} gives -3.
                            return v1 - v2;
                        }
                        index++;
                    }
                    ret = 0;
                } else {
                    ret = array1.length - array2.length;
                }

                zero = ret;
                break;
            }

            case 4: {
                IndexedRecord iv1 = (IndexedRecord) firstValue;
                IndexedRecord iv2 = (IndexedRecord) secondValue;
                return ContextElementsKt.compareValues(iv1.index, iv2.index);
            }

            case 5: {
                ListIterable p1 = (ListIterable) firstValue;
                ListIterable p2 = (ListIterable) secondValue;

                // Kind 5 orders by span length, end minus start, so shorter spans come first.
                int firstDiff = p1.end - p1.start;
                int secondDiff = p2.end - p2.start;

                zero = firstDiff - secondDiff;
                break;
            }

            case 6: {
                ContentAlignment a1 = (ContentAlignment) firstValue;
                ContentAlignment a2 = (ContentAlignment) secondValue;

                float v1 = a1.owner.data.sortKey;
                float v2 = a2.owner.data.sortKey;

                // The owner's float sort key decides first, and layout position breaks ties.
                if (v1 == v2) {
                    return ContextElementsKt.compareValues(a1.position(), a2.position());
                } else {
                    return Float.compare(v1, v2);
                }
            }

            case 7: {
                IndexedItem item1 = (IndexedItem) firstValue;
                IndexedItem item2 = (IndexedItem) secondValue;

                return ContextElementsKt.compareValues(item1.getIndex(), item2.getIndex());
            }

            case 8: {
                NetworkCandidate n1 = (NetworkCandidate) firstValue;
                NetworkCandidate n2 = (NetworkCandidate) secondValue;

                // The candidate type's ordinal decides first, so earlier enum constants sort
                // first.
                int base = ContextElementsKt.compareValues(n1.type.ordinal(), n2.type.ordinal());

                if (base != 0) {
                    return base;
                } else {
                    MeteringType type = n1.type;
                    MeteringType meteredString = MeteringType.Metered;

                    int ratioDiff;
                    // Usage ratios are compared by cross-multiplying in BigInteger, so large used
                    // and limit values cannot overflow. With positive limits, the higher ratio
                    // sorts first. Example: 50/100 against 30/40 gives 2000 against 3000, so the
                    // second candidate comes first.
                    if (type == meteredString && n2.type == meteredString) {
                        BigInteger a = BigInteger.valueOf(n1.used);
                        BigInteger limit1 = BigInteger.valueOf(n2.limit);
                        BigInteger num1 = a.multiply(limit1);

                        BigInteger b = BigInteger.valueOf(n2.used);
                        BigInteger limit2 = BigInteger.valueOf(n1.limit);
                        BigInteger num2 = b.multiply(limit2);

                        ratioDiff = num2.compareTo(num1);
                    } else {
                        ratioDiff = 0;
                    }

                    if (ratioDiff != 0) {
                        return ratioDiff;
                    } else {
                        // If type and ratio both tie, the smaller tieBreak comes first.
                        int t1 = n1.tieBreak;
                        int t2 = n2.tieBreak;
                        return ContextElementsKt.compareValues(t1, t2);
                    }
                }
            }

            case 9: {
                // The shared function must return a Number, and its int value is the result.
                Number result = (Number) ComparatorHolder.comparator.invoke(firstValue, secondValue);
                return result.intValue();
            }

            // Any other kind orders Versioned values with nulls first, two nulls as equal, and
            // otherwise by version ascending.
            default: {
                Versioned a = (Versioned) firstValue;
                Versioned b = (Versioned) secondValue;

                zero = 0;
                if (a != null || b != null) {
                    zero = a == null ? -1 : b == null ? 1 : Integer.compare(a.version, b.version);
                }
            }
        }

        return zero;
    }
}
