package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer under the descriptive names of version B's connections screen: it wraps androidx's
 * {@link Composer} and is one, so it can be handed to any real composable. {@link #compositeKeyHash}
 * and {@link #inserting} mirror the composer's composite key hash and {@code inserting}, which the
 * code reads as fields; each member below refreshes them after its call.
 */
public final class ChoiceElement extends ComposerDelegate implements ScopedContext {
    /** The composite key hash code of the current group. */
    public long compositeKeyHash;
    /** Whether the composer is inserting new groups rather than updating old ones. */
    public boolean inserting;

    public ChoiceElement(Composer composer) {
        super(composer instanceof ComposerDelegate ? ((ComposerDelegate) composer).composer : composer);
        sync();
    }

    /** The composer as this type: itself when it already is one. */
    public static ChoiceElement of(Composer composer) {
        return composer instanceof ChoiceElement ? (ChoiceElement) composer : new ChoiceElement(composer);
    }

    private void sync() {
        compositeKeyHash = composer.getCompositeKeyHashCode();
        inserting = composer.getInserting();
    }

    /** {@code startRestartGroup(key)}. */
    public void startGroup(int key) {
        composer.startRestartGroup(key);
        sync();
    }

    /** {@code shouldExecute(parametersChanged, flags)}: false when the group can be skipped. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        boolean execute = composer.shouldExecute(parametersChanged, flags);
        sync();
        return execute;
    }

    /** {@code endRestartGroup()}: the scope whose restart block {@link RestartScope#block} is set next, or null when the group cannot restart. */
    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    @Override
    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    /** Ends the innermost group: {@code endNode()} when node, else {@code endReplaceGroup()}. */
    public void endGroup(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        sync();
    }

    /** {@code startMovableGroup(key, dataKey)}: a group keyed on dataKey (as {@code key(dataKey) { }}), ended by {@link #endGroup}. */
    public void startReplaceableGroupWith(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
        sync();
    }

    /** {@code joinKey(left, right)}: one key of two. */
    public Object combineHash(Object left, Object right) {
        return composer.joinKey(left, right);
    }

    /** The current value of the local, in the form the decompiled code reads it. */
    public Object consume(CompositionKey key) {
        return key.current(this);
    }

    /** {@code currentCompositionLocalMap}, as the node's locals setter takes it. */
    public LocalsMap currentCompositionContext() {
        return new LocalsMap(composer.getCurrentCompositionLocalMap());
    }

    @Override
    public void startNode() {
        composer.startNode();
        sync();
    }

    /** {@code createNode(factory)}: a new layout node made by factory. */
    public void createNode(fk0 factory) {
        composer.createNode(factory.factory);
        sync();
    }

    @Override
    public void useNode() {
        composer.useNode();
        sync();
    }
}
