package unnamed;

import kotlinx.coroutines.Job;

/** Holds the kotlinx Job of work running for its owner, so the work can be cancelled. */
public final class JobHolder {
    /** Null while no work runs. */
    public Job job;
}
