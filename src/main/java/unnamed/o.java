package unnamed;

import kotlin.Unit;

/** A file profile's properties button label (version A's kind 27): the profile's name as typed. */
public final class o implements cb1 {
    private final TextInput name;

    public o(int kind, TextInput name) {
        this.name = name;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiUtilsComposablesKt.UiText(name.getState().text.toString(), null, 0L, null, ComposeBuilder.of(composer).composer, 0);
        return Unit.INSTANCE;
    }
}
