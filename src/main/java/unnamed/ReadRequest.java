package unnamed;

import android.widget.Toast;

import kotlin.Unit;

/**
 * A body run in another coroutine context (a two-argument suspend lambda given to
 * {@code withContext}, taking the scope); {@code kind} picks it. Kind 7 shows an
 * {@link ErrorNotifier}'s message as a short {@link Toast}; the notifier runs it on the main
 * thread, where a toast must be made.
 */
public final class ReadRequest extends SuspendLambda implements TwoArgAction {
    public final Object capture;
    public final Object argument;
    public final int kind;
    public Object scope;
    public int label;

    public ReadRequest(Object capture, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.capture = capture;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ReadRequest task = new ReadRequest(capture, argument, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (kind != 7) {
            throw new IllegalArgumentException("ReadRequest kind " + kind);
        }
        if (label != 0) {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        ContinuationChecks.throwOnFailure(result);
        ErrorNotifier notifier = (ErrorNotifier) capture;
        Toast.makeText(notifier.appContext, (String) argument, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
