package unnamed;

import androidx.compose.runtime.Composer;

/** CompositionLocalProvider under the name UiUtils calls it by. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** {@code CompositionLocalProvider(*values, content)}; each value is a real ProvidedValue or a {@link ProvidedValue} holding one. */
    public static void provide(Object[] values, Object content, Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            real[i] = values[i] instanceof ProvidedValue ? ((ProvidedValue) values[i]).value : (androidx.compose.runtime.ProvidedValue<?>) values[i];
        }
        UiUtilsComposablesKt.UiProvide(real, content, ComposeBuilder.of(composer).composer, 0);
    }
}
