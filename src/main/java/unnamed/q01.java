/*
 * Draws one service card body as nested column and row lambdas: a padded column holds a row with
 * the two text lines and the service toggle, then the proxy mode chip, then the dashboard detail
 * panels, which appear only when showDetails is set. All data arrives through the constructor and
 * is only read. The theme is read once per column pass and shared by both texts.
 */
package unnamed;

import androidx.compose.runtime.State;

import org.asterisk.zcc.ameta.R;

/**
 * Version B's service card content: the status and the uptime beside the service switch (its
 * thumb and track in the card's animated colours), the proxy mode as a chip, and with showDetails
 * the card's field panels and mode buttons (version A's {@link DashboardLambda} case 1: the
 * configuration row opens through onSecondaryAction, the node row through onPrimaryAction).
 */
public final class q01 implements hx1 {
    public final String uptimeText;
    public final String statusLabel;
    public final boolean enabled;
    public final String uptimeLabel;
    public final HomeServiceState state;
    /**
     * The four colour fields are States that are unwrapped with getValue and cast to Long where
     * the toggle and chip are drawn, so they must hold Long colour values.
     */
    public final State containerColor;
    public final State contentColor;
    public final boolean showApplying;
    public final State chipContainerColor;
    public final State chipContentColor;
    public final sw1 onSecondaryAction;
    public final sw1 onPrimaryAction;
    public final dx1 onModeSelected;
    public final boolean showDetails;

    public q01(String uptimeText, String statusLabel, boolean enabled, String uptimeLabel, HomeServiceState state, State containerColor, State contentColor,
            boolean showApplying, State chipContainerColor, State chipContentColor, sw1 onSecondaryAction, sw1 onPrimaryAction, dx1 onModeSelected, boolean showDetails) {
        this.uptimeText = uptimeText;
        this.statusLabel = statusLabel;
        this.enabled = enabled;
        this.uptimeLabel = uptimeLabel;
        this.state = state;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.showApplying = showApplying;
        this.chipContainerColor = chipContainerColor;
        this.chipContentColor = chipContentColor;
        this.onSecondaryAction = onSecondaryAction;
        this.onPrimaryAction = onPrimaryAction;
        this.onModeSelected = onModeSelected;
        this.showDetails = showDetails;
    }

    @Override
    public Object f(Object composerScope, Object changed) {
        // The composer and flags arrive as Objects and are cast, so changed must be an Integer.
        // When U answers false, the card is skipped through X. For example, flags 2 makes (flags &
        // 3) != 2 false, and flags 3 makes it true.
        by1 composer = (by1) composerScope;
        int flags = (Integer) changed;
        if (composer.U(flags & 1, (flags & 3) != 2)) {
            MaterialComposables.spacedColumn(e80.I(aj3.g, 20.0F, 18.0F), 12.0F, (ix1) (column, inner, innerChanged) -> {
                by1 c = (by1) inner;
                ThemeValues theme = (ThemeValues) c.k(pv2.b);
                MaterialComposables.spacedRow(12.0F, (ix1) (row, rowComposer, rowChanged) -> {
                    by1 r = (by1) rowComposer;
                    MaterialComposables.spacedColumn(new yh2(1.0F, true), 2.0F, (ix1) (texts, textComposer, textChanged) -> {
                        by1 t = (by1) textComposer;
                        hz5.b(statusLabel, null, theme.colors.onSurface, null, 0L, sv1.k, 0L, null, 0L, 0, false, 1, 0, theme.typography.titleLarge, t, 0, 0, 114618);
                        hz5.b(uptimeLabel, null, theme.colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.labelMedium, t, 0, 0, 131066);
                        return kotlin.Unit.INSTANCE;
                    }, r, 0);
                    HomeComposables.ServiceToggleButton(enabled, (Long) contentColor.getValue(), (Long) containerColor.getValue(), r, 0);
                    return kotlin.Unit.INSTANCE;
                }, c, 0);
                // selectedIndex 1 gives the global label and 2 gives the direct label. Every other
                // value, including 0 and out-of-range values, falls back to the rule label.
                int mode = state.selectedIndex;
                String modeLabel = fj3.y(mode == 1 ? R.string.mihomo_mode_global : mode == 2 ? R.string.mihomo_mode_direct : R.string.mihomo_mode_rule, c);
                HomeComposables.UsageBar(modeLabel, (Long) chipContainerColor.getValue(), (Long) chipContentColor.getValue(), c, 0);
                if (showDetails) {
                    // Each branch makes a d0 call with its own key, followed by r(false). Keep
                    // that pair and the distinct keys together when editing either branch.
                    c.d0(-1183035900);
                    AppState appState = (AppState) AppStateLocals.collectState((AppComponent) c.consume(AppLocals.LocalAppComponent), c).getValue();
                    // The method references adapt the card's sw1 and dx1 callbacks to
                    // DashboardLambda's parameter types, each forwarding to invoke. The app state
                    // is collected afresh here, inside the detail branch only.
                    new DashboardLambda(appState, (na1) onSecondaryAction::invoke, state, (ya1) onModeSelected::invoke, (na1) onPrimaryAction::invoke, 1).g(l70.a, wb1.of(c.composer), 0);
                    c.r(false);
                } else {
                    c.d0(-1183035901);
                    c.r(false);
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
