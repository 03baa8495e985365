/*
 * Captures every argument of one InputField call except the composer, and replays them when
 * invoked. invoke takes the composer from its first argument as a ComposerScope and ignores the
 * second. It passes the stored values through unchanged, except that the changed flags are
 * recomputed from count.
 */
package unnamed;

import kotlin.Unit;

/**
 * @brief Calls {@link InputFieldKt#InputField} again with the captured arguments.
 * @details The changed flags passed on are derived from {@code count | 1}.
 * @return Unit.INSTANCE
 * @see Unit
 */
public final class LambdaInvoker implements TwoArgAction {
    public final boolean enabled;
    public final ThunkAction scope;
    public final String name;
    public final FieldStyle target;
    public final boolean flag;
    public final TwoArgAction callback;
    public final int count;
    public final int limit;

    public LambdaInvoker(boolean enabled,
                  ThunkAction scope,
                  String name,
                  FieldStyle target,
                  boolean flag,
                  TwoArgAction callback,
                  int count,
                  int limit) {
        super();
        this.enabled = enabled;
        this.scope = scope;
        this.name = name;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        final ComposerScope scopedComposer = (ComposerScope) value0;
        // The low bit is set before updating, so a count of 6 is passed to updateChangedFlags as
        // 7.
        final int newChanged = ToggleKt.updateChangedFlags(this.count | 1);
        final int newLimit = this.limit;
        InputFieldKt.InputField(this.enabled,
                      this.scope,
                      this.name,
                      this.target,
                      this.flag,
                      this.callback,
                      scopedComposer,
                      newChanged,
                      newLimit);
        return Unit.INSTANCE;
    }
}
