/*
 * Writes one status section into a lazy content builder: first a header item, then exactly one
 * body chosen from the state. Loading wins over an error, an error wins over an empty list, and
 * only a non-empty list is emitted as indexed items. Every key is built from the slot's name, so
 * distinct slots in one builder get distinct item keys. The stored callbacks, maps and nested
 * content actions are only passed on to the item blocks, which render them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class StatusContentFunction implements StreamAction {
    public final Status slot;
    public final StatusState state;
    public final Map values;
    public final LinkedHashMap ids;
    public final boolean enabled;
    public final ThunkAction onTrue;
    public final ThunkAction onFalse;
    public final String tag;
    public final boolean showEmpty;
    public final Set keys;
    public final boolean flag;
    public final StreamAction emptyContent;
    public final StreamAction errorContent;
    public final StreamAction loadingContent;

    public StatusContentFunction(Status slot, StatusState state, Map values, LinkedHashMap ids, boolean enabled, ThunkAction onTrue, ThunkAction onFalse, String tag, boolean showEmpty, Set keys, boolean flag, StreamAction emptyContent, StreamAction errorContent, StreamAction loadingContent) {
        this.slot = slot;
        this.state = state;
        this.values = values;
        this.ids = ids;
        this.enabled = enabled;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
        this.tag = tag;
        this.showEmpty = showEmpty;
        this.keys = keys;
        this.flag = flag;
        this.emptyContent = emptyContent;
        this.errorContent = errorContent;
        this.loadingContent = loadingContent;
    }

    @Override
    public final Object writeTo(Object builder) {
        ContentBuilder cb = (ContentBuilder) builder;
        cb.getClass();

        Status slot = this.slot;
        // Example: a slot whose name() is WIFI gets the header key WIFI_status and then one of
        // WIFI_loading, WIFI_error or WIFI_empty, or the item list.
        String id = slot.name() + "_status";
        KeyedLambda lambda = new KeyedLambda(-674677999, new StatusHeader(slot, this.state, this.values, this.ids, this.enabled, onTrue, onFalse, tag), true);
        // The header is emitted whatever the state, before the body.
        ContentBuilder.item(cb, id, lambda, 2);

        StatusState state = this.state;
        boolean isLoading = state.loading;
        List items = state.items;

        // A loading flag hides any error text and any items present in the same state.
        if (isLoading) {
            String loadingId = slot.name() + "_loading";
            ContentBuilder.item(cb, loadingId, Placeholders.loading, 2);
        } else if (!StringUtils.isNullOrBlank(state.error)) {
            String errorId = slot.name() + "_error";
            // The error block gets the state and the onTrue callback but not onFalse.
            ErrorBlock errorBlock = new ErrorBlock(8, state, onTrue);
            ContentBuilder.item(cb, errorId, new KeyedLambda(47588530, errorBlock, true), 2);
        } else if (items.isEmpty()) {
            String emptyId = slot.name() + "_empty";
            boolean showEmpty = this.showEmpty;
            // The empty block receives showEmpty and the slot, and it decides what to show when
            // the list is empty.
            EmptyBlock emptyBlock = new EmptyBlock(showEmpty, slot, 3);
            ContentBuilder.item(cb, emptyId, new KeyedLambda(-372530415, emptyBlock, true), 2);
        } else {
            DispatchFunction keyFunction = new DispatchFunction(3);
            // The count is read once, so the builder sees the list size as it was when this ran.
            int itemCount = items.size();
            CallbackAdapter keyBuilder = new CallbackAdapter(10, keyFunction, items);
            // The key builder and the element mapper both wrap the same items list, so per-index
            // keys and values come from one source.
            ListElementMapper mapper = new ListElementMapper(items, 8, false);

            Status slot4 = this.slot;
            Map values = this.values;
            Set keys = this.keys;
            boolean showRawValues = this.flag;
            StreamAction emptyContent = this.emptyContent;
            StreamAction errorContent = this.errorContent;
            StreamAction loadingContent = this.loadingContent;
            LinkedHashMap ids = this.ids;

            // The per-item content gets the whole list plus every shared setting, and the flag
            // field reaches it as the raw-values switch.
            ItemContent itemContent = new ItemContent(items, slot4, values, keys, showRawValues, emptyContent, errorContent, loadingContent, ids);
            KeyedLambda composable = new KeyedLambda(802480018, itemContent, true);
            cb.itemsIndexed(itemCount, keyBuilder, mapper, composable);
        }

        // The section is written through side effects on the builder, so the result is only Unit.
        return Unit.INSTANCE;
    }
}
