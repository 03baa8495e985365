/*
 * Runs a back-style action in priority order: close the open state, else run the enabled optional
 * action, else ask the navigator to go back. Exactly one of the three happens per call.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalRunnable implements FloatProvider {
    public final Navigator fallback;
    public final OptionalAction holder;
    public final ClosableState state;
    public final byte kind;

    public ConditionalRunnable(ClosableState closableState, OptionalAction optionalAction, Navigator navigator, byte key) {
        this.kind = key;
        this.state = closableState;
        this.holder = optionalAction;
        this.fallback = navigator;
    }

    // Closes the open state first, else runs the optional action, else navigates back.
    @Override
    public final Object run() {
        byte key = this.kind;
        Unit result = Unit.INSTANCE;
        Navigator fallback = this.fallback;
        OptionalAction holder = this.holder;
        ClosableState state = this.state;
        // All three kinds follow identical steps, so kind does not change the outcome; each path
        // returns Unit.
        switch (key) {
            case 0:
                // holder.action must be a FloatProvider whenever holder.enabled is true, or the
                // cast throws.
                if (state.isOpen()) {
                    state.close();
                } else if (holder.enabled) {
                    ((FloatProvider) holder.action).run();
                } else {
                    fallback.back();
                }
                return result;
            case 1:
                if (state.isOpen()) {
                    state.close();
                } else if (holder.enabled) {
                    ((FloatProvider) holder.action).run();
                } else {
                    fallback.back();
                }
                return result;
            default:
                if (state.isOpen()) {
                    state.close();
                } else if (holder.enabled) {
                    ((FloatProvider) holder.action).run();
                } else {
                    fallback.back();
                }
                return result;
        }
    }
}
