/*
 * Names a metric by a label and creates two sj1 values from it, the second from the label followed
 * by " maximum"; toString yields the label.
 */
package unnamed;

public final class MetricLabel implements y05 {

    public final String label;

    public final sj1 value;
    public final sj1 maximum;

    public MetricLabel(String str) {
        this.label = str;
        this.value = new sj1(str);
        this.maximum = new sj1(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
