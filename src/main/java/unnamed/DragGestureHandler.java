/*
 * Pointer-input handler whose behavior depends on which constructor built it. The GestureScope
 * constructor sets kind 0 and runs one suspend block with the pointer events, the gesture block,
 * the scope and both state holders. The CoroutineScope constructor sets kind 1 and splits the
 * work: a StatusNotifier gets the scope, onDown and the gesture block, a PointerUpHandler gets
 * onUp, and both run in a second suspend block with the events.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final byte kind;
    public final GestureBlock gestureBlock;
    public final Object receiver;
    public final StateHolder onDown;
    public final StateHolder onUp;

    public DragGestureHandler(CoroutineScope coroutineScope, StateHolder onDown, GestureBlock gestureBlock, StateHolder onUp) {
        this.kind = 1;
        this.receiver = coroutineScope;
        this.onDown = onDown;
        this.gestureBlock = gestureBlock;
        this.onUp = onUp;
    }

    public DragGestureHandler(GestureBlock gestureBlock, GestureScope gestureScope, StateHolder onDown, StateHolder onUp) {
        this.kind = 0;
        this.gestureBlock = gestureBlock;
        this.receiver = gestureScope;
        this.onDown = onDown;
        this.onUp = onUp;
    }

    @Override
    public final Object invoke(PointerEvents pointerEvents, Continuation continuation) {
        switch (kind) {
            case 0: {
                SuspendBlock block = new SuspendBlock(pointerEvents,
                        this.gestureBlock, (GestureScope) this.receiver,
                        this.onDown, this.onUp, null, (byte) 10);
                Object run = SuspendRunner.run(block, continuation);
                // A suspended run returns COROUTINE_SUSPENDED so the caller resumes later; any
                // completed result is replaced by Unit.
                return run == CoroutineSingletons.COROUTINE_SUSPENDED ? run : Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                StatusNotifier notifier = new StatusNotifier(
                        scope, this.onDown, this.gestureBlock, null);
                PointerUpHandler pointerUpHandler = new PointerUpHandler(this.onUp, (byte) 23);
                DispatcherHolder dispatcherHolder = DispatcherConfig.DEFAULT;

                // The events are also wrapped in a ContextElement2 for this block.
                ContextElement2 contextElement2 = new ContextElement2(pointerEvents);
                SuspendBlock block2 = new SuspendBlock(pointerEvents, notifier, pointerUpHandler,
                        contextElement2, null, (byte) 11);
                Object o = SuspendRunner.run(block2, continuation);
                if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    o = Unit.INSTANCE;
                }
                return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
            }
        }
    }
}
