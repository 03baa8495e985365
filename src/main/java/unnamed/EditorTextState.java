/*
 * Keeps an editor's text in pendingText and, once an editor is attached, in the live CodeEditor,
 * and copies it across. getText prefers the live content. setText edits it in place and keeps the
 * cursor in range. setTextAndCursor replaces the content, resets the cursor and bumps version.
 * hideKeyboard works on the editor and the listener, each only if present.
 */
package unnamed;

import android.view.View;

public final class EditorTextState {
    public CharSequence pendingText;
    public CodeEditor editor;
    public KeyboardListener listener;
    public boolean moveToEnd;
    /**
     * Incremented each time setTextAndCursor goes past its early return. setText with an attached
     * editor does not touch it.
     */
    public final OffsetHolder version;
    public final MutableStateHolder visibleState;

    public EditorTextState(CharSequence initialText, boolean moveCursorToEnd) {
        pendingText = initialText;
        moveToEnd = moveCursorToEnd;
        version = new OffsetHolder(0);
        visibleState = StateFactory.G(Boolean.FALSE);
    }

    public EditorTextState(int kind, String text) {
        // When the lowest bit of kind is set, text is ignored and the state starts empty. The
        // cursor always goes to the end.
        this((kind & 1) != 0 ? "" : text, true);
    }

    public final void applyTo(CodeEditor editor) {
        editor.setText(pendingText);
        if (moveToEnd) {
            int lastLine = editor.getLineCount() - 1;
            int column = editor.getText().n(lastLine).i;
            editor.setSelection(lastLine, column, 0, false);
        } else {
            editor.setSelection(0, 0, 0, false);
        }
    }

    public final void hideKeyboard() {
        CodeEditor editor = this.editor;
        if (editor != null) {
            // The editor's y0 hides the soft input for its window, then focus is cleared, and
            // finally the listener, if any, is told to hide as well.
            editor.y0.hideSoftInputFromWindow(editor.getWindowToken(), 0);
        }
        View editorView = this.editor;
        if (editorView != null) {
            editorView.clearFocus();
        }

        KeyboardListener keyboardController = listener;
        if (keyboardController != null) {
            ((KeyboardController) keyboardController).hide(8, true, true);
        }
    }

    public final boolean isVisible() {
        return (Boolean) visibleState.getValue();
    }

    public final void setText(String target) {
        target.getClass();
        EditorBase editor = this.editor;
        // With no editor attached, the call falls back to setTextAndCursor with the cursor at the
        // end.
        if (editor == null) {
            setTextAndCursor(target, true);
            return;
        }

        // Text equal to what getText reports leaves both content and cursor alone.
        if (target.equals(getText())) {
            return;
        }

        int cursorStart = editor.getCursor().range.start;
        int cursorEnd = editor.getCursor().range.end;
        EditorText editable = editor.getText();
        editable.getClass();
        // The replace sits between b() and endEdit, with endEdit in finally, so the edit is closed
        // even if replace throws.
        editable.b();
        try {
            editable.replace(target, 0, editable.j);
        } finally {
            editable.endEdit();
        }

        pendingText = target;
        int maxLine = editable.g.size() - 1;
        int safeStartLine = cursorStart > maxLine ? maxLine : cursorStart;
        int safeStartColumn = editable.n(safeStartLine).i;
        int safeEndColumn = cursorEnd > safeStartColumn ? safeStartColumn : cursorEnd;
        editor.setSelection(safeStartLine, safeEndColumn, 0, false);
    }

    public final String getText() {
        EditorBase editor = this.editor;
        String editorText;
        if (editor != null) {
            EditorText editable = editor.getText();
            if (editable != null) {
                editorText = editable.toString();
                return editorText;
            }
        }
        return pendingText.toString();
    }

    public final void setTextAndCursor(String target, boolean moveCursorToEnd) {
        String editorText;
        target.getClass();
        // Skips only when target equals pendingText and StringMatcher.matches accepts the live
        // editor text against it. Otherwise it stores the text and mode, applies them if an editor
        // is attached, and bumps version.
        boolean sameText = target.equals(pendingText);
        if (sameText) {
            EditorBase editor = this.editor;
            if (editor == null) {
                editorText = null;
            } else {
                EditorText editable = editor.getText();
                editorText = editable != null ? editable.toString() : null;
            }

            if (StringMatcher.matches(editorText, target)) {
                return;
            }
        }

        pendingText = target;
        moveToEnd = moveCursorToEnd;
        CodeEditor visibleEditor = editor;
        if (visibleEditor != null) {
            applyTo(visibleEditor);
        }

        OffsetHolder progress = version;
        progress.h(progress.g() + 1);
    }
}
