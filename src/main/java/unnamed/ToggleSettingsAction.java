/*
 * Action that marks a ValueSink as a toggle. It sets the role to 1 and the toggle state to On or
 * Off from checked, adds the DISABLED property when the toggle is not enabled, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleSettingsAction implements StreamAction {
    public final boolean checked;
    public final boolean enabled;

    public ToggleSettingsAction(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public final Object writeTo(Object obj) {
        ValueSink sink = (ValueSink) obj;
        sink.getClass();
        PropertyRegistry.setRole(sink, 1);
        PropertyRegistry.setToggleState(sink, this.checked ? ToggleState.On : ToggleState.Off);
        // An enabled toggle writes nothing for DISABLED, so only the disabled case adds the
        // property.
        if (!this.enabled) {
            sink.set(PropertyTypes.DISABLED, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
