package unnamed;

/** Version B's name for androidx's {@code TextStyle.copy}; the style is version A's {@link ym4}. Bit 1 of mask clear means fontSize is given. */
public final class s06 {
    private s06() {
    }

    /** {@code style.copy(fontSize = fontSize)} when bit 1 of mask is clear, else the style itself. */
    public static ym4 a(ym4 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return (mask & 2) != 0 ? style : new ym4(HomeMaterialCalls.copyStyle(style.style, fontSize));
    }
}
