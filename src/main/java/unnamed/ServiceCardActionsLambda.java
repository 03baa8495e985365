package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.asterisk.zcc.ameta.R;

/**
 * The service card's actions slot (a composable lambda of composer and changed): one panel per
 * field of the service (the selected node opens through clickPrimary, the configuration through
 * clickSecondary), then the proxy mode row (rule, global, direct) whose buttons hand their index
 * to clickActionWithIndex, the selected one in the primary colour, with a note when the choice
 * waits for the proxy to start.
 */
public final class ServiceCardActionsLambda implements cb1 {
    private static final int[] MODE_LABELS = {R.string.home_mode_rule, R.string.home_mode_global, R.string.home_mode_direct};

    public final AppState appState;
    public final Function0 clickPrimary;
    public final HomeServiceState service;
    public final Function1 clickActionWithIndex;
    public final Function0 clickSecondary;
    public final int id;

    public ServiceCardActionsLambda(AppState appState, Function0 clickPrimary, HomeServiceState service, Function1 clickActionWithIndex, Function0 clickSecondary, int id) {
        this.appState = appState;
        this.clickPrimary = clickPrimary;
        this.service = service;
        this.clickActionWithIndex = clickActionWithIndex;
        this.clickSecondary = clickSecondary;
        this.id = id;
    }

    @Override
    public Object h(Object composerScope, Object changed) {
        wb1 composer = (wb1) composerScope;
        int flags = (Integer) changed;
        if (composer.T(flags & 1, (flags & 3) != 2)) {
            MaterialComposables.spacedColumn(gk2.f, HomeUiKt.smallSpacing, (db1) (column, innerScope, innerChanged) -> {
                wb1 inner = (wb1) innerScope;
                String none = a22.t(R.string.home_field_none, inner);
                Iterator fields = service.fields.iterator();
                while (fields.hasNext()) {
                    FieldEntry field = (FieldEntry) fields.next();
                    boolean node = field.kind == FieldKind.Node;
                    HomeUiKt.labelledPanel(node ? Icons.nodeIcon : Icons.configurationIcon, a22.t(node ? R.string.home_field_node : R.string.home_field_configuration, inner),
                            field.value != null ? field.value : none, node ? clickPrimary : clickSecondary, inner, 0);
                }
                MaterialComposables.spacedRow(HomeUiKt.smallSpacing, (db1) (row, rowScope, rowChanged) -> {
                    wb1 rowComposer = (wb1) rowScope;
                    ThemeValues.Colors colors = ThemeAccess.colors(rowComposer);
                    for (int index = 0; index < MODE_LABELS.length; index++) {
                        int mode = index;
                        boolean selected = service.selectedIndex == mode;
                        String label = a22.t(MODE_LABELS[mode], rowComposer);
                        rowComposer.startMovableGroup(-1093530541, mode);
                        ButtonFactory.ActionButton(() -> {
                            clickActionWithIndex.invoke(mode);
                            return Unit.INSTANCE;
                        }, null, !selected, ThemeAccess.shapes(rowComposer).medium, selected ? colors.primary : colors.surfaceContainerHigh, selected ? 0L : colors.onSurface, 0.0f, 0.0f, null, null,
                                (db1) (buttonRow, buttonScope, buttonChanged) -> {
                                    sl4.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (wb1) buttonScope, 0, 0, 131071);
                                    return Unit.INSTANCE;
                                }, rowComposer, 0, 962);
                        rowComposer.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                }, inner, 0);
                if (service.pendingSelection) {
                    sl4.b(a22.t(R.string.home_mode_pending, inner), null, ThemeAccess.colors(inner).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(inner).bodySmall, inner, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
