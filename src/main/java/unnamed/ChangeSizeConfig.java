/*
 * Immutable value holding an alignment, an animation spec and a dispatcher kept in the field named
 * size. equals, hashCode and toString treat these three as the config's identity, with clip always
 * reported as true.
 */
package unnamed;

public final class ChangeSizeConfig {
    public final Alignment alignment;
    public final AnimationSpec animationSpec;
    public final CoroutineDispatcher size;

    /**
     * hashCode calls methods on all three fields, so a null argument here makes hashCode throw
     * NullPointerException.
     */
    public ChangeSizeConfig(Alignment alignment, AnimationSpec animationSpec, CoroutineDispatcher coroutineDispatcher) {
        this.alignment = alignment;
        this.size = coroutineDispatcher;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSizeConfig)) {
            return false;
        }
        ChangeSizeConfig changeSizeConfig = (ChangeSizeConfig) obj;
        // size is compared by reference while alignment uses equals and the spec goes through
        // EqualityUtil, so two configs with equal but distinct dispatchers are unequal.
        return this.alignment.equals(changeSizeConfig.alignment) && this.size == changeSizeConfig.size && EqualityUtil.areEqual(this.animationSpec, changeSizeConfig.animationSpec);
    }

    public final int hashCode() {
        // 1231 is Boolean.hashCode(true) for the always-true clip flag
        return (this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31 + 1231;
    }

    public final String toString() {
        return "ChangeSizeConfig(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
