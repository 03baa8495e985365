/*
 * Declares two float operations: a two-argument combine and a one-argument transform.
 */
package unnamed;

/**
 * Float 运算接口。
 */
public interface FloatOps {
    float combine(float a, float b);
    float transform(float a);
}
