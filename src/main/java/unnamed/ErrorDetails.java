/*
 * Exposes an error's exit code, message and source string.
 */
package unnamed;

public interface ErrorDetails {

    int getExitCode();

    String getMessage();

    String getSource();
}
