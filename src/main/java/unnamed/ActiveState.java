/*
 * Singleton status value whose text form is the label Active.
 */
package unnamed;

public final class ActiveState implements Status {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
