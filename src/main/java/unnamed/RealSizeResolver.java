/*
 * Size provider that answers every request with ImageSize.ORIGINAL at once, without suspending.
 * All instances are equal and share the hash of ORIGINAL, since the class holds no state.
 */
package unnamed;

public final class RealSizeResolver implements SizeProvider {
	@Override
	public Object resolve(final SuspendHandle continuation) {
		return ImageSize.ORIGINAL;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof RealSizeResolver)) return false;
		if (!ImageSize.ORIGINAL.equals(ImageSize.ORIGINAL)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return ImageSize.ORIGINAL.hashCode();
	}

	@Override
	public String toString() {
		return "RealSizeResolver(size=" + ImageSize.ORIGINAL + ")";
	}
}
