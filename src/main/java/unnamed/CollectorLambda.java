package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;

/**
 * The context menu walk's lambdas: (28, collector) adds an item to the collector; (items, filters)
 * is the visitor, which hands a {@link MenuSource} node's items to the first and its filter to the
 * second and goes on to the next node.
 */
public final class CollectorLambda implements Function1<Object, Object> {
    private final FilterCollector collector;
    private final Function1 items;
    private final Function1 filters;

    public CollectorLambda(int kind, FilterCollector collector) {
        this.collector = collector;
        this.items = null;
        this.filters = null;
    }

    public CollectorLambda(CollectorLambda items, Function1 filters) {
        this.collector = null;
        this.items = items;
        this.filters = filters;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        if (collector != null) {
            collector.entries.add(value);
            return kotlin.Unit.INSTANCE;
        }
        TraversableNode node = (TraversableNode) value;
        if (node instanceof MenuSource) {
            for (MenuEntry entry : ((MenuSource) node).entries()) {
                items.invoke(entry);
            }
            ActionCallback filter = ((MenuSource) node).filter();
            if (filter != null) {
                filters.invoke(filter);
            }
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
