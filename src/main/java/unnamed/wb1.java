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
 * Version A's composer: it wraps androidx's {@link Composer} ({@link #composer}) and is one, so it
 * can be handed to any real composable; every Composer call goes to the real composer. The
 * short-named members are the calls version A's code makes. {@link #T} and {@link #S} mirror the
 * composer's composite key hash and {@code inserting}, which the code reads as fields; each
 * short-named member refreshes them after its call.
 */
public final class wb1 implements pa0 {
    public final Composer composer;
    /** The composite key hash code of the current group. */
    public long T;
    /** Whether the composer is inserting new groups rather than updating old ones. */
    public boolean S;

    public wb1(Composer composer) {
        this.composer = composer;
        sync();
    }

    /** The composer as version A's type: itself when it already is one. */
    public static wb1 of(Composer composer) {
        return composer instanceof wb1 ? (wb1) composer : new wb1(composer);
    }

    private void sync() {
        T = composer.getCompositeKeyHashCode();
        S = composer.getInserting();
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

    /** {@code changedInstance(value)}: compares by identity. */
    public boolean i(Object value) {
        return composer.changedInstance(value);
    }

    /** {@code changed(value)}: compares with equals. */
    public boolean g(Object value) {
        return composer.changed(value);
    }

    /** {@code changed(value)} for a long. */
    public boolean f(long value) {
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

    // androidx's Composer, handed on.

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

    @Override
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return composer.getCompositeKeyHashCode();
    }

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

    @Override
    public Composer startRestartGroup(int key) {
        return composer.startRestartGroup(key);
    }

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

    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        composer.endToMarker(marker);
    }

    @Override
    public <V, N> void apply(V value, Function2<? super N, ? super V, Unit> block) {
        composer.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return composer.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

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

    @Override
    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        composer.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return composer.shouldExecute(parametersChanged, flags);
    }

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
}
