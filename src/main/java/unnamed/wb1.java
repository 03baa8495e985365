package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Version A's composer: it wraps androidx's {@link Composer} ({@link #composer}) and is one, so it
 * can be handed to any real composable; every Composer call goes to the real composer. The
 * short-named members are the calls version A's code makes. {@link #T} and {@link #S} mirror the
 * composer's composite key hash and {@code inserting}, which the code reads as fields; each
 * short-named member refreshes them after its call. It is also the descriptive {@link ComposerScope}.
 */
public final class wb1 extends ComposeBuilder implements pa0, ComposerScope {
    /** The composite key hash code of the current group. */
    public long T;
    /** Whether the composer is inserting new groups rather than updating old ones. */
    public boolean S;

    public wb1(Composer composer) {
        super(composer);
        sync();
    }

    /** The composer as version A's type: itself when it already is one. */
    public static wb1 of(Composer composer) {
        return composer instanceof wb1 ? (wb1) composer : new wb1(composer);
    }

    private void sync() {
        T = composer.getCompositeKeyHashCode();
        S = composer.getInserting();
        refresh();
    }

    /** {@code shouldExecute(parametersChanged, flags)}: false when the group can be skipped. */
    public boolean T(int flags, boolean parametersChanged) {
        boolean execute = composer.shouldExecute(parametersChanged, flags);
        sync();
        return execute;
    }

    /** {@code skipToGroupEnd()}. */
    public void W() {
        composer.skipToGroupEnd();
        sync();
    }

    /** {@code changed(value)} for an int. */
    public boolean e(int value) {
        return composer.changed(value);
    }

    /** {@code changed(value)} for a boolean. */
    public boolean h(boolean value) {
        return composer.changed(value);
    }

    /** {@code rememberedValue()}: the stored value, or {@link na0#a} when there is none yet. */
    public Object O() {
        return composer.rememberedValue();
    }

    /** {@code updateRememberedValue(value)}. */
    public void l0(Object value) {
        composer.updateRememberedValue(value);
    }

    /** {@code startReplaceGroup(key)}. */
    public void c0(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    /** {@code startMovableGroup(key, dataKey)}: a group keyed by dataKey, as {@code key(dataKey)} opens. */
    public void a0(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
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
    public void f0() {
        composer.startReusableNode();
        sync();
    }

    /** {@code createNode(factory)}. */
    public void l(fk0 factory) {
        composer.createNode(factory.factory);
        sync();
    }

    /** {@code useNode()}. */
    public void o0() {
        composer.useNode();
        sync();
    }

    /** {@code currentCompositionLocalMap}. */
    public l23 m() {
        return new l23(composer.getCurrentCompositionLocalMap());
    }

    /** The current value of the local, in the form version A's code reads it. */
    public Object k(cw0 local) {
        return local.current(this);
    }

    /** {@code changed(value)}: true when value differs from the one stored at this slot. */
    public boolean g(Object value) {
        return composer.changed(value);
    }

    /** {@code changedInstance(value)}: true when value is not the same instance as the stored one. */
    public boolean i(Object value) {
        return composer.changedInstance(value);
    }

    /** {@code changed(value)} for a float. */
    public boolean d(float value) {
        return composer.changed(value);
    }

    /** {@code startRestartGroup(key)}. */
    public void d0(int key) {
        composer.startRestartGroup(key);
        sync();
    }

    /** {@code startDefaults()}. */
    public void Y() {
        composer.startDefaults();
        sync();
    }

    /** {@code defaultsInvalid}. */
    public boolean A() {
        return composer.getDefaultsInvalid();
    }

    /** {@code endDefaults()}. */
    public void s() {
        composer.endDefaults();
        sync();
    }

    /**
     * {@code endRestartGroup()}: the scope whose restart block {@link bf3#d} is set next, or null
     * when the group cannot restart.
     */
    public bf3 u() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        return scope == null ? null : new bf3(scope);
    }

    /** {@code joinKey(left, right)}: a group key made of two values. */
    public Object F(Object left, Object right) {
        return composer.joinKey(left, right);
    }
}
