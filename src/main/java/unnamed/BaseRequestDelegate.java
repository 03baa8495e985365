/*
 * Wraps a single job. Equality, hashing and the string form all delegate to that job, so two
 * delegates that wrap equal jobs are equal and hash alike.
 */
package unnamed;

public final class BaseRequestDelegate implements zm4 {

    public final tc2 job;

    public BaseRequestDelegate(tc2 job) {
        this.job = job;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof BaseRequestDelegate) {
            return this.job.equals(((BaseRequestDelegate) obj).job);
        }
        return false;
    }

    public final int hashCode() {
        return this.job.hashCode();
    }

    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ")";
    }
}
