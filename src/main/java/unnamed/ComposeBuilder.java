package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer under the name UiUtils casts its parameter to: version A's {@link wb1} under a
 * descriptive name (wb1 extends it, so version A's code hands its composer to UiUtils as it is). It
 * wraps androidx's {@link Composer} and is one. {@link #inserting} and
 * {@link #compositeKeyHash} mirror the composer's, which the code reads as fields; the members that
 * move the composer refresh them.
 */
public abstract class ComposeBuilder extends ComposerDelegate implements ComposeScope2 {
    public boolean inserting;
    public long compositeKeyHash;

    protected ComposeBuilder(Composer composer) {
        super(composer);
    }

    /** The composer as this type (a {@link wb1}): itself when it already is one. */
    public static ComposeBuilder of(Object composer) {
        return composer instanceof ComposeBuilder ? (ComposeBuilder) composer
                : wb1.of(composer instanceof ComposerDelegate ? ((ComposerDelegate) composer).composer : (Composer) composer);
    }

    /** Reads the composer's inserting and composite key hash into the fields. */
    protected final void refresh() {
        inserting = composer.getInserting();
        compositeKeyHash = composer.getCompositeKeyHashCode();
    }

    /** {@code endRestartGroup()}: the restart scope, whose {@link RenderParams#onRecompose} the caller sets, or null. */
    @Override
    public RenderParams endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        refresh();
        return scope == null ? null : new RenderParams(scope);
    }

    /** {@code changed(value)} for a boolean. */
    public boolean changedFlag(boolean value) {
        return composer.changed(value);
    }

    /** {@code changed(value)} for an int. */
    public boolean changedInt(int value) {
        return composer.changed(value);
    }

    /** {@code shouldExecute(parametersChanged, flags)}: false when the group can be skipped. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        boolean execute = composer.shouldExecute(parametersChanged, flags);
        refresh();
        return execute;
    }

    /** {@code skipToGroupEnd()}. */
    public void skipToGroupEnding() {
        composer.skipToGroupEnd();
        refresh();
    }

    /** Ends the innermost group: {@code endNode()} when node, else {@code endReplaceableGroup()} (the group {@code startReplaceableGroup} opened). */
    public void endReplaceableGroup(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        refresh();
    }

    /** {@code currentCompositionLocalMap}, as the node's locals setter takes it. */
    public LocalMap currentLocalMap() {
        return new l23(composer.getCurrentCompositionLocalMap());
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
        refresh();
    }

    /** {@code createNode(factory)}: a new layout node. */
    public void createNode(NodeConstructor constructor) {
        composer.createNode(constructor.factory);
        refresh();
    }

    @Override
    public void useNode() {
        composer.useNode();
        refresh();
    }

    /** The current value of a local: a descriptive-name key ({@link CompositionKey}) or a real CompositionLocal. */
    public Object consume(Object key) {
        if (key instanceof CompositionKey) {
            return ((CompositionKey) key).current(this);
        }
        return composer.consume((CompositionLocal<?>) key);
    }
}
