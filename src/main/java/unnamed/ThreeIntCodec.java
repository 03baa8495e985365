/*
 * Codec whose write copies the item source's first three values into the sink in order, ignoring
 * the version, range and cutoff arguments.
 */
package unnamed;

public final class ThreeIntCodec extends IntCodec {
    public static final ThreeIntCodec DEFAULT = new ThreeIntCodec(3, 0, 2);

    public ThreeIntCodec(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    @Override
    public final void write(ItemSource itemSource, ValueSink out, Version version, VersionRanges versionRanges, VersionCutoff versionCutoff) {
        out.put(itemSource.valueAt(0), itemSource.valueAt(1), itemSource.valueAt(2));
    }
}
