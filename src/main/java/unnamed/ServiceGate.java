package unnamed;

/**
 * The VPN service's companion object ({@code AsteriskVpnService.gate}). Its state, the running
 * flag and the start waiter, lives in the service's static fields; the companion itself carries
 * no members that any caller uses.
 */
public final class ServiceGate {
}
