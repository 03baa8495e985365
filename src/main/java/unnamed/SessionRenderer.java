package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Item content whose body is picked by kind. Kind 22: the traffic summary's session section, with
 * first the summary and second the expanded flag (TrafficSessionSection).
 */
public final class SessionRenderer implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SessionRenderer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
        switch (kind) {
            case 22:
                TrafficSummarySectionsKt.TrafficSessionSection((MonitoringTrafficSummary) first, (MutableState) second, composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SessionRenderer kind " + kind);
        }
    }
}
