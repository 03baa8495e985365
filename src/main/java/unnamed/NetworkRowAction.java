package unnamed;

import android.content.Context;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * What a tap on one of the network monitor's rows does (version A's network rows): the tapped
 * value goes to the clipboard under the row's title, and the user is told so with {@code label}
 * ({@link IpNotifications#publish}, as for the public addresses). {@code row} picks the title: 0
 * local IPv4, 1 local IPv6, 2 gateway, 3 DNS, 4 interface. Called with the value and its position
 * in the row.
 */
public final class NetworkRowAction extends LambdaBase implements TwoArgAction {
    private static final int[] TITLES = {R.string.monitor_network_local_ipv4, R.string.monitor_network_local_ipv6, R.string.monitor_network_gateway,
            R.string.monitor_network_dns, R.string.monitor_network_interface};

    public final int row;
    public final Context context;
    public final ContextHolderScope holder;
    public final ProbeHost store;
    public final String label;

    public NetworkRowAction(Context context, ContextHolderScope holder, ProbeHost store, String label, int row) {
        super(2);
        if (row < 0 || row >= TITLES.length) {
            throw new IllegalArgumentException("NetworkRowAction row " + row);
        }
        this.row = row;
        this.context = context;
        this.holder = holder;
        this.store = store;
        this.label = label;
    }

    @Override
    public Object invoke(Object value, Object position) {
        IpNotifications.publish(context, holder, store.actions, label, context.getString(TITLES[row]), (String) value);
        return Unit.INSTANCE;
    }
}
