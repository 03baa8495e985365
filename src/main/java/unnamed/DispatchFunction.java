/*
 * Two-variant callback, chosen by which constructor is used. Variant 0 replays
 * EqualityUtil.itemContent with an EntryModel and three sw1 actions. Variant 1 replays
 * ScreenContent.textRow with three strings and one action. Both pass the composer argument on and
 * derive their flags from the stored changed value.
 */
package unnamed;

public final class DispatchFunction implements hx1 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final sw1 action;
    public final short changed;

    public DispatchFunction(EntryModel entry, sw1 action, sw1 second, sw1 third, int changed) {
        this.variant = 0;
        this.first = entry;
        this.action = action;
        this.second = second;
        this.third = third;
        // Stored as a short, so only the low 16 bits of changed survive.
        this.changed = (short) changed;
    }

    public DispatchFunction(String first, String second, String third, sw1 action, int changed) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
        this.changed = (short) changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        byte variant = this.variant;
        a96 unit = a96.a;
        short changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Any variant other than 0 takes the text-row branch.
        switch (variant) {
            case 0: {
                EntryModel entry = (EntryModel) first;
                sw1 secondAction = (sw1) second;
                sw1 thirdAction = (sw1) third;
                rm0 current = (rm0) composer;
                ((Integer) changedFlags).getClass();
                // changedFlags must be an Integer, but its value is not used. The stored flags get
                // bit 0 set before wl3.y converts them.
                int updated = wl3.y(changed | 1);
                EqualityUtil.itemContent(entry, action, secondAction, thirdAction, current, updated);
                return unit;
            }
            default: {
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                rm0 current = (rm0) composer;
                ((Integer) changedFlags).getClass();
                int updated = wl3.y(changed | 1);
                ScreenContent.textRow(firstText, secondText, thirdText, action, current, updated);
                return unit;
            }
        }
    }
}
