package unnamed;

import java.util.Arrays;

import kotlin.Unit;

/** The failed sync dialog's text: the stage it failed at and the failure's message, one line each. */
public final class MessageText implements cb1 {
    private final String stage;
    private final String message;

    public MessageText(int kind, String stage, String message) {
        this.stage = stage;
        this.message = message;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiUtilsComposablesKt.UiLines(Arrays.asList(stage, message), ComposeBuilder.of(composer).composer, 0);
        return Unit.INSTANCE;
    }
}
