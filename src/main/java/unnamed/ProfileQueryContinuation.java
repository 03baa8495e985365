/*
 * Carries a ProfileRepository.query call across resumption: v saves the delivered value in result,
 * sets the top bit of resultState, and calls owner.query again with null and this object.
 */
package unnamed;

public final class ProfileQueryContinuation extends ww0 {
    public sp3 cursor;
    public Integer index;
    public Object result;
    public int resultState;
    public final ProfileRepository owner;

    public ProfileQueryContinuation(ProfileRepository profileRepository, ww0 continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.resultState |= 0x80000000;
        return this.owner.query(null, this);
    }
}
