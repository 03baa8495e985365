/*
 * Subtype of Sink that adds no members of its own.
 */
package unnamed;

public interface TextSink extends Sink {
}
