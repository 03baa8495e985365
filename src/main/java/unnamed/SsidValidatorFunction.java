package unnamed;

public final class SsidValidatorFunction implements StreamAction {
    /**
     * A shared instance that adapts JobUtils.isValidServiceSsid to StreamAction.
     */
    public static final SsidValidatorFunction validator = new SsidValidatorFunction(1, JobUtils.class, "isValidServiceSsid", "isValidServiceSsid(Ljava/lang/String;)Z", 1);

    @Override // unnamed.StreamAction
    public final Object writeTo(Object obj) {
        String str = (String) obj;
        // getClass() throws NullPointerException on null input, so null never reaches the
        // validator.
        str.getClass();
        return JobUtils.isValidServiceSsid(str);
    }

    /** Names the referenced function (arity, owner, name, signature); the reference only calls it. */
    public SsidValidatorFunction(int i, Class cls, String str, String str2, int i2) {
    }
}
