/*
 * Applies one of many single-value updates to its argument, chosen by kindIndex and parameterised
 * by amount. Most kinds return either an IntAdjustable with its primary or secondary value
 * replaced, or an AppState copy with amount placed in one positional slot of AppState.copy. Kind 2
 * instead parses whitespace-separated text for package: and uid: tokens into a PackageEntry, or
 * returns null. Kind 7 adds consecutive indices to an IndexCollector and returns Unit. The
 * ScopeOwner constructor ignores its owner and selects kind 7.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

public final class StyleTransform implements StreamAction {
    /**
     * Selects the writeTo branch; values outside 0 to 15 fall to the default AppState branch.
     */
    public final int kindIndex;
    /**
     * The new value for the adjust and copy kinds, the first PackageEntry argument for kind 2, and
     * the first index for kind 7.
     */
    public final int amount;

    public StyleTransform(ScopeOwner owner, int amount) {
        this.kindIndex = 7;
        this.amount = amount;
    }

    /**
     * Parameter order is amount first, then kind.
     */
    public StyleTransform(int amount, int kindIndex) {
        this.kindIndex = kindIndex;
        this.amount = amount;
    }

    @Override  // unnamed.StreamAction
    public Object writeTo(Object object) {
        int kind = this.kindIndex;
        // Stays null and is what kind 2 returns when parsing fails.
        Object result = null;
        // Used only by kind 7, as the number of indices to add when the collector gives no count.
        int count = 2;
        int amount = this.amount;
        switch(kind) {
            // Kinds 0, 1, 4 and 5 behave identically.
            case 0: {
                return ((IntAdjustable)object).withPrimary(amount);
            }
            case 1: {
                return ((IntAdjustable)object).withPrimary(amount);
            }
            case 2: {
                String packageName = (String)object;
                // The input string is passed as both arguments to HashKt.normalize, and the result
                // is what gets split.
                String text = HashKt.normalize(packageName, packageName);
                Pattern pattern = Pattern.compile("\\s+");
                pattern.getClass();
                text.getClass();
                StringUtils.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(text);
                // split the text on whitespace
                Iterable parts;
                // With no whitespace at all, the whole text becomes the only part.
                if(!matcher.find()) {
                    parts = EnumUtils.listOf(text.toString());
                } else {
                    // Each match ends one part and starts the next, and the text after the last
                    // match is added at the end; "package:com.x uid:10" yields ["package:com.x",
                    // "uid:10"], while leading or trailing whitespace adds an empty part.
                    ArrayList list = new ArrayList<>(10);
                    int start = 0;
                    do {
                        list.add(text.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while(matcher.find());
                    list.add(text.subSequence(start, text.length()).toString());
                    parts = list;
                }
                String packageLine = null;
                // Only the first part that starts with package: is used.
                for(Object part: parts) {
                    if(StringChecks.startsWith(((String)part), "package:", false)) {
                        packageLine = (String)part;
                        break;
                    }
                }
                if(packageLine != null) {
                    String packageName2 = StringUtils.removePrefix(packageLine, "package:");
                    // A blank name after the prefix counts as absent, so no entry is built.
                    if(StringUtils.isBlank(packageName2)) {
                        packageName2 = null;
                    }
                    if(packageName2 != null) {
                        String uidLine = null;
                        // The parts are searched again from the start, so the uid token may come
                        // before or after the package token.
                        for(Object part: parts) {
                            if(StringChecks.startsWith(((String)part), "uid:", false)) {
                                uidLine = (String)part;
                                break;
                            }
                        }
                        if(uidLine != null) {
                            // A uid that does not parse as an int leaves the result null; for
                            // "package:com.x uid:10" and amount 3, the result is PackageEntry(3,
                            // 10, "com.x").
                            Integer integer = StringChecks.toIntOrNull(StringUtils.removePrefix(uidLine, "uid:"));
                            if(integer != null) {
                                return new PackageEntry(amount, ((int)integer), packageName2);
                            }
                        }
                    }
                }
                // Reached when any token is missing, blank or malformed.
                return result;
            }
            case 3: {
                // The AppState kinds differ only in which positional slot after the AppState
                // carries amount and in the three trailing ints; every other slot is zero, false
                // or null. Here amount is the 11th slot.
                return AppState.copy(((AppState)object), 0, 0, 0, null, 0, 0, 0, null, 0, 0, amount, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -1025, -1, 0xFFFFFFF);
            }
            case 4: {
                // Same as kinds 0 and 1.
                return ((IntAdjustable)object).withPrimary(amount);
            }
            case 5: {
                return ((IntAdjustable)object).withPrimary(amount);
            }
            case 6: {
                // The only kind that sets the secondary value.
                return ((IntAdjustable)object).withSecondary(amount);
            }
            case 7: {
                IndexCollector flowStore = (IndexCollector)object;
                // With no current snapshot, both the handle and the read observer are null; the
                // snapshot is entered and immediately restored before expectedCount is read.
                SnapshotHandle snapshot = SnapshotScope.current();
                StreamAction readObserver = snapshot == null ? null : snapshot.readObserver();
                SnapshotScope.restore(snapshot, SnapshotScope.enter(snapshot), readObserver);
                int length = flowStore.expectedCount;
                // -1 means no count was given; two indices are used then
                if(length != 0xFFFFFFFF) {
                    count = length;
                }
                // With amount 5, a count of -1 adds 5 and 6, and a count of 3 adds 5, 6 and 7;
                // zero or any other negative count adds nothing.
                for(int index = 0; index < count; ++index) {
                    flowStore.add(amount + index);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // amount is the 14th slot.
                return AppState.copy(((AppState)object), 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, amount, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -8193, -1, 0xFFFFFFF);
            }
            case 9: {
                // amount is the 13th slot.
                return AppState.copy(((AppState)object), 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, amount, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -4097, -1, 0xFFFFFFF);
            }
            case 10: {
                // amount is the last slot before the final null and trailing ints.
                return AppState.copy(((AppState)object), 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, amount, null, -1, -1, 0x0BFFFFFF);
            }
            case 11: {
                // amount is the 36th slot.
                return AppState.copy(((AppState)object), 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, amount, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -1, -9, 0xFFFFFFF);
            }
            case 12: {
                // amount is the 2nd slot.
                return AppState.copy(((AppState)object), 0, amount, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -3, -1, 0xFFFFFFF);
            }
            case 13: {
                // amount is the 1st slot.
                return AppState.copy(((AppState)object), amount, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -2, -1, 0xFFFFFFF);
            }
            case 14: {
                // amount is the 35th slot.
                return AppState.copy(((AppState)object), 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, amount, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -1, -5, 0xFFFFFFF);
            }
            case 15: {
                // amount is the 31st slot.
                return AppState.copy(((AppState)object), 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, amount, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -1073741825, -1, 0xFFFFFFF);
            }
            default: {
                // amount is the 3rd slot.
                return AppState.copy(((AppState)object), 0, 0, amount, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -5, -1, 0xFFFFFFF);
            }
        }
    }
}
