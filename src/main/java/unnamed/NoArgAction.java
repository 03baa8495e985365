// kotlin's Function0 under the descriptive name the decompiled code uses: version A's na1 (invoke hands on to a()).
package unnamed;

/** A no-argument action, as version A's {@link na1}: a menu item's or a button's click. */
public interface NoArgAction extends na1 {
}
