/*
 * Parse exception that carries an optional context text and mark and a problem text and mark.
 * getMessage returns toString, which prints each present part on its own line. Both mark arguments
 * must be non-null Optionals; an absent mark is passed as Optional.empty().
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

public class MarkedParseException extends BaseParseException {
    public final String context;
    public final Optional contextMark;
    public final String problem;
    public final Optional problemMark;

    public MarkedParseException(String str, Optional optional, String str2, Optional optional2, Exception exc) {
        // The message passed to super is built by string concatenation, so a null context appears
        // there as "null". getMessage is overridden, so callers normally see toString instead.
        super(str + "; " + str2 + "; " + optional2, exc);
        Objects.requireNonNull(optional, "contextMark must be provided");
        Objects.requireNonNull(optional2, "problemMark must be provided");
        this.context = str;
        this.contextMark = optional;
        this.problem = str2;
        this.problemMark = optional2;
    }

    @Override
    public final String getMessage() {
        return toString();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String str = this.context;
        // Parts print in a fixed order: context, context mark, problem, problem mark. A null text
        // or an empty mark is skipped together with its newline.
        if (str != null) {
            sb.append(str);
            sb.append("\n");
        }
        Optional optional = this.contextMark;
        boolean isPresent = optional.isPresent();
        String str2 = this.problem;
        Optional optional2 = this.problemMark;
        if (isPresent) {
            // When both marks and the problem are present, the two getClass calls only check that
            // the marks are non-null and add nothing to the output.
            if (str2 != null && optional2.isPresent()) {
                ((Mark) optional.get()).getClass();
                ((Mark) optional2.get()).getClass();
            }
            sb.append((Object) optional.get());
            sb.append("\n");
        }
        if (str2 != null) {
            sb.append(str2);
            sb.append("\n");
        }
        if (optional2.isPresent()) {
            sb.append(optional2.get());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Kinds 2 and 3 give a null context, which toString omits. Any other kind gives an empty
     * context, so the output starts with a blank line; for example, kind 1 with problem "x" and no
     * mark gives "\nx\n".
     */
    public MarkedParseException(int i, String str, Optional optional) {
        this(i == 2 || i == 3 ? null : "", Optional.empty(), str, optional, null);
    }
}
