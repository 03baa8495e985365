/*
 * Renders one row of a list. q takes the row index and settles its change bits, then hands ll3.k
 * the result of q50.m0 on that index and the list held in viewState.i, together with the stored
 * keys, index, size, dataSource and content.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ListItemRenderer implements eb1 {
    public final aa3 viewState;
    public final Set keys;
    public final int index;
    public final int size;
    public final ly2 dataSource;
    public final cb1 content;

    public ListItemRenderer(aa3 viewState, Set keys, int index, int size, ly2 dataSource, cb1 content) {
        this.viewState = viewState;
        this.keys = keys;
        this.index = index;
        this.size = size;
        this.dataSource = dataSource;
        this.content = content;
    }

    @Override
    public final Object q(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int itemIndex = (Integer) indexArg;
        pa0 rawComposer = (pa0) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left bits 0x30 unset, they are filled from e(itemIndex): 32 if it
        // returns true, else 16.
        if ((changed & 0x30) == 0) {
            changed |= ((wb1) rawComposer).e(itemIndex) ? 32 : 16;
        }
        // Example: changed = 0x80 with e false becomes 0x90, and 0x90 & 0x91 = 144, so needsRender
        // is false.
        boolean needsRender = (changed & 0x91) != 144;
        int changedBit = changed & 1;
        wb1 composer = (wb1) rawComposer;
        if (composer.T(changedBit, needsRender)) {
            aa3 viewState = this.viewState;
            ll3.k((ia3) q50.m0(itemIndex, (List) viewState.i.getValue()), viewState, keys, index, this.size,
                    dataSource, content, composer, 0);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
