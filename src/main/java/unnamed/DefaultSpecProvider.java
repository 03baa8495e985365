/*
 * Returns the shared pj1.c and exposes a spec built with byte 2.
 */
package unnamed;

public class DefaultSpecProvider implements hg2 {
    public static final nf5 DEFAULT_SPEC = new nf5((byte) 2);

    @Override
    public m0 a() {
        return pj1.c;
    }
}
