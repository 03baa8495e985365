/*
 * Node with an on/off state. When l1 fills a z75 config, it records the state under w75.M, applies
 * c.U, sets an autofill toggle value and attaches a click handler.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleNode
extends xf0 {
    public final ss4 handler;
    public dx1 listener;
    public boolean enabled;

    public AutofillToggleNode(boolean value, do3 source, qr4 indicator, boolean firstFlag, boolean secondFlag, sr4 kind, dx1 onChange) {
        // The same value and onChange go both to the super constructor, wrapped in j23, and to the
        // fields.
        super(source, indicator, firstFlag, secondFlag, null, kind, new j23((byte)6, onChange, value));
        this.enabled = value;
        this.listener = onChange;
        this.handler = new ss4(this, (byte)21);
    }

    @Override
    public void l1(z75 config) {
        g26 state = this.enabled ? g26.On : g26.Off;
        y75 key = w75.M;
        ef2 property = x75.a[28];
        key.getClass();
        config.a(key, state);
        x75.d(config, c.U);
        i9 toggleValue;
        if (this.enabled) {
            toggleValue = bv2.s;
            // Each AutofillValue wrapper is built once, cached in bv2.s or bv2.t, and then reused.
            if (toggleValue == null) {
                toggleValue = new i9(AutofillValue.forToggle(true));
                bv2.s = toggleValue;
            }
        } else {
            toggleValue = bv2.t;
            if (toggleValue == null) {
                toggleValue = new i9(AutofillValue.forToggle(false));
                bv2.t = toggleValue;
            }
        }
        x75.g(config, toggleValue);
        x75.b(config, new f95(this, (byte)21));
    }
}
