package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

/**
 * Version A's name for androidx's selection registrar (the texts of a {@code SelectionContainer}
 * register with it): the registrar it holds.
 */
public final class mx3 {
    public final SelectionRegistrar registrar;

    public mx3(SelectionRegistrar registrar) {
        this.registrar = registrar;
    }
}
