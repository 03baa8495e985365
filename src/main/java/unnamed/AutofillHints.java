/*
 * Builds w7 hint values once, when the class loads, by passing named autofill hint strings to
 * zv4.l, and exposes three of them as public static fields.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Singleton instance. The class has only static fields, so this object carries no state of its
     * own.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final w7 PASSWORD;
    public static final w7 EMAIL_ADDRESS;
    public static final w7 PHONE_NUMBER;

    static {
        // Every hint string goes through zv4.l in this order. Only the password, email address and
        // phone number results are stored; the other results are not kept.
        zv4.l("username");
        PASSWORD = zv4.l("password");
        EMAIL_ADDRESS = zv4.l("emailAddress");
        zv4.l("newUsername");
        zv4.l("newPassword");
        zv4.l("postalAddress");
        zv4.l("postalCode");
        zv4.l("creditCardNumber");
        zv4.l("creditCardSecurityCode");
        zv4.l("creditCardExpirationDate");
        zv4.l("creditCardExpirationMonth");
        zv4.l("creditCardExpirationYear");
        zv4.l("creditCardExpirationDay");
        zv4.l("addressCountry");
        zv4.l("addressRegion");
        zv4.l("addressLocality");
        zv4.l("streetAddress");
        zv4.l("extendedAddress");
        zv4.l("extendedPostalCode");
        zv4.l("personName");
        zv4.l("personGivenName");
        zv4.l("personFamilyName");
        zv4.l("personMiddleName");
        zv4.l("personMiddleInitial");
        zv4.l("personNamePrefix");
        zv4.l("personNameSuffix");
        PHONE_NUMBER = zv4.l("phoneNumber");
        zv4.l("phoneNumberDevice");
        zv4.l("phoneCountryCode");
        zv4.l("phoneNational");
        zv4.l("gender");
        zv4.l("birthDateFull");
        zv4.l("birthDateDay");
        zv4.l("birthDateMonth");
        zv4.l("birthDateYear");
        zv4.l("smsOTPCode");
    }
}
