/*
 * A piece of text that writes itself into a StringBuilder. Serialization goes through td2, as set
 * by the class annotation.
 */
package unnamed;

@y85(with = td2.class)
public abstract class TextFragment
{
    public static final pd2 Companion;

    public abstract void appendTo(final StringBuilder p0);

    static {
        Companion = new pd2();
    }
}
