/*
 * Returns child layout data: a previous ChildLayoutData is reused, otherwise a new one is made,
 * and its cross-axis rule is always replaced with one wrapping upstream.
 */
package unnamed;

public final class ResultMapper extends ModifierNodeBase implements Invokable {
    public WeightSpec upstream;

    @Override
    public final Object invoke(ScaleContext scale, Object previousValue) {
        ChildLayoutData data;
        if (previousValue instanceof ChildLayoutData) {
            data = (ChildLayoutData) previousValue;
        } else {
            data = null;
        }
        if (data == null) {
            data = new ChildLayoutData();
        }
        AlignmentWrapper alignment = new AlignmentWrapper(upstream);
        data.crossAxis = new CrossAxisRule(alignment);
        return data;
    }
}
