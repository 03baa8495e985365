/*
 * Renders one labelled entry when invoked with a ScopedContext and an Integer. Kind 0 or 1 calls
 * InfoRow, and any other kind calls MonitorSection.
 */
package unnamed;

public final class DispatchAction implements BinaryFunction {
public final byte kind;
public final String label;
public final String value;
public final int changed;
public DispatchAction(int changed, int extraFlags, String label, String value) {
    // Fixes kind at 2, which always reaches the default MonitorSection branch.
    this.kind = 2;
    this.label = label;
    this.value = value;
    this.changed = changed;
}

public DispatchAction(String label, String value, int changed, byte kind) {
    this.kind = kind;
    this.label = label;
    this.value = value;
    this.changed = changed;
}

@Override 
public final Object invoke(Object contextArg, Object flagsArg) {
	byte kind = this.kind;
	kotlin.Unit result = kotlin.Unit.INSTANCE;
	int changed = this.changed;
	String value = this.value;
	String label = this.label;
	ScopedContext scopedContext = (ScopedContext) contextArg;
	Integer flags = (Integer) flagsArg;
	// Any kind outside 0 and 1, not only 2, falls to the default branch.
	switch (kind) {
	case 0:
		// Unboxing a null Integer throws NullPointerException before anything is rendered.
		flags.intValue();
		// Sets the lowest bit of changed. For example, 6 | 1 gives 7.
		ConnectionsScreenKt.InfoRow(label, value, scopedContext, StringResources.toChangedFlags(changed | 1));
		return result;
	case 1:
		flags.intValue();
		ConnectionsScreenKt.InfoRow(label, value, scopedContext, StringResources.toChangedFlags(changed | 1));
		return result;
	default:
		flags.getClass();
		ConnectionsScreenKt.MonitorSection(label, value, changed, scopedContext, StringResources.toChangedFlags(1));
		return result;
	}
}
}
