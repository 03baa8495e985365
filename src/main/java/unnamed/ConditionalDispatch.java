/*
 * Adapts an ActionHandler to a two-argument callback. It casts the first argument to a
 * ChoiceElement and derives two flags from the integer second argument. It then either passes the
 * element to the handler with code 0 or calls reject on it, and always returns the shared
 * VoidResult.
 */
package unnamed;

public final class ConditionalDispatch implements BiCallback {

    public final byte pattern;
    public final ActionHandler handler;

    public ConditionalDispatch(ActionHandler handler, byte pattern) {
        this.pattern = pattern;
        this.handler = handler;
    }

    @Override
    public Object call(Object first, Object second) {
        byte pattern = this.pattern;
        VoidResult result = VoidResult.INSTANCE;
        ActionHandler handler = this.handler;
        ScopedContext target = (ScopedContext) first;
        // Unboxing a null second argument throws NullPointerException.
        int modifiers = (Integer) second;
        // the handler runs only when the element accepts these flags, otherwise the element is skipped
        boolean anyMod = (modifiers & 3) != 2;
        // anyMod is false only when the low two bits are exactly 10, so modifiers 2 gives anyMod
        // false and required 0, while 3 gives true and 1.
        int required = modifiers & 1;
        // Every pattern value takes the same path.
        switch (pattern) {
            case 0: {
                ChoiceElement el = (ChoiceElement) target;
                if (el.matches(required, anyMod)) {
                    handler.handle(0, el);
                } else {
                    el.reject();
                }
                break;
            }
            case 1: {
                ChoiceElement el = (ChoiceElement) target;
                if (el.matches(required, anyMod)) {
                    handler.handle(0, el);
                } else {
                    el.reject();
                }
                break;
            }
            default: {
                ChoiceElement el = (ChoiceElement) target;
                if (el.matches(required, anyMod)) {
                    handler.handle(0, el);
                } else {
                    el.reject();
                }
            }
        }
        return result;
    }
}
