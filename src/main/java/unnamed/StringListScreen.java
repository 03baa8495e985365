/*
 * The composable body of a column for editing a string list. It emits a column node containing a
 * row, which holds a text field (ToggleKt.toggle) and an animated actions area. Below the row
 * comes an error section that animates in while editing is enabled and a key is selected. All
 * inputs are fixed at construction. The field text lives in the MutableFlag valueState. Each node
 * follows the same sequence: start a node section, create or reuse the node, set measure policy,
 * locals, key hash and modifier, then end the group.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class StringListScreen implements TriFunction {
   public final boolean enabled;
   public final String selectedKey;
   public final String title;
   public final MutableFlag valueState;
   public final KeyboardOptions validator;
   public final FiniteAnimationSpec options;
   public final List entries;
   public final int count;
   public final ActionCallback onSelect;
   public final ActionCallback onEdit;
   public final ActionCallback onRemove;
   public final FocusManager editor;
   public final MutableIntState selection;

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      ColumnScope scope = (ColumnScope) p0;
      ComposerScope composerScope = (ComposerScope) p1;
      int changedFlags = (Integer) p2;
      scope.getClass();
      // With changedFlags 16 (bit 4 set, bit 0 clear) this is false, while 0 or 17 give true.
      // Together with bit 0, shouldExecute uses it to choose between composing the body and
      // skipping to the group end.
      boolean changed = (changedFlags & 0x11) != 16;
      GroupComposer composer = GroupComposer.of(composerScope);
      if (composer.shouldExecute(changedFlags & 1, changed)) {
         LayoutPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int compoundHash = Long.hashCode(composer.keyHash);
         LocaleState currentCompositionLocalMap = composer.currentLocale();
         jk2 baseModifier = gk2.f;
         Modifier materializedModifier = ModifierMaterializer.materialize(composer, baseModifier);
         ComposeUiNode.Companion.getClass();
         composer.startNodeSection();
         boolean inserting = composer.inserting;
         fk0 composeUiNodeConstructor = LineReader.constructor;
         // During insertion a new node is built from the constructor. On recomposition the
         // existing node is reused, and the setters below update it.
         if (inserting) {
             composer.createNode(composeUiNodeConstructor);
         } else {
             composer.useNode();
         }
         k90 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodeKt.set(composer, setMeasurePolicy, measurePolicy);
         k90 setLocals = NodeSetters.SET_LOCALS;
         ComposeNodeKt.set(composer, setLocals, currentCompositionLocalMap);
         Integer hash = compoundHash;
         k90 setHash = NodeSetters.SET_KEY_HASH;
         ComposeNodeKt.set(composer, setHash, hash);
         ComposeNodeKt.finishSet(composer);
         k90 setModifier = NodeSetters.SET_MODIFIER;
         ComposeNodeKt.set(composer, setModifier, materializedModifier);

         // Row holding the text field and the action buttons
         Modifier rowModifier = ls4.K(q44.f(q44.c(baseModifier, 1.0F), 56.0F, 0.0F, 2), 8.0F, 0.0F, 2);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         dq3 rowMeasurePolicy = cq3.a(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int rowHash = Long.hashCode(composer.keyHash);
         LocaleState rowLocalMap = composer.currentLocale();
         Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
         composer.startNodeSection();
         if (composer.inserting) {
             composer.createNode(composeUiNodeConstructor);
         } else {
             composer.useNode();
         }
         ComposeNodeKt.set(composer, setMeasurePolicy, rowMeasurePolicy);
         ComposeNodeKt.set(composer, setLocals, rowLocalMap);
         uw2.u(rowHash, composer, setHash, composer);
         ComposeNodeKt.set(composer, setModifier, rowMaterialized);

         MutableFlag valueState = this.valueState;
         String str = (String) valueState.getValue();
         // The onValueChange callback is rebuilt only when valueState changed or nothing is
         // remembered yet (the sentinel). Other recompositions reuse the same ValueCallback.
         boolean stateChanged = composer.changed(valueState);
         Object objRememberedValue = composer.rememberedValue();
         if (stateChanged || objRememberedValue == DefaultsHolder.sentinel) {
             objRememberedValue = new ValueCallback(valueState, 20);
             composer.updateRememberedValue(objRememberedValue);
         }
         ActionCallback onValueChange = (ActionCallback) objRememberedValue;
         String selectedKey = this.selectedKey;
         // hasSelection feeds the text field. Together with enabled, it also decides whether the
         // error section is visible.
         boolean hasSelection = selectedKey != null;
         boolean enabled = this.enabled;
         String title = this.title;
         ToggleKt.toggle(enabled, title, str, onValueChange, hasSelection, this.validator, composer, 1572870);
         Boolean bool = enabled;
         Modifier actionsModifier = q44.m(baseModifier, 96.0F);
         FiniteAnimationSpec options = this.options;
         options.getClass();
         // The actions area animates between contents keyed on enabled. Its content lambda is
         // remembered under a fixed key and hands the entries, callbacks, focus manager and
         // selection to StringListContent.
         AnimatedContentKt.AnimatedContent(bool, actionsModifier, new ScopeAction(13, options), Alignment.Companion.getCenterEnd(), "string-list-actions", null,
               (Function4) ComposableLambdaKt.rememberComposableLambda(1218454644, new StringListContent(selectedKey, this.entries, this.count, valueState, this.onSelect, this.onEdit, this.onRemove, this.editor, this.selection, title), composer),
               composer, 1600560, 32);
         // This pairs with the row's startNodeSection, and the endGroup after the error section
         // pairs with the column's. Any added node needs its own matching pair.
         composer.endGroup(true);
         // For example, enabled true with selectedKey "x" shows the error section, while enabled
         // false or a null key hides it.
         boolean showError = enabled && selectedKey != null;
         EnterTransition fadeSpec = AnimatedSections.getFadeSpec(composer);
         ExitTransition springSpecCreateSpringSpec = AnimatedSections.getSpringSpec(composer);
         ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1890123427, new SelectionLambda(7, selectedKey), composer);
         AnimatedSections.animatedVisibility(ColumnScopeInstance.INSTANCE, showError, null, fadeSpec, springSpecCreateSpringSpec, "string-list-edit-error", composableLambdaRememberComposableLambda, composer, 1769478, 2);
         composer.endGroup(true);
      } else {
         // Taken when shouldExecute declines, so none of the nodes above are emitted or updated.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public StringListScreen(boolean enabled, String selectedKey, String title, MutableFlag valueState, KeyboardOptions validator, FiniteAnimationSpec options, List entries, int count, ActionCallback onSelect, ActionCallback onEdit, ActionCallback onRemove, FocusManager editor, MutableIntState selection) {
      this.enabled = enabled;
      this.selectedKey = selectedKey;
      this.title = title;
      this.valueState = valueState;
      this.validator = validator;
      this.options = options;
      this.entries = entries;
      this.count = count;
      this.onSelect = onSelect;
      this.onEdit = onEdit;
      this.onRemove = onRemove;
      this.editor = editor;
      this.selection = selection;
   }

}
