/*
 * ViewState variant carrying a non-null ResultSummary; equality and hash delegate to the summary,
 * and toString prints Ready(summary=...).
 */
package unnamed;

public final class ReadyState implements ViewState {
    public final ResultSummary summary;
    public ReadyState(ResultSummary summary) {
        this.summary = summary;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return o instanceof ReadyState && this.summary.equals(((ReadyState)o).summary);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.summary.hashCode();
    }

    @Override
    public String toString() {
        return "Ready(summary=" + this.summary + ")";
    }
}
