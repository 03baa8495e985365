/*
 * A mutable per-item record that pairs a LifecycleRegistry and an ItemState with an animatable
 * offset starting at 0. placement starts as Inserted, and animationSpec starts null.
 */
package unnamed;

public final class ListItemState {
   public Deferred animationSpec;
   public final LifecycleRegistry density;
   public ItemState state;
   public VectorAnimationController offset;
   public ListItemPlacement placement;

   public ListItemState(LifecycleRegistry lifecycleRegistry, ItemState itemState) {
      this.density = lifecycleRegistry;
      this.state = itemState;
      VectorAnimationController animatable = CloseUtils.createAnimatable(0.0f);
      this.offset = animatable;
      this.placement = ListItemPlacement.Inserted;
   }

}
