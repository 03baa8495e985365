/*
 * Callbacks for a hit-test pass over modifier nodes and child layout nodes. shouldHitTest defaults
 * to true, so only implementers that exclude nodes override it.
 */
package unnamed;

public interface HitTestTarget {
    default boolean shouldHitTest(ModifierNodeBase modifierNodeBase) {
        return true;
    }

    boolean isHit(ModifierNodeBase modifierNodeBase);

    int getHitTestType();

    void hitTestChild(UiNode node, long position, ReadOnlyItemList readOnlyItemList, int paramInt, boolean bVal);

    boolean isPointerOver(ReadOnlyItemList readOnlyItemList, UiNode node);

    boolean hasOwner(UiNode node);
}
