/*
 * Holds a list of candidates as a lookup result. Equality, hashing and text all come from the
 * list, so two results with equal lists are equal.
 */
package unnamed;

import java.util.List;

public final class CandidateFileResult implements LookupResult {
    public final List candidates;

    public CandidateFileResult(List list) {
        this.candidates = list;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof CandidateFileResult) && this.candidates.equals(((CandidateFileResult) obj).candidates));
    }

    public int hashCode() {
        return this.candidates.hashCode();
    }

    public String toString() {
        return "File(candidates=" + this.candidates + ")";
    }
}
