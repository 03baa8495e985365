/*
 * Switch lookup table indexed by EntryKind ordinal and sized to the enum. Ordinal 0 maps to case
 * 1, and every other entry stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] is = new int[EntryKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = is;
    }
}
