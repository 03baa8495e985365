/*
 * Shared animation settings: animation spec slots, a default spec, two spring configurations, and
 * rotation matrices about the Z axis.
 */
package unnamed;

public abstract class RotationConstants {
    /**
     * These spec fields are not final and this class leaves them null.
     */
    public static AnimationSpec ROTATION_SPEC;
    public static AnimationSpec ALPHA_SPEC;
    public static AnimationSpec OFFSET_SPEC;
    public static AnimationSpec SCALE_SPEC;
    public static AnimationSpec PROGRESS_SPEC;
    public static AnimationSpec DISPLAY_FADE;
    public static AnimationSpec ANIMATION_IN;
    public static AnimationSpec ANIMATION_OUT;

    public static final StateMachineOwner DEFAULT_SPEC = new StateMachineOwner(0);
    /**
     * The two springs differ only in their first value, 0.15 versus 0.5; both use 2 as the second.
     */
    public static final SpringConfig FAST_SPRING = new SpringConfig(0.15f, 2);
    public static final SpringConfig BOUNCY_SPRING;
    public static final float[] ROTATE_MINUS_45;
    public static final float[] ROTATE_MINUS_90;

    static {
        BOUNCY_SPRING = new SpringConfig(0.5f, 2);
        // Each matrix starts as identity and is rotated in place, so a field holds only that
        // single rotation.
        float[] matrix45 = MatrixUtils.identity();
        MatrixUtils.rotateZ(matrix45, -45f);
        ROTATE_MINUS_45 = matrix45;
        float[] matrix90 = MatrixUtils.identity();
        MatrixUtils.rotateZ(matrix90, -90f);
        ROTATE_MINUS_90 = matrix90;
        MatrixUtils.rotateZ(MatrixUtils.identity(), -135f);
    }
}
