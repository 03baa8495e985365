/*
 * Runs one of many one-argument callbacks, chosen by a case id fixed at construction. Each
 * instance captures two values; invoke casts them and the argument to the types its case expects
 * and runs that case's action. The cases cover observer registration, scheduler shutdown, state
 * restoring, selection toolbars, log appending with trimming, profile creation, outline drawing,
 * text clip paths and layout placement. Some cases build more instances of this class: case 13
 * builds case 12 handlers and case 21 builds a case 22 handler. Most cases return
 * UnitValue.INSTANCE; others return a disposer, a new state, a list or a draw result.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.dokar.quickjs.QuickJs;

import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Single-argument callback whose behaviour is selected by {@link #caseId};
 * {@link #receiver} and {@link #extra} hold the captured values.
 */
public final class ContinuationHandler implements UnaryFunction {
    /**
     * Chooses the case invoke runs; any value other than 0 to 28 runs the default case.
     */
    public final byte caseId;
    /**
     * The first captured value; its real type depends on caseId, and invoke casts it without
     * checking.
     */
    public final Object receiver;
    /**
     * The second captured value, cast by invoke to the type the chosen case expects; several cases
     * accept null here.
     */
    public final Object extra;

    /**
     * The receiver and extra must match the types the chosen case casts to; otherwise invoke
     * throws ClassCastException.
     */
    public ContinuationHandler(Object receiver, Object extra, byte caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Always selects case 26, with span as the receiver and config as the extra.
     */
    public ContinuationHandler(TextLayoutState layoutState, Span span, ModifierConfig config) {
        this.caseId = 26;
        this.receiver = span;
        this.extra = config;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            byte caseId = this.caseId;
            // Defaults shared by the cases: defaultLeft is case 27's fallback left edge, counter
            // is a flag in case 13, a zero in case 16 and a loop index in case 28, and
            // closeByDefault is case 25's fallback.
            float defaultLeft = 0.0F;
            Style thirdStyle = null;
            PathOutline pathOutline = null;
            List newLines = null;
            Object result = null;
            int counter = 0;
            boolean closeByDefault = true;
            switch (caseId) {
                // Case 0: getClass on the argument throws NullPointerException for a null
                // EffectScope. It adds an observer to the source's route host and returns a
                // DisposeAction holding the source and that observer.
                case 0: {
                    ProviderSource source = (ProviderSource) this.receiver;
                    OffsetHolder holder = (OffsetHolder) this.extra;
                    ((EffectScope) arg).getClass();
                    EventObserver observer = new EventObserver(holder, (byte) 0);
                    source.getRouteHost().addObserver(observer);
                    return new DisposeAction(source, observer, (byte) 8);
                }
                case 1:
                    // Case 1: forwards the captured QuickJs, the job handle and the throwable
                    // argument to QuickJs.b.
                    QuickJs.b((QuickJs) this.receiver, (JobHandle) this.extra, (Throwable) arg);
                    return UnitValue.INSTANCE;
                case 2: {
                    // Case 2: the holder is completed first, and only then is the optional
                    // listener given the same value.
                    CallbackHolder holder = (CallbackHolder) this.receiver;
                    ResultListener listener = (ResultListener) this.extra;
                    holder.complete(arg);
                    if (listener != null) {
                        listener.onResult(arg);
                    }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    // Case 3: under stateLock, an error that is not a CancellationException is
                    // attached to cause as suppressed. Example: cause IOException and error
                    // IllegalStateException gives an IOException that carries the
                    // IllegalStateException; a CancellationException error is dropped.
                    SchedulerCore scheduler = (SchedulerCore) this.receiver;
                    Throwable cause = (Throwable) this.extra;
                    Throwable error = (Throwable) arg;
                    synchronized (scheduler.stateLock) {
                        if (cause != null) {
                            if (error != null) {
                                // Cancellation is not reported as a suppressed error
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    ExceptionUtils.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            // With no cause the error is discarded, so closeCause ends up null.
                            cause = null;
                        }
                        // Both writes happen while stateLock is held, so the close cause and the
                        // ShutDown state change are made together for other holders of that lock.
                        scheduler.closeCause = cause;
                        StateCell state = scheduler.state;
                        SchedulerState shutDown = SchedulerState.ShutDown;
                        state.updateState(null, shutDown);
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    // Case 4: the observer is created even when there is no source or route host
                    // to attach it to.
                    ProviderSource source = (ProviderSource) this.receiver;
                    LifecycleTracker tracker = (LifecycleTracker) this.extra;
                    EventObserver observer = new EventObserver(tracker, (byte) 1);
                    if (source != null) {
                        RouteHost host = source.getRouteHost();
                        if (host != null) {
                            host.addObserver(observer);
                        }
                    }
                    // With no source, no events can arrive, so the tracker is moved straight to
                    // ON_RESUME's target state and synced.
                    if (source == null) {
                        LifecycleEvent event = LifecycleEvent.ON_RESUME;
                        tracker.currentState = event.getTargetState();
                        tracker.sync();
                    }
                    // The composite disposer is returned even when source is null.
                    return new CompositeDisposeAction(source, observer, tracker, (byte) 2);
                }
                case 5: {
                    // Case 5: getClass throws for a null bundle or saver before the BundleRestorer
                    // is built and restored into the slot.
                    StateSlot slot = (StateSlot) this.receiver;
                    StateSaver saver = (StateSaver) this.extra;
                    Bundle bundle = (Bundle) arg;
                    bundle.getClass();
                    saver.getClass();
                    BundleRestorer savedState = new BundleRestorer(bundle, saver);
                    return savedState.restoreInto(slot);
                }
                case 6: {
                    // Case 6: returns the incoming state unless it equals previous.value, in which
                    // case the fallback is returned.
                    PreviousState previous = (PreviousState) this.receiver;
                    AppState fallback = (AppState) this.extra;
                    AppState state = (AppState) arg;
                    state.getClass();
                    return !state.equals(previous.value) ? state : fallback;
                }
                case 7: {
                    // Case 7: wraps the captured old model and the incoming one in a DenyAttribute
                    // and publishes it to status.state.
                    SocketChannelStatus status = (SocketChannelStatus) this.receiver;
                    Model oldState = (Model) this.extra;
                    Model newState = (Model) arg;
                    DenyAttribute change = new DenyAttribute(oldState, newState);
                    status.state.setValue(change);
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    // Case 8: sets the float key to 1.0 on the scope, adds the description only
                    // when it is non-null, and installs a primary action whose callback wraps
                    // onAction.
                    String description = (String) this.receiver;
                    FloatProvider onAction = (FloatProvider) this.extra;
                    PropertyReceiver scope = (PropertyReceiver) arg;
                    PropertyRef[] properties = PropertyHelpers.delegatedProperties;
                    PropertyKey key = PropertyKeys.floatKey;
                    PropertyRef property = PropertyHelpers.delegatedProperties[13];
                    Float value = 1.0F;
                    key.getClass();
                    scope.set(key, value);
                    if (description != null) {
                        PropertyHelpers.setDescription(scope, description);
                    }
                    ProviderCallback callback = new ProviderCallback(onAction, (byte) 5);
                    scope.set(ActionKeys.primaryAction, new LabeledAction(null, callback));
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    // Case 9: reversed events flip the sign, so a delta is scaled by -1 instead of
                    // 1.
                    ScrollDispatcher dispatcher = (ScrollDispatcher) this.receiver;
                    ScrollInfo info = (ScrollInfo) this.extra;
                    AppMessage event = (AppMessage) arg;
                    float direction = event.reversed ? -1.0F : 1.0F;
                    long delta = event.delta;
                    // The horizontal axis builds the offset with selector 1 and other axes with
                    // selector 2; the result is scaled by direction and dispatched with first
                    // argument 1.
                    dispatcher.dispatch(1, OffsetMath.times(info.orientation == Axis.Horizontal
                            ? OffsetMath.copyWith(delta, 0.0F, 1)
                            : OffsetMath.copyWith(delta, 0.0F, 2), direction));
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    // Case 10: starts a PasteTask for the target and text in the scope with
                    // StartMode.UNDISPATCHED.
                    TaskScope scope = (TaskScope) this.receiver;
                    ContentTarget target = (ContentTarget) this.extra;
                    TextValue text = (TextValue) arg;
                    TaskLauncher.launch(scope, null, StartMode.UNDISPATCHED, new PasteTask(target, text, null, (byte) 0), 1);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    // Case 11: onChange runs only after the controller has taken the new
                    // selection.
                    SelectionController controller = (SelectionController) this.receiver;
                    UnaryFunction onChange = (UnaryFunction) this.extra;
                    Selection selection = (Selection) arg;
                    controller.updateSelection(selection);
                    onChange.invoke(selection);
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    // Case 12: runs the action, then closes the session unless shouldClose returns
                    // false; a null shouldClose always closes.
                    FloatProvider action = (FloatProvider) this.receiver;
                    SelectionAction shouldClose = (SelectionAction) this.extra;
                    ToolbarSession session = (ToolbarSession) arg;
                    action.invoke();
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                        session.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    // Case 13: fills the selection toolbar between two separators. Copy is added
                    // only when there is a selection; Select all is added only when not everything
                    // is already selected.
                    SelectionController controller = (SelectionController) this.receiver;
                    Context context = (Context) this.extra;
                    MenuBuilder builder = (MenuBuilder) arg;
                    builder.separator();
                    ItemList items = builder.items;
                    MenuItemKind kind = MenuItemKind.Autofill;
                    boolean hasSelection = controller.hasSelection();
                    SelectionAction copyAction = new SelectionAction(controller, (byte) 7);
                    Resources resources = context.getResources();
                    // The copy handler has a null close check, so case 12 always closes the
                    // session after copying.
                    ContinuationHandler copyHandler = new ContinuationHandler(copyAction, null, (byte) 12);
                    if (hasSelection) {
                        Object copyKey = BaseLifecycle.copy;
                        String string = resources.getString(android.R.string.copy);
                        items.add(new ActionMenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyHandler));
                    }
                    MenuItemKind kind1 = MenuItemKind.Autofill;
                    SelectionRegistry registry = controller.registry;
                    // Selectables come back sorted against the container's coordinates; this order
                    // is the order of the check below.
                    ArrayList selectables = registry.sort(controller.containerCoordinates());
                    // counter becomes 1 only when every non-empty selectable is fully selected
                    checkAllSelected: {
                        if (!selectables.isEmpty()) {
                            int size = selectables.size();
                            for (int index = 0; index < size; index++) {
                                Selectable selectable = (Selectable) selectables.get(index);
                                TextValue text = selectable.getText();
                                // Empty texts are skipped. An empty list, or one where every text
                                // is empty, also sets counter to 1 and hides Select all. Example:
                                // "ab" selected 0 to 2 plus "" gives 1; "ab" selected 0 to 1
                                // breaks out and leaves 0.
                                if (text.text.length() != 0) {
                                    Selection selection = (Selection) registry.getSubselections().get(selectable.selectableId);
                                    if (selection == null
                                            || Math.abs(selection.start.offset - selection.end.offset) != text.text.length()) {
                                        break checkAllSelected;
                                    }
                                }
                            }
                        }
                        counter = 1;
                    }
                    SelectionAction closeCheck = new SelectionAction(controller, (byte) 8);
                    SelectionAction selectAllAction = new SelectionAction(controller, (byte) 9);
                    Resources resources1 = context.getResources();
                    // After Select all, the session closes only if closeCheck returns true.
                    ContinuationHandler selectAllHandler = new ContinuationHandler(selectAllAction, closeCheck, (byte) 12);
                    if (counter == 0) {
                        Object selectAllKey = BaseLifecycle.selectAll;
                        String string = resources1.getString(android.R.string.selectAll);
                        items.add(new ActionMenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                    }
                    builder.separator();
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    // Case 14: a null value throws on getClass. Modes 2 and 4 both put the value
                    // in the fourth argument with mask 251; every other mode puts it in the second
                    // with mask 254. The copy is stored in editState.
                    EditorViewModel viewModel = (EditorViewModel) this.receiver;
                    AppState state = (AppState) this.extra;
                    String value = (String) arg;
                    value.getClass();
                    int mode = state.mode;
                    EditForm form = mode != 2
                            ? mode != 4 ? EditForm.copy(viewModel.current(), value, null, null, null, false, false, null, null, 254)
                            : EditForm.copy(viewModel.current(), null, null, value, null, false, false, null, null, 251)
                            : EditForm.copy(viewModel.current(), null, null, value, null, false, false, null, null, 251);
                    viewModel.editState.setValue(form);
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    // Case 15: true sets the state to TRUE without calling back; false is only
                    // forwarded to the callback.
                    UnaryFunction callback = (UnaryFunction) this.receiver;
                    StateHolder state = (StateHolder) this.extra;
                    if ((Boolean) arg) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    // Case 16: appends one line to the file and returns the lines added since this
                    // writer's last write. It keeps lastLength and lineCount consistent with the
                    // file.
                    LogFileWriter writer = (LogFileWriter) this.receiver;
                    String line = (String) this.extra;
                    RandomAccessFile file = (RandomAccessFile) arg;
                    file.getClass();
                    long length = file.length();
                    long lastLength = writer.lastLength;
                    // Lines appended since the last write, or null if the file shrank
                    if (length >= lastLength) {
                        // Same length gives an empty list; a longer file gives the lines between
                        // lastLength and length. A shorter file leaves result null, so null is
                        // returned and no earlier lines are counted.
                        if (length == lastLength) {
                            newLines = EmptyListHolder.INSTANCE;
                            result = newLines;
                        } else {
                            newLines = LogFileWriter.readLines(file, lastLength, length);
                            result = newLines;
                        }
                    }
                    // Seeking to the end makes the write append, whatever position the reads above
                    // left behind.
                    file.seek(file.length());
                    String entry = line.concat("\n");
                    Charset charset = CharsetHolder.DEFAULT;
                    byte[] bytes = entry.getBytes(charset);
                    file.write(bytes);
                    int lineCount = writer.lineCount;
                    // Trim the file to its last 8000 lines once it grows past 8500
                    if ((writer.lineCount = (result != null ? newLines.size() : counter) + 1 + lineCount) > 8500) {
                        List kept = ListUtils.takeLast(8000, LogFileWriter.readLines(file, 0L, file.length()));
                        file.setLength(0L);
                        byte[] keptBytes = ListUtils.joinToString(kept, "", null, null, new LineFormatter((byte) 21), 30)
                                .getBytes(charset);
                        file.write(keptBytes);
                        writer.lineCount = kept.size();
                    }
                    // Recorded after the write and any trim, so the next call reads only what
                    // others append after this point.
                    writer.lastLength = file.length();
                    return result;
                }
                case 17: {
                    // Case 17: places the item at (0, 0) with the layer spec's layer block.
                    LayoutItem item = (LayoutItem) this.receiver;
                    LayerSpec layer = (LayerSpec) this.extra;
                    LayoutBuilder.placeWithLayer((LayoutBuilder) arg, item, 0, 0, layer.layerBlock, 4);
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    // Case 18: the new profile takes its id from ProfileIds.nextId and is stored
                    // in created.value before the new state is built.
                    ProfileDraft draft = (ProfileDraft) this.receiver;
                    ResultRef created = (ResultRef) this.extra;
                    AppState state = (AppState) arg;
                    state.getClass();
                    int id = ProfileIds.nextId(state);
                    ScriptFileInfo profile = new ScriptFileInfo(id, draft.name, ProfileType.Url, draft.url, "clash.meta", null,
                            draft.options, false, null, true, 0L, null, 0, false, false, null, 1047840);
                    List profiles = state.profiles;
                    boolean empty = profiles.isEmpty();
                    created.value = profile;
                    // The profile is appended and id + 1 is passed along. The active id changes to
                    // the new profile only when there were no profiles before; otherwise the
                    // current one is kept.
                    return AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, ListUtils.plus(profiles, profile), id + 1,
                            !empty ? state.activeProfileId : id, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null,
                            false, false, null, false, false, null, null, null, false, null, false, false, null,
                            null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0,
                            false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
                            false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null,
                            false, false, false, false, false, false, false, 0, null, null, null, null, null, null,
                            null, false, null, null, null, null, null, null, false, false, false, false, false,
                            null, null, null, null, null, null, null, null, 0, null, -7169, -1, -1, 67108863);
                }
                // Case 19: hands the captured profile and the incoming update to the updater.
                case 19:
                    ((ProfileUpdater) this.receiver).apply((ScriptFileInfo) this.extra, (ProfileUpdate) arg);
                    return UnitValue.INSTANCE;
                case 20: {
                    // Case 20: a null model throws on getClass; otherwise the host's adapter binds
                    // it to the captured target.
                    ListHost host = (ListHost) this.receiver;
                    BindTarget target = (BindTarget) this.extra;
                    ItemModel model = (ItemModel) arg;
                    model.getClass();
                    host.adapter.bind(model, target);
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    // Case 21: builds the outline from the draw size and layout direction once per
                    // cache pass, then draws it behind the content through a case 22 handler.
                    ShapeSpec shape = (ShapeSpec) this.receiver;
                    ColorSource color = (ColorSource) this.extra;
                    DrawCacheScope scope = (DrawCacheScope) arg;
                    OutlineShape outline = shape.createOutline(scope.drawParams.size(), scope.drawParams.getLayoutDirection(), scope);
                    ContinuationHandler drawHandler = new ContinuationHandler(outline, color, (byte) 22);
                    return scope.onDrawBehind(new DrawLambda(drawHandler, (byte) 1));
                }
                case 22: {
                    // Case 22: draws the outline, reading the color from the source at draw time.
                    OutlineShape outline = (OutlineShape) this.receiver;
                    ColorSource color = (ColorSource) this.extra;
                    OutlineDrawer.draw((DrawContext) arg, outline, color.color());
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    // Case 23: a packed size keeps the width's float bits in the high 32 bits and
                    // the height's in the low 32. Example: 100 by 50 with factor 1.5 becomes 150
                    // by 75.
                    FloatProvider scale = (FloatProvider) this.receiver;
                    StateHolder state = (StateHolder) this.extra;
                    PackedSize size = (PackedSize) arg;
                    float factor = ((Number) scale.invoke()).floatValue();
                    float width = Float.intBitsToFloat((int) (size.packed >> 32)) * factor;
                    float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * factor;
                    // The state is written only when the scaled width or height differs from the
                    // stored one.
                    if (Float.intBitsToFloat((int) (((PackedSize) state.getValue()).packed >> 32)) != width
                            || Float.intBitsToFloat((int) (((PackedSize) state.getValue()).packed & 0xffffffffL)) != height) {
                        long packed = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL;
                        state.setValue(new PackedSize(packed));
                    }
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    // Case 24: returns a DisposeAction holding the state and listener; the
                    // argument is ignored.
                    StateHolder state = (StateHolder) this.receiver;
                    Listener listener = (Listener) this.extra;
                    return new DisposeAction(state, listener, (byte) 10);
                }
                case 25: {
                    // Case 25: the same as case 12 but with a CloseCondition; a null condition
                    // falls back to closeByDefault, which is true.
                    FloatProvider action = (FloatProvider) this.receiver;
                    CloseCondition shouldClose = (CloseCondition) this.extra;
                    ToolbarSession session = (ToolbarSession) arg;
                    action.invoke();
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : closeByDefault) {
                        session.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    // Case 26: the style source is read from span.data; an absent StyleSet leaves
                    // every layer null.
                    Span span = (Span) this.receiver;
                    OffsetHolder options = ((ModifierConfig) this.extra).options;
                    UpdateScope scope = (UpdateScope) arg;
                    StyleSource source = (StyleSource) span.data;
                    StyleSet styles = source.current();
                    Style baseStyle;
                    if (styles != null) {
                        baseStyle = styles.base;
                    } else {
                        baseStyle = null;
                    }
                    // Each flag bit adds one more layer on top of the merged style
                    Style firstStyle;
                    StyleSet styles1;
                    if ((options.getFlags() & 1) != 0 && (styles1 = source.current()) != null) {
                        firstStyle = styles1.firstLayer;
                    } else {
                        firstStyle = null;
                    }
                    if (baseStyle != null) {
                        firstStyle = baseStyle.merge(firstStyle);
                    }
                    Style secondStyle;
                    StyleSet styles2;
                    if ((options.getFlags() & 2) != 0 && (styles2 = source.current()) != null) {
                        secondStyle = styles2.secondLayer;
                    } else {
                        secondStyle = null;
                    }
                    if (firstStyle != null) {
                        secondStyle = firstStyle.merge(secondStyle);
                    }
                    if ((options.getFlags() & 4) != 0) {
                        StyleSet styles3 = source.current();
                        if (styles3 != null) {
                            thirdStyle = styles3.thirdLayer;
                            result = thirdStyle;
                        }
                    }
                    // Example: flags 5 gives base merged with firstLayer, then merged with null
                    // because bit 2 is clear, then merged with thirdLayer. If every earlier layer
                    // is null, only thirdLayer (or null) is used.
                    Object merged = secondStyle != null ? secondStyle.merge(thirdStyle) : result;
                    MutableRef ref = new MutableRef();
                    // The handle returned by registration is kept on the scope.
                    scope.handle = scope.source.register(new StyleTask(ref, span, merged, (byte) 8));
                    return UnitValue.INSTANCE;
                }
                case 27: {
                    // Case 27: a clip path is built only when the latest layout was made for the
                    // current text and the range clamps to a non-null span.
                    TextLayoutState layoutState = (TextLayoutState) this.receiver;
                    Span range = (Span) this.extra;
                    ClipScope clip = (ClipScope) arg;
                    TextValue text = layoutState.text;
                    ObservableValue layoutValue = layoutState.layoutValue;
                    LayoutResult value = (LayoutResult) layoutValue.getValue();
                    PathShape path;
                    if (text.equals(value != null ? value.input.text : null)) {
                        LayoutResult value1 = (LayoutResult) layoutValue.getValue();
                        if (value1 != null) {
                            ParagraphSet paragraphs = value1.paragraphs;
                            Span clamped = TextLayoutState.clampRange(range, value1);
                            if (clamped != null) {
                                int end = clamped.end;
                                int start = clamped.start;
                                path = value1.getPathForRange(start, end);
                                RectBox startBox = value1.getBoundingBox(start);
                                // last is the index of the final character in the range, so endBox
                                // is that character's box.
                                int last = end - 1;
                                RectBox endBox = value1.getBoundingBox(last);
                                // On a single line, left is the smaller of the two box lefts;
                                // across lines it stays 0, so only the vertical shift uses the
                                // start box.
                                float left = paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(last)
                                        ? Math.min(endBox.left, startBox.left) : defaultLeft;
                                float top = startBox.top;
                                // Shift the path by the negated (left, top) offset
                                path.translate(((long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                    if (path != null) {
                        pathOutline = new PathOutline(path);
                        result = pathOutline;
                    }
                    // result is set only when a path was built; otherwise the clip scope is left
                    // unchanged.
                    if (result != null) {
                        clip.setShape(pathOutline);
                        clip.setClip(true);
                    }
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    // Case 28: fixed items use their stored offsets. Animated items read their
                    // offset from the provider during placement, or use 0L when there is no
                    // provider.
                    ArrayList fixedItems = (ArrayList) this.receiver;
                    ArrayList animatedItems = (ArrayList) this.extra;
                    LayoutBuilder builder = (LayoutBuilder) arg;
                    if (fixedItems != null) {
                        int size = fixedItems.size();
                        for (int index = 0; index < size; index++) {
                            ItemPair pair = (ItemPair) fixedItems.get(index);
                            LayoutBuilder.placeRelative(builder, (LayoutItem) pair.first, ((PackedOffset) pair.second).value);
                        }
                    }
                    if (animatedItems != null) {
                        int size = animatedItems.size();
                        // counter starts at 0 here and serves only as the loop index.
                        for (; counter < size; counter++) {
                            ItemPair pair = (ItemPair) animatedItems.get(counter);
                            LayoutItem item = (LayoutItem) pair.first;
                            FloatProvider offset = (FloatProvider) pair.second;
                            LayoutBuilder.placeRelative(builder, item, offset != null ? ((PackedOffset) offset.invoke()).value : 0L);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    // Default case: a null EffectScope throws. It watches Settings.Global
                    // animator_duration_scale through the content resolver and returns a
                    // DisposeAction holding the context and observer.
                    Context context = (Context) this.receiver;
                    StateHolder state = (StateHolder) this.extra;
                    ((EffectScope) arg).getClass();
                    // The observer gets a main-looper Handler, so its change callbacks are posted
                    // to the main thread.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    SettingsObserver contentObserver = new SettingsObserver(state, mainHandler, (byte) 0);
                    context.getContentResolver()
                            .registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, contentObserver);
                    return new DisposeAction(context, contentObserver, (byte) 12);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked IOException from case 16, is rethrown unchanged
            // and not wrapped; the method never returns here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
