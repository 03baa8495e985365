/*
 * Collects unrelated static helpers whose only shared state is three lazily built icon caches.
 * Several methods walk a modifier-node tree, either upward through ancestor layout nodes or
 * depth-first through descendants, matching traversable nodes by key and letting a visitor stop or
 * prune the walk. Others binary-search paragraph and line lists, pack and clamp text ranges into
 * longs, and move selection handles to word or character boundaries. Map helpers build
 * insertion-ordered maps and collapse empty or one-entry results to a shared instance or a
 * singleton. The composable functions share one pattern: open a restart group, fold argument
 * changes into bit flags, emit UI or skip, then register a lambda that can re-run the call with
 * the same arguments. App-state helpers choose between Api and Bridge modes and hash the settings
 * each mode depends on.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import org.asterisk.zcc.ameta.R;

/**
 * Every member shown is static, so the class acts as a namespace; the three public icon fields are
 * caches that their getters fill on first use.
 */
public abstract class JsonObjects {
    /**
     * Null until getPlayArrowIcon first runs, then holds the built icon; since the field is public
     * and not final, any caller can reset it, and the next getter call then rebuilds it.
     */
    public static DataHolder playArrowIcon;
    public static DataHolder settingsEthernetIcon;
    public static DataHolder warningIcon;

