/*
 * Two-argument composable lambda that forwards captured arguments to one of two content functions,
 * chosen by kind. Kind 0 calls DialogContent.show with dialog data, two lists, a set, an index,
 * item handlers and a callback; kind 1 calls OptionDialogContent.show with two strings, a number,
 * a flag, seven Conditions and two dispatchers. The Object fields carry different types per kind,
 * so each constructor and its invoke branch must agree on which field holds what. The composer
 * arrives as the first argument.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SuspendLambdaAdapter implements SuspendFunction2 {
    public final byte kind;
    public final Object data;
    public final Object list;
    public final Object set;
    public final boolean flag;
    public final Object index;
    public final String text;
    public final int number;
    public final Object otherList;
    public final Object source;
    public final Object clickHandler;
    public final Object itemState;
    public final Object eventSink;
    public final Object callback;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                DialogData dialogData = (DialogData) this.data;
                List list = (List) this.list;
                Set set = (Set) this.set;
                Integer num = (Integer) this.index;
                List list2 = (List) this.otherList;
                ItemSource itemSource = (ItemSource) this.source;
                LongClickHandler longClickHandler = (LongClickHandler) this.clickHandler;
                ItemState itemState = (ItemState) this.itemState;
                EventSink eventSink = (EventSink) this.eventSink;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // The flags handed to DialogContent.show are computed here from a fixed constant
                // on every call.
                int flags = ExceptionsKt.updateFlags(1073741825);
                DialogContent.show(dialogData, list, set, this.flag, num, this.text, this.number, list2, itemSource, longClickHandler, itemState, eventSink, suspendFunction2, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.data;
                // In kind 1, list, otherList, set, index, source, clickHandler and itemState hold
                // condition to condition7 in that order, matching the assignments in the first
                // constructor.
                Condition condition = (Condition) this.list;
                Condition condition2 = (Condition) this.otherList;
                Condition condition3 = (Condition) this.set;
                Condition condition4 = (Condition) this.index;
                Condition condition5 = (Condition) this.source;
                Condition condition6 = (Condition) this.clickHandler;
                Condition condition7 = (Condition) this.itemState;
                // eventSink and callback hold the two dispatchers in this kind, cast back from the
                // same fields that carry an EventSink and a callback in kind 0.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.eventSink;
                CoroutineDispatcher dispatcher2 = (CoroutineDispatcher) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ExceptionsKt.updateFlags(1);
                // text is passed first and data second, matching the constructor's str and str2,
                // so swapping the field assignments there would swap the two strings on screen.
                OptionDialogContent.show(this.text, str, this.number, this.flag, condition, condition2, condition3, condition4, condition5, condition6, condition7, dispatcher, dispatcher2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor: text takes the first string and data the second, and the Condition and
     * dispatcher arguments are spread over the generic fields.
     */
    public SuspendLambdaAdapter(String str, String str2, int i, boolean enabled, Condition condition, Condition condition2, Condition condition3, Condition condition4, Condition condition5, Condition condition6, Condition condition7, CoroutineDispatcher dispatcher, CoroutineDispatcher dispatcher2, int changedFlags) {
        this.kind = (byte) 1;
        this.text = str;
        this.data = str2;
        this.number = i;
        this.flag = enabled;
        this.list = condition;
        this.otherList = condition2;
        this.set = condition3;
        this.index = condition4;
        this.source = condition5;
        this.clickHandler = condition6;
        this.itemState = condition7;
        this.eventSink = dispatcher;
        this.callback = dispatcher2;
    }

    /**
     * Kind 0 constructor: each argument goes to the field matching its role, and the boolean,
     * String and int fields are shared with kind 1.
     */
    public SuspendLambdaAdapter(DialogData dialogData, List list, Set set, boolean enabled, Integer num, String str, int i, List list2, ItemSource itemSource, LongClickHandler longClickHandler, ItemState itemState, EventSink eventSink, SuspendFunction2 suspendFunction2, int changedFlags) {
        this.kind = (byte) 0;
        this.data = dialogData;
        this.list = list;
        this.set = set;
        this.flag = enabled;
        this.index = num;
        this.text = str;
        this.number = i;
        this.otherList = list2;
        this.source = itemSource;
        this.clickHandler = longClickHandler;
        this.itemState = itemState;
        this.eventSink = eventSink;
        this.callback = suspendFunction2;
    }
}
