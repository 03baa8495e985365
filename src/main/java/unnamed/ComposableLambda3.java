/*
 * A Compose content lambda with two behaviours, chosen by which constructor built it. Variant 0
 * emits a column layout node that holds SearchResultDialog.ResultList and Section. Variant 1
 * resolves padding and renders a page through UiFunctions.renderPage with a remembered callback
 * wrapper. The generic fields hold different objects in each variant, so each branch of invoke
 * casts them back to the types its constructor stored, and skips its group when the change flags
 * allow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

public final class ComposableLambda3 implements ThreeArgAction {
    /**
     * 0 or 1, fixed by the constructor; it selects the branch of invoke.
     */
    public final int variant;
    public final Object target;
    public final int count;
    public final StreamAction callback;
    public final boolean enabled;
    public final Object handler;
    public final Object name;
    public final int key;
    public final Object userData;

    /**
     * Variant 1: the padding goes to target, the settings to userData, the set to handler and the
     * list state to name.
     */
    public ComposableLambda3(PaddingValues contentModifier, boolean z, Settings2 settings2, Set set, int i, int i2, LazyListState homeContentSource, StreamAction streamAction) {
        this.variant = 1;
        this.target = contentModifier;
        this.enabled = z;
        this.userData = settings2;
        this.handler = set;
        this.count = i;
        this.key = i2;
        this.name = homeContentSource;
        this.callback = streamAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        boolean z = false;
        Object obj6 = this.name;
        Object obj7 = this.handler;
        Object obj8 = this.userData;
        Object obj9 = this.target;
        switch (i) {
            case 0: {
                ArrayList arrayList = (ArrayList) obj9;
                StatusInfo statusInfo = (StatusInfo) obj7;
                YamlValue yamlValue = (YamlValue) obj6;
                StreamAction streamAction = (StreamAction) obj8;
                LazyItemScope scrollArea = (LazyItemScope) obj;
                ComposerScope sideEffect = (ComposerScope) obj2;
                int intValue2 = (Integer) obj3;
                // (flags & 17) == 16 is the case that may be skipped: flags 16 give false, flags
                // 17 give true.
                boolean z1 = (intValue2 & 17) != 16;
                GroupComposer composer = (GroupComposer) sideEffect;
                if (composer.shouldRun(intValue2 & 1, z1)) {
                    LayoutPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, NodeSetters.START_ALIGNMENT, composer, 0);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalMap localMap = composer.currentLocals();
                    ModifierChain modifier = ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE);
                    // A layout node is created while inserting and reused otherwise. Its measure
                    // policy, locals, key hash and modifier are set before the children are
                    // composed, and endGroup(true) closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutTreeNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.applySetter(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    MathUtils.applySetter(composer, NodeSetters.SET_LOCALS, localMap);
                    MathUtils.applySetter(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(hashCode));
                    MathUtils.updateHash(composer);
                    MathUtils.applySetter(composer, NodeSetters.SET_MODIFIER, modifier);
                    SearchResultDialog.ResultList(arrayList, this.count, this.callback, this.enabled, composer, 0);
                    SearchResultDialog.Section(this.enabled, statusInfo, yamlValue, this.key, streamAction, composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues contentModifier2 = (PaddingValues) obj9;
                Settings2 settings2 = (Settings2) obj8;
                Set set = (Set) obj7;
                LazyListState homeContentSource = (LazyListState) obj6;
                PaddingValues contentModifier = (PaddingValues) obj;
                ComposerScope composerScope = (ComposerScope) obj2;
                int intValue3 = (Integer) obj3;
                // When the caller supplied no change bits for the padding (bits 1 and 2 both
                // clear), they are computed here: 4 if the padding changed, 2 if it is the same.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((GroupComposer) composerScope).changed(contentModifier) ? 4 : 2;
                }
                // Flags 18 (padding the same) may skip, while flags 20 (padding changed) give 20 &
                // 19 = 16, so the content runs.
                if ((intValue3 & 19) != 18) {
                    z = true;
                }
                GroupComposer composer2 = (GroupComposer) composerScope;
                if (composer2.shouldRun(intValue3 & 1, z)) {
                    PaddingValues computeBounds = ContentKt.computeBounds(ContentKt.resolveContent(contentModifier, contentModifier2, this.enabled, composer2), 0.0f, composer2, 6);
                    StreamAction streamAction = this.callback;
                    boolean changed = composer2.changed(streamAction);
                    Object rememberedValue = composer2.rememberedValue();
                    // rebuild the wrapper only when the callback changed or nothing is remembered yet
                    if (changed || rememberedValue == DefaultsHolder.sentinel) {
                        // The wrapper is stored in the composer's slot, so the same instance is
                        // passed down across recompositions while the callback stays unchanged.
                        rememberedValue = new ActionWrapper(streamAction, 2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    TwoArgAction twoArgAction = (TwoArgAction) rememberedValue;
                    UiFunctions.renderPage(settings2, set, this.count, this.key, computeBounds, homeContentSource, twoArgAction, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 0: the list goes to target, the status to handler, the YAML value to name and the
     * second action to userData.
     */
    public ComposableLambda3(ArrayList arrayList, int i, StreamAction streamAction, boolean z, StatusInfo statusInfo, YamlValue yamlValue, int i2, StreamAction streamAction2) {
        this.variant = 0;
        this.target = arrayList;
        this.count = i;
        this.callback = streamAction;
        this.enabled = z;
        this.handler = statusInfo;
        this.name = yamlValue;
        this.key = i2;
        this.userData = streamAction2;
    }
}
