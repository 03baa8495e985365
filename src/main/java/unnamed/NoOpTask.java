/*
 * Singleton ToggleKt task whose run does nothing.
 */
package unnamed;

public final class NoOpTask extends ToggleKt {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override  // unnamed.ToggleKt
    public final void run() {
    }
}
