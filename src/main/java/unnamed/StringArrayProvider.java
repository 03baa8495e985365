/*
 * Single-method contract for anything that supplies an array of name strings.
 */
package unnamed;

public interface StringArrayProvider {
    String[] getNames();
}
