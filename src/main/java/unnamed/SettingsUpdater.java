/*
 * Applies a stored boolean flag to a receiver, with the stored mode choosing both the type the
 * receiver is cast to and where the flag goes. Modes 0, 2 and 4 treat the receiver as a ValueSink,
 * write through PropertyRegistry and return Unit.INSTANCE. Every other mode treats it as an
 * AppState and returns a copy in which one boolean field is replaced by the flag. A receiver of
 * the other type fails its cast with ClassCastException, and a null receiver fails the non-null
 * check.
 */
package unnamed;

import features.quicksettings.ProxyQuickSettingsTileService;

import java.util.Objects;

import kotlin.Unit;

public final class SettingsUpdater implements StreamAction {
    /**
     * Picks the switch branch; any value outside 0 to 14 falls to the default branch.
     */
    public final int mode;
    /**
     * The only value written by every branch.
     */
    public final boolean enabled;

    public SettingsUpdater(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object writeTo(Object receiver) {

        int mode = this.mode;
        boolean enabled = this.enabled;
        // Each copy replaces a single field with the flag; the trailing masks mark every other field as unchanged.
        switch (mode) {

            // The flag sits at argument 11, counting from zero after the receiver, and -2049
            // equals ~(1 << 11), so that is the only cleared bit. The first mask covers arguments
            // 0 to 31, the second covers 32 to 63, and the third, 268435455 or 28 set bits, covers
            // 64 to 91. The flag's position and its cleared bit must move together, or the flag is
            // ignored and some other field takes its placeholder value.
            case 3: {
                AppState appState = (AppState) receiver;
                // A null receiver passes the cast, so this check turns it into a
                // NullPointerException before copy$default runs.
                Objects.requireNonNull(appState);
                return AppState.copy$default(appState, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, enabled, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -2049, -1, 268435455);
            }

            // The flag is at argument 59, and 59 minus 32 is 27, so the second mask -134217729,
            // which is ~(1 << 27), clears bit 27.
            case 6: {
                AppState appState2 = (AppState) receiver;
                Objects.requireNonNull(appState2);
                return AppState.copy$default(appState2, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, enabled, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -1, -134217729, 268435455);
            }

            // Mode 2 performs the same write, and neither produces a state copy.
            case 4: {
                ValueSink valueSink = (ValueSink) receiver;
                Objects.requireNonNull(valueSink);
                PropertyRegistry.setBoolean(valueSink, enabled);
                return Unit.INSTANCE;
            }

            case 2: {
                ValueSink valueSink2 = (ValueSink) receiver;
                Objects.requireNonNull(valueSink2);
                PropertyRegistry.setBoolean(valueSink2, enabled);
                return Unit.INSTANCE;
            }

            // The flag is at argument 29, and -536870913 is ~(1 << 29).
            case 1: {
                AppState appState3 = (AppState) receiver;
                Objects.requireNonNull(appState3);
                return AppState.copy$default(appState3, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, enabled, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -536870913, -1, 268435455);
            }

            // Unlike modes 2 and 4, this branch first writes the integer 3 through
            // PropertyRegistry.setInt and only then writes the flag.
            case 0: {
                ValueSink valueSink3 = (ValueSink) receiver;
                Objects.requireNonNull(valueSink3);
                PropertyRegistry.setInt(valueSink3, 3);
                PropertyRegistry.setBoolean(valueSink3, enabled);
                return Unit.INSTANCE;
            }

            // Builds the same copy as mode 1: argument 29 with the same three masks.
            case 5: {
                AppState appState4 = (AppState) receiver;
                StateMachineOwner stateMachineOwner = ProxyQuickSettingsTileService.stateMachineOwner;
                Objects.requireNonNull(appState4);
                return AppState.copy$default(appState4, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, enabled, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -536870913, -1, 268435455);
            }

            // The flag is at argument 58, one before mode 6, and -67108865 is ~(1 << 26).
            case 8: {
                AppState appState5 = (AppState) receiver;
                Objects.requireNonNull(appState5);
                return AppState.copy$default(appState5, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, enabled, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -1, -67108865, 268435455);
            }

            // The flag is at argument 23, and -8388609 is ~(1 << 23).
            case 11: {
                AppState appState6 = (AppState) receiver;
                Objects.requireNonNull(appState6);
                return AppState.copy$default(appState6, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, enabled, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -8388609, -1, 268435455);
            }

            // Argument 32 is the first one covered by the second mask, so -2 clears bit 0 there
            // while the first mask stays -1.
            case 10: {
                AppState appState7 = (AppState) receiver;
                Objects.requireNonNull(appState7);
                return AppState.copy$default(appState7, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, enabled, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -1, -2, 268435455);
            }

            // Argument 31 is the top bit of the first mask, and Integer.MAX_VALUE has only bit 31
            // clear, so it marks that field alone.
            case 9: {
                AppState appState8 = (AppState) receiver;
                Objects.requireNonNull(appState8);
                return AppState.copy$default(appState8, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, enabled, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, Integer.MAX_VALUE, -1, 268435455);
            }

            // Argument 82 falls under the third mask: 268435455 minus 268173311 is 262144, which
            // is 1 << 18, and 64 plus 18 is 82.
            case 12: {
                AppState appState9 = (AppState) receiver;
                Objects.requireNonNull(appState9);
                return AppState.copy$default(appState9, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, enabled, false, null, null, null, null, null, null, 0, null, -1, -1, 268173311);
            }

            // Argument 83 falls under the third mask: 268435455 minus 267911167 is 524288, which
            // is 1 << 19.
            case 14: {
                AppState appState10 = (AppState) receiver;
                Objects.requireNonNull(appState10);
                return AppState.copy$default(appState10, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, enabled, null, null, null, null, null, null, 0, null, -1, -1, 267911167);
            }

            // The flag is at argument 33, so the second mask is -3, which is ~(1 << 1).
            case 13: {
                AppState appState11 = (AppState) receiver;
                Objects.requireNonNull(appState11);
                return AppState.copy$default(appState11, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, enabled, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -1, -3, 268435455);
            }

            // The flag is at argument 17, and -131073 is ~(1 << 17).
            case 7: {
                AppState appState12 = (AppState) receiver;
                Objects.requireNonNull(appState12);
                return AppState.copy$default(appState12, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, enabled, null, false, false, null, null, false, false, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -131073, -1, 268435455);
            }

            // Takes every mode not listed, including negatives and values above 14, and sets
            // argument 24 with -16777217, which is ~(1 << 24).
            default: {
                AppState appState13 = (AppState) receiver;
                Objects.requireNonNull(appState13);
                return AppState.copy$default(appState13, 0, 0, 0, null, 0, 0, 0, null, 0, 0, 0, false, 0, 0, 0, null, null, false, null, false, false, null, null, false, enabled, null, null, null, null, false, 0, false, false, false, 0, 0, null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, 0, null, -16777217, -1, 268435455);
            }
        }
    }
}
