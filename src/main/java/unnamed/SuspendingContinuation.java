/*
 * Continuation bound to a ProfileRepository: when resumed, it stores the incoming result, sets the
 * top bit of resultFlags, and calls repository.load again with a null first argument and itself.
 * That way load reads the stored result and the other fields from this same object.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Integer savedIndex;
    public RepositoryItem firstItem;
    public RepositoryItem secondItem;
    public Object result;
    public int resultFlags;

    public final ProfileRepository repository;

    public SuspendingContinuation(ProfileRepository profileRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
