/*
 * Runs one of five deferred actions, chosen by caseId, on up to five stored arguments and returns
 * Unit. Each constructor fills the five slots, and run2 casts the slots back to the types that the
 * chosen case expects. So a caller must put objects of the right types in the right slots for the
 * case it picks. Three cases only launch work or forward a call. Case 3 turns pending text into a
 * list handoff, and the default case rebuilds styles for a style reader.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

import kotlin.Unit;

public final class DeferredAction implements ThunkAction {
    /**
     * Picks the branch of run2: 0, 1, 2 and 3 have their own cases, and any other value runs the
     * style-building default.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds a case-2 action. The text goes into fourth and contentActions into third, which
     * matches how case 2 reads obj2 as the String and obj3 as the ContentActions.
     */
    public DeferredAction(CoroutineScope3 coroutineScope3, ProfileRepo profileRepo, String str, ContentActions contentActions, String str2) {
        this.caseId = 2;
        this.first = coroutineScope3;
        this.second = profileRepo;
        this.fourth = str;
        this.third = contentActions;
        this.fifth = str2;
    }

    /**
     * General constructor. The slot order must match the casts in the run2 branch that i selects,
     * or run2 throws ClassCastException.
     */
    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // unnamed.ThunkAction
    public final Object run2() {
        int i = this.caseId;
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                ((PopupOwner) obj5).show((ThunkAction) obj4, (ConfigHolder) obj3, (String) obj2, (PopupDirection) obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj5;
                StateHolder mutableFlag = (StateHolder) obj4;
                StreamAction streamAction = (StreamAction) obj3;
                CacheManager cacheManager = (CacheManager) obj2;
                StateHolder mutableFlag2 = (StateHolder) obj;
                // The first holder is set to false at once, before the coroutine is launched, so
                // the change takes effect even if the launched work has not started yet.
                mutableFlag.setValue(Boolean.FALSE);
                // The trailing 3 tells launch$default to use its defaults for the two null
                // arguments. The lambda gets the stream action, the cache manager and the second
                // holder.
                BuildersKeys.launch$default(coroutineScope3, null, null, new MultiStepSuspendLambda(streamAction, cacheManager, mutableFlag2, null, 22), 3);
                return Unit.INSTANCE;
            case 2:
                CoroutineScope3 coroutineScope32 = (CoroutineScope3) obj5;
                ProfileRepo profileRepo = (ProfileRepo) obj4;
                String str = (String) obj2;
                ContentActions contentActions = (ContentActions) obj3;
                String str2 = (String) obj;
                BuildersKeys.launch$default(coroutineScope32, null, null, new CoroutineTask(profileRepo, str, contentActions, str2, null, 16), 3);
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj5;
                StreamAction streamAction2 = (StreamAction) obj4;
                StreamAction streamAction3 = (StreamAction) obj3;
                StreamAction streamAction4 = (StreamAction) obj2;
                StateHolder stateHolder = (StateHolder) obj;
                // The current text is run through streamAction3 and then streamAction2. Only the
                // second result decides which Split is built.
                String str3 = (String) stateHolder.getValue();
                str3.getClass();
                streamAction2.getClass();
                String str4 = (String) streamAction3.writeTo(str3);
                String str5 = (String) streamAction2.writeTo(str4);
                Split split;
                // A null second result means the list plus the first result is taken as the items.
                // Otherwise the original list is paired with the second result.
                if (str5 == null) {
                    split = new Split(CollectionUtils.plus(list, str4));
                } else {
                    split = new Split(list, str5);
                }
                // Only when split.key is null are the items passed to streamAction4 and the input
                // text cleared to an empty string. Otherwise nothing is emitted and the text
                // stays.
                if (split.key == null) {
                    streamAction4.writeTo(NameUtils.getWithHead(split.items, streamAction3));
                    stateHolder.setValue("");
                }
                return Unit.INSTANCE;
            default:
                StyleReader styleReader = (StyleReader) obj5;
                TimeSpan timeSpan = (TimeSpan) obj4;
                StyleAccessor styleAccessor = (StyleAccessor) obj3;
                StyleAccessor styleAccessor2 = (StyleAccessor) obj2;
                MutableCounter mutableCounter = (MutableCounter) obj;
                StyleBuilder styleBuilder = styleReader.builder;
                StyleBlock styleBlock = styleReader.block;
                styleBuilder.getClass();
                // The build runs inside a named trace section. endSection sits in finally so begin
                // and end stay balanced even if the block's apply throws.
                Trace.beginSection("Compose:Styles:build");
                try {
                    styleBuilder.styles = styleReader;
                    styleBuilder.frameMonotonicMillis = timeSpan.get();
                    StyleAccessor styleAccessor3 = styleBuilder.workingStyle;
                    // The previous style buffer is cleared and reused as the new working one.
                    StyleAccessor recycled = styleBuilder.previousStyle;
                    if (recycled != null) {
                        StylePool.pool.reset(recycled);
                    } else {
                        recycled = new StyleAccessor();
                    }
                    // The working and previous buffers swap roles: the old working style becomes
                    // previous, and the cleared old previous, or a new accessor on the first run,
                    // becomes working. The two buffers are reused instead of allocating each
                    // frame.
                    styleBuilder.workingStyle = recycled;
                    styleBuilder.previousStyle = styleAccessor3;
                    styleBuilder.modifier = null;
                    styleBlock.apply(styleBuilder);
                    styleBuilder.exit();
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                // After the section closes, the builder writes into the caller's accessor. The
                // reader then records it and the second accessor as its current and previous
                // styles, and the counter gets the builder's result.
                styleBuilder.fill(0, styleAccessor);
                styleReader.style = styleAccessor;
                styleReader.previous = styleAccessor2;
                mutableCounter.count = styleBuilder.build();
                return Unit.INSTANCE;
        }
    }
}
