package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocal;

/**
 * Tracks modifier-local providers added to and removed from the layout tree, paired by position
 * with the locals they provide (compose ui's ModifierLocalManager, internal to the library);
 * SwitchLambda case 9 is its update pass.
 */
public final class LocalUpdateManager {
    public boolean invalidated;
    public ItemVector removedNodes;
    public ItemVector removedKeys;
    public ItemVector insertedNodes;
    public ItemVector insertedKeys;

    /** Marks node when it reads key, so it reads its locals again on the next refresh. */
    public static void invalidateConsumers(Modifier.Node node, ModifierLocal<?> key) {
        if (node instanceof CompatModifierNode) {
            CompatModifierNode consumer = (CompatModifierNode) node;
            if (consumer.readLocals.contains(key)) {
                consumer.localsInvalid = true;
            }
        }
    }
}
