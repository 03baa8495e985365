/*
 * Node that holds a two-argument content action and an observable state slot. It delegates pointer
 * input to an InputHandlerNode whose callback points back at this node, and it stores each
 * placement event it receives in that state.
 */
package unnamed;

public final class ComposeContentHolder extends DelegatingNodeBase implements LocalConsumer, EventSink {
   public TwoArgAction content;
   public final MutableValue state;

   public ComposeContentHolder(TwoArgAction content) {
      this.content = content;
      vl2 policy = vl2.n;
      this.state = new MutableValue(null, policy);
      NodeCallback callback = new NodeCallback(8, this);
      PointerHandlerType handlerType = PointerInputModifiers.DefaultPointerInput;
      this.delegate(new InputHandlerNode((Object)null, (Object)null, callback));
   }

   @Override
   public void onEvent(PlacementInfo event) {
      // Each event replaces the previous one. The state stays null until the first event arrives.
      this.state.setValue(event);
   }
}
