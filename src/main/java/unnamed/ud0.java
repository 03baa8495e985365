// Version A's short-named two-state action (a Function0 whose int picks the body): case 1 closes the first state and opens the second.
package unnamed;

import kotlin.Unit;

/**
 * An action over two boolean states ({@link StateHolder}s); kind picks what it does. Kind 1 (the
 * second item of a menu, DnsSettingsContent3) sets the first off (the menu it is in closes) and the
 * second on (what the item asks for, e.g. a restore).
 */
public final class ud0 implements NoArgAction {
    public final Object first;
    public final Object second;
    public final int kind;

    public ud0(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 2) {
            // Kind 2 (the configuration body's enable confirm): the first on, the dialog (second) closed.
            ((androidx.compose.runtime.MutableState) ((a84) first).state).setValue(true);
            ((androidx.compose.runtime.MutableState) ((a84) second).state).setValue(false);
            return Unit.INSTANCE;
        }
        if (kind != 1) {
            throw new IllegalArgumentException("ud0 kind " + kind);
        }
        ((StateHolder) first).setValue(false);
        ((StateHolder) second).setValue(true);
        return Unit.INSTANCE;
    }
}
