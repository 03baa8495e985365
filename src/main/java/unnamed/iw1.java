/*
 * Draws a screen's top-bar title. The constructor accepts only kind 5 and keeps the screen and
 * text, and each call hands both to ScreenLambdaParts.title with changed flags 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Version A's top-bar title lambda (kind 5): the text over the screen's value (ScreenLambdaParts.title). */
public final class iw1 implements Function2<Composer, Integer, Unit> {
    private final Settings3 screen;
    private final String text;

    public iw1(int kind, Settings3 screen, String text) {
        // Any other kind fails when the lambda is built, not later when it is composed.
        if (kind != 5) {
            throw new IllegalArgumentException("No title of kind " + kind);
        }
        this.screen = screen;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ScreenLambdaParts.title(text, screen, composer, 0);
        return Unit.INSTANCE;
    }
}
