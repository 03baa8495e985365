/*
 * Registers itself on the holder while attached, and runs an observer job when the holder has a
 * callback.
 */
package unnamed;

public final class ResultObserverNode extends ModifierNodeBase {
    public final ResultHolder holder;
    public JobHandle job;

    public ResultObserverNode(ResultHolder resultHolder) {
        this.holder = resultHolder;
    }

    @Override
    public final void onAttach() {
        this.holder.attachedNode = this;
        if (this.holder.callback != null) {
            this.job = CoroutineUtilsKt.launchObserver(this, new ObserverJob(this, this.holder, (byte) 8));
        }
    }

    @Override
    public final void onDetach() {
        ResultHolder resultHolder = this.holder;
        // The holder is cleared only while it still points here, so a node attached later keeps
        // its registration.
        if (resultHolder.attachedNode == this) {
            resultHolder.attachedNode = null;
        }
        JobHandle jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.cancel();
        }
        this.job = null;
    }
}
