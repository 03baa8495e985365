/*
 * Four source kinds; ordinal and values() order follow the declaration order.
 */
package unnamed;

public enum SourceType {
    HTTP,
    File,
    Inline,
    Compatible
}
