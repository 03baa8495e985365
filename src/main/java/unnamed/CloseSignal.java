/*
 * Signals closure by sending Unit into its channel each time close() is called.
 */
package unnamed;

import kotlin.Unit;

public final class CloseSignal implements CloseHandle {
    public final SignalChannel channel = SignalChannels.create(0, 7, null);

	@Override
	public void close() {
		channel.send(Unit.INSTANCE);
	}
}
