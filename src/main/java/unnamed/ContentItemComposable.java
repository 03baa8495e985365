/*
 * Renders one lazy-list row for the position passed as p2 and uses the Compose change-flag
 * protocol to skip the work when the inputs are known to be unchanged. With an itemProvider it
 * builds a selectable row, keeping its click action and selection semantics in the composer and
 * rebuilding them only when their inputs change. Without one it hands the item to the layout slot.
 */
package unnamed;

import java.util.List;

public final class ContentItemComposable implements ComposableFunction4 {
   public final List items;
   public final ScriptFileInfo itemProvider;
   public final int index;
   public final StateHolder state;
   public final UnaryFunction scrollAdapter;
   public final ProfileScope animation;
   public final String title;
   public final String subtitle;
   public final LaunchScope colors;
   public final ProfileConfig shape;
   public final ScopeHolder layout;
   public final StateHolder focusState;
   public final StateHolder hoverState;
   public final StateHolder pressState;

   public ContentItemComposable(List items, ScriptFileInfo itemProvider, int index, StateHolder state, UnaryFunction scrollAdapter, ProfileScope animation, String title, String subtitle, LaunchScope colors, ProfileConfig shape, ScopeHolder layout, StateHolder focusState, StateHolder hoverState, StateHolder pressState) {
      this.items = items;
      this.itemProvider = itemProvider;
      this.index = index;
      this.state = state;
      this.scrollAdapter = scrollAdapter;
      this.animation = animation;
      this.title = title;
      this.subtitle = subtitle;
      this.colors = colors;
      this.shape = shape;
      this.layout = layout;
      this.focusState = focusState;
      this.hoverState = hoverState;
      this.pressState = pressState;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      ItemScope item = (ItemScope)p1;
      int position = ((Number)p2).intValue();
      ScopedContext context = (ScopedContext)p3;
      int flags = ((Number)p4).intValue();
      int dirty;
      // Mask 6 describes the item argument; when the caller left it unknown, the composer is
      // asked, and 4 (changed) or 2 (same) is merged in.
      if ((flags & 6) == 0) {
         dirty = (((ChoiceElement)context).changed(item) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }

      // Mask 0x30 does the same for position: 32 if it changed, 16 if not.
      if ((flags & 0x30) == 0) {
         dirty |= ((ChoiceElement)context).changed(position) ? 32 : 16;
      }

      // The value equals 146 only when bits 0x80, 0x10 and 0x02 are set and 0x01 is clear, which
      // means every input is reported unchanged; any other mix forces execution.
      boolean parametersChanged = (dirty & 0x93) != 146;
      ChoiceElement composer = (ChoiceElement)context;
      if (composer.shouldExecute(dirty & 1, parametersChanged)) {
         // items must have at least position+1 entries, or List.get throws.
         ScriptFileInfo info = (ScriptFileInfo)this.items.get(position);
         composer.startReplaceableGroup(1690088201);
         if (this.itemProvider != null) {
            composer.startReplaceableGroup(1690111388);
            int selectedIndex = this.index;
            // Selection compares the item's own index field with index, not its list position.
            boolean selected = info.index == selectedIndex;
            // Using | instead of || runs every changed call, so each argument records its slot on
            // every pass.
            boolean invalid = composer.changed(this.state)
               | composer.changed(this.scrollAdapter)
               | composer.changedInstance(this.animation)
               | composer.changed(this.title)
               | composer.changed(this.subtitle)
               | composer.changedInstance(this.colors)
               | composer.changedInstance(this.shape)
               | composer.changed(info);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            // EMPTY marks a slot that was never filled, so the action is also built on first
            // composition, not only after an input change.
            if (invalid || remembered == empty) {
               remembered = new ContentItemAction(
                  this.shape, this.animation, this.colors, this.scrollAdapter, info, this.state, this.focusState, this.hoverState, this.pressState, this.title, this.subtitle
               );
               composer.updateRememberedValue(remembered);
            }

            RecompositionAction action = (RecompositionAction)remembered;
            BaseModifier base = LayoutRules.baseModifier;
            boolean selectedChanged = composer.changed(selected);
            Object semantics = composer.rememberedValue();
            // The semantics lambda depends only on selected, so it is rebuilt only when selected
            // flips.
            if (selectedChanged || semantics == empty) {
               semantics = new ContentItemInit(selected);
               composer.updateRememberedValue(semantics);
            }

            ModifierChain modifier = SelectableModifiers.selectable(base, false, (UnaryFunction)semantics);
            UiComponents.itemRow(
               1572864,
               56,
               0L,
               0L,
               UiComponents.rememberLambda(-1011828288, new ContentItemRenderer(info, selectedIndex), composer),
               composer,
               action,
               modifier,
               selected,
               false
            );
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1692243723);
            Boolean enabled = Boolean.FALSE;
            Integer changedFlags = 432;
            // The layout slot receives the item, FALSE, the composer and fixed flags.
            this.layout.invoke(info, enabled, composer, changedFlags);
            composer.endGroup(false);
         }

         // Closes the outer group opened before the branch; each branch closes its own inner group
         // first, so groups stay balanced.
         composer.endGroup(false);
      } else {
         // Skip path: the composer reuses the previous output for this row.
         composer.skipToGroupEnd();
      }

      return VoidResult.INSTANCE;
   }
}
