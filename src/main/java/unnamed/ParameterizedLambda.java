/*
 * Packs five callbacks into one class. Each constructor overload stores its arguments in the
 * shared fields and fixes kind. f unpacks the fields for that kind and forwards them to a single
 * target together with the ScopedContext argument and flags derived from changed. f always returns
 * the unit value a96.a.
 */
package unnamed;

public final class ParameterizedLambda implements hx1 {
    public final byte kind;
    public final Object content;
    public final Object subject;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    /**
     * Passed through StringResources.y before forwarding. Kinds 0, 2, 3 and 4 set bit 0 before
     * calling y, while kind 1 sets it on y's result.
     */
    public final int changed;

    public ParameterizedLambda(CoroutineScopeHolder content, Integer subject, Object firstValue, Object secondValue, Object thirdValue, int changed) {
        this.kind = 1;
        this.content = content;
        this.subject = subject;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        byte kind = this.kind;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        Object thirdValue = this.thirdValue;
        Object subject = this.subject;
        a96 unit = a96.a;
        int changed = this.changed;
        Object content = this.content;
        // In every case the second argument is only type- and null-checked as an Integer; its
        // value is never used.
        switch (kind) {
            case 0: {
                GroupSpec groupSpec = (GroupSpec) subject;
                CoroutineScopeHolder holder = (CoroutineScopeHolder) content;
                ViewSpec viewSpec = (ViewSpec) secondValue;
                ValueSpec valueSpec = (ValueSpec) thirdValue;
                CoroutineScopeHolder innerHolder = (CoroutineScopeHolder) firstValue;
                ScopedContext scopedContext = (ScopedContext) obj;
                ((Integer) obj2).getClass();
                InstallPlanner.c(groupSpec, holder, viewSpec, valueSpec, innerHolder, scopedContext, StringResources.y(changed | 1));
                return unit;
            }
            case 1: {
                // Kind 1 calls g on the captured holder itself, passing the captured index and the
                // three values untyped.
                CoroutineScopeHolder holder = (CoroutineScopeHolder) content;
                Integer index = (Integer) subject;
                ScopedContext scopedContext = (ScopedContext) obj;
                ((Integer) obj2).getClass();
                int flags = StringResources.y(changed) | 1;
                holder.g(index, this.firstValue, this.secondValue, this.thirdValue, scopedContext, flags);
                return unit;
            }
            case 2: {
                dx1 callback = (dx1) firstValue;
                String label = (String) secondValue;
                FloatProvider floatProvider = (FloatProvider) thirdValue;
                CoroutineScopeHolder holder = (CoroutineScopeHolder) content;
                ScopedContext scopedContext = (ScopedContext) obj;
                ((Integer) obj2).getClass();
                int flags = StringResources.y(changed | 1);
                FieldUtil2.h(this.subject, callback, label, floatProvider, holder, scopedContext, flags);
                return unit;
            }
            case 3: {
                SectionSpec sectionSpec = (SectionSpec) subject;
                ValueSpec valueSpec = (ValueSpec) thirdValue;
                ParameterHolder parameterHolder = (ParameterHolder) firstValue;
                dx1 callback = (dx1) secondValue;
                CoroutineScopeHolder holder = (CoroutineScopeHolder) content;
                ScopedContext scopedContext = (ScopedContext) obj;
                ((Integer) obj2).getClass();
                EqualityUtil.m(sectionSpec, valueSpec, parameterHolder, callback, holder, scopedContext, StringResources.y(changed | 1));
                return unit;
            }
            // Kind 4, set by the ValueSpec2 constructor, has no case of its own and runs here.
            default: {
                ValueSpec2 valueSpec2 = (ValueSpec2) subject;
                ViewState viewState = (ViewState) content;
                ParameterHolder parameterHolder = (ParameterHolder) thirdValue;
                ScopedContext scopedContext = (ScopedContext) obj;
                ((Integer) obj2).getClass();
                int flags = StringResources.y(changed | 1);
                FieldUtil3.c(valueSpec2, viewState, this.firstValue, this.secondValue, parameterHolder, scopedContext, flags);
                return unit;
            }
        }
    }

    /**
     * Parameters arrive in a different order from the field names: secondValue and thirdValue come
     * before firstValue. Case 0 reads them back by field name, so a reordering must keep each
     * field's meaning.
     */
    public ParameterizedLambda(GroupSpec subject, CoroutineScopeHolder content, ViewSpec secondValue, ValueSpec thirdValue, CoroutineScopeHolder firstValue, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.content = content;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstValue = firstValue;
        this.changed = changed;
    }

    public ParameterizedLambda(ValueSpec2 subject, ViewState content, Object firstValue, Object secondValue, ParameterHolder thirdValue, int changed) {
        this.kind = 4;
        this.subject = subject;
        this.content = content;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.changed = changed;
    }

    /**
     * Here thirdValue is the second parameter and content the fifth; case 3 reads them back by
     * field name, not by position.
     */
    public ParameterizedLambda(SectionSpec subject, ValueSpec thirdValue, ParameterHolder firstValue, dx1 secondValue, CoroutineScopeHolder content, int changed) {
        this.kind = 3;
        this.subject = subject;
        this.thirdValue = thirdValue;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.content = content;
        this.changed = changed;
    }

    /**
     * subject is kept untyped and passed on as an Object to FieldUtil2.h in case 2.
     */
    public ParameterizedLambda(Object subject, dx1 firstValue, String secondValue, FloatProvider thirdValue, CoroutineScopeHolder content, int changed) {
        this.kind = 2;
        this.subject = subject;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.content = content;
        this.changed = changed;
    }
}
