/*
 * Value type for a span of text from start to end tagged with a TokenKind, with field-based
 * equality, hashing and a readable form.
 */
package unnamed;

public final class CodeToken {
    public final int end;
    public final TokenKind kind;
    public final int start;

    public CodeToken(int start, int end, TokenKind kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override 
    public final boolean equals(Object other) {
        boolean z;
        if (this != other) {
            // Equal only to another CodeToken with the same start and end and the identical kind
            // reference.
            if (other instanceof CodeToken token && start == token.start && end == token.end && kind == token.kind) {
                return true;
            }
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override 
    public final int hashCode() {
        // Mixes start and then end through DataClassHelpers.hashInt and adds kind's hash, so equal
        // tokens hash alike.
        return kind.hashCode() + DataClassHelpers.hashInt(end, Integer.hashCode(start) * 31, 31);
    }

    @Override 
    public final String toString() {
        // Starts the text with the start and end labels and values, then appends kind and the
        // closing parenthesis.
        StringBuilder hexString = DataClassHelpers.startBuilder(start, end, "CodeToken(start=", ", end=", ", kind=");
        hexString.append(kind);
        hexString.append(")");
        return hexString.toString();
    }
}
