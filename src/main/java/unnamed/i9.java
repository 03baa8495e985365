package unnamed;

import android.view.View;

import androidx.compose.foundation.text.handwriting.StylusHandwriting_androidKt;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.InputMethodManager;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter_androidKt;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.platform.PlatformTextInputModifierNode;
import androidx.compose.ui.platform.PlatformTextInputSession;
import androidx.compose.ui.text.input.PlatformTextInputService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The text-input session body of androidx's legacy text field adapter
 * ({@code AndroidLegacyPlatformTextInputServiceAdapter.startInput}) under the name version A's
 * code uses, run inside {@code coroutineScope}; kind picks the step:
 * 0: builds the adapter's input method request for the session's view, lets
 * {@code initializeRequest} fill it, makes it the adapter's current request and starts the input
 * method with it until the session ends (the current request is cleared on the way out);
 * 1: after one frame, asks the input method for stylus handwriting each time the adapter's
 * trigger fires.
 * The adapter and node are the library's own (its internal types are reached from Java). The
 * adapter keeps its current request, its screen mapping and its stylus trigger private; this calls
 * the library's own accessors for them (synthetic methods javac cannot name, looked up once by
 * reflection).
 */
public final class i9 extends SuspendLambda implements TwoArgAction {
    private static final Class<AndroidLegacyPlatformTextInputServiceAdapter> ADAPTER = AndroidLegacyPlatformTextInputServiceAdapter.class;
    private static final Method SET_CURRENT_REQUEST =
            accessor("access$setCurrentRequest$p", ADAPTER, LegacyTextInputMethodRequest.class);
    private static final Method LOCAL_TO_SCREEN = accessor("access$startInput$localToScreen",
            LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode.class, float[].class);
    private static final Method STYLUS_TRIGGER = accessor("access$getStylusHandwritingTrigger", ADAPTER);

    private final int kind;
    private final PlatformTextInputSession session;
    private final Function1<Object, Object> initializeRequest;
    private final PlatformTextInputService adapter;
    private final PlatformTextInputModifierNode node;
    private final InputMethodManager inputMethodManager;
    private int label;
    private Object scope;

    public i9(PlatformTextInputSession session, Function1<Object, Object> initializeRequest, PlatformTextInputService adapter,
            PlatformTextInputModifierNode node, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.session = session;
        this.initializeRequest = initializeRequest;
        this.adapter = adapter;
        this.node = node;
        this.inputMethodManager = null;
    }

    private i9(PlatformTextInputService adapter, InputMethodManager inputMethodManager, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.session = null;
        this.initializeRequest = null;
        this.adapter = adapter;
        this.node = null;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        i9 task = kind == 1
                ? new i9(adapter, inputMethodManager, completion)
                : new i9(session, initializeRequest, adapter, node, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (kind == 1) {
            return collectStylusTrigger(result);
        }
        AndroidLegacyPlatformTextInputServiceAdapter owner = (AndroidLegacyPlatformTextInputServiceAdapter) adapter;
        if (label == 1) {
            // startInputMethod only ends by throwing (the session was cancelled or replaced).
            call(SET_CURRENT_REQUEST, owner, null);
            ContinuationChecks.throwOnFailure(result);
            throw new KotlinNothingValueException();
        }
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ContinuationChecks.throwOnFailure(result);
        View view = session.getView();
        InputMethodManager manager =
                (InputMethodManager) LegacyPlatformTextInputServiceAdapter_androidKt.getInputMethodManagerFactory().invoke(view);
        LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode inputNode =
                (LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode) node;
        LegacyTextInputMethodRequest request = new LegacyTextInputMethodRequest(view, matrix -> {
            call(LOCAL_TO_SCREEN, inputNode, ((Matrix) matrix).getValues());
            return Unit.INSTANCE;
        }, manager);
        if (StylusHandwriting_androidKt.isStylusHandwritingSupported()) {
            BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new i9(adapter, manager, null));
        }
        if (initializeRequest != null) {
            initializeRequest.invoke(request);
        }
        call(SET_CURRENT_REQUEST, owner, request);
        label = 1;
        Object started;
        try {
            started = session.startInputMethod(request, this);
        } catch (Throwable error) {
            call(SET_CURRENT_REQUEST, owner, null);
            throw error;
        }
        if (started == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return started;
        }
        call(SET_CURRENT_REQUEST, owner, null);
        throw new KotlinNothingValueException();
    }

    /** Kind 1: waits one frame, then collects the adapter's stylus handwriting trigger. */
    private Object collectStylusTrigger(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ContinuationChecks.throwOnFailure(result);
                label = 1;
                result = MonotonicFrameClockKt.withFrameMillis(frameTime -> Unit.INSTANCE, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the frame has passed
            case 1:
                ContinuationChecks.throwOnFailure(result);
                label = 2;
                FlowCollector<Object> collector = (value, continuation) -> {
                    inputMethodManager.startStylusHandwriting();
                    return Unit.INSTANCE;
                };
                MutableSharedFlow<?> trigger = (MutableSharedFlow<?>) call(STYLUS_TRIGGER, adapter);
                result = trigger.collect(collector, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the trigger flow ended
            case 2:
                ContinuationChecks.throwOnFailure(result);
                throw new KotlinNothingValueException();
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private static Method accessor(String name, Class<?>... parameters) {
        try {
            return ADAPTER.getMethod(name, parameters);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("The text input adapter has no " + name, e);
        }
    }

    private static Object call(Method accessor, Object... arguments) {
        try {
            return accessor.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
