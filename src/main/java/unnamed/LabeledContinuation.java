/*
 * A single callback type whose writeTo runs one of about thirty behaviours, chosen by the integer
 * label fixed at construction. The three object slots hold whatever each behaviour needs, and each
 * branch casts them to its own types. The branches draw views, borders, rectangles and text
 * highlights, and they lay out or clip content. Others fill menus and lazy lists, handle scroll
 * and drag deltas, register handlers and observers, and build updated state copies. Most branches
 * return Unit.INSTANCE; some return a traversal decision, a Boolean, a disposable handle or a new
 * state object.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Stateless apart from its final fields, so one instance can be invoked any number of times. Each
 * call reads the same slots and acts only on the argument passed in.
 */
public final class LabeledContinuation implements ActionCallback {
    /**
     * The label selects the branch in writeTo: 0 to 24 are handled inline, 25 to 28 go to private
     * helpers, and any other value reaches the default branch. The meaning and type of primary,
     * secondary and tertiary depend entirely on that label.
     */
    public final int label;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * General constructor: the caller must pair the label with slot values whose types match the
     * casts in that label's branch, or writeTo fails with a ClassCastException.
     */
    public LabeledContinuation(Object first, Object second, Object third, int label) {
        this.label = label;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    @Override // unnamed.ActionCallback
    public final Object writeTo(Object input) {
        // Each case reads only the slots its own constructor call filled. Changing the order or
        // types of slot arguments at a creation site breaks the matching case.
        switch (this.label) {
            case 0: {
                ViewHolderBase holder = (ViewHolderRef) this.primary;
                ViewRef node = (ViewRef) this.tertiary;
                View view = (ViewHolderRef) this.secondary;
                Canvas2 canvas = ((DrawScope) input).getDrawContext().getCanvas();
                // Drawing is skipped when the view's visibility is 8, which is View.GONE. The
                // drawing flag is raised only for the span of the draw call so that other code can
                // tell the draw came from this path.
                if (holder.view.getVisibility() != 8) {
                    holder.drawing = true;
                    NodeOwner owner = node.owner;
                    ViewHandle hostView = owner instanceof ViewHandle ? (ViewHandle) owner : null;
                    // The view is drawn into the native canvas only when the node's owner is a
                    // ViewHandle whose viewsHandler is set. Otherwise only the drawing flag is
                    // toggled.
                    if (hostView != null) {
                        Canvas nativeCanvas = Paint2.getNativeCanvas(canvas);
                        if (hostView.viewsHandler != null) {
                            view.draw(nativeCanvas);
                        }
                    }
                    holder.drawing = false;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionCallback onTextChange = (ActionCallback) this.primary;
                StateHolder valueState = (StateHolder) this.secondary;
                StateHolder textState = (StateHolder) this.tertiary;
                GlState value = (GlState) input;
                // The full value is stored before the comparison. The text state is compared
                // before it is overwritten, so "unchanged" reflects the old text against the new
                // one.
                valueState.setValue(value);
                boolean unchanged = EqualityUtil.areEqual((String) textState.getValue(), value.annotatedText.text);
                AnnotatedText text = value.annotatedText;
                textState.setValue(text.text);
                // The callback fires only on a text change. For example, old text "ab" and new
                // text "ab" with only a moved selection updates both states but does not call
                // onTextChange.
                if (!unchanged) {
                    onTextChange.writeTo(text.text);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TaskScope scope = (TaskScope) this.primary;
                StateHolder state = (StateHolder) this.secondary;
                ScrollController controller = (ScrollController) this.tertiary;
                FocusStateArg focusState = (FocusStateArg) input;
                // Every focus event launches a fresh LaunchedBlock in the given scope, carrying
                // the focus state, state holder and scroll controller. No job from an earlier
                // event is cancelled here.
                CoroutineLauncher.launch(scope, null, null, new LaunchedBlock(focusState, state, controller, null, 10), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                String actionLabel = (String) this.primary;
                TaskScope scope = (TaskScope) this.secondary;
                ScrollController controller = (ScrollController) this.tertiary;
                ComposeScope semantics = (ComposeScope) input;
                ProviderEntry action = new ProviderEntry(12, scope, controller);
                // Installs a semantics action under the given label. The action object wraps the
                // scope and scroll controller, so invoking it later runs with those.
                semantics.set(ActionKeys.labeledAction, new LabeledAction(actionLabel, action));
                return Unit.INSTANCE;
            }
            case 4: {
                RenderSpec spec = (RenderSpec) this.primary;
                Bounds bounds = (Bounds) this.secondary;
                Metric brush = (Metric) this.tertiary;
                DrawScope drawScope = (DrawScope) input;
                Radius width = (Radius) spec.width;
                float strokeWidth = width.value;
                // Negative widths are clamped to zero, so every later inset and stroke size stays
                // non-negative.
                if (strokeWidth < 0.0F) {
                    strokeWidth = 0.0F;
                }
                float halfStroke = strokeWidth / 2.0F;
                float doubleStroke = 2.0F * strokeWidth;
                float minDimension = Math.min(Math.abs(bounds.getWidth()), Math.abs(bounds.getHeight()));
                float left = bounds.left;
                float top = bounds.top;
                // When two strokes are wider than the smaller side, the border would cover the
                // whole shape. For example, a stroke of 6 on a 100 by 10 box gives 12 > 10, so the
                // whole rounded rect is filled with the brush instead of stroked.
                boolean fillsShape = doubleStroke > minDimension;
                long cornerRadius = bounds.cornerRadius;
                StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                if (fillsShape) {
                    // Packs two floats into one long: the raw bits of x go in the high 32 bits and
                    // y in the low 32 bits. Size longs are packed the same way, with width high
                    // and height low.
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float shapeWidth = bounds.getWidth();
                    float shapeHeight = bounds.getHeight();
                    DrawScope.drawRoundRect(drawScope, brush, topLeft,
                            (long) Float.floatToRawIntBits(shapeWidth) << 32 | Float.floatToRawIntBits(shapeHeight) & 0xffffffffL,
                            cornerRadius, 0.0F, null, null, 240);
                } else if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < halfStroke) {
                    // This branch is taken when the corner radius's x component is below half the
                    // stroke. The shape is drawn filled while the canvas is clipped against the
                    // rectangle inset by the full stroke width on every side.
                    float innerLeft = left + strokeWidth;
                    float innerTop = top + strokeWidth;
                    float innerRight = bounds.right - strokeWidth;
                    float innerBottom = bounds.bottom - strokeWidth;
                    DrawContext context = drawScope.getDrawContext();
                    long previousSize = context.getSize();
                    // The canvas save and the restore in finally must pair up.
                    // restoreAfterTransform also puts back the size read before the clip, so later
                    // drawing is not left clipped.
                    context.getCanvas().save();
                    try {
                        ((DrawTransform) context.transform).clipRect(innerLeft, innerTop, innerRight, innerBottom, 0);
                        long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float shapeWidth = bounds.getWidth();
                        float shapeHeight = bounds.getHeight();
                        DrawScope.drawRoundRect(drawScope, brush, topLeft,
                                (long) Float.floatToRawIntBits(shapeWidth) << 32
                                | Float.floatToRawIntBits(shapeHeight) & 0xffffffffL, cornerRadius, 0.0F, null, null, 240);
                    } finally {
                        DrawContextUtils.restoreAfterTransform(context, previousSize);
                    }
                } else {
                    // For the usual case the stroke is centred on a rectangle inset by half the
                    // stroke. For example, stroke 4 at left 10 gives x 12, and width 100 becomes
                    // 96, so the outer edge of the stroke lands on the bounds. The corner radius
                    // is passed through EmptyLongs.shrink with the same half stroke.
                    long topLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                            | Float.floatToRawIntBits(top + halfStroke) & 0xffffffffL;
                    float shapeWidth = bounds.getWidth() - strokeWidth;
                    float shapeHeight = bounds.getHeight() - strokeWidth;
                    DrawScope.drawRoundRect(drawScope, brush, topLeft,
                            (long) Float.floatToRawIntBits(shapeWidth) << 32 | Float.floatToRawIntBits(shapeHeight) & 0xffffffffL,
                            EmptyLongs.shrink(cornerRadius, halfStroke), 0.0F, stroke, null, 208);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RenderSpec spec = (RenderSpec) this.primary;
                RectHolder rect = (RectHolder) this.secondary;
                float top = rect.top;
                float bottom = rect.bottom;
                float left = rect.left;
                float right = rect.right;
                Metric brush = (Metric) this.tertiary;
                DrawScope drawScope = (DrawScope) input;
                Radius width = (Radius) spec.width;
                float strokeWidth = width.value;
                if (strokeWidth < 0.0F) {
                    strokeWidth = 0.0F;
                }
                // Same fill-or-stroke decision as the rounded case. For example, stroke 3 on a 100
                // by 50 rect gives 6 < 50, so the rectangle is stroked at top-left plus 1.5 with
                // size 97 by 47; a stroke of 30 gives 60 > 50 and fills the whole rect.
                boolean fillsShape = strokeWidth * 2.0F > Math.min(Math.abs(right - left), Math.abs(bottom - top));
                long topLeft;
                if (fillsShape) {
                    topLeft = rect.getTopLeft();
                } else {
                    float halfStroke = strokeWidth / 2.0F;
                    topLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                            | Float.floatToRawIntBits(halfStroke + top) & 0xffffffffL;
                }
                // The size and style arguments follow the same flag as topLeft: a fill uses the
                // rect's own size with Ignored.fill, and a stroke uses the inset size with a new
                // StrokeStyle.
                DrawScope.drawRect(drawScope, brush, topLeft,
                        fillsShape ? rect.getSize()
                        : (long) Float.floatToRawIntBits(right - left - strokeWidth) << 32
                        | Float.floatToRawIntBits(bottom - top - strokeWidth) & 0xffffffffL, 0.0F,
                        fillsShape ? Ignored.fill : new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), null, 104);
                return Unit.INSTANCE;
            }
            case 6: {
                ScrollHost host = (ScrollHost) this.primary;
                JobHandle job = (JobHandle) this.secondary;
                PendingAction pending = (PendingAction) this.tertiary;
                float delta = (Float) input;
                float direction;
                // The direction factor is applied to the incoming delta and again to the consumed
                // result, so consumed ends up in the same sign convention as delta.
                if (host.forwardDirection) {
                    direction = 1.0F;
                } else {
                    direction = -1.0F;
                }
                float scaledDelta = direction * delta;
                ScrollLogic logic = host.scrollLogic;
                // The delta is turned into an offset and reversed if needed before dispatch. The
                // dispatched result is reversed back before it is converted to a float.
                long offset = logic.reverseIfNeeded(logic.toOffset(scaledDelta));
                ScrollLogic pendingLogic = pending.scrollLogic;
                float consumed = logic.toFloat(logic.reverseIfNeeded(pendingLogic.dispatchScroll(pendingLogic.scrollScope, offset, 1))) * direction;
                // Any shortfall cancels the job. For example, delta 10 with only 6 consumed
                // cancels it with a message containing "6.0 < 10.0", which ends the running scroll
                // animation.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")";
                    CancellationException exception = new CancellationException(message);
                    exception.initCause(null);
                    job.cancel(exception);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TextFieldCoreNode node = (TextFieldCoreNode) this.primary;
                long composition = ((GlState) this.secondary).selection;
                OffsetMapping mapping = (OffsetMapping) this.tertiary;
                DrawScope drawScope = (DrawScope) input;
                TextLayoutHolder layout = node.getLayoutResult();
                if (layout != null) {
                    Canvas2 canvas = drawScope.getDrawContext().getCanvas();
                    // Three ranges compete and at most one is painted, in priority order: the
                    // node's selection, then its highlight, then the composition range from the
                    // value. A later range is drawn only when every earlier one is collapsed.
                    long selection = ((TextRangeValue) node.selectionRange.getValue()).packedValue;
                    long highlight = ((TextRangeValue) node.highlightRange.getValue()).packedValue;
                    LayoutResult result = layout.layoutResult;
                    PaintHandle paint = node.selectionPaint;
                    long selectionColor = node.selectionColor;
                    if (!TextRangeValue.isCollapsed(selection)) {
                        paint.setColor(selectionColor);
                        // Offsets are mapped through the offset mapping before path lookup. If
                        // both ends map to the same index, no path is drawn.
                        int start = mapping.mapOffset(TextRangeValue.getMin(selection));
                        int end = mapping.mapOffset(TextRangeValue.getMax(selection));
                        if (start != end) {
                            canvas.drawPath(result.getPathForRange(start, end), paint);
                        }
                    } else if (!TextRangeValue.isCollapsed(highlight)) {
                        long textColor = result.layoutInput.style.getColor();
                        ColorValue wrapped = new ColorValue(textColor);
                        // 16 marks an unspecified color
                        ColorValue color = textColor != 16L ? wrapped : null;
                        long baseColor;
                        if (color != null) {
                            baseColor = color.value;
                        } else {
                            baseColor = ColorValue.unspecified;
                        }
                        // The highlight reuses the text colour at one fifth of its alpha. For
                        // example, a fully opaque colour gives alpha 0.2, and an unspecified style
                        // colour falls back to ColorValue.unspecified.
                        paint.setColor(ColorValue.copyAlpha(baseColor, ColorValue.getAlpha(baseColor) * 0.2F));
                        int start = mapping.mapOffset(TextRangeValue.getMin(highlight));
                        int end = mapping.mapOffset(TextRangeValue.getMax(highlight));
                        if (start != end) {
                            canvas.drawPath(result.getPathForRange(start, end), paint);
                        }
                    } else if (!TextRangeValue.isCollapsed(composition)) {
                        paint.setColor(selectionColor);
                        int start = mapping.mapOffset(TextRangeValue.getMin(composition));
                        int end = mapping.mapOffset(TextRangeValue.getMax(composition));
                        if (start != end) {
                            canvas.drawPath(result.getPathForRange(start, end), paint);
                        }
                    }
                    // Text is painted after any highlight path, so the glyphs sit on top of the
                    // background shape.
                    TextPainter.paint(canvas, result);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FloatHolder previousValue = (FloatHolder) this.primary;
                ActionInput draggableState = (ActionInput) this.secondary;
                FloatHolder velocity = (FloatHolder) this.tertiary;
                AnimationFrame frame = (AnimationFrame) input;
                // The delta is the animated value minus the value seen on the previous frame.
                // previousValue is updated right after dispatch so that the next frame measures
                // only its own step.
                float dragDelta = ((Number) frame.valueState.getValue()).floatValue() - previousValue.value;
                float consumed = draggableState.dispatchRawDelta(dragDelta);
                previousValue.value = ((Number) frame.valueState.getValue()).floatValue();
                velocity.value = ((Number) frame.animation.converter.writeTo(frame.velocityVector)).floatValue();
                // More than half a pixel left unconsumed cancels the animation. For example, a
                // step of 10 with 9.4 consumed leaves 0.6 and stops it, while 9.6 consumed
                // continues.
                if (Math.abs(dragDelta - consumed) > 0.5F) {
                    frame.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MenuSpec spec = (MenuSpec) this.primary;
                Context context = (Context) this.secondary;
                MenuController controller = (MenuController) this.tertiary;
                MenuBuilder menu = (MenuBuilder) input;
                // Entries are added in list order. Entries that are not a ButtonEntry,
                // SuggestionEntry or DividerEntry add nothing.
                List entries = spec.entries;
                int entryCount = entries.size();
                for (int i = 0; i < entryCount; i++) {
                    MenuEntry entry = (MenuEntry) entries.get(i);
                    if (entry instanceof ButtonEntry) {
                        ButtonEntry button = (ButtonEntry) entry;
                        ButtonLabel itemLabel = new ButtonLabel(21, button);
                        ComposableLambda icon;
                        // An iconRes of 0 means the button has no icon, so the item is added with
                        // a null icon slot.
                        if (button.iconRes == 0) {
                            icon = null;
                        } else {
                            MenuIcon menuIcon = new MenuIcon(2, button);
                            icon = new ComposableLambda(-1930700965, menuIcon, true);
                        }
                        MenuBuilder.addItem(menu, itemLabel, icon, new ProviderEntry(23, button, controller), 6);
                    } else if (entry instanceof SuggestionEntry) {
                        // Suggestion items are added only on API 28 and above, where
                        // TextClassification actions exist, and only when a context is available.
                        // Otherwise the entry is silently dropped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            SuggestionEntry suggestion = (SuggestionEntry) entry;
                            if (context != null) {
                                int actionIndex = suggestion.actionIndex;
                                TextClassification classification = suggestion.classification;
                                Drawable iconDrawable = suggestion.icon;
                                // A negative actionIndex builds an item from the classification
                                // itself with a SettingsSink click handler. Otherwise the action
                                // at that index in getActions() becomes the item, and an index
                                // beyond the list throws.
                                if (actionIndex < 0) {
                                    SinkWrapper itemLabel = new SinkWrapper(23, classification);
                                    ComposableLambda icon;
                                    if (iconDrawable != null) {
                                        MenuIcon menuIcon = new MenuIcon(0, iconDrawable);
                                        icon = new ComposableLambda(-1123224187, menuIcon, true);
                                    } else {
                                        icon = null;
                                    }
                                    MenuBuilder.addItem(menu, itemLabel, icon, new SettingsSink(0, context, classification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                    SinkWrapper itemLabel = new SinkWrapper(24, remoteAction);
                                    ComposableLambda icon;
                                    if (iconDrawable != null) {
                                        MenuIcon menuIcon = new MenuIcon(1, iconDrawable);
                                        icon = new ComposableLambda(1106162332, menuIcon, true);
                                    } else {
                                        icon = null;
                                    }
                                    MenuBuilder.addItem(menu, itemLabel, icon, new RemoteActionClick(4, remoteAction), 6);
                                }
                            }
                        }
                    } else if (entry instanceof DividerEntry) {
                        menu.items.add(MenuItems.divider);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DragStartEvent event = (DragStartEvent) this.primary;
                DragAndDropNode rootNode = (DragAndDropNode) this.secondary;
                BooleanHolder anyAccepted = (BooleanHolder) this.tertiary;
                DragAndDropNode node = (DragAndDropNode) input;
                TraversalAction action;
                // Detached nodes and their subtrees are skipped, and traversal carries on with the
                // rest of the tree.
                if (!node.attached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    // A session must start with no active target on the node. Leftover state from
                    // an earlier session fails here before the target is replaced.
                    if (node.activeTarget != null) {
                        StateChecks.failState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    ActionCallback targetFactory = node.targetFactory;
                    DropTarget target = null;
                    if (targetFactory != null) {
                        target = (DropTarget) targetFactory.writeTo(event);
                    }
                    node.activeTarget = target;
                    boolean accepted = target != null;
                    // Only nodes whose factory returned a target are recorded as interested with
                    // the drag manager of the root's owner. A null factory or a null result leaves
                    // the node out.
                    if (accepted) {
                        ((DragDropManagerImpl) ((ViewHandle) NodeUtils.requireOwner(rootNode)).getDragAndDropManager()).interestedNodes.add(node);
                    }
                    // The flag is OR-accumulated across the whole traversal, so one accepting node
                    // makes it true and later refusals never reset it.
                    anyAccepted.value = anyAccepted.value || accepted;
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
            case 11: {
                DragOrientation horizontal = DragOrientation.Horizontal;
                DragModifierNode dragNode = (AnchoredDragNode) this.primary;
                DraggableAnchorsNode anchorsNode = (DraggableAnchorsNode) this.secondary;
                PlaceableItem placeable = (PlaceableItem) this.tertiary;
                PlacementScope scope = (PlacementScope) input;
                boolean anchored = dragNode.isAnchored();
                AnchoredState state = anchorsNode.state;
                float offset;
                // An anchored node is placed at the anchor position of its current value;
                // otherwise the live offset state is used. A NaN from either source means no
                // offset was set yet and raises UnsetOffsetException.
                if (anchored) {
                    offset = state.getAnchors().positionOf(((ValueState) anchorsNode.state.currentValueState).getValue());
                } else {
                    offset = ((FloatState) state.offsetState).getFloatValue();
                }
                boolean anchoredNow = dragNode.isAnchored();
                if (Float.isNaN(offset)) {
                    throw new UnsetOffsetException(anchoredNow, anchorsNode.configuration, anchorsNode.state.getAnchors(),
                            ((ValueState) anchorsNode.state.currentValueState).getValue());
                }
                // The offset is mirrored only for horizontal dragging in right-to-left layout. For
                // example, offset 30 becomes x -30, and vertical dragging keeps y 30 with x 0.
                float sign = NodeUtils.requireLayoutNode(anchorsNode).layoutDirection == LayoutDir.Rtl
                        && anchorsNode.orientation == horizontal ? -1.0F : 1.0F;
                DragOrientation orientation = anchorsNode.orientation;
                float x = orientation == horizontal ? sign * offset : 0.0F;
                float y = orientation == DragOrientation.Vertical ? offset : 0.0F;
                // withOffset is true only for the duration of this place call and is reset
                // immediately afterwards.
                scope.withOffset = true;
                PlacementScope.place(scope, placeable, FlowUtils.roundToInt(x), FlowUtils.roundToInt(y));
                scope.withOffset = false;
                return Unit.INSTANCE;
            }
            case 12: {
                FocusNode origin = (FocusNode) this.primary;
                FocusSearchOwner owner = (FocusSearchOwner) this.secondary;
                ActionCallback onFound = (ActionCallback) this.tertiary;
                FocusNode candidate = (FocusNode) input;
                boolean found = false;
                // The origin itself never counts as a result. A candidate equal to the root is
                // reported as an error; any other candidate is passed to onFound, whose Boolean is
                // returned.
                if (!EqualityUtil.areEqual(candidate, origin)) {
                    if (EqualityUtil.areEqual(candidate, owner.rootNode)) {
                        Checks.reportError("Focus search landed at the root.");
                        return null;
                    }
                    found = ((Boolean) onFound.writeTo(candidate)).booleanValue();
                }
                return found;
            }
            case 13: {
                LayoutDrawScope scope = (LayoutDrawScope) this.primary;
                CanvasDrawer canvasScope = scope.drawScope;
                DrawNode node = (DrawNode) this.secondary;
                ActionCallback block = (ActionCallback) this.tertiary;
                DrawScope target = (DrawScope) input;
                // The current draw node is swapped in for the block and restored by the outer
                // finally, even if the context switch itself throws.
                DrawNode previousNode = scope.drawNode;
                scope.drawNode = node;
                try {
                    DensityRef density = target.getDrawContext().getDensity();
                    LayoutDir layoutDirection = target.getDrawContext().getLayoutDirection();
                    Canvas2 canvas = target.getDrawContext().getCanvas();
                    long size = target.getDrawContext().getSize();
                    GraphicsLayerRef layer = (GraphicsLayerRef) target.getDrawContext().graphicsLayer;
                    DensityRef previousDensity = canvasScope.drawContext.getDensity();
                    LayoutDir previousLayoutDirection = canvasScope.drawContext.getLayoutDirection();
                    Canvas2 previousCanvas = canvasScope.drawContext.getCanvas();
                    long previousSize = canvasScope.drawContext.getSize();
                    // The shared drawer's density, direction, canvas, size and layer are pointed
                    // at the target's values so that the block draws into the target. All five
                    // previous values are captured first so they can be put back.
                    DrawContext context = canvasScope.drawContext;
                    GraphicsLayerRef previousLayer = (GraphicsLayerRef) context.graphicsLayer;
                    context.setDensity(density);
                    context.setLayoutDirection(layoutDirection);
                    context.setCanvas(canvas);
                    context.setSize(size);
                    context.graphicsLayer = layer;
                    canvas.save();
                    try {
                        block.writeTo(scope);
                    } finally {
                        // The canvas is restored before the context fields are reset, undoing any
                        // transforms the block left on the target canvas.
                        canvas.restore();
                        DrawContext restored = canvasScope.drawContext;
                        restored.setDensity(previousDensity);
                        restored.setLayoutDirection(previousLayoutDirection);
                        restored.setCanvas(previousCanvas);
                        restored.setSize(previousSize);
                        restored.graphicsLayer = previousLayer;
                    }
                } finally {
                    scope.drawNode = previousNode;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                List licenses = (List) this.primary;
                ReadableState loadState = (StateHolder) this.secondary;
                LicenseRetry feedback = (LicenseRetry) this.tertiary;
                LazyListBuilder listScope = (LazyListBuilder) input;
                // A status row is shown in every state except loaded, including a failed load,
                // where the row is built with the retry handler.
                if (!((AppUiUtils) loadState.getValue() instanceof LicenseStateLoaded)) {
                    StatusContent status = new StatusContent(5, loadState, feedback);
                    LazyListBuilder.item(listScope, "license_load_status", new ComposableLambda(1257400212, status, true), 2);
                }
                AppUiUtils licenseData = (AppUiUtils) loadState.getValue();
                // Initial and failed states add nothing beyond the status row. A loaded state adds
                // either the empty placeholder or one row per license; any other state ends in
                // noWhenBranchMatched.
                if (!EqualityUtil.areEqual(licenseData, LicenseStateInitial.INSTANCE) && !(licenseData instanceof LicenseStateFailed)) {
                    if (!(licenseData instanceof LicenseStateLoaded)) {
                        Checks.noWhenBranchMatched();
                        return null;
                    }
                    if (licenses.isEmpty()) {
                        LazyListBuilder.item(listScope, "license_empty", LicenseContents.empty, 2);
                    } else {
                        int count = licenses.size();
                        // Keys and content types are looked up by index in the same license list
                        // that supplies the row content, so all three stay aligned.
                        IndexedLookup keys = new IndexedLookup(2, licenses);
                        IndexedLookup contentTypes = new IndexedLookup(licenses, 3, false);
                        LicenseRow row = new LicenseRow(licenses);
                        listScope.items(count, keys, contentTypes, new ComposableLambda(802480018, row, true));
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ObserverHost host = (ObserverHost) this.primary;
                ObservedNode observed = (ObservedNode) this.secondary;
                ActionCallback onAttached = (ActionCallback) this.tertiary;
                // The empty ref is shared by the listener and the returned handle so that both
                // refer to the same slot after registration.
                WrapperRef listenerRef = new WrapperRef();
                NodeAttachListener listener = new NodeAttachListener(observed, listenerRef, onAttached);
                host.getRegistry().addObserver(listener);
                // The returned handle holds the host, listener and ref, so it can later undo the
                // observer registration.
                return new ChildHandle(host, listener, listenerRef, 1);
            }
            case 16: {
                JobOwner owner = (JobOwner) this.primary;
                WrapperRef jobRef = (WrapperRef) this.secondary;
                CompletableResult result = (CompletionWaiter) this.tertiary;
                Throwable cause = (Throwable) input;
                // The job ref must already be filled before this completion runs; an empty ref
                // throws.
                JobSlot slot = owner.activeJob;
                Object job = jobRef.value;
                if (job == null) {
                    EqualityUtil.throwUninitialized("job");
                    throw null;
                }
                JobHandle finishedJob = (JobHandle) job;
                // The slot is cleared under its lock and only if it still holds this finished job,
                // so a newer job stored meanwhile is left in place.
                synchronized (slot) {
                    if (slot.current == finishedJob) {
                        slot.current = null;
                    }
                }
                // Completion is recorded only for a failure, and only when the result is not yet
                // complete. A null cause, meaning normal completion, leaves the result untouched.
                if (!result.isCompleted() && cause != null) {
                    FailureValue failure = new FailureValue(cause);
                    result.completeWith(new ResultWrapper(failure));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Set targets = (Set) this.primary;
                DependencyIndex index = (DependencyIndex) this.secondary;
                WrapperRef collected = (WrapperRef) this.tertiary;
                // Only keys in the target set are looked up. The index value is either a single
                // observer or a set buffer of observers, and the collecting list is created lazily
                // on the first hit.
                if (targets.contains(input)) {
                    Object found = index.map.get(input);
                    if (found != null) {
                        if (found instanceof ObjectSetBuffer) {
                            ObjectSetBuffer set = (ObjectSetBuffer) found;
                            Object[] elements = set.elements;
                            long[] metadata = set.metadata;
                            // The metadata array has one more group than is scanned, so lastIndex
                            // is length minus 2. A negative value means there are no groups, so
                            // nothing is read.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // each metadata byte marks one slot; skip groups without a full slot
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Full groups hold 8 slots and the last scanned group
                                        // holds 7. For group less than lastIndex the shift yields
                                        // 0, giving 8; at group equal to lastIndex it yields 1,
                                        // giving 7.
                                        int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A low byte below 128, with its high bit clear, marks
                                            // a full slot. Element index is group times 8 plus
                                            // slot; for example, group 1, slot 2 reads element 10.
                                            if ((0xffL & slots) < 128L) {
                                                StateObserver observer = (StateObserver) elements[(group << 3) + slot];
                                                Object list = collected.value;
                                                if (list == null) {
                                                    list = new ArrayList<>();
                                                    collected.value = list;
                                                }
                                                ((List) list).add(observer);
                                            }
                                            // Shifting by one byte moves the next slot's metadata
                                            // into the low byte for the following check.
                                            slots >>= 8;
                                        }
                                        // A count below 8 means the last group was just scanned,
                                        // so the loop ends.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            StateObserver observer = (StateObserver) found;
                            Object list = collected.value;
                            if (list == null) {
                                list = new ArrayList<>();
                                collected.value = list;
                            }
                            ((List) list).add(observer);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                BackEventState state = (BackEventState) this.primary;
                NavEventHandler handler = (NavEventHandler) this.secondary;
                NavEventDispatcher dispatcher = (NavEventDispatcher) this.tertiary;
                Object registration = null;
                // A state can hold only one handler. The first registration stores it, adds it to
                // the dispatcher and returns a DisposeAction to undo both; a second attempt fails
                // with details.
                if (state.handler == null) {
                    state.handler = handler;
                    NavEventDispatcher.addHandler(dispatcher, handler);
                    registration = new DisposeAction(3, handler, state);
                } else {
                    Assertions.failWithDetails("NavigationEventState '", state,
                            "' is already registered with a NavigationEventHandler '", handler, "'.");
                }
                return registration;
            }
            case 19: {
                ArrayList files = (ArrayList) this.primary;
                List excluded = ((ExclusionSet) this.secondary).excluded;
                ActionCallback onApplyChanges = (ActionCallback) this.tertiary;
                ArrayList selection;
                // True combines the files with the excluded list. False keeps only the files not
                // excluded; for example, files [a, b] with excluded [b] gives [a].
                if ((Boolean) input) {
                    selection = CollectionUtils.plus(files, excluded);
                } else {
                    selection = new ArrayList<>();
                    int size = files.size();
                    int index = 0;
                    while (index < size) {
                        Object file = files.get(index);
                        index++;
                        if (!excluded.contains((String) file)) {
                            selection.add(file);
                        }
                    }
                }
                onApplyChanges.writeTo(FileSelection.from(selection));
                return Unit.INSTANCE;
            }
            case 20: {
                SizeProvider sizeProvider = (SizeProvider) this.primary;
                PaddingSpec padding = (PaddingSpec) this.secondary;
                HorizontalAlignment alignment = (HorizontalAlignment) this.tertiary;
                LayoutDrawScope scope = (LayoutDrawScope) input;
                // The packed size holds width in the high 32 bits and height in the low 32 bits. A
                // width of zero or less skips clipping and draws the content as is.
                long size = ((PackedSize) sizeProvider.get()).packed;
                float width = Float.intBitsToFloat((int) (size >> 32));
                if (width > 0.0F) {
                    float margin = scope.toPx(4.0F);
                    CanvasDrawer canvasScope = scope.drawScope;
                    float startPadding = scope.toPx(padding.calculateStart(scope.getLayoutDirection()));
                    float endPadding = scope.toPx(padding.calculateEnd(scope.getLayoutDirection()));
                    // The content start is its alignment within the canvas width minus both
                    // paddings, shifted right by the start padding. For example, if align returns
                    // 80 with no padding, the content spans 80 to 120 for width 40.
                    float position = alignment.align(FlowUtils.roundToInt(width),
                            FlowUtils.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - startPadding - endPadding),
                            scope.getLayoutDirection()) + startPadding;
                    float halfWidth = width / 2.0F;
                    float center = position + halfWidth;
                    // The clip spans the content plus a margin of 4 converted to pixels on each
                    // side, clamped to 0 and to the canvas width. Vertically it spans half the
                    // height above and below the origin.
                    float clipStart = center - halfWidth - margin;
                    float clipLeft = clipStart < 0.0F ? 0.0F : clipStart;
                    float clipEnd = center + halfWidth + margin;
                    float canvasWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                    float clipRight = clipEnd > canvasWidth ? canvasWidth : clipEnd;
                    float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    float clipTop = -height / 2.0F;
                    float clipBottom = height / 2.0F;
                    DrawContext context = canvasScope.drawContext;
                    long previousSize = context.getSize();
                    context.getCanvas().save();
                    // Save and restoreAfterTransform bracket the clipped drawContent, so the clip
                    // does not leak into later drawing.
                    try {
                        ((DrawTransform) context.transform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                        scope.drawContent();
                    } finally {
                        DrawContextUtils.restoreAfterTransform(context, previousSize);
                    }
                } else {
                    scope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                SelectionUpdate update = (SelectionUpdate) this.primary;
                UpdateMode mode = (UpdateMode) this.secondary;
                MutableCounter newIndex = (MutableCounter) this.tertiary;
                AppState state = (AppState) input;
                int currentIndex = state.selectedIndex;
                List selectedNames = state.selectedNames;
                List names = update.names;
                Integer requestedIndex = update.index;
                // A null requested index keeps the current selected index.
                int resolvedIndex = requestedIndex != null ? requestedIndex.intValue() : currentIndex;
                int ordinal = mode.ordinal();
                // Mode ordinal 0 replaces the selection with the update's names. Ordinal 1 merges
                // the current and new names through a distinct set, and any other ordinal ends in
                // noWhenBranchMatched.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Checks.noWhenBranchMatched();
                        return null;
                    }
                    names = CollectionUtils.toList(ProxyFactory.distinctSet(CollectionUtils.plus(selectedNames, names)));
                }
                int count = 0;
                int countOrdinal = mode.ordinal();
                if (countOrdinal != 0) {
                    if (countOrdinal != 1) {
                        Checks.noWhenBranchMatched();
                        return null;
                    }
                    // In merge mode the count is the growth of the list, clamped at zero. For
                    // example, current [a, b] merged with [b, c] gives three names and a count of
                    // 1. In replace mode it is simply the new list's size.
                    int added = names.size() - selectedNames.size();
                    if (added >= 0) {
                        count = added;
                    }
                } else {
                    count = names.size();
                }
                // The counter is written before the copy is built, so the caller can read it once
                // the new state is returned.
                newIndex.value = count;
                // The copy changes only the selected index and the names list; the other arguments
                // are defaults paired with the trailing bitmasks.
                return AppState.copy(state, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null,
                        false, false, null, null, false, false, null, null, null, null, false, 0, false, false,
                        false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false,
                        null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false,
                        false, false, 0, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, false, false, false, false, null, null, null, null, null, null, resolvedIndex, names,
                        -1, -1, 67108863);
            }
            case 22: {
                ProfileRef expected = (ProfileRef) this.primary;
                ProxyEngineStatus status = (ProxyEngineStatus) this.secondary;
                ProviderState provider = (ProviderState) this.tertiary;
                AppState state = (AppState) input;
                // The status is applied only if the profile found for the provider's currently
                // selected id equals the expected profile. Otherwise the state is returned
                // unchanged.
                long selectedId = ((Number) provider.selection.idState.getValue()).longValue();
                return EqualityUtil.areEqual(AppStateQueries.findProfile(state, selectedId), expected)
                        ? AppStateQueries.withStatus(state, status) : state;
            }
            case 23: {
                PrecomputedLayout precomputedNumberPlaceLayout = (PrecomputedLayout) this.primary;
                PrecomputedLayout precomputedNumberPlaceableGroup = (PrecomputedLayout) this.secondary;
                StateHolder slotTable = (StateHolder) this.tertiary;
                LinesInfo linesInfo = (LinesInfo) input;
                // Both layouts are applied before the lines info is published to the state holder,
                // so readers of the state see layouts that already match it.
                TextLayoutUtils.applyLayout(precomputedNumberPlaceLayout, linesInfo.first);
                TextLayoutUtils.applyLayout(precomputedNumberPlaceableGroup, linesInfo.second);
                slotTable.setValue(linesInfo);
                return Unit.INSTANCE;
            }
            case 24: {
                ReportModel model = (ReportModel) this.primary;
                StateHolder uiState = (StateHolder) this.secondary;
                StateHolder range = (StateHolder) this.tertiary;
                LazyListBuilder listScope = (LazyListBuilder) input;
                // The status row is always added. The source, range, chart and details rows
                // follow, in that order, only while the UI state reports loaded.
                ReportSection status = new ReportSection(model, uiState, 0);
                LazyListBuilder.item(listScope, "status", new ComposableLambda(780353465, status, true), 2);
                if (((ReportUiState) uiState.getValue()).loaded) {
                    ReportPanel source = new ReportPanel(model, 0);
                    LazyListBuilder.item(listScope, "source", new ComposableLambda(1816816766, source, true), 2);
                    RangePicker rangePicker = new RangePicker(range, 6);
                    LazyListBuilder.item(listScope, "range", new ComposableLambda(354928295, rangePicker, true), 2);
                    ReportSection chart = new ReportSection(model, range, 1);
                    LazyListBuilder.item(listScope, "chart", new ComposableLambda(-1024857018, chart, true), 2);
                    ReportPanel details = new ReportPanel(model, 1);
                    LazyListBuilder.item(listScope, "details", new ComposableLambda(1890324965, details, true), 2);
                }
                return Unit.INSTANCE;
            }
            // Labels 25 to 28 use helpers that read the same three slots under their own casts.
            case 25:
                return bindKeyOnce(input);
            case 26:
                return disposeIfMatched(input);
            case 27:
                return applyToggleState(input);
            case 28:
                return logTriple(input);
            // Reached for label 29 from the four-argument title constructor and for any other
            // unlisted label. A fresh click handler is built for each title item passed in.
            default: {
                Set openTitles = (Set) this.primary;
                NullaryAction updateKey = (NullaryAction) this.secondary;
                ActionCallback onClick = (ActionCallback) this.tertiary;
                TitleItem item = (TitleItem) input;
                return new TitleClickHandler(openTitles, updateKey, item, onClick);
            }
        }
    }

    /**
     * Fixes label 8. Slot order is previous value, draggable state, then velocity, matching the
     * casts in that branch.
     */
    public LabeledContinuation(FloatHolder shouldReopenWhenCollapsed, ActionInput draggableState, FloatHolder currentHeight, ExtraArg sheetState) {
        this.label = 8;
        this.primary = shouldReopenWhenCollapsed;
        this.secondary = draggableState;
        this.tertiary = currentHeight;
    }

    /**
     * Fixes label 6, storing the scroll host, the job to cancel and the pending scroll action in
     * the slots that branch reads.
     */
    public LabeledContinuation(ScrollHost host, ScrollStateArg scrollState, JobHandle job, PendingAction pending) {
        this.label = 6;
        this.primary = host;
        this.secondary = job;
        this.tertiary = pending;
    }

    /**
     * Fixes label 0. The node goes in tertiary and the drawn view in secondary, the reverse of
     * argument order.
     */
    public LabeledContinuation(ViewHolderRef holder, ViewRef node, ViewHolderRef view) {
        this.label = 0;
        this.primary = holder;
        this.tertiary = node;
        this.secondary = view;
    }

    /**
     * Fixes label 29, which is handled by the default branch of writeTo.
     */
    public LabeledContinuation(Set openTitles, NullaryAction updateKey, NullaryAction extraAction, ActionCallback onClick) {
        this.label = 29;
        this.primary = openTitles;
        this.secondary = updateKey;
        this.tertiary = onClick;
    }

    /**
     * The key comes from secondary and the entry from tertiary. A new key is removed from the
     * pending set, bound to the entry, and returned as a handle built with tag 4.
     */
    private final Object bindKeyOnce(Object obj) {
        Wrapper registry = (Wrapper) this.primary;
        MapEntry entry = (MapEntry) this.tertiary;
        KeyMap entries = registry.entries;
        Object key = this.secondary;
        if (!entries.containsKey(key)) {
            registry.pending.remove(key);
            entries.put(key, entry);
            return new ChildHandle(registry, key, entry, 4);
        }
        // Binding a key already present in the entries fails with an error that names the key.
        Assertions.failWith("Key ", key, " was used multiple times ");
        return null;
    }

    /**
     * Sets the shared flag and consumes the event only when the filter matches the event's key
     * against the stored key. A non-match leaves both untouched.
     */
    private final Object disposeIfMatched(Object obj) {
        SetFilter filter = (SetFilter) this.primary;
        KeyValue key = (KeyValue) this.secondary;
        BooleanHolder matched = (BooleanHolder) this.tertiary;
        ScopeEvent event = (ScopeEvent) obj;
        if (filter.matches(event.key, key)) {
            event.consume();
            matched.value = true;
        }
        return Unit.INSTANCE;
    }

    /**
     * Options pair up as A/B for ordinals 0 and 1 and as C/D for ordinals 2 and 3. The new
     * selection fills its own slot, and its partner stays selected only if it was selected and the
     * new choice is not.
     */
    private final Object applyToggleState(Object obj) {
        ActionCallback onUpdate = (ActionCallback) this.primary;
        ToggleState state = (ToggleState) this.secondary;
        ToggleKind kind = (ToggleKind) this.tertiary;
        ToggleMode selection = (ToggleMode) obj;
        boolean selected = selection.selected;
        int ordinal = kind.ordinal();
        ToggleSpec updated;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Checks.noWhenBranchMatched();
                        return null;
                    }
                    ToggleSpec spec = state.spec;
                    ToggleMode other = spec.optionC;
                    // For example, selecting D while C is selected writes D as given and C with
                    // selected false; deselecting D keeps C as it was.
                    updated = ToggleSpec.copy(spec, false, null, null,
                            ToggleMode.copy(other, other.selected && !selected, null, null, 6), selection, 7);
                } else {
                    ToggleSpec spec = state.spec;
                    ToggleMode other = spec.optionD;
                    updated = ToggleSpec.copy(spec, false, null, null, selection,
                            ToggleMode.copy(other, other.selected && !selected, null, null, 6), 7);
                }
            } else {
                ToggleSpec spec = state.spec;
                ToggleMode other = spec.optionA;
                updated = ToggleSpec.copy(spec, false,
                        ToggleMode.copy(other, other.selected && !selected, null, null, 6), selection, null, null, 25);
            }
        } else {
            ToggleSpec spec = state.spec;
            ToggleMode other = spec.optionB;
            updated = ToggleSpec.copy(spec, false, selection,
                    ToggleMode.copy(other, other.selected && !selected, null, null, 6), null, null, 25);
        }
        // Only the rebuilt spec is passed on inside a copied state; the callback receives the
        // whole new state.
        onUpdate.writeTo(ToggleState.copy(state, false, null, updated, 3));
        return Unit.INSTANCE;
    }

    /**
     * Joins the three strings with the separator shown and sets the result as the scope's
     * description.
     */
    private final Object logTriple(Object obj) {
        String first = (String) this.primary;
        String second = (String) this.secondary;
        String third = (String) this.tertiary;
        ComposeScope scope = (ComposeScope) obj;
        // No null check is made, so a null string appears as "null" in the description.
        ComposeScopeUtils.setDescription(scope, first + "，" + second + "，" + third);
        return Unit.INSTANCE;
    }
}
