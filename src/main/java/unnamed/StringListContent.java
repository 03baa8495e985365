package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Version A's string-list actions, the content StringListScreen animates by whether it is enabled
 * (StringListEditor.kt's StringListActions draws them): error is the body's refusal message,
 * entries and count the list's lines and their number, valueState the field's text, onSelect adds
 * it, onEdit puts it in place of the line selection picks, onRemove drops that line, editor is the
 * focus the field leaves after a change, title the field's title.
 */
public final class StringListContent implements Function4<AnimatedContentScope, Boolean, Composer, Integer, Unit> {
    public final String error;
    public final List entries;
    public final int count;
    public final MutableFlag valueState;
    public final ActionCallback onSelect;
    public final ActionCallback onEdit;
    public final ActionCallback onRemove;
    public final FocusManager editor;
    public final MutableIntState selection;
    public final String title;

    public StringListContent(String error, List entries, int count, MutableFlag valueState, ActionCallback onSelect, ActionCallback onEdit,
            ActionCallback onRemove, FocusManager editor, MutableIntState selection, String title) {
        this.error = error;
        this.entries = entries;
        this.count = count;
        this.valueState = valueState;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.editor = editor;
        this.selection = selection;
        this.title = title;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, Boolean enabled, Composer composer, Integer changed) {
        StringListEditorKt.StringListActions(this, enabled, composer, 0);
        return Unit.INSTANCE;
    }
}
