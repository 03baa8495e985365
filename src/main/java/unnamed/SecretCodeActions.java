package unnamed;

/**
 * The broadcast actions the dialer sends for a secret code (*#*#code#*#*): the platform's current
 * one and the older Telephony one.
 */
public final class SecretCodeActions {
    public static final String[] ACTIONS = {"android.telephony.action.SECRET_CODE", "android.provider.Telephony.SECRET_CODE"};

    private SecretCodeActions() {
    }
}
