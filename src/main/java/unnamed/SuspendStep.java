package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * A two-argument suspend lambda whose {@code kind} picks the body. Kind 3 is the body run for each
 * changed list of a {@link ProfileListModel} (given to {@code collectLatest}): it runs the model's
 * {@code onEnabledProfiles} with the list. Kind 8 runs in a child scope (given to
 * {@code coroutineScope}) and returns the next element received from its channel.
 */
public final class SuspendStep extends SuspendLambda implements TwoArgAction {
    public final Object capture;
    public final int kind;
    public Object value;
    public int label;

    public SuspendStep(Object capture, Continuation completion, int kind) {
        super(2, completion);
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return startWith(value, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        SuspendStep task = new SuspendStep(capture, completion, kind);
        task.value = value;
        return task;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 3:
                switch (label) {
                    case 0:
                        ContinuationChecks.throwOnFailure(result);
                        label = 1;
                        Object outcome = ((Function2) ((ProfileListModel) capture).onEnabledProfiles).invoke(value, this);
                        if (outcome == suspended) {
                            return outcome;
                        }
                        break;
                    case 1:
                        ContinuationChecks.throwOnFailure(result);
                        break;
                    default:
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            case 8:
                switch (label) {
                    case 0:
                        ContinuationChecks.throwOnFailure(result);
                        label = 1;
                        Object received = ((ReceiveChannel) capture).receive(this);
                        return received;
                    case 1:
                        ContinuationChecks.throwOnFailure(result);
                        return result;
                    default:
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                }
            default:
                throw new IllegalArgumentException("SuspendStep kind " + kind);
        }
    }
}
