/*
 * Declares a StringWriter subclass that adds nothing to StringWriter's behavior.
 */
package unnamed;

import java.io.StringWriter;

public final class EmptyStringWriter extends StringWriter {
}
