/*
 * A clickable text span that, on click, makes its host node perform a stored action with a bundle
 * carrying the span's virtual view id.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int virtualViewId;
    public final androidx.core.view.accessibility.AccessibilityNodeInfoCompat host;
    public final int action;

    public AccessibilityClickableSpan(int i, androidx.core.view.accessibility.AccessibilityNodeInfoCompat r2Var, int i2) {
        this.virtualViewId = i;
        this.host = r2Var;
        this.action = i2;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // Performs the stored action on the host node, passing the virtual view id under
        // ACCESSIBILITY_CLICKABLE_SPAN_ID.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.virtualViewId);
        // The clicked View is not used; only the action and id fixed at construction decide what
        // runs, and the host is unwrapped to the platform node first.
        this.host.unwrap().performAction(this.action, bundle);
    }
}
