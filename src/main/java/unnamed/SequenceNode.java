/*
 * Marks the start of a sequence node, with kind code 9. Its text form is "+SEQ", followed by " []"
 * for flow style 1, and then the superclass's description.
 */
package unnamed;

import java.util.Optional;

public final class SequenceNode extends NodeStartEvent {
    public final int getKind() {
        return 9;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("+SEQ");
        if (this.flowStyle == 1) {
            sb.append(" []");
        }
        sb.append(super.toString());
        return sb.toString();
    }

    public SequenceNode(Optional optional, Optional optional2, boolean z, int i, Optional optional3, Optional optional4) {
        super(optional, optional2, z, i, optional3, optional4);
    }
}
