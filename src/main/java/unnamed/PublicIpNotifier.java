/*
 * Publishes the public IP address passed to writeTo, using the context, scope, actions and label
 * the object was built with. Kind 0 gives it the title Public IPv4, and any other kind Public
 * IPv6.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class PublicIpNotifier implements StreamAction {

    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final ContentActions actions;
    public final String label;

    public PublicIpNotifier(Context context, CoroutineScope scope, ContentActions actions, String label, int kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.actions = actions;
        this.label = label;
    }

    @Override
    public final Object writeTo(Object obj) {
        switch (kind) {
            case 0:
                // The incoming value must be a String, or the cast throws ClassCastException.
                String it = (String) obj;
                IpNotifications.publish(context, scope, actions, label, "Public IPv4", it);
                return Unit.INSTANCE;
            default:
                String it2 = (String) obj;
                IpNotifications.publish(context, scope, actions, label, "Public IPv6", it2);
                return Unit.INSTANCE;
        }
    }
}
