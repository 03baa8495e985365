/*
 * Menu item click listener with two behaviours chosen by mode. Mode 0 emits the populator's
 * context holder on the target's events. Any other mode launches the activity intent carried by a
 * TextClassification.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickAction implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public MenuClickAction(int i, Object target, Object payload) {
        this.mode = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                ((ProxyHost) this.target).events.emit(((SelectionMenuPopulator) this.payload).contextHolder);
                // Returning true reports the click as handled.
                return true;
            default:
                TextClassification result = (TextClassification) this.payload;
                String text = result.getText();
                // The request code is the hash of the classified text, or 0 when the text is null,
                // so equal texts yield the same code.
                AppUiUtils.sendPendingIntent(PendingIntent.getActivity((Context) this.target, text != null ? text.hashCode() : 0, result.getIntent(), 201326592));
                return true;
        }
    }
}
