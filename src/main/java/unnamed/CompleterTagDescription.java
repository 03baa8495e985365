/*
 * Describes a pending WorkerResult by the tag of its completer.
 */
package unnamed;

public final class CompleterTagDescription extends PendingDescribable {
    public final WorkerResult completer;

    public CompleterTagDescription(WorkerResult workerResult) {
        this.completer = workerResult;
    }

    @Override // unnamed.PendingDescribable
    public final String pendingToString() {
        // A null from completerRef yields a fixed message saying the future will fail, instead of
        // the tag.
        CompleterInfo info = (CompleterInfo) this.completer.completerRef.get();
        if (info == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + info.tag + "]";
    }
}
