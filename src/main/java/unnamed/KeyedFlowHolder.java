/*
 * Holds a map, a diagnostics object and a string key, plus a LazyFlow made from a FlowCreator that
 * receives this holder and byte 9.
 */
package unnamed;

import java.util.Map;

public final class KeyedFlowHolder {

    public final Map values;
    public final LazyFlow flow;
    public final RuleOverrideDiagnostics scheduler;
    public final String key;

    public KeyedFlowHolder(Map map, RuleOverrideDiagnostics ruleOverrideDiagnostics, String str) {
        this.values = map;
        this.scheduler = ruleOverrideDiagnostics;
        this.key = str;
        // this is passed on only after values, scheduler and key are assigned.
        FlowCreator flowCreator = new FlowCreator(this, (byte) 9);
        this.flow = new LazyFlow(flowCreator);
    }

}
