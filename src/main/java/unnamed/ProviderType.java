/*
 * Four kinds of provider source; the declaration order fixes each ordinal.
 */
package unnamed;

public enum ProviderType
{
    HTTP,
    File,
    Inline,
    Compatible;
}
