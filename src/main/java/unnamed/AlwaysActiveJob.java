/*
 * A job that always reports active and never completing, and returns itself from asJob.
 */
package unnamed;

public final class AlwaysActiveJob extends JobBase implements ActiveJob {

    public AlwaysActiveJob() {
    }

    @Override
    public final AlwaysActiveJob asJob() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCompleting() {
        return false;
    }

}
