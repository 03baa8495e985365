/*
 * Renders the selected owner's sheet body as a three-argument composable lambda: the constructor
 * captures the actions, sink, selected item, selection holder and detail text, and each invoke
 * hands them to DnsSections' OwnerSheetBody with the caller's composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Version A's list screen's sheet body: the selected owner's details and actions (DnsSections' OwnerSheetBody). */
public final class DetailSheetContent implements TriFunction {
    private final ItemActions actions;
    private final ActionSink sink;
    private final StreamAction onUpdate;
    private final SelectedItem selected;
    private final StateHolder selection;
    private final String detail;

    public DetailSheetContent(ItemActions actions, ActionSink sink, StreamAction onUpdate, SelectedItem selected, StateHolder selection, String detail) {
        this.actions = actions;
        this.sink = sink;
        this.onUpdate = onUpdate;
        this.selected = selected;
        this.selection = selection;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // The column scope and the caller's changed bits are not forwarded; 0 marks none of the
        // captured values as known unchanged.
        DnsSectionsKt.OwnerSheetBody(actions, sink, selected, selection, detail, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
