/*
 * Writes an incoming value into one of two states of a Settings2: kind 0 puts a String into
 * textState, and any other kind puts an Integer into numberState.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSetter implements StreamAction {
    public final int kind;
    public final Settings2 settings;

    public ValueSetter(Settings2 settings2, int i) {
        this.kind = i;
        this.settings = settings2;
    }

    @Override
    public final Object writeTo(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                // getClass() throws on null, so a null value never reaches textState; a value of
                // the wrong type fails the cast first.
                it.getClass();
                this.settings.textState.setValue(it);
                return Unit.INSTANCE;
            default:
                Integer number = (Integer) obj;
                // The same null check applies here, so numberState never receives null.
                number.getClass();
                this.settings.numberState.setValue(number);
                return Unit.INSTANCE;
        }
    }
}
