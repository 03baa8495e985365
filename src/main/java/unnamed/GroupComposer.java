package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer under the descriptive names the decompiled code uses (version A's {@link wb1} under
 * other names): it wraps androidx's {@link Composer} and is one, so it can be handed to any real
 * composable. {@link #keyHash} and {@link #inserting} mirror the composer's composite key hash and
 * {@code inserting}, which the code reads as fields; each member below refreshes them after its
 * call.
 */
public final class GroupComposer extends ComposerDelegate implements ComposerScope {
    /** The composite key hash code of the current group. */
    public long keyHash;
    /** Whether the composer is inserting new groups rather than updating old ones. */
    public boolean inserting;

    public GroupComposer(Composer composer) {
        super(composer);
        sync();
    }

    /** The composer as this type: itself when it already is one. */
    public static GroupComposer of(Composer composer) {
        return composer instanceof GroupComposer ? (GroupComposer) composer : new GroupComposer(composer);
    }

    private void sync() {
        keyHash = composer.getCompositeKeyHashCode();
        inserting = composer.getInserting();
    }

    /** {@code shouldExecute(parametersChanged, flags)}: false when the group can be skipped. */
    public boolean shouldRun(int flags, boolean parametersChanged) {
        boolean execute = composer.shouldExecute(parametersChanged, flags);
        sync();
        return execute;
    }

    /** {@code currentCompositionLocalMap}, as the node's locals setter takes it. */
    public LocalMap currentLocals() {
        return new l23(composer.getCurrentCompositionLocalMap());
    }

    @Override
    public void startNode() {
        composer.startNode();
        sync();
    }

    /** {@code createNode(factory)}. */
    public void createNode(fk0 factory) {
        composer.createNode(factory.factory);
        sync();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
        sync();
    }

    @Override
    public void useNode() {
        composer.useNode();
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
    public void startKeyedGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
        sync();
    }

    /** {@link #shouldRun} under the name the settings' header lambda (StringContentLambda) uses. */
    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldRun(flags, parametersChanged);
    }

    /** {@code rememberedValue()}: the stored value, or {@link ComposerDefaults#EMPTY} when there is none yet. */
    public Object nextSlot() {
        return composer.rememberedValue();
    }

    /** {@code updateRememberedValue(value)}. */
    public void updateValue(Object value) {
        composer.updateRememberedValue(value);
    }

    /** {@link #currentLocals} as the settings' header lambda takes it. */
    public LocaleState currentLocale() {
        return new l23(composer.getCurrentCompositionLocalMap());
    }

    /** {@code startReusableNode()}. */
    public void startNodeSection() {
        startReusableNode();
    }

    /** {@link #createNode(fk0)}: a new layout node made by factory. */
    public void emitNode(fk0 factory) {
        createNode(factory);
    }

    /** {@link #shouldRun} under the name the settings' option list uses. */
    public boolean shouldUpdate(int flags, boolean parametersChanged) {
        return shouldRun(flags, parametersChanged);
    }

    /** {@link #shouldRun} under the name the TUN settings' content (SettingsItemsContent) uses. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldRun(flags, parametersChanged);
    }

    /** {@link #endGroup}: ends the innermost group (a movable one too), as that content calls it. */
    public void end(boolean node) {
        endGroup(node);
    }

    /** {@code changed(value)} for an int. */
    public boolean changedInt(int value) {
        return composer.changed(value);
    }

    /** {@code changed(value)} for a string (compared by equality). */
    public boolean changedString(String value) {
        return composer.changed(value);
    }

    /** {@link #endGroup} under the name version A's list screen (DnsSettingsContent2 kind 1) ends its replace groups with. */
    public void endReplaceGroup(boolean node) {
        endGroup(node);
    }

    /** {@code skipToGroupEnd()} under the name version A's DNS list lambdas (ComposeContentLambda2) use. */
    public void skipGroup() {
        skipToGroupEnd();
    }

    /** {@code changed(value)} for a boolean. */
    public boolean changedFlag(boolean value) {
        return composer.changed(value);
    }

    /** The current value of the local, in the form the decompiled code reads it. */
    public Object consume(CompositionKey key) {
        return key.current(this);
    }
}
