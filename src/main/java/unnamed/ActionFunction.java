/*
 * Two-argument function that casts its first argument to ScopedContext and passes it to
 * ActionRunner.run, with the stored target and scope and string resource 49, then returns Unit;
 * every kind value takes the same path.
 */
package unnamed;

public final class ActionFunction implements BinaryFunction {
    public final byte kind;
    public final ScopeHolder target;
    public final CoroutineScopeHolder scope;

    public ActionFunction(ScopeHolder action, CoroutineScopeHolder scope, int i, byte b) {
        this.kind = b;
        this.target = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ActionRunner.run(target, scope, (ScopedContext) obj, StringResources.getString(49));
                return Unit.INSTANCE;
            default:
                ActionRunner.run(target, scope, (ScopedContext) obj, StringResources.getString(49));
                return Unit.INSTANCE;
        }
    }
}
