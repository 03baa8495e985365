/*
 * Exposes one shared scoped store whose default comes from a DefaultFactory built with byte 0.
 */
package unnamed;

public abstract class DefaultHolder2 {
    
    public static final ScopedStore defaultValue = LocalFactory.localOf(new DefaultFactory((byte) 0));
}
