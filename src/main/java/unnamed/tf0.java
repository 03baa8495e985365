package unnamed;

import androidx.compose.material3.ContentColorKt;

/** Version A's name for material3's content colour local: {@link #a} is {@code LocalContentColor}. */
public final class tf0 {
    /** {@code LocalContentColor}: the preferred colour of content (text, icons) here, as a {@link y50}. */
    public static final cw0 a = new cw0() {
        @Override
        public Object current(wb1 composer) {
            return y50.of(composer.composer.consume(ContentColorKt.getLocalContentColor()));
        }
    };

    private tf0() {
    }
}
