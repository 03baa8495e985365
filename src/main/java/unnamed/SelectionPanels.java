package unnamed;

import java.util.ArrayList;
import java.util.List;

/** DashboardLambda's default case: three option lists (method ids, methods, protocols), each a {@link ChoiceSelector} row. */
public final class SelectionPanels {
    private SelectionPanels() {
    }

    /** Draws the three lists in a column; a pick hands the option's index to that list's callback. */
    public static void SelectionLists(List methodIds, int selectedMethodId, List methods, int selectedMethod, List protocols, int selectedProtocol, ya1 onMethodId, ya1 onMethod,
            ya1 onProtocol, pa0 composerScope, int changed) {
        MaterialComposables.spacedColumn(gk2.f, HomeUiKt.smallSpacing, (db1) (column, inner, innerChanged) -> {
            ChoiceSelector.ChoiceRow(options(methodIds), selectedMethodId, onMethodId, null, true, (wb1) inner, 0);
            ChoiceSelector.ChoiceRow(options(methods), selectedMethod, onMethod, null, true, (wb1) inner, 0);
            ChoiceSelector.ChoiceRow(options(protocols), selectedProtocol, onProtocol, null, true, (wb1) inner, 0);
            return kotlin.Unit.INSTANCE;
        }, (wb1) composerScope, 0);
    }

    /** Each item as an option labelled by its text, its index as the id. */
    private static List options(List items) {
        List options = new ArrayList(items.size());
        for (int index = 0; index < items.size(); index++) {
            options.add(new ChoiceOption(index, String.valueOf(items.get(index))));
        }
        return options;
    }
}
