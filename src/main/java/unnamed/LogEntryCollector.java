/*
 * A five-argument callback that packs an int and four strings into a ProxyError, hands it to the
 * sink and then hides the dialog.
 */
package unnamed;

import kotlin.Unit;

public final class LogEntryCollector implements FiveArgFunction {
    public final StreamAction sink;
    public final DialogState stateHolder;

    public LogEntryCollector(StreamAction streamAction, DialogState dialogState) {
        this.sink = streamAction;
        this.stateHolder = dialogState;
    }

    @Override // unnamed.FiveArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int intValue = (Integer) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        String str3 = (String) obj4;
        String str4 = (String) obj5;
        // getClass() throws NullPointerException on a null string, so a null argument stops the
        // call before the sink is reached and the dialog stays visible.
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        // The int goes fourth in the constructor, after the first three strings.
        ProxyError proxyError = new ProxyError(str, str2, str3, intValue, str4);
        this.sink.writeTo(proxyError);
        this.stateHolder.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
