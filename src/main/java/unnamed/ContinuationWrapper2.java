/*
 * Frame for ResultLauncher.execute that keeps its locals (collection, key, iterator, notifier)
 * across suspension points. On resume, invokeSuspend stores the result in value, sets the top bit
 * of label and calls execute again with this same frame.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ContinuationWrapper2 extends ContextBoundJob {
    public Collection collection;
    public String key;
    public int label;
    public ValueHolder notifier;
    public final ResultLauncher launcher;
    public Iterator iterator;
    public Object value;

    public ContinuationWrapper2(ResultLauncher resultLauncher, ContextBoundJob contextBoundJob) {
        super(contextBoundJob);
        this.launcher = resultLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launcher.execute(null, this);
    }
}
