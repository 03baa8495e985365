package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Item content of one traffic summary section (a LazyListScope item body): index 0 today,
 * 1 speed, 2 seven days, 3 thirty days. Draws TrafficSummarySection.
 */
public final class SectionRenderer implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final MonitoringTrafficSummary summary;
    public final int index;

    public SectionRenderer(MonitoringTrafficSummary summary, int index) {
        this.summary = summary;
        this.index = index;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
        TrafficSummarySectionsKt.TrafficSummarySection(summary, index, composer, 0);
        return Unit.INSTANCE;
    }
}
