package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Version B's composer: it wraps androidx's {@link Composer} ({@link #composer}) and is one, so it
 * can be handed to any real composable. The short-named members are the calls version B's code
 * makes, each handed on to the real composer. {@link #U} and {@link #T} mirror the composer's
 * composite key hash and {@code inserting}, which the code reads as fields; each short-named member
 * refreshes them after its call.
 */
public final class by1 extends ComposerDelegate implements rm0 {
    /** The composite key hash code of the current group. */
    public long U;
    /** Whether the composer is inserting new groups rather than updating old ones. */
    public boolean T;

    public by1(Composer composer) {
        super(composer);
        sync();
    }

    /** The composer as version B's type: itself when it already is one. */
    public static by1 of(Composer composer) {
        return composer instanceof by1 ? (by1) composer : new by1(composer);
    }

    private void sync() {
        U = composer.getCompositeKeyHashCode();
        T = composer.getInserting();
    }

    /** {@code startRestartGroup(key)}. */
    public void e0(int key) {
        composer.startRestartGroup(key);
        sync();
    }

    /** {@code shouldExecute(parametersChanged, flags)}: false when the group can be skipped. */
    public boolean U(int flags, boolean parametersChanged) {
        boolean execute = composer.shouldExecute(parametersChanged, flags);
        sync();
        return execute;
    }

    /** {@code skipToGroupEnd()}. */
    public void X() {
        composer.skipToGroupEnd();
        sync();
    }

    /**
     * {@code endRestartGroup()}: the scope whose restart block {@link lj4#d} is set next, or null
     * when the group cannot restart.
     */
    public lj4 u() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        return scope == null ? null : new lj4(scope);
    }

    /** {@code rememberedValue()}: the stored value, or {@link pm0#a} when there is none yet. */
    public Object P() {
        return composer.rememberedValue();
    }

    /** {@code updateRememberedValue(value)}. */
    public void m0(Object value) {
        composer.updateRememberedValue(value);
    }

    /** {@code startReplaceGroup(key)}. */
    public void d0(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    /** Ends the innermost group: {@code endNode()} when node, else {@code endReplaceGroup()}. */
    public void r(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        sync();
    }

    /** {@code startReusableNode()}. */
    public void g0() {
        composer.startReusableNode();
        sync();
    }

    /** {@code createNode(factory)}. */
    public void l(kc1 factory) {
        composer.createNode(((fk0) factory).factory);
        sync();
    }

    /** {@code useNode()}. */
    public void p0() {
        composer.useNode();
        sync();
    }

    /** {@code currentCompositionLocalMap}. */
    public r44 m() {
        return new l23(composer.getCurrentCompositionLocalMap());
    }

    /** The current value of the local, in the form version B's code reads it. */
    public Object k(mf1 local) {
        return local.current(this);
    }

    /** {@code changed(value)} for a boolean. */
    public boolean h(boolean value) {
        return composer.changed(value);
    }

    /** {@code changed(value)} for an int. */
    public boolean e(int value) {
        return composer.changed(value);
    }

}