    // 0x40000 marks traversable modifier nodes in the kind sets.
    public static final Key2 findAncestorByKey(LayoutModifierNode self, Object key) {
        // Walks upward and returns the first Key2 whose traverseKey() equals key, or null. It
        // starts at the node before this one in its own chain (node.parent), then moves to each
        // ancestor layout node and scans its chain from the tail back toward the head. A detached
        // node is rejected first, and key must be non-null because key.equals is called on it.
        if (!self.node.isAttached) {
            Checks.throwIllegalState("visitAncestors called on an unattached node");
        }
        LayoutModifierNode current = self.node.parent;
        ContentAlignment layoutNode = NodeUtils.requireLayoutNode(self);
        while (layoutNode != null) {
            // The head's aggregate kind set covers the whole chain, so a layout node with no
            // traversable modifier nodes is skipped without visiting them; current is still moved
            // to the next parent's tail below.
            if ((((LayoutModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        // Each matching chain node is explored together with its delegates. The
                        // single-delegate case is followed without a stack; several matching
                        // delegates are pushed and popped last-in first-out. Trace: delegates A
                        // (kind set), B (not set), C (kind set) give count 1 with candidate A,
                        // then count 2, so A and C are pushed, C is visited first, then A.
                        LayoutModifierNode candidate = current;
                        NodeVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof Key2) {
                                Key2 traversable = (Key2) candidate;
                                if (key.equals(traversable.traverseKey())) {
                                    return traversable;
                                }
                            }
                            // Unlike the two visitor variants below, this test is not in an else
                            // branch, so a Key2 node that does not match but also delegates still
                            // has its delegates searched.
                            if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingModifierNode) {
                                LayoutModifierNode delegate = ((DelegatingModifierNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                // The stack is created only when a second matching
                                                // delegate appears, so the usual zero- or
                                                // one-delegate case allocates nothing; 16 is its
                                                // starting capacity.
                                                stack = new NodeVector(0, new LayoutModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, candidate already points at
                                // it, so the loop repeats without popping; with zero or several,
                                // the next pending node is popped, and null from an empty or
                                // absent stack ends the walk of this chain node.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.popOrNull(stack);
                        }
                    }
                }
            }
            // Climbing one layout node: its chain tail becomes the next starting point; if there
            // is no chain, current is nulled so nothing is scanned at that level while the climb
            // continues upward.
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeList chain = layoutNode.nodes;
                if (chain != null) {
                    current = (TailNode) chain.tail;
                    continue;
                }
            }
            current = null;
        }
        // Reached only after the walk has passed the topmost layout node without a match.
        return null;
    }

    /**
     * Binary search for the entry whose half-open range [startIndex, endIndex) contains index, in
     * a list sorted by startIndex. Trace with entries [0,5), [5,12), [12,20) and index 7: low 0,
     * high 2, mid 1; 5 <= 7 and 12 > 7 give comparison 0, so 1 is returned. The list must hold at
     * least one entry because the last entry is read first.
     */
    public static final int findParagraphIndex(int index, List list) {
        int lastEnd = ((ParagraphEntry) ListHelpers.last(list)).endIndex;
        // Indexes past the last entry's end are rejected before any search.
        if (index > ((ParagraphEntry) ListHelpers.last(list)).endIndex) {
            RangeChecks.throwIllegalArgument("Index " + index + " should be less or equal than last line's end " + lastEnd);
        }
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                // Not found is encoded as -(insertion point + 1), which is always negative, so it
                // falls into the error path below.
                mid = -(low + 1);
                break;
            }
            // The addition binds tighter than >>>, so this is (low + high) >>> 1; the unsigned
            // shift keeps the midpoint correct even if the sum overflows int.
            mid = low + high >>> 1;
            ParagraphEntry paragraph = (ParagraphEntry) list.get(mid);
            int comparison;
            if (paragraph.startIndex > index) {
                comparison = 1;
            } else if (paragraph.endIndex <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = mid - 1;
        }
        // Only an index that lands inside some entry gets here with a usable result; any negative
        // mid goes on to the error report.
        if (mid >= 0 && mid < list.size()) {
            return mid;
        }
        int size = list.size();
        // The error message lists every entry, formatted through FormatterLambda(17), along with
        // the requested index, so the failing layout can be read from the exception text alone.
        String paragraphs = JoinUtils.joinToString(list, null, new FormatterLambda(17), 31);
        RangeChecks.throwIllegalArgument(HashKt.buildRangeMessage(mid, size, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index=").append(index)
                .append(", paragraphs=[").append(paragraphs).append("]").toString());
        return mid;
    }

    /**
     * Same half-open binary search as findParagraphIndex, but keyed on startLineIndex and
     * endLineIndex, with no bounds check and no exception: a miss returns -(insertion point + 1).
     * An empty list skips the loop and returns -1, so callers must handle negative results.
     */
    public static final int indexOfRangeContaining(int index, List list) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphEntry paragraph = (ParagraphEntry) list.get(mid);
            int comparison;
            if (paragraph.startLineIndex > index) {
                comparison = 1;
            } else if (paragraph.endLineIndex <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Maps a vertical position to an entry index using each entry's [top, bottom) band. Positions
     * at or above 0 map to 0, and positions at or past the last bottom map to the last index.
     * Trace with bands [0,20) and [20,45) and position 30: mid 0 has bottom 20 <= 30, so low
     * becomes 1; mid 1 holds 30 and is returned. A position in a gap between bands yields a
     * negative value.
     */
    public static final int findLineIndexForPosition(ArrayList list, float position) {
        if (position <= 0.0F) {
            return 0;
        }
        // The clamps answer out-of-range positions without searching; reading the last entry
        // requires a non-empty list.
        if (position >= ((ParagraphEntry) ListHelpers.last(list)).bottom) {
            return list.size() - 1;
        }
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphEntry paragraph = (ParagraphEntry) list.get(mid);
            int comparison;
            if (paragraph.top > position) {
                comparison = 1;
            } else if (paragraph.bottom <= position) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Invokes action on each entry that overlaps the packed range, starting with the entry that
     * contains the range start. Trace with entries [0,5), [5,12), [12,20) and range [6,14): the
     * search gives index 1; [5,12) and [12,20) both start before 14 and are passed on. Empty
     * entries (start equal to end) are skipped, and a range start past the last end throws through
     * findParagraphIndex.
     */
    public static final void forEachLineInRange(ArrayList list, long range, StreamAction action) {
        int index = findParagraphIndex(HashUtil.start(range), list);
        int size = list.size();
        for (; index < size; index++) {
            ParagraphEntry paragraph = (ParagraphEntry) list.get(index);
            // The entries are ordered, so the first entry starting at or after the range end means
            // no later entry can overlap.
            if (paragraph.startIndex >= HashUtil.end(range)) {
                break;
            }
            if (paragraph.startIndex != paragraph.endIndex) {
                action.invoke(paragraph);
            }
        }
    }

    /**
     * Reads the big-endian 16-bit char at char position index, so bytes 2*index and 2*index+1 form
     * the high and low halves. Example: bytes 0x00, 0x41 at index 0 give 0x0041. The & 0xff masks
     * stop negative bytes from sign-extending, and an index past half the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static char readCharAt(int index, byte[] bytes) {
        int offset = index << 1;
        int high = (bytes[offset] & 0xff) << 8;
        return (char) (bytes[offset + 1] & 0xff | high);
    }

    /**
     * Returns the cached icon when present; otherwise builds it once, stores it in playArrowIcon
     * and returns it, so later calls reuse the same DataHolder.
     */
    public static final DataHolder getPlayArrowIcon() {
        DataHolder cached = JsonObjects.playArrowIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.defaultFillType;
        SolidFill fill = new SolidFill(ColorPalette.black);
        // The path commands are added in drawing order and end with CloseCommand.instance;
        // IconBuilder.addPath then attaches the list to the builder with the solid black fill.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveToCommand(8.0F, 6.82F));
        nodes.add(new VerticalLineToCommand(10.36F));
        nodes.add(new RelativeCurveToCommand(0.0F, 0.79F, 0.87F, 1.27F, 1.54F, 0.84F));
        nodes.add(new RelativeLineToCommand(8.14F, -5.18F));
        nodes.add(new RelativeCurveToCommand(0.62F, -0.39F, 0.62F, -1.29F, 0.0F, -1.69F));
        nodes.add(new LineToCommand(9.54F, 5.98F));
        nodes.add(new CurveToCommand(8.87F, 5.55F, 8.0F, 6.03F, 8.0F, 6.82F));
        nodes.add(CloseCommand.instance);
        IconBuilder.addPath(builder, nodes, fill);
        // The assignment expression both caches the built icon and returns it.
        return JsonObjects.playArrowIcon = builder.build();
    }

    /**
     * Returns the last value reached when stepping from start toward end by step without passing
     * end, so the result is congruent to start modulo step. Trace with positive step: start 0, end
     * 10, step 3 gives endRem 1, startRem 0, diff 1, result 9. With negative step: start 10, end
     * 0, step -3 gives startRem 1, endRem 0, diff 1, result 1. If there is nothing to step over
     * (start >= end for a positive step, start <= end for a negative one), end is returned
     * unchanged.
     */
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java % keeps the dividend's sign, so each remainder is shifted into [0, step);
                // for example -4 % 3 is -1 and becomes 2.
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            // A zero step cannot make progress and is rejected with an exception.
            if (step >= 0) {
                ErrorHelpers.throwIllegalArgument("Step is zero.");
                return 0;
            }
            if (start > end) {
                int negStep = -step;
                int startMod = start % negStep;
                int startRem = startMod < 0 ? startMod + negStep : startMod;
                int endMod = end % negStep;
                int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
                return (diff < 0 ? diff + negStep : diff) + end;
            }
        }
        return end;
    }

    /**
     * Same caching pattern as getPlayArrowIcon, filling settingsEthernetIcon. Here the commands
     * are gathered through a RuleSet builder, and its nodes list is handed to addPath only after
     * the final close().
     */
    public static final DataHolder getSettingsEthernetIcon() {
        DataHolder cached = JsonObjects.settingsEthernetIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.SettingsEthernet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.defaultFillType;
        SolidFill fill = new SolidFill(ColorPalette.black);
        RuleSet path = new RuleSet();
        path.moveTo(7.71F, 6.71F);
        path.lineTo(7.71F, 6.71F);
        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.lineToRelative(-4.59F, 4.59F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineToRelative(4.59F, 4.59F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.lineToRelative(0.0F, 0.0F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineTo(3.83F, 12.0F);
        path.lineToRelative(3.88F, -3.88F);
        path.curveTo(8.09F, 7.73F, 8.09F, 7.09F, 7.71F, 6.71F);
        PathHelpers.lineToThenMoveTo(path, 16.29F, 6.71F, 16.29F, 6.71F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineTo(20.17F, 12.0F);
        path.lineToRelative(-3.88F, 3.88F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineToRelative(0.0F, 0.0F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.lineToRelative(4.59F, -4.59F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineToRelative(-4.59F, -4.59F);
        path.curveTo(17.32F, 6.32F, 16.68F, 6.32F, 16.29F, 6.71F);
        PathHelpers.lineToThenMoveTo(path, 8.0F, 13.0F, 8.0F, 13.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.verticalLineToRelative(0.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineToRelative(0.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.verticalLineToRelative(0.0F);
        path.curveTo(7.0F, 12.55F, 7.45F, 13.0F, 8.0F, 13.0F);
        PathHelpers.lineToThenMoveTo(path, 12.0F, 13.0F, 12.0F, 13.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.verticalLineToRelative(0.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineToRelative(0.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.verticalLineToRelative(0.0F);
        path.curveTo(11.0F, 12.55F, 11.45F, 13.0F, 12.0F, 13.0F);
        PathHelpers.lineToThenMoveTo(path, 16.0F, 11.0F, 16.0F, 11.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.verticalLineToRelative(0.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(0.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.verticalLineToRelative(0.0F);
        path.curveTo(17.0F, 11.45F, 16.55F, 11.0F, 16.0F, 11.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill);
        return JsonObjects.settingsEthernetIcon = builder.build();
    }

    /**
     * Separates a key that is missing from a key mapped to null: containsKey is consulted only
     * when get returns null, so present non-null values need a single lookup, while a key mapped
     * to null returns null instead of throwing NoSuchElementException.
     */
    public static Object getOrFail(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /**
     * Same caching pattern, filling warningIcon; the path has three closed subpaths, each begun by
     * its own moveTo, all in one RuleSet with a single fill.
     */
    public static final DataHolder getWarningIcon() {
        DataHolder cached = JsonObjects.warningIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.defaultFillType;
        SolidFill fill = new SolidFill(ColorPalette.black);
        RuleSet path = new RuleSet();
        path.moveTo(4.47F, 21.0F);
        path.horizontalLineToRelative(15.06F);
        path.curveToRelative(1.54F, 0.0F, 2.5F, -1.67F, 1.73F, -3.0F);
        path.lineTo(13.73F, 4.99F);
        path.curveToRelative(-0.77F, -1.33F, -2.69F, -1.33F, -3.46F, 0.0F);
        path.lineTo(2.74F, 18.0F);
        path.curveToRelative(-0.77F, 1.33F, 0.19F, 3.0F, 1.73F, 3.0F);
        path.close();
        path.moveTo(12.0F, 14.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.verticalLineToRelative(-2.0F);
        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
        path.verticalLineToRelative(2.0F);
        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        path.close();
        path.moveTo(13.0F, 18.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill);
        return JsonObjects.warningIcon = builder.build();
    }

    /**
     * Builds a mutable map in argument order, sized by mapCapacity so it does not grow while
     * filling. A duplicate key keeps its first position but takes the later value. An empty
     * argument list still yields a new empty map, unlike mapOf.
     */
    public static LinkedHashMap linkedMapOf(KeyValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
        putAllPairs(map, pairs);
        return map;
    }

    /**
     * Picks an initial hash capacity so that expectedSize entries fit under the default 0.75 load
     * factor without a resize. Examples: 2 gives 3, 3 gives 5 (3 / 0.75 + 1), 12 gives 17. Sizes
     * of 2^30 and above give Integer.MAX_VALUE, and negative sizes pass through unchanged, which
     * the LinkedHashMap constructor then rejects.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Zero pairs return the shared Unit2.instance rather than a new map; otherwise it behaves like
     * linkedMapOf, but callers only see the Map type.
     */
    public static Map mapOf(KeyValuePair... pairs) {
        if (pairs.length > 0) {
            LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
            putAllPairs(map, pairs);
            return map;
        }
        return Unit2.instance;
    }

    /**
     * Returns Bridge when the state is not in local mode and isRemoteEditable would be false (API
     * disabled or the coreMode bit set); local mode, or an enabled API with the bit clear, gives
     * Api.
     */
    public static final ProbeSettings resolveMode(AppState state) {
        if (!ComposeRuntimeHolder.isLocalMode(state) && (!state.apiEnabled || Bits.isSet(state.coreMode))) {
            return ProbeSettings.Bridge;
        }
        return ProbeSettings.Api;
    }

    /**
     * Reduces the state to a hash of only the fields the chosen mode depends on. Each branch packs
     * those fields into a list and returns List.hashCode, which is computed from the elements, so
     * two states that agree on those fields hash alike, whatever else differs. Local mode ignores
     * mode and keys on the profile, API flag and core mode.
     */
    public static final int computeKeyHash(AppState state, ProbeSettings mode) {
        boolean localMode = ComposeRuntimeHolder.isLocalMode(state);
        int controllerPort = state.controllerPort;
        boolean apiEnabled = state.apiEnabled;
        int coreMode = state.coreMode;
        int selectedProfileId = state.selectedProfileId;
        if (localMode) {
            // The selected profile is looked up once per field; with no selected profile, fileName
            // and autoUpdate both become null entries in the list.
            Integer profileId = selectedProfileId;
            MihomoProfileState profile = ProfileLookup.selectedProfile(state);
            String fileName = profile != null ? profile.fileName : null;
            MihomoProfileState profile1 = ProfileLookup.selectedProfile(state);
            return EnumUtils.listOf(profileId, fileName, profile1 != null ? Boolean.valueOf(profile1.autoUpdate) : null, apiEnabled, coreMode).hashCode();
        }
        int ordinal = mode.ordinal();
        List key;
        // Ordinal 1 keys on core mode, bridge host and path, profile, API flag and controller
        // port; ordinal 0 keys on the full settings set; any other ordinal falls to
        // throwNoWhenBranchMatched.
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorHelpers.throwNoWhenBranchMatched();
                return 0;
            }
            Integer mode1 = coreMode;
            String bridgeHost = state.bridgeHost;
            String bridgePath = state.bridgePath;
            Integer profileId = selectedProfileId;
            MihomoProfileState profile = ProfileLookup.selectedProfile(state);
            String fileName = profile != null ? profile.fileName : null;
            MihomoProfileState profile1 = ProfileLookup.selectedProfile(state);
            key = EnumUtils.listOf(mode1, bridgeHost, bridgePath, profileId, fileName, profile1 != null ? Boolean.valueOf(profile1.autoUpdate) : null, apiEnabled, controllerPort);
        } else {
            Boolean remoteEditable = isRemoteEditable(state);
            Integer profileId = selectedProfileId;
            List profiles = state.profiles;
            Integer mode1 = coreMode;
            Integer port = controllerPort;
            Boolean allowLan = state.allowLan;
            Integer mixedPort = state.mixedPort;
            Integer socksPort = state.socksPort;
            String proxyMode = state.proxyMode;
            String logLevel = state.logLevel;
            String externalController = state.externalController;
            String controllerSecret = state.controllerSecret;
            Boolean ipv6Enabled = state.ipv6Enabled;
            Boolean unifiedDelay = state.unifiedDelay;
            Boolean tcpConcurrent = state.tcpConcurrent;
            Boolean sniffingEnabled = state.sniffingEnabled;
            Boolean dnsEnabled = state.dnsEnabled;
            Boolean fakeIpEnabled = state.fakeIpEnabled;
            Boolean tunEnabled = state.tunEnabled;
            Boolean autoRoute = state.autoRoute;
            Boolean strictRoute = state.strictRoute;
            Integer tunMtu = state.tunMtu;
            String tunStack = state.tunStack;
            List nameservers = state.nameservers;
            List fallbackNameservers = state.fallbackNameservers;
            List defaultNameservers = state.defaultNameservers;
            List fakeIpFilters = state.fakeIpFilters;
            List dnsHijacks = state.dnsHijacks;
            List routeExcludes = state.routeExcludes;
            Boolean geodataMode = state.geodataMode;
            String geoSiteUrl = state.geoSiteUrl;
            List includePackages = state.includePackages;
            List excludePackages = state.excludePackages;
            List bypassDomains = state.bypassDomains;
            List customRules = state.customRules;
            String remoteUrl = state.remoteUrl;
            // Remote source fields count only while isRemoteEditable holds; otherwise a null sits
            // in their slot, so edits to them leave the hash unchanged while each element keeps
            // its list position.
            String remoteUrlKey = isRemoteEditable(state) ? remoteUrl : null;
            Boolean remoteAutoUpdate = state.remoteAutoUpdate;
            Boolean remoteAutoUpdateKey = isRemoteEditable(state) ? remoteAutoUpdate : null;
            String remoteBranch = state.remoteBranch;
            String remoteBranchKey = isRemoteEditable(state) ? remoteBranch : null;
            String remotePath = state.remotePath;
            String remotePathKey = isRemoteEditable(state) ? remotePath : null;
            Boolean remoteOverride = state.remoteOverride;
            key = EnumUtils.listOf(remoteEditable, profileId, profiles, mode1, port, allowLan, mixedPort, socksPort, proxyMode, logLevel,
                    externalController, controllerSecret, ipv6Enabled, unifiedDelay, tcpConcurrent, sniffingEnabled, dnsEnabled,
                    fakeIpEnabled, tunEnabled, autoRoute, strictRoute, tunMtu, tunStack, nameservers, fallbackNameservers,
                    defaultNameservers, fakeIpFilters, dnsHijacks, routeExcludes, geodataMode, geoSiteUrl, includePackages,
                    excludePackages, bypassDomains, customRules, remoteUrlKey, remoteAutoUpdateKey, remoteBranchKey, remotePathKey,
                    isRemoteEditable(state) ? remoteOverride : null);
        }
        return key.hashCode();
    }

    /**
     * Copies before removing, so the argument map is never changed; a missing key still yields a
     * copy. The result then goes through optimizeReadOnlyMap, so zero or one remaining entries
     * come back in the shared empty form or as an immutable singleton.
     */
    public static Map minusKey(Object key, Map map) {
        LinkedHashMap copy = new LinkedHashMap<>(map);
        copy.remove(key);
        return optimizeReadOnlyMap(copy);
    }

    /**
     * Wraps value in a MutableValueState; every holder made here uses
     * ResolveStrategy.structuralEquality as its policy.
     */
    public static MutableValueState createStateHolder(Object value) {
        ResolveStrategy policy = ResolveStrategy.structuralEquality;
        return new MutableValueState(value, policy);
    }

    /**
     * Collapses by size: 0 entries give the shared Unit2.instance, 1 entry gives an immutable
     * Collections.singletonMap, and 2 or more return the same map object untouched. Callers
     * therefore cannot rely on the result being mutable or on it being a separate copy.
     */
    public static final Map optimizeReadOnlyMap(LinkedHashMap map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return map;
            }
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            return singletonMap;
        }
        return Unit2.instance;
    }

    /**
     * Starts from a copy of map, so its keys keep their order, then adds other; on a shared key
     * the value from other wins, and keys new to map are appended in other's order.
     */
    public static LinkedHashMap plusMaps(Map map, Map other) {
        LinkedHashMap result = new LinkedHashMap<>(map);
        result.putAll(other);
        return result;
    }

    /**
     * Closes groups in the reader until index lies strictly inside the current parent group, or
     * until both are at the root with index 0. Each time the closed group is a node, applier.up()
     * moves the applier out with it, keeping the applier's position matched to the reader's.
     */
    public static final void seekToOffset(GroupReader reader, TreeApplier applier, int index) {
        while (true) {
            int parent = reader.parent;
            if (index > parent && index < reader.currentEnd || parent == 0 && index == 0) {
                return;
            }
            reader.skipToGroupEnd();
            // The node test runs after skipToGroupEnd but before endGroup, so it checks the group
            // that is about to be closed.
            if (reader.isNode(reader.parent)) {
                applier.up();
            }
            reader.endGroup();
        }
    }

    /**
     * Copies pairs in array order, so a repeated key ends up with the value from its last pair.
     */
    public static final void putAllPairs(HashMap map, KeyValuePair[] pairs) {
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * Creates the holder only the first time this slot is composed; after that every call writes
     * value into it, so the holder always reflects the latest argument while keeping its identity.
     */
    public static final StateHolder rememberMutableState(Object value, ComposerScope composerScope) {
        ComposerState composer = (ComposerState) composerScope;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.empty) {
            remembered = createStateHolder(value);
            composer.updateRememberedValue(remembered);
        }
        StateHolder state = (StateHolder) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * The packed range is split into start and end and passed to subSequence, which throws for
     * ranges outside the sequence or with start greater than end.
     */
    public static final String substringOf(long range, CharSequence sequence) {
        return sequence.subSequence(HashUtil.start(range), HashUtil.end(range)).toString();
    }

    /**
     * Always throws android.database.SQLException (unchecked) whose text carries both the code and
     * the message; a null message makes String.concat throw NullPointerException instead.
     */
    public static final void throwSqlError(int code, String message) {
        String text = new StringBuilder(HashKt.appendInt(code, "Error code: ")).append(", message: ".concat(message)).toString();
        throw new SQLException(text);
    }

    /**
     * Builds a read-only map from KeyValuePair elements. Collections are sized up front: empty
     * gives Unit2.instance, one element gives a singleton (a List is read with get(0) to skip the
     * iterator), and more gives a sized LinkedHashMap. Other Iterables are filled first and then
     * collapsed by optimizeReadOnlyMap. Elements of any other type cause a ClassCastException.
     */
    public static Map mapOfPairs(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size != 0) {
                if (size != 1) {
                    LinkedHashMap map = new LinkedHashMap<>(mapCapacity(collection.size()));
                    putAllEntries(iterable, map);
                    return map;
                }
                KeyValuePair pair = (KeyValuePair) (iterable instanceof List ? ((List) iterable).get(0) : collection.iterator().next());
                Map map = Collections.singletonMap(pair.first, pair.second);
                return map;
            }
            return Unit2.instance;
        }
        LinkedHashMap map = new LinkedHashMap<>();
        putAllEntries(iterable, map);
        return optimizeReadOnlyMap(map);
    }

    /**
     * Chooses the failure handler through a fallback chain. A StoppedException tries the target's
     * stop handler, then the defaults' stop handler, then the target's error handler, then the
     * defaults' error handler. Any other throwable tries only the two error lookups. The handler
     * may still be null when every lookup returns null.
     */
    public static final ErrorReporterResult resolveExceptionHandler(ToggleTarget target, Throwable e) {
        FailureHandler handler;
        if (e instanceof StoppedException) {
            StreamAction stopLookup = target.stopHandlerLookup;
            ToggleDefaults defaults = target.defaults;
            handler = (FailureHandler) stopLookup.invoke(target);
            if (handler == null) {
                handler = (FailureHandler) defaults.stopHandlerLookup.invoke(target);
            }
            if (handler == null) {
                handler = (FailureHandler) target.errorHandlerLookup.invoke(target);
                if (handler == null) {
                    handler = (FailureHandler) defaults.errorHandlerLookup.invoke(target);
                }
            }
        } else {
            handler = (FailureHandler) target.errorHandlerLookup.invoke(target);
            if (handler == null) {
                handler = (FailureHandler) target.defaults.errorHandlerLookup.invoke(target);
            }
        }
        return new ErrorReporterResult(handler, target, e);
    }

    /**
     * Like optimizeReadOnlyMap but copying: two or more entries always produce a new
     * LinkedHashMap, so later changes to the argument do not show through the result.
     */
    public static Map copyToReadOnlyMap(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap<>(map);
            }
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            return singletonMap;
        }
        return Unit2.instance;
    }

    /**
     * Renders one profile row as a collapsible card whose body is built by ProfileItemBody from
     * the profile, its source info, its permission label and the callbacks.
     */
    public static final void ProfileItemContent(MihomoProfileState profile, List permissions, boolean expanded, boolean isActive,
            boolean isSelected, boolean canEdit, ViewState viewState, boolean isBusy, StreamAction onAction, ThunkAction onEdit,
            ThunkAction onDelete, ThunkAction onToggle, StreamAction onUpdate, ComposerScope composerScope, int changed) {
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(1342404992);
        // Each argument adds a two-bit field, shifted three bits per argument: the higher bit (4,
        // 32, 256, ...) when the composer reports a change, the lower (2, 16, 128, ...) otherwise.
        // The three callbacks after onEdit go into dirty1 with the same layout.
        int dirty = changed | (composer.changed(profile) ? 4 : 2) | (composer.changed(permissions) ? 32 : 16)
                | (composer.changedBoolean(expanded) ? 256 : 128) | (composer.changedBoolean(isActive) ? 2048 : 1024)
                | (composer.changedBoolean(isSelected) ? 16384 : 8192) | (composer.changedBoolean(canEdit) ? 131072 : 65536)
                | (composer.changed(viewState) ? 1048576 : 524288) | (composer.changedBoolean(isBusy) ? 8388608 : 4194304)
                | (composer.changedInstance(onAction) ? 67108864 : 33554432) | (composer.changedInstance(onEdit) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onDelete) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16)
                | (composer.changedInstance(onUpdate) ? 256 : 128);
        int used = 1;
        // The body runs only when shouldExecute agrees; in the other branch skipToGroupEnd keeps
        // what the group emitted before.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            int permissionId = profile.permissionId;
            int isRemote;
            if (profile.type == FileType.Url) {
                isRemote = 1;
            } else {
                isRemote = 0;
            }
            // hasUrl is set only for URL profiles with a non-blank url; a nonzero permissionId is
            // passed as a flag; autoUpdate and locked are copied as they are.
            ProfileSourceInfo sourceInfo = new ProfileSourceInfo(isRemote != 0 ? ProfileSourceKind.RemoteSubscription : ProfileSourceKind.LocalFile,
                    isRemote != 0 && !TextChecks.isBlank(profile.url), permissionId != 0, profile.autoUpdate, profile.locked);
            String permissionLabel;
            // Linear scan for the first permission entry whose id matches; the label stays null
            // when permissionId is 0 or no entry matches. Every element must be a PermissionEntry,
            // or the cast throws.
            if (permissionId != 0) {
                Iterator iterator = permissions.iterator();
                Object entry;
                do {
                    if (!iterator.hasNext()) {
                        entry = null;
                        break;
                    }
                    entry = iterator.next();
                } while (((PermissionEntry) entry).id != permissionId);
                PermissionEntry permission = (PermissionEntry) entry;
                if (permission != null) {
                    permissionLabel = permission.label;
                } else {
                    permissionLabel = null;
                }
            } else {
                permissionLabel = null;
            }
            // The menu's open flag is remembered at this slot, starting false, and survives
            // recomposition; it is handed to ProfileItemBody, not read here.
            Object menuHolder = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (menuHolder == empty) {
                menuHolder = createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(menuHolder);
            }
            StateHolder menuState = (StateHolder) menuHolder;
            ModifierChain modifier = SizeModifiers.fillMaxWidth(Theme.instance, 1.0F);
            // True only when the expanded field of dirty equals 256, the changed bit set above, so
            // the toggle lambda is rebuilt when expanded changes and reused otherwise.
            int expandedChanged = (dirty & 0x380) != 256 ? 0 : used;
            Object toggle = composer.rememberedValue();
            if (expandedChanged != 0 || toggle == empty) {
                toggle = new ToggleLambda(2, expanded);
                composer.updateRememberedValue(toggle);
            }
            CollapsibleCard.render(expanded, onToggle, ToggleableModifier.toggleable(modifier, false, (StreamAction) toggle), false, 0L, 0L,
                    LambdaFactory.composableLambda(885442281, new ProfileItemBody(profile, viewState, isBusy, onAction, onEdit, onDelete,
                            isSelected, menuState, onUpdate, sourceInfo, canEdit, expanded, isActive, permissionLabel), composer),
                    composer, dirty >> 6 & 0xe | 0x180000 | dirty1 & 0x70, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, it receives a lambda that holds every
        // argument and the original changed value, so this row can be recomposed on its own later.
        RenderParams scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProfileItemRestartLambda(profile, permissions, expanded, isActive, isSelected, canEdit, viewState,
                    isBusy, onAction, onEdit, onDelete, onToggle, onUpdate, changed);
        }
    }

    /**
     * Iterates with an unchecked cast, so a non-KeyValuePair element fails with ClassCastException
     * partway through, leaving the earlier pairs already in map.
     */
    public static void putAllEntries(Iterable iterable, LinkedHashMap map) {
        for (KeyValuePair pair : (Iterable<KeyValuePair>) iterable) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * Autoboxes the boolean before storing it; setFlagValue and setToggleValue below do exactly
     * the same.
     */
    public static final void setBoolValue(StateHolder state, boolean value) {
        state.setValue(value);
    }

    /**
     * Always allocates a new mutable copy, even for empty or single-entry inputs.
     */
    public static LinkedHashMap toLinkedMap(Map map) {
        return new LinkedHashMap<>(map);
    }

    /**
     * Shows content through animatedVisibility driven by expanded. The dirty word tracks expanded
     * (4/2) and content (256/128); the middle field for onExpandedChange comes only from the
     * caller's changed bits.
     */
    public static final void ExpandableSection(boolean expanded, ThunkAction onExpandedChange, StreamAction content,
            ComposerScope composerScope, int changed) {
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(869316255);
        int dirty = (composer.changedBoolean(expanded) ? 4 : 2) | changed | (composer.changedInstance(content) ? 256 : 128);
        // When skipped, the previous output stands; the restart lambda below re-runs the call with
        // the same arguments either way.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LambdaFactory.animatedVisibility(expanded, onExpandedChange, null, false, null, null, null,
                    LambdaFactory.composableLambda(-436986174, new ContentSlotLambda(content, 1), composer), composer,
                    dirty & 0xe | 0xc00030, 124);
        } else {
            composer.skipToGroupEnd();
        }
        RenderParams scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ExpandableSectionRestartLambda(expanded, onExpandedChange, content, changed);
        }
    }

    /**
     * Same upward walk as findAncestorByKey, but every Key2 whose traverseKey() equals key is
     * passed to visitor, which returns a Boolean; false stops the whole walk, and a null return
     * fails when it is unboxed.
     */
    public static final void dispatchToAncestors(ActionRunner2 self, Object key, StreamAction visitor) {
        if (!((LayoutModifierNode) self).node.isAttached) {
            Checks.throwIllegalState("visitAncestors called on an unattached node");
        }
        LayoutModifierNode current = ((LayoutModifierNode) self).node.parent;
        ContentAlignment layoutNode = NodeUtils.requireLayoutNode(self);
        while (layoutNode != null) {
            if ((((LayoutModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        LayoutModifierNode candidate = current;
                        NodeVector stack = null;
                        while (candidate != null) {
                            // Here delegation is handled only for nodes that are not Key2, so a
                            // Key2 node is visited itself but its delegates are not expanded.
                            boolean isTraversable = candidate instanceof Key2;
                            boolean keepGoing = true;
                            if (isTraversable) {
                                Key2 traversable = (Key2) candidate;
                                if (key.equals(traversable.traverseKey())) {
                                    keepGoing = (Boolean) visitor.invoke(traversable);
                                }
                                // Non-matching Key2 nodes leave keepGoing true and go on to pop
                                // the next pending node.
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingModifierNode) {
                                LayoutModifierNode delegate = ((DelegatingModifierNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(0, new LayoutModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.popOrNull(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeList chain = layoutNode.nodes;
                if (chain != null) {
                    current = (TailNode) chain.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Draws a clickable card at full width with a minimum height, whose content lambda shows icon,
     * label and value. The icon is not tracked in dirty, while label, value and onClick are.
     */
    public static final void InfoRow(String label, String value, ComposableContent icon, ThunkAction onClick,
            ComposerScope composerScope, int changed) {
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(-359291940);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Shifting dirty right by 9 moves onClick's field (2048/1024) down to bits 4/2, the
            // first-argument position for clickableCard, whose first argument is onClick; for
            // example 2048 >> 9 is 4.
            Surfaces.clickableCard(onClick, SizeModifiers.defaultMinSize(SizeModifiers.fillMaxWidth(Theme.instance, 1.0F), 76.0F, 0.0F, 2), false,
                    ShapeTokens.rounded, ((ColorTheme) composer.consume(ThemeLocals.localTheme)).colors.surfaceContainer, 0L, 0.0F, 0.0F,
                    null, null, LambdaFactory.composableLambda(-1924442447, new CardContentLambda(icon, label, value, 16), composer),
                    composer, dirty >> 9 & 0xe | 0x30, 996);
        } else {
            composer.skipToGroupEnd();
        }
        RenderParams scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(label, value, icon, onClick, changed, 11);
        }
    }

    /**
     * Upward walk like dispatchToAncestors, but matching uses this node's own identity: a Key2
     * counts only if its traverseKey() equals self's under ColorMath.areEqual and its runtime
     * class is exactly self's class. The walk starts at node.parent, so self itself is never
     * passed to visitor.
     */
    public static final void notifyMatchingAncestors(Key2 self, StreamAction visitor) {
        LayoutModifierNode selfNode = (LayoutModifierNode) self;
        if (!selfNode.node.isAttached) {
            Checks.throwIllegalState("visitAncestors called on an unattached node");
        }
        LayoutModifierNode current = selfNode.node.parent;
        ContentAlignment layoutNode = NodeUtils.requireLayoutNode(self);
        while (layoutNode != null) {
            if ((((LayoutModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        LayoutModifierNode candidate = current;
                        NodeVector stack = null;
                        while (candidate != null) {
                            boolean isTraversable = candidate instanceof Key2;
                            boolean keepGoing = true;
                            if (isTraversable) {
                                Key2 traversable = (Key2) candidate;
                                if (ColorMath.areEqual(self.traverseKey(), traversable.traverseKey()) && self.getClass() == traversable.getClass()) {
                                    keepGoing = (Boolean) visitor.invoke(traversable);
                                }
                                // A visitor returning false ends the walk at once, including any
                                // delegates still on the stack and all higher layout nodes.
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingModifierNode) {
                                LayoutModifierNode delegate = ((DelegatingModifierNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(0, new LayoutModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.popOrNull(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeList chain = layoutNode.nodes;
                if (chain != null) {
                    current = (TailNode) chain.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Emits a centered column containing an icon box and the common_empty string. With no
     * arguments besides changed, the body is skipped only when the caller passes changed as 0.
     */
    public static final void EmptyState(int changed, ComposerScope composerScope) {
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(58801899);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ModifierChain modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Theme.instance, 1.0F), 24.0F, 56.0F);
            AlignmentSpec alignment = LayoutConstants.centerHorizontally;
            ColumnPolicy policy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new ErrorHelpers(2)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            // The set calls below write into the node just created or reused, so they must follow
            // createNode or useNode; end(true) then closes that node after both children are
            // emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ContentAlignment.factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, LayoutConstants.setMeasurePolicy, policy);
            ComposeHelpers.set(composer, LayoutConstants.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(composer, LayoutConstants.setCompositeKey, keyHashValue);
            ComposeHelpers.applyCompositeKey(composer);
            ComposeHelpers.set(composer, LayoutConstants.setModifier, materialized);
            ShapeSpec shape = ShapeTokens.rounded;
            CompositionLocalKey themeKey = ThemeLocals.localTheme;
            Surfaces.iconBox(null, shape, ((ColorTheme) composer.consume(themeKey)).colors.secondaryContainer, 0L, 0.0F, 0.0F, null,
                    EnumUtils.emptyIconContent, composer, 12582912, 121);
            String text = ResourceStrings.stringResource(R.string.common_empty, composer);
            TypographyStyle style = ((ColorTheme) composer.consume(themeKey)).typography.bodyMedium;
            TextBlocks.text(text, null, ((ColorTheme) composer.consume(themeKey)).colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RenderParams scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyStateRestartLambda(changed, 12);
        }
    }

    /**
     * Depth-first visit of the nodes below this one. The branches stack is seeded with the next
     * node in this chain, or, when there is none, through NodeUtils.addChildren from this node.
     * Each popped branch is walked down its child links while nodes stay attached, and each Key2
     * whose traverseKey() equals key is passed to visitor, which returns a TraversalDecision.
     */
    public static final void traverseSubtreeIf(LayoutModifierNode self, String key, StreamAction visitor) {
        if (!self.node.isAttached) {
            Checks.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        NodeVector branches = new NodeVector(0, new LayoutModifierNode[16]);
        LayoutModifierNode root = self.node;
        LayoutModifierNode firstChild = root.child;
        if (firstChild == null) {
            NodeUtils.addChildren(branches, root);
        } else {
            branches.add(firstChild);
        }
        outer: while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            LayoutModifierNode branch = (LayoutModifierNode) branches.removeAt(size);
            // A branch whose aggregate kind set lacks the traversable kind is not scanned, but its
            // children are still pushed at the bottom of the loop.
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (LayoutModifierNode current = branch; current != null && current.isAttached; current = current.child) {
                    if ((current.kindSet & 0x40000) != 0) {
                        LayoutModifierNode candidate = current;
                        NodeVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof Key2) {
                                Key2 traversable = (Key2) candidate;
                                TraversalDecision decision;
                                if (key.equals(traversable.traverseKey())) {
                                    decision = (TraversalDecision) visitor.invoke(traversable);
                                } else {
                                    decision = TraversalDecision.ContinueTraversal;
                                }
                                // CancelTraversal ends the whole visit.
                                // SkipSubtreeAndContinueTraversal jumps to the next branch without
                                // reaching addChildren, so nothing below this branch is visited
                                // and any delegates still on the stack are dropped.
                                // ContinueTraversal goes on as normal.
                                if (decision == TraversalDecision.CancelTraversal) {
                                    return;
                                }
                                if (decision == TraversalDecision.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingModifierNode) {
                                LayoutModifierNode delegate = ((DelegatingModifierNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(0, new LayoutModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.popOrNull(stack);
                        }
                    }
                }
            }
            // Runs after the branch's own chain is scanned, so the branch's children are pushed
            // and popped before any older branches still on the stack.
            NodeUtils.addChildren(branches, branch);
        }
    }

    /**
     * Builds the subscription screen: it reads context, insets and app services, remembers more
     * than a dozen state holders, launches two effects, and hands everything to a scaffold with a
     * top bar, a floating button and the panel body.
     */
    public static final void SubscriptionUpdatePanel(ContentModifier viewerSize, ThunkAction onClose, ComposerScope composerScope,
            int changed, int defaults) {
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(513321537);
        int dirtyBase = changed | (composer.changed(viewerSize) ? 4 : 2);
        int closeDefaulted = defaults & 2;
        int dirty;
        ThunkAction closeValue;
        // Bit 2 of defaults marks onClose as omitted, so its dirty field is forced to 0x30 instead
        // of asking the composer, and inside the body the value is replaced with null.
        if (closeDefaulted != 0) {
            dirty = dirtyBase | 0x30;
            closeValue = onClose;
        } else {
            closeValue = onClose;
            dirty = dirtyBase | (composer.changedInstance(onClose) ? 32 : 16);
        }
        ThunkAction resolvedClose;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (closeDefaulted != 0) {
                closeValue = null;
            }
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            boolean inspectionMode = (Boolean) composer.consume(PlatformLocals.inspectionMode);
            WeakHashMap insetsCache = WindowInsetsHolder.cache;
            // The sheet height is the viewer height minus the bottom navigation-bar inset, clamped
            // at zero; for example 600 minus 48 gives 552, and an inset larger than the height
            // gives 0.
            float bottomInset = NodeUtils.asPaddingValues(InsetsKt.current(composer).navigationBars, composer).getBottom();
            float available = viewerSize.getHeight() - bottomInset;
            DpValue sheetHeight = new DpValue(available);
            DpValue zero = new DpValue(0.0F);
            if (sheetHeight.compareTo(zero) < 0) {
                sheetHeight = zero;
            }
            UriOpener uriOpener = (UriOpener) composer.consume(PlatformLocals.uriHandler);
            AppComponent component = (AppComponent) composer.consume(AppLocals.localAppComponent);
            StateHolder appState = AppLocals.collectState(component, composer);
            StreamAction dispatch = (StreamAction) composer.consume(AppLocals.localDispatch);
            ContentActions actions = (ContentActions) composer.consume(ContentLocals.localActions);
            // Each rememberedValue call reads the next slot in order, so these calls must run
            // unconditionally and in the same sequence on every composition, or values would be
            // read from the wrong slots.
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope3 scope = (CoroutineScope3) rememberedScope;
            StateHolder snackbarState = StateCollectors.rememberState(SharedStates.initialState, composer);
            ProfileImporter importer = actions.profileImporter;
            ProfileStore store = actions.profileStore;
            // The ConfigSource is rebuilt only when the importer or store instance changes; note
            // that currentImporter is re-read from actions when it is rebuilt.
            boolean sourceChanged = composer.changed(importer) | composer.changed(store);
            Object rememberedSource = composer.rememberedValue();
            if (sourceChanged || rememberedSource == empty) {
                ProfileImporter currentImporter = actions.profileImporter;
                ConfigSource created = new ConfigSource(new ImporterTaskLambda(currentImporter, null), new ImportTaskLambda(store, null, 1),
                        new SourceTaskLambda(store, null, 0), new SourceLambda(11));
                composer.updateRememberedValue(created);
                rememberedSource = created;
            }
            ConfigSource configSource = (ConfigSource) rememberedSource;
            Object rememberedFab = composer.rememberedValue();
            if (rememberedFab == empty) {
                rememberedFab = createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFab);
            }
            StateHolder fabExpandedState = (StateHolder) rememberedFab;
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                rememberedQuery = createStateHolder("");
                composer.updateRememberedValue(rememberedQuery);
            }
            StateHolder queryState = (StateHolder) rememberedQuery;
            Object rememberedSelectedSource = composer.rememberedValue();
            if (rememberedSelectedSource == empty) {
                rememberedSelectedSource = createStateHolder(null);
                composer.updateRememberedValue(rememberedSelectedSource);
            }
            StateHolder selectedSourceState = (StateHolder) rememberedSelectedSource;
            Object rememberedSelectedIds = composer.rememberedValue();
            if (rememberedSelectedIds == empty) {
                rememberedSelectedIds = createStateHolder(EmptySetHolder.instance);
                composer.updateRememberedValue(rememberedSelectedIds);
            }
            StateHolder selectedIdsState = (StateHolder) rememberedSelectedIds;
            Object rememberedResults = composer.rememberedValue();
            if (rememberedResults == empty) {
                rememberedResults = createStateHolder(Unit2.instance);
                composer.updateRememberedValue(rememberedResults);
            }
            StateHolder syncResultsState = (StateHolder) rememberedResults;
            Object rememberedPreview = composer.rememberedValue();
            if (rememberedPreview == empty) {
                rememberedPreview = createStateHolder(null);
                composer.updateRememberedValue(rememberedPreview);
            }
            StateHolder previewState = (StateHolder) rememberedPreview;
            Object rememberedModeSwitching = composer.rememberedValue();
            if (rememberedModeSwitching == empty) {
                rememberedModeSwitching = createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedModeSwitching);
            }
            StateHolder modeSwitchingState = (StateHolder) rememberedModeSwitching;
            Object rememberedModeChanged = composer.rememberedValue();
            if (rememberedModeChanged == empty) {
                rememberedModeChanged = createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedModeChanged);
            }
            StateHolder modeChangedState = (StateHolder) rememberedModeChanged;
            Object rememberedSyncing = composer.rememberedValue();
            if (rememberedSyncing == empty) {
                rememberedSyncing = createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSyncing);
            }
            StateHolder syncingState = (StateHolder) rememberedSyncing;
            Object rememberedSaving = composer.rememberedValue();
            if (rememberedSaving == empty) {
                rememberedSaving = createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSaving);
            }
            StateHolder savingState = (StateHolder) rememberedSaving;
            Object rememberedPendingImport = composer.rememberedValue();
            if (rememberedPendingImport == empty) {
                rememberedPendingImport = createStateHolder(null);
                composer.updateRememberedValue(rememberedPendingImport);
            }
            StateHolder pendingImportState = (StateHolder) rememberedPendingImport;
            Object rememberedProviderJob = composer.rememberedValue();
            if (rememberedProviderJob == empty) {
                rememberedProviderJob = createStateHolder(null);
                composer.updateRememberedValue(rememberedProviderJob);
            }
            StateHolder providerJobState = (StateHolder) rememberedProviderJob;
            Object rememberedSyncJob = composer.rememberedValue();
            if (rememberedSyncJob == empty) {
                rememberedSyncJob = createStateHolder(null);
                composer.updateRememberedValue(rememberedSyncJob);
            }
            StateHolder syncJobState = (StateHolder) rememberedSyncJob;
            Object rememberedSyncError = composer.rememberedValue();
            if (rememberedSyncError == empty) {
                rememberedSyncError = createStateHolder(null);
                composer.updateRememberedValue(rememberedSyncError);
            }
            StateHolder syncErrorState = (StateHolder) rememberedSyncError;
            Object rememberedRestartJob = composer.rememberedValue();
            if (rememberedRestartJob == empty) {
                rememberedRestartJob = createStateHolder(null);
                composer.updateRememberedValue(rememberedRestartJob);
            }
            StateHolder restartJobState = (StateHolder) rememberedRestartJob;
            // Only URL profiles with a non-blank url count as remote; this is the same test
            // ProfileItemContent uses for its hasUrl flag.
            Iterable profiles = ((AppState) appState.getValue()).profiles;
            ArrayList remoteProfiles = new ArrayList<>();
            for (Object item : profiles) {
                MihomoProfileState profile = (MihomoProfileState) item;
                if (profile.type == FileType.Url && !TextChecks.isBlank(profile.url)) {
                    remoteProfiles.add(item);
                }
            }
            // The string resources are resolved during composition and passed into the lambdas,
            // which cannot look them up themselves.
            String updateResult = ResourceStrings.stringResource(R.string.subscription_update_result, composer);
            String updateResultWithFailed = ResourceStrings.stringResource(R.string.subscription_update_result_with_failed, composer);
            String syncAllCancelled = ResourceStrings.stringResource(R.string.mihomo_configuration_sync_all_cancelled, composer);
            String syncAllInterrupted = ResourceStrings.stringResource(R.string.mihomo_configuration_sync_all_interrupted, composer);
            String syncAllBusy = ResourceStrings.stringResource(R.string.mihomo_configuration_sync_all_busy, composer);
            String providerSyncResult = ResourceStrings.stringResource(R.string.mihomo_configuration_provider_sync_result, composer);
            String providerSyncEmpty = ResourceStrings.stringResource(R.string.mihomo_configuration_provider_sync_empty, composer);
            String providerSyncFailed = ResourceStrings.stringResource(R.string.mihomo_configuration_provider_sync_failed, composer);
            String providerUsageReloadFailed = ResourceStrings.stringResource(R.string.mihomo_configuration_provider_sync_usage_reload_failed, composer);
            String previewFailed = ResourceStrings.stringResource(R.string.mihomo_configuration_preview_failed, composer);
            String importedMessage = ResourceStrings.stringResource(R.string.mihomo_configuration_imported, composer);
            String importFileFailed = ResourceStrings.stringResource(R.string.mihomo_configuration_import_file_failed, composer);
            String saveSyncFailedSaved = ResourceStrings.stringResource(R.string.mihomo_configuration_save_sync_failed_saved, composer);
            String importQrFailed = ResourceStrings.stringResource(R.string.mihomo_configuration_import_qr_failed, composer);
            String invalidQrContent = ResourceStrings.stringResource(R.string.mihomo_configuration_invalid_qr_content, composer);
            String serviceStopped = ResourceStrings.stringResource(R.string.proxy_service_stopped, composer);
            String dashboardStopFailed = ResourceStrings.stringResource(R.string.mihomo_dashboard_stop_failed, composer);
            String restartFailed = ResourceStrings.stringResource(R.string.mihomo_configuration_restart_failed, composer);
            Iterable allProfiles = ((AppState) appState.getValue()).profiles;
            // One summary per profile, holding id, name, file name and update time; the list is
            // passed as the key of the launched summary effect.
            ArrayList summaries = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(allProfiles, 10));
            for (MihomoProfileState profile : (Iterable<MihomoProfileState>) allProfiles) {
                summaries.add(new ProfileSummary(profile.id, profile.name, profile.fileName, profile.updatedAt));
            }
            // The summary effect lambda is rebuilt when the app-state holder or the actions
            // instance changes, and reused otherwise.
            boolean summaryKeysChanged = composer.changed(appState) | composer.changedInstance(actions);
            Object rememberedSummaryEffect = composer.rememberedValue();
            Object summaryEffect;
            if (!summaryKeysChanged && rememberedSummaryEffect != empty) {
                summaryEffect = rememberedSummaryEffect;
            } else {
                summaryEffect = new CoroutineTask(appState, syncResultsState, actions, null, 12);
                composer.updateRememberedValue(summaryEffect);
            }
            Effects.launchedEffect(composer, (TwoArgAction) summaryEffect, summaries);
            StateFlowHandle logFlow = actions.logFlow.state;
            // The log flow is collected starting from its current value, so the first frame
            // already shows the latest log state.
            StateHolder logState = StateCollectors.collectAsState(logFlow, logFlow.getValue(), composer, 0, 0);
            ModeInfo modeInfo = ModeResolver.resolve((AppState) appState.getValue());
            Boolean apiEnabled = ((AppState) appState.getValue()).apiEnabled;
            boolean stateChanged = composer.changed(appState);
            Object modeEffect = composer.rememberedValue();
            // The mode effect is keyed on apiEnabled and rebuilt whenever the app-state holder
            // changes.
            if (stateChanged || modeEffect == empty) {
                modeEffect = new ModeEffectLambda(appState, modeSwitchingState, modeChangedState, null, 5);
                composer.updateRememberedValue(modeEffect);
            }
            Effects.launchedEffect(composer, (TwoArgAction) modeEffect, apiEnabled);
            // resolvedClose is assigned inside the argument list, so it holds the close callback
            // (null when defaulted) before the top bar captures it.
            ScreenScaffold.scaffold(null,
                    LambdaFactory.composableLambda(1748508925,
                            new SubscriptionTopBar(resolvedClose = closeValue, remoteProfiles, scope, actions, component, dispatch,
                                    syncAllBusy, updateResultWithFailed, updateResult, syncAllCancelled, syncAllInterrupted, syncJobState,
                                    selectedIdsState, syncErrorState, syncingState, snackbarState), composer),
                    null, null,
                    LambdaFactory.composableLambda(-2037927526, new FloatingButtonLambda(sheetHeight.value, fabExpandedState, 1), composer),
                    0, 0L, 0L, null,
                    LambdaFactory.composableLambda(-1861309486,
                            new SubscriptionPanelBody(viewerSize, inspectionMode, appState, logState, modeInfo, actions, component, dispatch,
                                    serviceStopped, dashboardStopFailed, scope, uriOpener, context, previewFailed, updateResult,
                                    updateResultWithFailed, providerUsageReloadFailed, providerSyncEmpty, providerSyncResult,
                                    providerSyncFailed, invalidQrContent, importQrFailed, configSource, importedMessage, importFileFailed,
                                    restartFailed, selectedIdsState, syncResultsState, modeSwitchingState, modeChangedState, previewState,
                                    queryState, selectedSourceState, syncingState, fabExpandedState, providerJobState, restartJobState,
                                    pendingImportState, syncErrorState, syncJobState, saveSyncFailedSaved, savingState), composer),
                    composer, 805330992, 493);
        } else {
            composer.skipToGroupEnd();
            // The skip branch still sets resolvedClose, so the restart lambda always receives the
            // close value.
            resolvedClose = closeValue;
        }
        RenderParams restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PanelRestartLambda(viewerSize, resolvedClose, changed, defaults, 8);
        }
    }

    /**
     * Depth-first subtree visit with the same control flow as traverseSubtreeIf, but matching uses
     * this node's own identity: equal traverseKey() under ColorMath.areEqual and exactly the same
     * runtime class as self.
     */
    public static final void traverseSubtreeWithEquality(Key2 self, StreamAction visitor) {
        LayoutModifierNode selfNode = (LayoutModifierNode) self;
        if (!selfNode.node.isAttached) {
            Checks.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        NodeVector branches = new NodeVector(0, new LayoutModifierNode[16]);
        LayoutModifierNode root = selfNode.node;
        LayoutModifierNode firstChild = root.child;
        if (firstChild == null) {
            NodeUtils.addChildren(branches, root);
        } else {
            branches.add(firstChild);
        }
        outer: while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            LayoutModifierNode branch = (LayoutModifierNode) branches.removeAt(size);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (LayoutModifierNode current = branch; current != null && current.isAttached; current = current.child) {
                    if ((current.kindSet & 0x40000) != 0) {
                        LayoutModifierNode candidate = current;
                        NodeVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof Key2) {
                                Key2 traversable = (Key2) candidate;
                                TraversalDecision decision;
                                if (ColorMath.areEqual(self.traverseKey(), traversable.traverseKey()) && self.getClass() == traversable.getClass()) {
                                    decision = (TraversalDecision) visitor.invoke(traversable);
                                } else {
                                    decision = TraversalDecision.ContinueTraversal;
                                }
                                // Cancel stops everything; Skip drops the rest of this branch and
                                // its children, as in traverseSubtreeIf.
                                if (decision == TraversalDecision.CancelTraversal) {
                                    return;
                                }
                                if (decision == TraversalDecision.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingModifierNode) {
                                LayoutModifierNode delegate = ((DelegatingModifierNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(0, new LayoutModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.popOrNull(stack);
                        }
                    }
                }
            }
            NodeUtils.addChildren(branches, branch);
        }
    }

    public static final void setFlagValue(StateHolder state, boolean value) {
        state.setValue(value);
    }

    /**
     * Chooses where a dragged selection handle lands. Another slot uses the raw offset. A
     * different selectable from the previous anchor, or a move to another line, snaps to the word
     * boundary. An unchanged raw offset keeps the previous anchor. Otherwise, a move that widens
     * the selection snaps to a word boundary only if the previous anchor sat on an edge of its own
     * word; a move that narrows it uses the raw offset.
     */
    public static final SelectionAnchor resolveSelectionHandle(SelectionLayoutInfo layout, SelectableEntry info, SelectionAnchor previous) {
        int offset = layout.isStartHandle() ? info.rawStartHandleOffset : info.rawEndHandleOffset;
        int slot = layout.isStartHandle() ? layout.startSlot() : layout.endSlot();
        int infoSlot = info.slot;
        TextLayoutResultHolder textLayout = info.textLayout;
        int previousOffset = info.rawPreviousHandleOffset;
        if (slot != infoSlot) {
            return info.anchorForOffset(offset);
        }
        boolean crossedFlag = true;
        LineIndexLambda lineLambda = new LineIndexLambda(offset, 1, info);
        LazyMode mode = LazyMode.NONE;
        // Both the current line and the word-boundary anchor are lazy, so neither is computed on
        // the branches that return before they are read.
        LazyValue currentLine = LazyFactory.lazy(mode, lineLambda);
        int otherOffset = layout.isStartHandle() ? info.rawEndHandleOffset : info.rawStartHandleOffset;
        LazyValue wordAnchor = LazyFactory.lazy(mode, new WordBoundaryLambda(info, offset, otherOffset, layout, currentLine));
        if (info.selectableId != previous.selectableId) {
            return (SelectionAnchor) wordAnchor.getValue();
        }
        if (offset == previousOffset) {
            return previous;
        }
        int previousLine = textLayout.multiParagraph.getLineForOffset(previousOffset);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (SelectionAnchor) wordAnchor.getValue();
        }
        int previousAnchorOffset = previous.offset;
        long wordRange = textLayout.getWordBoundary(previousAnchorOffset);
        boolean startHandle = layout.isStartHandle();
        // With no crossing, a start handle widens the selection by moving left (offset <
        // previousOffset) and an end handle by moving right; crossed handles reverse this through
        // the XOR.
        if (previousOffset == -1 || offset != previousOffset
                && (startHandle ^ (info.rawCrossStatus() != HandleCrossing.CROSSED ? false : crossedFlag) ? offset < previousOffset : offset > previousOffset)) {
            int marker = HashUtil.companionMarker;
            // The packed word range holds the start in its high 32 bits and the end in its low 32
            // bits; an anchor strictly inside its word stays character-precise.
            if (previousAnchorOffset != (int) (wordRange >> 32) && previousAnchorOffset != (int) (wordRange & 0xffffffffL)) {
                return info.anchorForOffset(offset);
            }
            return (SelectionAnchor) wordAnchor.getValue();
        }
        return info.anchorForOffset(offset);
    }

    public static final void setToggleValue(StateHolder state, boolean value) {
        state.setValue(value);
    }

    /**
     * True only for Bridge; a null mode gives false.
     */
    public static final boolean isBridge(ProbeSettings mode) {
        return mode == ProbeSettings.Bridge;
    }

    /**
     * Starts a loading job unless one stored in jobState is still active, so repeated calls do not
     * stack jobs. The error is cleared first, and the job is created LAZY, so jobState and
     * ref.element hold its handle before start() lets the body run.
     */
    public static final void startLoadingJob(CoroutineScope3 scope, StateHolder jobState, StateHolder errorState, ConfigSource source,
            ContentActions actions, String message, String failedMessage, StateHolder resultState, StreamAction dispatch, SyncResult request) {
        JobHandle current = (JobHandle) jobState.getValue();
        if (current != null && current.isActive()) {
            return;
        }
        errorState.setValue(null);
        JobRef ref = new JobRef();
        LoadPageAction action = new LoadPageAction(source, request, actions, message, failedMessage, ref, resultState, dispatch, errorState, jobState, null);
        jobState.setValue(ref.element = CoroutineBuildersKt.launch(scope, null, CoroutineStartMode.LAZY, action, 1));
        Object job = ref.element;
        if (job == null) {
            ColorMath.throwUninitialized("job");
            throw null;
        }
        ((JobHandle) job).start();
    }

    /**
     * Launches the update of one profile in actions.scope and returns the job at once. The state
     * is read once, so the task gets the app state as it was when called. Success and failure
     * continuations are built with the given messages.
     */
    public static final LaunchedJob createProfileUpdateJob(ContentActions actions, StreamAction dispatch, StateFlowHolder state,
            String successMessage, String failureMessage, MihomoProfileState profile) {
        CoroutineScope3 scope = actions.scope;
        List profiles = EnumUtils.listOfOne(profile);
        AppState value = (AppState) state.getValue();
        ProfileImporter importer = actions.profileImporter;
        ProfileStore store = actions.profileStore;
        CoroutineTask onSuccess = new CoroutineTask(actions, successMessage, failureMessage, null, 13);
        MultiStepSuspendLambda onFailure = new MultiStepSuspendLambda(actions, failureMessage, null, 24);
        CoroutineDispatcherRef ioDispatcher = SharedStates.ioDispatcher;
        return CoroutineBuildersKt.launch(scope, null, null, new ProviderLogTask(profiles, importer, store, value, dispatch, onSuccess, onFailure, null), 3);
    }

    /**
     * ref starts as the given profile, and ProfileChangeLambda receives ref; whatever ref holds
     * when dispatch returns is the result, so if the lambda has not run by then the original
     * profile comes back.
     */
    public static final MihomoProfileState applyProfileChange(StreamAction dispatch, MihomoProfileState profile) {
        JobRef ref = new JobRef();
        ref.element = profile;
        dispatch.invoke(new ProfileChangeLambda(27, ref, profile));
        return (MihomoProfileState) ref.element;
    }

    /**
     * Shows an alert dialog with a title built from profileId and text built from status; the
     * confirm lambda is built from onRequestCancel, dispatch and status.
     */
    public static final void SyncStatusMessage(String profileId, SyncStatusText status, StreamAction dispatch, ThunkAction onRequestCancel,
            ComposerScope composerScope, int changed) {
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(-2123255549);
        int dirty = changed | (composer.changed(profileId) ? 4 : 2) | (composer.changedInstance(dispatch) ? 256 : 128);
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposableContent title = LambdaFactory.composableLambda(619484371, new TitleLambda(8, profileId), composer);
            // Only dispatch's field in dirty is tested here, so ConfirmLambda is rebuilt when
            // dispatch changes and otherwise reused from its slot.
            int dispatchChanged = (dirty & 0x380) == 256 ? 1 : none;
            Object confirm = composer.rememberedValue();
            if (dispatchChanged != 0 || confirm == ComposerDefaults.empty) {
                confirm = new ConfirmLambda(onRequestCancel, dispatch, status, 12);
                composer.updateRememberedValue(confirm);
            }
            AlertDialogs.show(title, (ThunkAction) confirm, null, LambdaFactory.composableLambda(-1505611626, new TextLambda(28, status), composer),
                    null, false, null, null, composer, 3078, 500);
        } else {
            composer.skipToGroupEnd();
        }
        RenderParams scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(profileId, status, dispatch, onRequestCancel, changed, 12);
        }
    }

    /**
     * Shows content in a bottom sheet with a MarkdownState tied to contentKey, or nothing when
     * visible is false.
     */
    public static final void ConditionalTextSection(boolean visible, String content, String contentKey, ThunkAction onDismiss,
            ComposerScope composerScope, int changed) {
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(931340693);
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed | (composer.changed(content) ? 32 : 16)
                | (composer.changed(contentKey) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // This early return skips the shared endRestartGroup at the bottom, so the group is
            // closed and a restart lambda registered here instead, the lambda's last argument
            // being 0 rather than 1.
            if (!visible) {
                RenderParams scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ConditionalTextRestartLambda(visible, content, contentKey, onDismiss, changed, 0);
                    return;
                }
                return;
            }
            // The MarkdownState is recreated, and given contentKey as its content, only when
            // contentKey's field in dirty reports a change.
            int keyChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (keyChanged != 0 || remembered == ComposerDefaults.empty) {
                MarkdownState created = new MarkdownState(contentKey);
                remembered = created;
                created.setContent(contentKey, false);
                composer.updateRememberedValue(remembered);
            }
            MarkdownState markdownState = (MarkdownState) remembered;
            BottomSheets.show(onDismiss, new TransitionSpecLambda(3),
                    LambdaFactory.composableLambda(1191591724, new CardContentLambda(content, markdownState, onDismiss, 15), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        RenderParams scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConditionalTextRestartLambda(visible, content, contentKey, onDismiss, changed, 1);
        }
    }

    /**
     * Draws a progress bar and a one-line traffic summary for a profile, or nothing when the total
     * is not positive.
     */
    public static final void TrafficUsageSummary(MihomoProfileState profile, ComposerScope composerScope, int changed) {
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(-1749486905);
        int dirty = (composer.changed(profile) ? 4 : 2) | changed;
        RenderParams scope;
        TrafficRestartLambda restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ProfileOptions options = profile.options;
            long total = options.total;
            long download = options.download;
            long upload = options.upload;
            int hasTotal = total > 0L ? 1 : 0;
            long expire = options.expire;
            // With no total there is no ratio to draw, so the group is closed early and a restart
            // lambda with variant 0 is registered.
            if (hasTotal == 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TrafficRestartLambda(profile, changed, 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // Used traffic over total, clamped to [0, 1]; for example upload 1 and download 3
            // against total 10 gives 0.4, and overuse past the total gives 1.
            float progress = (float) ComposeHelpers.coerceIn((double) (upload + download) / total, 0.0, 1.0);
            Theme root = Theme.instance;
            ModifierChain modifier = PaddingModifiers.paddingWithMask(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            ColumnPolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, LayoutConstants.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ContentAlignment.factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, LayoutConstants.setMeasurePolicy, policy);
            ComposeHelpers.set(composer, LayoutConstants.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(composer, LayoutConstants.setCompositeKey, keyHashValue);
            ComposeHelpers.applyCompositeKey(composer);
            ComposeHelpers.set(composer, LayoutConstants.setModifier, materialized);
            boolean progressChanged = composer.changedFloat(progress);
            Object rememberedProgress = composer.rememberedValue();
            // The progress provider lambda is rebuilt only when the float changes.
            if (progressChanged || rememberedProgress == ComposerDefaults.empty) {
                rememberedProgress = new ProgressLambda(progress, 1);
                composer.updateRememberedValue(rememberedProgress);
            }
            ThunkAction progressProvider = (ThunkAction) rememberedProgress;
            ModifierChain barModifier = PaddingModifiers.paddingWithMask(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 6.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            CompositionLocalKey themeKey = ThemeLocals.localTheme;
            ProgressIndicators.linear(progressProvider, barModifier, ((ColorTheme) composer.consume(themeKey)).colors.primary,
                    ((ColorTheme) composer.consume(themeKey)).colors.surfaceVariant, 0, 0.0F, null, composer, 48, 112);
            String template = ResourceStrings.stringResource(R.string.mihomo_configuration_traffic_summary, composer);
            SizeUnit unit = SizeUnit.GiB;
            String usedText = TextFormatting.formatSize(upload + download, unit, false, 2);
            KeyValuePair usedPair = new KeyValuePair("used", usedText);
            String totalText = TextFormatting.formatSize(options.total, unit, false, 2);
            KeyValuePair totalPair = new KeyValuePair("total", totalText);
            // Both branches produce one inner group inside this replace group: the unlimited
            // branch through groupedStringResource, the date branch through an empty start and end
            // pair, so the group structure stays balanced however expire changes.
            composer.startReplaceGroup(-928570372);
            String expireText;
            if (expire <= 0L) {
                expireText = HashKt.groupedStringResource(composer, 844487745, R.string.mihomo_configuration_expire_unlimited, composer, false);
            } else {
                composer.startReplaceGroup(844554054);
                composer.end(false);
                // A positive expire is multiplied by 1000 before formatDate; zero or a negative
                // value shows the unlimited string.
                expireText = TextFormatting.formatDate(expire * 1000L);
            }
            composer.end(false);
            // The template is filled by the names used, total and expire, so the resource string
            // must use those placeholder names.
            String summary = StateCollectors.formatNamed(template, usedPair, totalPair, new KeyValuePair("expire", expireText));
            TypographyStyle style = ((ColorTheme) composer.consume(themeKey)).typography.bodySmall;
            long color = ((ColorTheme) composer.consume(themeKey)).colors.onSurfaceVariant;
            TextBlocks.text(summary, PaddingModifiers.paddingWithMask(root, 0.0F, 6.0F, 8.0F, 0.0F, 9), color, 0L, null, 0L, null, 0L, 2, false,
                    1, 0, style, composer, 48, 24960, 110584);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new TrafficRestartLambda(profile, changed, 1);
        scope.updateBlock = restart;
    }

    /**
     * Each long packs two float bit patterns, x or width in the high 32 bits and y or height in
     * the low 32 bits. The result runs from the top-left to that point plus the size; for example
     * (10, 20) with size (30, 40) gives left 10, top 20, right 40, bottom 60.
     */
    public static final OffsetF toRectFromOffsets(long topLeft, long size) {
        int packedX = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(packedX);
        int packedY = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(packedY);
        float leftAgain = Float.intBitsToFloat(packedX);
        float right = Float.intBitsToFloat((int) (size >> 32)) + leftAgain;
        float topAgain = Float.intBitsToFloat(packedY);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + topAgain;
        return new OffsetF(left, top, right, bottom);
    }

    /**
     * Runs a subscription effect keyed on component and updateState, so the effect restarts when
     * either instance changes.
     */
    public static final void ObserveSubscriptionState(AppComponent component, SubscriptionUpdateState updateState,
            ComposerScope composerScope, int changed) {
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(1330259529);
        int dirty = (composer.changedInstance(component) ? 4 : 2) | changed | (composer.changedInstance(updateState) ? 32 : 16);
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each key counts as changed if its field in dirty already says so or the composer
            // reports a change now; either one rebuilds the effect lambda.
            int keysChanged = ((dirty & 0xe) != 4 && !composer.changedInstance(component) ? 0 : 1)
                    | ((dirty & 0x70) == 32 || composer.changedInstance(updateState) ? 1 : none);
            Object effect = composer.rememberedValue();
            if (keysChanged != 0 || effect == ComposerDefaults.empty) {
                effect = new SubscriptionEffectLambda(component, updateState, null, 19);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffectWithKeys(component, updateState, (TwoArgAction) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RenderParams scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ObserveRestartLambda(changed, 16, component, updateState);
        }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits; for example 3 and 7 give
     * 0x0000000300000007. Negative values are rejected, and masking end keeps it from spreading
     * sign bits into start.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            RangeChecks.throwIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = end & 0xffffffffL | (long) start << 32;
        int marker = HashUtil.companionMarker;
        return packed;
    }

    /**
     * Resolves the start and end handles separately, sharing one crossed flag read from the
     * layout, and stores that flag in the result.
     */
    public static final AdjustableSelection buildSelectionRange(SelectionLayoutInfo layout, ResolveStrategy strategy) {
        boolean crossed;
        if (layout.crossStatus() == HandleCrossing.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new AdjustableSelection(resolveOffsetHandle(layout.startInfo(), crossed, true, layout.startSlot(), strategy),
                resolveOffsetHandle(layout.endInfo(), crossed, false, layout.endSlot(), strategy), crossed);
    }

    /**
     * Moves a handle to the edge of the word around its raw offset. A slot mismatch keeps the raw
     * offset. Strategy kind 20 finds the word bounds in the plain text; any other kind asks the
     * text layout. Example: "hello world" at offset 7 gives range 6 to 11, so an uncrossed start
     * handle lands on 6 and an uncrossed end handle on 11.
     */
    public static final SelectionAnchor resolveOffsetHandle(SelectableEntry info, boolean crossed, boolean isStart, int slot,
            ResolveStrategy strategy) {
        int offset;
        if (isStart) {
            offset = info.rawStartHandleOffset;
        } else {
            offset = info.rawEndHandleOffset;
        }
        if (slot != info.slot) {
            return info.anchorForOffset(offset);
        }
        long range;
        switch (strategy.kind) {
            case 20:
                {
                    String text = info.textLayout.layoutInput.text.value;
                    range = packTextRange(ComposeHelpers.findWordStart(text, offset), ComposeHelpers.findWordEnd(text, offset));
                    break;
                }
            default:
                range = info.textLayout.getWordBoundary(offset);
                break;
        }
        long boundary;
        // An uncrossed start handle takes the word start and an uncrossed end handle the word end;
        // crossing swaps them through the XOR.
        if (crossed ^ isStart) {
            int marker = HashUtil.companionMarker;
            boundary = range >> 32;
        } else {
            int marker = HashUtil.companionMarker;
            boundary = 0xffffffffL & range;
        }
        return info.anchorForOffset((int) boundary);
    }

    /**
     * Ceiling first, then rounding to int: 2.1 gives 3 and -2.1 gives -2; NaN gives 0 and values
     * past the int range are clamped by Math.round.
     */
    public static final int ceilToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }

    /**
     * The new anchor keeps the old selectable id but takes the text direction at the new offset.
     */
    public static final SelectionAnchor createHandleAtOffset(SelectionAnchor anchor, SelectableEntry info, int offset) {
        ResolvedDirection direction = info.textLayout.getDirection(offset);
        long selectableId = anchor.selectableId;
        return new SelectionAnchor(direction, offset, selectableId);
    }

    /**
     * Clamps both ends of a packed range into [0, length] and returns the same long when nothing
     * changed; for example length 5 and range 2 to 9 give 2 to 5. The parameter length is reused
     * to hold the clamped end, and start greater than end is not reordered.
     */
    public static final long coerceTextRange(int length, long range) {
        int marker = HashUtil.companionMarker;
        int start = (int) (range >> 32);
        int coercedEnd = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > length) {
            coercedStart = length;
        }
        int end = (int) (0xffffffffL & range);
        if (end >= 0) {
            coercedEnd = end;
        }
        if (coercedEnd <= length) {
            length = coercedEnd;
        }
        if (coercedStart == start && length == end) {
            return range;
        }
        return packTextRange(coercedStart, length);
    }

    /**
     * Keeps a selection from collapsing to nothing. It counts as collapsed when it is null, when
     * both anchors share a selectable and an offset, or when it spans selectables from offset 0 to
     * the end of the first text with every middle entry found empty. Then, for a single-selectable
     * layout with a previous selection and non-empty text, the moving handle is pushed one
     * character boundary so the selection covers one character.
     */
    public static final AdjustableSelection adjustSelectionAtBoundary(AdjustableSelection selection, SelectionLayoutInfo layout) {
        boolean crossed = false;
        boolean collapsed;
        if (selection != null) {
            SelectionAnchor start = selection.start;
            long startId = start.selectableId;
            SelectionAnchor end = selection.end;
            if (startId == end.selectableId) {
                if (start.offset == end.offset) {
                    collapsed = true;
                } else {
                    collapsed = false;
                }
            } else {
                boolean handlesCrossed = selection.handlesCrossed;
                // Which anchor must sit at offset 0 depends on handlesCrossed; the other must sit
                // at the length of the first entry's text.
                if ((handlesCrossed ? start : end).offset == 0) {
                    SelectionAnchor other = handlesCrossed ? end : start;
                    if (layout.firstInfo().textLayout.layoutInput.text.value.length() == other.offset) {
                        BooleanHolder allEmpty = new BooleanHolder();
                        allEmpty.value = true;
                        layout.forEachMiddleInfo(new SelectionVisitor(allEmpty, 1));
                        collapsed = allEmpty.value;
                    } else {
                        collapsed = false;
                    }
                } else {
                    collapsed = false;
                }
            }
        } else {
            collapsed = true;
        }
        if (collapsed) {
            String currentText = layout.currentInfo().textLayout.layoutInput.text.value;
            if (layout.size() <= 1 && layout.previousSelection() != null && currentText.length() != 0) {
                SelectableEntry info = layout.currentInfo();
                String text = info.textLayout.layoutInput.text.value;
                int offset = info.rawStartHandleOffset;
                int length = text.length();
                // At offset 0 the handle can only move forward. Example: text "abc", start handle
                // at 0 moves to boundary 1 and true goes in the crossing flag, since start now
                // sits after end.
                if (offset == 0) {
                    int next = TextFormatting.nextCharBoundary(0, text);
                    if (layout.isStartHandle()) {
                        return AdjustableSelection.copy(selection, createHandleAtOffset(selection.start, info, next), null, true, 2);
                    }
                    return AdjustableSelection.copy(selection, null, createHandleAtOffset(selection.end, info, next), false, 1);
                }
                // At the text end the handle can only move backward, with the crossing flag set
                // the opposite way from the offset-0 case.
                if (offset == length) {
                    int previous = TextFormatting.previousCharBoundary(length, text);
                    if (layout.isStartHandle()) {
                        return AdjustableSelection.copy(selection, createHandleAtOffset(selection.start, info, previous), null, false, 2);
                    }
                    return AdjustableSelection.copy(selection, null, createHandleAtOffset(selection.end, info, previous), true, 1);
                }
                AdjustableSelection previousSelection = layout.previousSelection();
                if (previousSelection != null && previousSelection.handlesCrossed) {
                    crossed = true;
                }
                int target;
                // Inside the text the direction follows the handle and the previous selection's
                // crossing: an uncrossed start handle steps back and an uncrossed end handle steps
                // forward.
                if (layout.isStartHandle() ^ crossed) {
                    target = TextFormatting.previousCharBoundary(offset, text);
                } else {
                    target = TextFormatting.nextCharBoundary(offset, text);
                }
                if (layout.isStartHandle()) {
                    return AdjustableSelection.copy(selection, createHandleAtOffset(selection.start, info, target), null, crossed, 2);
                }
                selection = AdjustableSelection.copy(selection, null, createHandleAtOffset(selection.end, info, target), crossed, 1);
            }
        }
        return selection;
    }

    /**
     * Prepares a resource for name, runs one step, and closes the resource on every path: on
     * failure closeFinally gets the exception before it is rethrown, and on success it gets null.
     */
    public static final void useAndRelease(ContentFlow flow, String name) {
        ClosableResettable resource = flow.prepare(name);
        try {
            resource.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CoroutineBuildersKt.closeFinally(resource, e);
            }
        }
        CoroutineBuildersKt.closeFinally(resource, null);
    }

    /**
     * True when the API is enabled and the coreMode bit is clear; resolveMode returns Bridge
     * outside local mode exactly when this is false, and computeKeyHash uses it to decide whether
     * the remote fields count.
     */
    public static final boolean isRemoteEditable(AppState state) {
        return state.apiEnabled && !Bits.isSet(state.coreMode);
    }
}
