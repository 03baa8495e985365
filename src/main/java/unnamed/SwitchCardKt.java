package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

/** The home screen's switch card as its Java code calls it ({@link MaterialComposables#switchCard}). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SwitchCardKt {
    private SwitchCardKt() {
    }

    /**
     * Draws the card: statusText over modeText, the trailing icon and switchContent in the head
     * row, summaryContent below and actionsContent when showActions is set. changed is ignored:
     * the card compares its own arguments.
     */
    public static void switchCard(String statusText, jk2 modifier, CardSize size, SwitchTone tone, String modeText, gh1 trailing, ComposableLambda summaryContent,
            ComposableLambda switchContent, boolean showActions, ComposableLambda actionsContent, pa0 composer, int changed) {
        MaterialComposables.switchCard(statusText, modifier, size, tone, modeText, trailing != null ? trailing.vector : null, (Function2) summaryContent, (Function2) switchContent, showActions, (kotlin.jvm.functions.Function3) actionsContent, composer, 0);
    }
}
