/*
 * Contract for a layout host: it gives its size, alignment lines and child placement, and
 * optionally a callback and two actions.
 */
package unnamed;

import java.util.Map;

public interface NodeHost {
    /**
     * The callback and both actions default to null, so implementers need supply only size,
     * alignment lines and placement.
     */
    default NodeCallback getCallback() {
        return null;
    }

    default StreamAction getPrimaryAction() {
        return null;
    }

    default StreamAction getSecondaryAction() {
        return null;
    }

    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
