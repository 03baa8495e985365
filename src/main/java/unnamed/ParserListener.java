/*
 * Declares no members of its own: a listener that is simply a Sink.
 */
package unnamed;

public interface ParserListener extends Sink {}
