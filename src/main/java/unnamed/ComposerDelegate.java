/*
 * Implements every androidx Composer method by passing the call, with its arguments unchanged, to
 * the single wrapped composer, and returns that composer's result. No state is kept here besides
 * that reference, so group, node and provider calls must still be balanced on the real composer in
 * the order Compose requires. Subclasses inherit the forwarding and can be handed to any
 * composable that takes a Composer. The short names g, i and f at the end are aliases for the
 * change checks, each resolving to one fixed overload.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx's {@link Composer} handed on to the real composer it wraps ({@link #composer}): the
 * common base of the versions' composer types ({@link wb1}, {@link by1}), so each of them can be
 * given to any composable of the real libraries.
 */
public abstract class ComposerDelegate implements Composer {
    /** The real composer. */
    public final Composer composer;

    /**
     * No null check: a null composer is stored as is and only fails, with a NullPointerException,
     * on the first forwarded call.
     */
    protected ComposerDelegate(Composer composer) {
        this.composer = composer;
    }

    @Override
    public Applier<?> getApplier() {
        return composer.getApplier();
    }

    @Override
    public boolean getInserting() {
        return composer.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return composer.getRecomposeScopeIdentity();
    }

    /**
     * The int key hash and the long hash below are forwarded separately, so each keeps the real
     * composer's own value.
     */
    @Override
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return composer.getCompositeKeyHashCode();
    }

    /**
     * Each start here must be matched by its end on the same real composer; the wrapper keeps no
     * count of open groups to catch a mismatch.
     */
    @Override
    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
    }

    @Override
    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        composer.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        composer.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        composer.startDefaults();
    }

    @Override
    public void endDefaults() {
        composer.endDefaults();
    }

    /**
     * The returned composer is the real one, not this wrapper, so code that continues with the
     * returned value, as restartable composables do, no longer goes through this class.
     */
    @Override
    public Composer startRestartGroup(int key) {
        return composer.startRestartGroup(key);
    }

    /**
     * Null when the group read no state and needs no restart; callers only register their restart
     * lambda on a non-null scope.
     */
    @Override
    public ScopeUpdateScope endRestartGroup() {
        return composer.endRestartGroup();
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        composer.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        composer.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        composer.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        composer.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        composer.sourceInformationMarkerEnd();
    }

    /**
     * Used after getSkipping is true, to jump past the group's unchanged content; the real
     * composer tracks the position.
     */
    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        composer.deactivateToEndGroup(changed);
    }

    @Override
    public void skipCurrentGroup() {
        composer.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        composer.startNode();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
    }

    /**
     * The factory is passed on as given; the real composer decides when to invoke it, so it may
     * run later than this call.
     */
    @Override
    public <N> void createNode(Function0<? extends N> factory) {
        composer.createNode(factory);
    }

    @Override
    public void useNode() {
        composer.useNode();
    }

    @Override
    public void endNode() {
        composer.endNode();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        composer.startReusableGroup(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        composer.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        composer.disableReusing();
    }

    @Override
    public void enableReusing() {
        composer.enableReusing();
    }

    /**
     * The marker is the real composer's, so it stays valid for endToMarker here or on the real
     * composer directly.
     */
    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        composer.endToMarker(marker);
    }

    /**
     * Runs block against the current node with value; the node type N is whatever the real
     * composer's applier holds.
     */
    @Override
    public <V, N> void apply(V value, Function2<? super N, ? super V, Unit> block) {
        composer.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return composer.joinKey(left, right);
    }

    /**
     * Returns the real composer's empty-slot marker when nothing is remembered yet; callers
     * compare against that marker before computing and storing a value.
     */
    @Override
    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    /**
     * These overloads exist so primitives are compared without boxing; Java picks the one matching
     * the argument's static type.
     */
    @Override
    public boolean changed(Object value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return composer.changed(value);
    }

    /**
     * Compares by identity, unlike changed(Object): a new String equal to the previous one counts
     * as changed here but not there.
     */
    @Override
    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        composer.recordUsed(scope);
    }

    /**
     * flags carries the composable's dirty bits; the real composer may still choose to run even if
     * parametersChanged is false.
     */
    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    /**
     * The effect is recorded, not run now; the real composer runs it after the composition is
     * applied.
     */
    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        composer.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    @Override
    public <V> V consume(CompositionLocal<V> key) {
        return composer.consume(key);
    }

    /**
     * The array form must be closed with endProviders and the single form with endProvider; mixing
     * them unbalances the real composer.
     */
    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        composer.startProviders(values);
    }

    @Override
    public void endProviders() {
        composer.endProviders();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        composer.startProvider(value);
    }

    @Override
    public void endProvider() {
        composer.endProvider();
    }

    @Override
    public CompositionData getCompositionData() {
        return composer.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        composer.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        return composer.scheduleFrameEndCallback(action);
    }

    @Override
    public CompositionContext buildContext() {
        return composer.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composer.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return composer.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        composer.disableSourceInformation();
    }

    /*
     * The short names both versions' composers (wb1, by1) give the same calls.
     */

    /** {@code changed(value)}: compares with equals. */
    public boolean g(Object value) {
        // The static type Object selects changed(Object) even for a boxed number or Boolean, so
        // the check uses equals on the boxed value.
        return composer.changed(value);
    }

    /** {@code changedInstance(value)}: compares by identity. */
    public boolean i(Object value) {
        // Identity check: an equal but distinct object counts as a change.
        return composer.changedInstance(value);
    }

    /** {@code changed(value)} for a long. */
    public boolean f(long value) {
        // A long argument selects the changed(long) overload, so the value is compared as a
        // primitive; a Long passed here is unboxed first.
        return composer.changed(value);
    }
}
