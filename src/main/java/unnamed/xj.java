package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Version A's content lambda of the script debug dialog's AnimatedContent (kind 1): the shown
 * state is whether the output shows; it draws the output, else the logs
 * (ScreenLambdaParts.runText).
 */
public final class xj implements Function4<Object, Object, Composer, Integer, Unit> {
    private final String logs;
    private final String output;

    public xj(int kind, String logs, String output) {
        if (kind != 1) {
            throw new IllegalArgumentException("No content of kind " + kind);
        }
        this.logs = logs;
        this.output = output;
    }

    @Override
    public Unit invoke(Object scope, Object showOutput, Composer composer, Integer changed) {
        String text = Boolean.TRUE.equals(showOutput) ? output : logs;
        ScreenLambdaParts.runText(text == null ? "" : text, composer, 0);
        return Unit.INSTANCE;
    }
}
