/*
 * Builds one swipeable section as a Compose layout: an outer column holds a header column and then
 * a weighted box that hosts the caller's content. When both swipeEnabled and enabled are true, the
 * header column gets a pointer-input handler. That handler is remembered across recompositions and
 * rebuilt only when its checked inputs change. The header column shows an optional indicator above
 * a title row wired to the two actions. Every group and node opened in invoke is closed in reverse
 * order before it returns, so the slot table stays balanced whichever branch runs.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Holds everything captured for one render and implements the two-argument composer callback. The
 * state holders, scope and config are not read here; they are handed to SwipePointerHandler.
 */
public final class PointerToggleContent implements BinaryFunction {
    public final StateHolder thirdState;
    public final StateHolder firstState;
    public final CoroutineScopeHolder firstAction;
    public final CoroutineScopeHolder secondAction;
    public final StateHolder secondState;
    public final StateHolder fourthState;
    public final TaskScope scope;
    public final SwipeSettings config;
    public final float swipeWidth;
    public final boolean enabled;
    public final boolean showIndicator;
    public final String title;
    public final BinaryFunction content;
    public final boolean swipeEnabled;

    public PointerToggleContent(boolean swipeEnabled, boolean enabled, float swipeWidth, StateHolder firstState, StateHolder secondState, StateHolder thirdState, TaskScope scope, StateHolder fourthState, SwipeSettings config, boolean showIndicator, String title, CoroutineScopeHolder firstAction, CoroutineScopeHolder secondAction, BinaryFunction content) {
        this.swipeEnabled = swipeEnabled;
        this.enabled = enabled;
        this.swipeWidth = swipeWidth;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.scope = scope;
        this.fourthState = fourthState;
        this.config = config;
        this.showIndicator = showIndicator;
        this.title = title;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changedFlags = (Integer) changedObject;
        // Takes the low two bits of the changed flags: the body runs unless they equal 2. For
        // example, flags 2 may skip the body, while 0 or 3 run it.
        boolean needsUpdate = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // When the composer allows skipping, control jumps to skipToGroupEnd below and no nodes
        // are touched.
        if (composerImpl.shouldExecute(forceFlag, needsUpdate)) {
            VerticalArrangement arrangement = Arrangements.top;
            // The outer column stacks children from the top, aligned to the start edge, and reuses
            // the same top arrangement as the header column.
            ColumnPolicy outerPolicy = ColumnLayouts.columnPolicy(arrangement, UiConstants.alignStart, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier modifier = UiModifiers.empty;
            UiModifier outerModifier = Materializer.materialize(composerImpl, modifier);
            UiNodeFactory.companion.getClass();
            // Opens a reusable node: a new layout node is created on first insertion, and the
            // existing one is reused on recomposition, before its properties are set.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = UiNodes.constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            // Measure policy, local map, key hash and modifier are pushed onto the current node in
            // this order. The same setters are reused for the two nodes that follow.
            NodeUpdater.set(composerImpl, setMeasurePolicy, outerPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.syncKeyHash(composerImpl);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(composerImpl, setModifier, outerModifier);
            UiModifier rowBase = LayoutModifiers.defaultModifier;
            boolean swipeEnabled = this.swipeEnabled;
            boolean enabled = this.enabled;
            // Pointer input is attached only when swiping is allowed and the section is enabled.
            // Otherwise the header modifier stays empty.
            if (swipeEnabled && enabled) {
                composerImpl.startReplaceGroup(-366853117);
                float swipeWidth = this.swipeWidth;
                Float key = swipeWidth;
                // The change checks are ORed together, so a new width, any of the three states or
                // a different scope instance forces a new handler.
                boolean widthChanged = composerImpl.changedFloat(swipeWidth);
                StateHolder firstState = this.firstState;
                boolean firstChanged = widthChanged | composerImpl.changed(firstState);
                StateHolder secondState = this.secondState;
                boolean secondChanged = firstChanged | composerImpl.changed(secondState);
                StateHolder thirdState = this.thirdState;
                boolean thirdChanged = secondChanged | composerImpl.changed(thirdState);
                TaskScope scope = this.scope;
                boolean invalid = thirdChanged | composerImpl.changedInstance(scope);
                // reuse the remembered pointer handler while its inputs are unchanged
                Object handler = composerImpl.rememberedValue();
                if (invalid || handler == RememberSentinel.EMPTY) {
                    SwipePointerHandler created = new SwipePointerHandler(swipeWidth, scope, fourthState, firstState, secondState, thirdState, this.config);
                    composerImpl.updateRememberedValue(created);
                    handler = created;
                }
                // The pointer input is keyed on the boxed width, so a width change also restarts
                // pointer handling.
                modifier = PointerInputs.pointerInput(modifier, key, (PointerInputEventHandler) handler);
                composerImpl.endGroup(false);
            } else {
                // An empty group with its own key keeps the group structure distinct from the
                // swipe branch, so switching branches replaces the slot rather than misreading it.
                composerImpl.startReplaceGroup(-1535794254);
                composerImpl.endGroup(false);
            }
            // The header modifier is the default layout modifier followed by either the empty
            // modifier or the pointer-input one.
            UiModifier rowModifier = rowBase.then(modifier);
            // The header column centers its children horizontally and is emitted as a second node,
            // built the same way as the outer one.
            ColumnPolicy innerPolicy = ColumnLayouts.columnPolicy(arrangement, UiConstants.alignCenter, composerImpl, 48);
            int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap innerLocalMap = composerImpl.currentLocalMap();
            UiModifier innerModifier = Materializer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, innerLocalMap);
            SharedHelpers.updateKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, innerModifier);
            // The indicator is drawn only when showIndicator and enabled are both true. Each
            // branch opens its own replace group, and the single endGroup after them closes it.
            if (showIndicator && enabled) {
                composerImpl.startReplaceGroup(728695040);
                UiConstants.indicator.draw(0.0F, 0.0F, 196608, 0L, composerImpl, null, null);
            } else {
                composerImpl.startReplaceGroup(1114721294);
            }
            composerImpl.endGroup(false);
            // Draws the title with both actions. This call runs whatever branch was taken above.
            TitleRow.render(title, this.firstAction, secondAction, true, composerImpl, 3072, 0);
            // Closes the header column node, so the box below becomes the outer column's next
            // child.
            composerImpl.endGroup(true);
            // A weight of 1 without fill lets the box take the height left over after the header.
            WeightModifier weightModifier = new WeightModifier(1.0F, false);
            MeasureRule boxPolicy = BoxLayouts.boxPolicy(UiConstants.alignTopStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap boxLocalMap = composerImpl.currentLocalMap();
            UiModifier boxModifier = Materializer.materialize(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
            SharedHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            Integer contentFlags = 6;
            // The caller's content is composed inside the box, with changed flags fixed at 6.
            content.invoke(composerImpl, contentFlags);
            // The first endGroup closes the box and the second closes the outer column.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
