package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int virtualViewId;
    public final r2 host;
    public final int action;

    public AccessibilityClickableSpan(int i, r2 r2Var, int i2) {
        this.virtualViewId = i;
        this.host = r2Var;
        this.action = i2;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // Performs the stored action on host.a, passing the virtual view id under
        // ACCESSIBILITY_CLICKABLE_SPAN_ID.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.virtualViewId);
        this.host.a.performAction(this.action, bundle);
    }
}
