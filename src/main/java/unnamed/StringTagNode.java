/*
 * Element node that reports id 11 and prints as "+STR". Both constructors defer to MarkedElement,
 * one of them passing two Optionals.
 */
package unnamed;

import java.util.Optional;

public final class StringTagNode extends MarkedElement {
    @Override
    public final int getId() {
        return 11;
    }

    public StringTagNode(Optional optional, Optional optional2) {
        super(optional, optional2);
    }

    @Override
    public final String toString() {
        return "+STR";
    }

    public StringTagNode() {
    }
}
