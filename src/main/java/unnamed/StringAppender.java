/*
 * Appends each accepted item, preceded by a space, to a shared StringBuilder. In modes 0 and 2 the
 * item is cast to RefToken and written after an ampersand; in any other mode it is cast to String
 * and wrapped in angle brackets.
 */
package unnamed;

import java.util.function.Consumer;

public final class StringAppender implements Consumer {
    public final int mode;
    public final StringBuilder builder;

    public StringAppender(StringBuilder builder, int mode) {
        this.mode = mode;
        this.builder = builder;
    }

    @Override  // java.util.function.Consumer
    public final void accept(Object object) {
        if(this.mode != 0 && this.mode != 2) {
            this.builder.append(" <" + ((String)object) + '>');
            return;
        }
        this.builder.append(" &".concat(String.valueOf((RefToken)object)));
    }
}
