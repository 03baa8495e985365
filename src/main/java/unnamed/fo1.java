package unnamed;

/** Version A's one-argument lambdas picked by case; case 28 is a profile row's key, the profile's id. */
public final class fo1 implements ya1 {
    public final int caseId;

    public fo1(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object k(Object arg) {
        if (caseId == 28) {
            return ((MihomoProfileState) arg).profileId;
        }
        throw new IllegalArgumentException("fo1 case " + caseId);
    }
}
