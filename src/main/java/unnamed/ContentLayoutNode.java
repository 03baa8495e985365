/*
 * Content lambda invoked with an index, a composer and change bits. For that index it finds the
 * primary item and the secondary item with the same key, and builds an ordered list through
 * ProxyOrdering.arrange. It then resolves a label and installs a ScrollToItemAdjuster effect tied
 * to the page index. Finally it emits a layout node holding a list drawn by s66.e, whose item
 * content is a ContentLayoutFunction. Each derived object is read back from composer2.P() and
 * rebuilt, then stored with m0, only when a change check fires or the read returns pm0.a.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ContentLayoutNode implements jx1 {
    public final Map lookup;
    public final boolean showIcon;
    public final boolean enabled;
    public final hu2 shape;
    public final OffsetHolder pageIndexState;
    public final boolean visible;
    public final c04 colors;
    public final LinkedHashSet tags;
    public final ModifierList modifiers;
    public final wy0 stateHolder;
    public final cp3 titleState;
    public final cp3 countState;
    public final ProxiesState secondaryItems;
    public final ItemSource layout;
    public final ProxiesState trailingItems;
    public final DelayTestTarget actions;
    public final boolean expanded;
    public final String hint;
    public final cp3 labelMapState;
    public final String label;
    public final EventSink callbacks;
    public final String primaryText;
    public final cp3 selectionState;
    public final Variant variant;
    public final byte kind;
    public final ProxiesState primaryItems;
    public final ProfileScope textStyle;
    public final String secondaryText;

    public ContentLayoutNode(ProxiesState primaryItems, ProxiesState secondaryItems, ItemSource layout, int kind, cp3 titleState, cp3 countState, cp3 labelMapState, OffsetHolder pageIndexState, c04 colors, Variant variant, boolean enabled, boolean expanded, hu2 shape, ModifierList modifiers, boolean visible, ProxiesState trailingItems, boolean showIcon, cp3 selectionState, DelayTestTarget actions, LinkedHashSet tags, String label, wy0 stateHolder, EventSink callbacks, Map lookup, ProfileScope textStyle, String primaryText, String secondaryText, String hint) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.layout = layout;
        this.kind = (byte) kind;
        this.titleState = titleState;
        this.countState = countState;
        this.labelMapState = labelMapState;
        this.pageIndexState = pageIndexState;
        this.colors = colors;
        this.variant = variant;
        this.enabled = enabled;
        this.expanded = expanded;
        this.shape = shape;
        this.modifiers = modifiers;
        this.visible = visible;
        this.trailingItems = trailingItems;
        this.showIcon = showIcon;
        this.selectionState = selectionState;
        this.actions = actions;
        this.tags = tags;
        this.label = label;
        this.stateHolder = stateHolder;
        this.callbacks = callbacks;
        this.lookup = lookup;
        this.textStyle = textStyle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.hint = hint;
    }

    @Override
    public final Object s(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = (Integer) obj2;
        rm0 composer = (rm0) obj3;
        int changed = (Integer) obj4;
        // When neither bit 16 nor bit 32 is set, the flag for index is filled in from
        // composer2.e(index): 32 if it returns true, otherwise 16.
        if ((changed & 48) == 0) {
            changed |= ((by1) composer).e(index) ? 32 : 16;
        }
        // Bits 128, 16 and 1 are tested, and only the exact pattern 144 turns work off. For
        // example, 144 gives false while 145 or 160 give true.
        boolean shouldRun = (changed & 145) != 144;
        by1 composer2 = (by1) composer;
        if (composer2.U(changed & 1, shouldRun)) {
            // The result of kh0.N0 may be null; every later use of item guards against that.
            Item item = (Item) kh0.N0(index, primaryItems.items);
            ProxiesState proxiesState = secondaryItems;
            Iterator iterator = proxiesState.items.iterator();
            Object next;
            // Linear search for the first secondary item whose key equals the primary key, or null
            // when none matches. A null primary item compares against null, and each secondary key
            // must be non-null or equals throws.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!((Item) next).key.equals(item != null ? item.key : null));
            Item proxy = (Item) next;
            String title = (String) titleState.getValue();
            int mode = ((AppState) countState.getValue()).mode;
            // The non-short-circuit | makes every composer check run on each pass; using || would
            // skip later calls once one returns true.
            boolean listChanged = composer2.g(proxy) | composer2.g(proxiesState) | composer2.g(title) | composer2.e(mode);
            Object listValue = composer2.P();
            zw empty = pm0.a;
            if (listChanged || listValue == empty) {
                String currentTitle = (String) titleState.getValue();
                int currentMode = ((AppState) countState.getValue()).mode;
                // Only modes 1 and 2 are passed on; anything else falls back to 0
                listValue = ProxyOrdering.arrange(proxy, proxiesState, currentTitle, currentMode != 1 && currentMode != 2 ? 0 : currentMode, proxiesState);
                composer2.m0(listValue);
            }
            List listItems = (List) listValue;
            String hintText = null;
            fj2 scrollState = hj2.a(composer2);
            // Label precedence is the entry in labelMapState for the item's key, then item.title,
            // then "". hintText stays null unless on5.c0 rejects the label.
            String itemLabel = (String) ((Map) labelMapState.getValue()).get(item != null ? item.key : null);
            if (itemLabel == null) {
                itemLabel = item != null ? item.title : null;
            }
            if (itemLabel == null) {
                itemLabel = "";
            }
            if (!on5.c0(itemLabel)) {
                hintText = itemLabel;
            }
            Object offsetValue = composer2.P();
            OffsetHolder offsetHolder = pageIndexState;
            // On the first pass the slot read returns pm0.a, so the holder comes from
            // HashMixer.rememberValue with the current index; later passes reuse the stored
            // object.
            OffsetHolder rememberedOffset = (OffsetHolder) (offsetValue == empty ? HashMixer.rememberValue(offsetHolder.getIndex(), composer2) : offsetValue);
            Integer pageIndex = offsetHolder.getIndex();
            // (changed & 112) == 32 is true only when the index flag is the 32 set above, that is,
            // when composer2.e(index) returned true.
            boolean effectChanged = composer2.g(layout) | (changed & 112) == 32 | composer2.g(hintText) | composer2.i(listItems);
            byte kind = this.kind;
            boolean effectInvalid = effectChanged | composer2.e(kind) | composer2.g(scrollState);
            Object effect = composer2.P();
            if (effectInvalid || effect == empty) {
                effect = new ScrollToItemAdjuster(layout, index, hintText, listItems, kind, scrollState, rememberedOffset, offsetHolder, null);
                composer2.m0(effect);
            }
            // The effect object and the current page index are handed to f36.h together.
            f36.h(composer2, (hx1) effect, pageIndex);
            yp1 modifier = rg5.c_2;
            yv2 measurePolicy = y70.c(c.l, false);
            // The calls from g0 through the ng3.x call for c.N, closed later by r(true), must stay
            // in this order. composer2.T decides whether l(ih2.Z) or p0 runs between them.
            int hashCode = Long.hashCode(composer2.U);
            r44 locals = composer2.m();
            dj3 materialized = r02.H(composer2, modifier);
            composer2.g0();
            if (composer2.T) {
                composer2.l(ih2.Z);
            } else {
                composer2.p0();
            }
            ng3.x(composer2, c.P, measurePolicy);
            ng3.x(composer2, c.O, locals);
            ng3.x(composer2, c.Q, Integer.valueOf(hashCode));
            ng3.t(composer2);
            ng3.x(composer2, c.N, materialized);
            ItemPadding padding = new ItemPadding(kind);
            float gap = db3.c_2;
            // Two separate xp objects with the same gap and settings are passed as the two
            // arrangement arguments.
            xp arrangement = new xp(gap, true, new ContinuationErrors((byte) 2));
            xp arrangement2 = new xp(gap, true, new ContinuationErrors((byte) 2));
            // countState is checked by reference here, not by its current mode, and the kind is
            // checked again. Any changed input rebuilds the ContentLayoutFunction.
            boolean contentChanged = composer2.i(item) | composer2.e(variant.ordinal()) | composer2.h(enabled) | composer2.h(expanded)
                    | composer2.g(shape) | composer2.i(modifiers) | composer2.i(listItems) | composer2.h(visible)
                    | composer2.i(trailingItems) | composer2.h(showIcon) | composer2.g(selectionState) | composer2.e(kind)
                    | composer2.i(actions) | composer2.i(tags) | composer2.g(label) | composer2.i(stateHolder)
                    | composer2.i(callbacks) | composer2.i(lookup) | composer2.i(textStyle) | composer2.g(countState)
                    | composer2.g(primaryText) | composer2.g(secondaryText) | composer2.g(hint);
            Object content = composer2.P();
            if (contentChanged || content == empty) {
                ContentLayoutFunction function = new ContentLayoutFunction(item, listItems, variant, enabled, expanded, shape, modifiers, visible, trailingItems, showIcon, kind, actions, tags, selectionState, label, stateHolder, callbacks, lookup, textStyle, countState, primaryText, secondaryText, hint, labelMapState);
                composer2.m0(function);
                content = function;
            }
            // The remembered content is cast to dx1; the trailing ints are passed through as they
            // are.
            s66.e(padding, modifier, scrollState, colors, arrangement, arrangement2, null, false, null, null, (dx1) content, composer2, 1769520, 0, 1936);
            composer2.r(true);
        } else {
            composer2.X();
        }
        return a96.a;
    }
}
