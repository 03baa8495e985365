/*
 * Renders the network activity card as a padded column: a title and connection speeds, then an
 * 8-unit spacer, then a content area. In compact mode the title and speeds are stacked; otherwise
 * they share a row by weight. The content is a centred message when there are no samples,
 * ConnectionsTrend when mode is 1, and ConnectionsSummary otherwise. isLoading makes the card fill
 * the height and lets the content take the remaining weight; otherwise the content gets a fixed
 * height.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.InspectionModeKt;

import org.asterisk.zcc.ameta.R;

public final class NetworkActivitySection implements ix1 {
    public final int mode;
    public final ConfigSummary state;
    public final boolean isCompact;
    public final boolean isLoading;
    public final boolean hasSamples;
    
    public NetworkActivitySection(boolean isLoading, boolean isCompact, ConfigSummary state, int mode, boolean hasSamples) {
        this.isLoading = isLoading;
        this.isCompact = isCompact;
        this.state = state;
        this.mode = mode;
        this.hasSamples = hasSamples;
    }
    
    @Override
    public final Object d(Object scope, Object composer, Object flags) {
        int changedFlags = (Integer) flags;
        // Same skip rule as other composables: flags with bit 4 set and bit 0 clear let the
        // composer skip.
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        by1 co = (by1) composer;
        if (co.U(forceFlag, shouldRender)) {
            dj3 fillWidth = rg5.a;
            boolean isLoading = this.isLoading;
            aj3 started = aj3.g;
            // Always fills the width; while loading it also fills the height, and padding of 20
            // and 16 is applied on top.
            dj3 padded = e80.I(fillWidth.U(isLoading ? rg5.b : started), 20.0F, 16.0F);
            dj0 measurePolicy = cj0.a(as4.c_2, c.x, co, 0);
            int hashCode = Long.hashCode(co.U);
            r44 locals = co.m();
            dj3 materialized = r02.H(co, padded);
            // The column node is created while inserting and reused otherwise, then configured
            // with measure policy, locals, composite hash and modifier before its children are
            // emitted.
            co.g0();
            boolean inserting = co.T;
            kc1 nodeConstructor = ih2.Z;
            if (inserting) {
                co.l(nodeConstructor);
            } else {
                co.p0();
            }
            ml0 setMeasurePolicy = c.P;
            ng3.x(co, setMeasurePolicy, measurePolicy);
            ml0 setLocals = c.O;
            ng3.x(co, setLocals, locals);
            Integer hash = hashCode;
            ml0 setCompositeHash = c.Q;
            ng3.x(co, setCompositeHash, hash);
            ng3.t(co);
            ml0 setModifier = c.N;
            ng3.x(co, setModifier, materialized);
            boolean isCompact = this.isCompact;
            ConfigSummary state = this.state;
            if (isCompact) {
                // Compact layout stacks the title, a 4-unit spacer and the speeds vertically.
                co.d0(1673848702);
                HomeComposables.NetworkActivityTitle(null, co, 0, 1);
                ee3.e(co, rg5.height(started, 4.0F));
                HomeComposables.ConnectionSpeeds(state, null, null, co, 8, 6);
                co.r(false);
            } else {
                co.d0(1674031850);
                y40 verticalCenter = c.v;
                zx4 rowPolicy = xx4.a(as4.a, verticalCenter, co, 48);
                int rowHash = Long.hashCode(co.U);
                r44 rowLocals = co.m();
                dj3 rowModifier = r02.H(co, fillWidth);
                co.g0();
                if (co.T) {
                    co.l(nodeConstructor);
                } else {
                    co.p0();
                }
                ng3.x(co, setMeasurePolicy, rowPolicy);
                ng3.x(co, setLocals, rowLocals);
                // ay3.t stands in for the set-then-apply pair used for the column above.
                ay3.t(rowHash, co, setCompositeHash, co);
                ng3.x(co, setModifier, rowModifier);
                // Weights must be positive and are capped at Float.MAX_VALUE; with constant 1.0
                // and 1.6 the checks never fail. The title and speeds split the row's free space
                // in proportion 1 to 1.6.
                if (!(1.0F > 0.0)) {
                    o82.a("invalid weight; must be greater than zero");
                }
                HomeComposables.NetworkActivityTitle(new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), co, 0, 0);
                ee3.e(co, rg5.l(started, 12.0F));
                float weight = 1.6F;
                if (!(1.6F > 0.0)) {
                    o82.a("invalid weight; must be greater than zero");
                }
                HomeComposables.ConnectionSpeeds(state, new yh2(1.6F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), nl.b, co, 392, 0);
                // Ends the row node first, then the compact/wide replace group.
                co.r(true);
                co.r(false);
            }
            ee3.e(co, rg5.height(started, 8.0F));
            dj3 phase;
            // While loading, the content takes weight 1 and fills what the column has left.
            // Otherwise the height is fixed: 80 in preview mode with no samples, else
            // SERVICE_CARD_MIN_HEIGHT.
            if (isLoading) {
                co.d0(746758951);
                co.r(false);
                phase = new yh2(1.0F, true);
            } else {
                co.d0(746760431);
                phase = rg5.height(started, ((Boolean) co.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue() && state.recent.isEmpty() ? 80.0F : HomeComposables.SERVICE_CARD_MIN_HEIGHT);
                co.r(false);
            }
            dj3 contentModifier = fillWidth.U(phase);
            // With no samples, a centred box shows a message; the "waiting" text appears only when
            // isLoading and hasSamples are both true, and in every other case the "no activity"
            // text.
            if (state.recent.isEmpty()) {
                co.d0(746769538);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxHash = Long.hashCode(co.U);
                r44 boxLocals = co.m();
                dj3 boxModifier = r02.H(co, contentModifier);
                co.g0();
                if (co.T) {
                    co.l(nodeConstructor);
                } else {
                    co.p0();
                }
                ng3.x(co, setMeasurePolicy, boxPolicy);
                ng3.x(co, setLocals, boxLocals);
                ay3.t(boxHash, co, setCompositeHash, co);
                ng3.x(co, setModifier, boxModifier);
                String message = fj3.y(isLoading && hasSamples ? R.string.home_waiting_for_network_samples : R.string.home_no_network_activity,
                        co);
                mf1 themeKey = pv2.b;
                hz5.b(message, null, ((ThemeValues) co.k(themeKey)).colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) co.k(themeKey)).typography.bodyMedium,
                        co, 0, 0, 131066);
                co.r(true);
                co.r(false);
            } else if (mode == 1) {
                co.d0(746789687);
                HomeComposables.ConnectionsTrend(state, isLoading, contentModifier, co, 8);
                co.r(false);
            } else {
                co.d0(746796467);
                HomeComposables.ConnectionsSummary(state, isLoading, contentModifier, co, 8);
                co.r(false);
            }
            // Closes the outer column node opened at the start.
            co.r(true);
        } else {
            co.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
