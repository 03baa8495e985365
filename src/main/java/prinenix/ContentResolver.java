/*
 * Callback that resolves a content URL to an open file descriptor number.
 */
package prinenix;

/** Opens content by URL and returns a file descriptor. */
public interface ContentResolver {

  int openContent(String url);
}
