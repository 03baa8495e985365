/*
 * Contract for attaching a session handle and reading back the session data and handler.
 */
package unnamed;

public interface SessionHost {
    void attach(SessionHandle handle);
    SessionData getSession();
    SessionHandle getHandler();
}
