package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocal;

import java.util.HashSet;
import java.util.Set;

/**
 * A modifier node that reads modifier locals (compose ui's BackwardsCompatNode, internal to the
 * library): remembers which locals it read, is marked when one of them changes, and reads them
 * again on {@link #refreshLocals}.
 */
public final class CompatModifierNode extends Modifier.Node {
    public final Set<ModifierLocal<?>> readLocals = new HashSet<>();
    public boolean localsInvalid;

    /** Clears the record of read locals and the mark, so the next read starts afresh. */
    public void refreshLocals() {
        readLocals.clear();
        localsInvalid = false;
    }
}
