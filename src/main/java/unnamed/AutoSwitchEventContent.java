/*
 * Renders one auto-switch event as two lines of text: a header made from the formatted event.a
 * time and event.b, then a message chosen by event.c. f() either draws both texts or skips,
 * depending on U, and returns a96.a in both cases. The message comes from a string resource picked
 * per event type and filled with the event's names and counts.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

import org.asterisk.zcc.ameta.R;

public final class AutoSwitchEventContent implements hx1 {
    public final DateFormat dateFormat;
    public final ex2 event;

    public AutoSwitchEventContent(DateFormat dateFormat, ex2 event) {
        this.dateFormat = dateFormat;
        this.event = event;
    }

    @Override
    public final Object f(Object rawElement, Object rawChanged) {
        rm0 element = (rm0) rawElement;
        int changed = ((Number) rawChanged).intValue();
        // shouldRun is false only when the low two bits are exactly 2: changed = 2 gives 2 & 3 =
        // 2, so U gets false, while changed = 0 or 1 gives true. The low bit is passed separately
        // as forceBit.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        by1 choiceElement = (by1) element;
        // When U returns false the whole body is skipped and X() is called instead.
        if (choiceElement.U(forceBit, shouldRun)) {
            dj3 padding = e80.J(rg5.a, 0.0F, 8.0F, 1);
            dj0 measurePolicy = cj0.a(new xp(2.0F, true, new lm1((byte) 2)), c.x, choiceElement, 6);
            int keyHash = Long.hashCode(choiceElement.U);
            r44 localMap = choiceElement.m();
            dj3 modifier = r02.H(choiceElement, padding);
            fm0.c_2.getClass();
            choiceElement.g0();
            if (choiceElement.T) {
                choiceElement.l(ih2.Z);
            } else {
                choiceElement.p0();
            }
            // These ng3 calls write the measure policy, local map, key hash and modifier into the
            // element in a fixed order, after g0() and the T branch; keep them together and in
            // this order.
            ng3.x(choiceElement, c.P, measurePolicy);
            ng3.x(choiceElement, c.O, localMap);
            Integer keyHashValue = keyHash;
            ng3.x(choiceElement, c.Q, keyHashValue);
            ng3.t(choiceElement);
            ng3.x(choiceElement, c.N, modifier);
            ex2 event = this.event;
            // The header reads as the formatted event.a time, then a middle dot, then event.b.
            String format = this.dateFormat.format(new Date(event.a));
            StringBuilder sb = new StringBuilder();
            sb.append(format);
            sb.append(" · ");
            sb.append(event.b);
            mf1 themeLocal = pv2.b;
            s06 headerStyle = ((mv2) choiceElement.k(themeLocal)).b.m;
            hz5.b(sb.toString(), null, ((mv2) choiceElement.k(themeLocal)).a.a, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, choiceElement, 0, 0, 131066);
            String type = event.c;
            Integer count = event.i;
            Integer number = event.f;
            String otherName = event.e;
            String name = event.d;
            String message;
            // A switch on a null String throws NullPointerException, so c must be non-null; an
            // unknown type falls to the selection-changed message.
            switch (type) {
                case "failed":
                    // Each branch opens with d0 and its own distinct constant and closes with
                    // r(false) before leaving, so the pair stays balanced whichever branch runs.
                    choiceElement.d0(339704433);
                    Integer failedFirst = event.g;
                    // A missing Integer field shows as 0; for example, a null g with h = 3 fills
                    // the failed text with name, 0, 3.
                    Integer failedFirstValue = failedFirst != null ? failedFirst.intValue() : 0;
                    Integer failedSecond = event.h;
                    message = fj3.z(R.string.auto_switch_event_failed,
                            new Object[]{name, failedFirstValue, failedSecond != null ? failedSecond.intValue() : 0}, choiceElement);
                    choiceElement.r(false);
                    break;
                case "restored":
                    choiceElement.d0(339720505);
                    message = fj3.z(R.string.auto_switch_event_restored,
                            new Object[]{name, otherName, number != null ? number.intValue() : 0}, choiceElement);
                    choiceElement.r(false);
                    break;
                case "no-replacement":
                    choiceElement.d0(339717074);
                    message = fj3.z(R.string.auto_switch_event_no_replacement,
                            new Object[]{name, count != null ? count.intValue() : 0}, choiceElement);
                    choiceElement.r(false);
                    break;
                case "switched":
                    choiceElement.d0(339708993);
                    // k picks the preferred variant; both variants take name, other name, number,
                    // j and count, in that order.
                    int switchedText = event.k ? R.string.auto_switch_event_switched_preferred
                            : R.string.auto_switch_event_switched;
                    Integer numberValue = number != null ? number.intValue() : 0;
                    Integer extra = event.j;
                    message = fj3.z(switchedText,
                            new Object[]{name, otherName, numberValue, extra != null ? extra.intValue() : 0,
                            count != null ? count.intValue() : 0}, choiceElement);
                    choiceElement.r(false);
                    break;
                default:
                    choiceElement.d0(339723938);
                    message = fj3.z(R.string.auto_switch_event_selection_changed, new Object[]{name}, choiceElement);
                    choiceElement.r(false);
                    break;
            }
            hz5.b(message, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((mv2) choiceElement.k(themeLocal)).b.k, choiceElement, 0, 0, 131070);
            // r(true) ends the element after both texts and must stay after the message text.
            choiceElement.r(true);
        } else {
            choiceElement.X();
        }
        return a96.a;
    }
}
