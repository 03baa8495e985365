package unnamed;

/** Version B's name for foundation's {@code Modifier.clickable}. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class rv2 {
    private rv2() {
    }

    /** {@code modifier.clickable(enabled, onClickLabel, role, onClick)}; bits 0 to 2 of defaults leave enabled (true), the label and the role at their defaults. */
    public static dj3 A(dj3 modifier, boolean enabled, String onClickLabel, sr4 role, sw1 onClick, int defaults) {
        return jk2.of(HomeLayoutCalls.clickable(modifier, (defaults & 1) != 0 || enabled, (defaults & 4) != 0 || role == null ? -1 : role.a, onClick));
    }
}
