/*
 * Immutable success result of an image request: the image, the request, where the data came from,
 * optional memory and disk cache keys, and two flags. Equality, hash and text form all cover the
 * same seven fields.
 */
package unnamed;

public final class SuccessResult2 implements ImageResult {
    public final ToggleTarget request;
    public final DataSource dataSource;
    public final String diskCacheKey;
    public final ImageRef image;
    public final boolean isPlaceholderCached;
    public final boolean isSampled;
    public final MemoryCacheKey memoryCacheKey;

    /**
     * The constructor takes the image first and the request second, a different order from the
     * field declarations, so argument positions matter.
     */
    public SuccessResult2(ImageRef imageRef, ToggleTarget request, DataSource dataSource, MemoryCacheKey memoryCacheKey, String str, boolean z, boolean z2) {
        this.image = imageRef;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = str;
        this.isSampled = z;
        this.isPlaceholderCached = z2;
    }

    @Override // unnamed.ImageResult
    public final ToggleTarget getRequest() {
        return this.request;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult2)) {
            return false;
        }
        SuccessResult2 successResult2 = (SuccessResult2) obj;
        // dataSource is compared by identity, and the other references with areEqual. All seven
        // fields must match.
        return ObjectEquality.areEqual(this.image, successResult2.image) && ObjectEquality.areEqual(this.request, successResult2.request) && this.dataSource == successResult2.dataSource && ObjectEquality.areEqual(this.memoryCacheKey, successResult2.memoryCacheKey) && ObjectEquality.areEqual(this.diskCacheKey, successResult2.diskCacheKey) && this.isSampled == successResult2.isSampled && this.isPlaceholderCached == successResult2.isPlaceholderCached;
    }

    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31, in field
        // order. image, request and dataSource are dereferenced, so they must be non-null.
        int hashCode = this.image.hashCode() * 31;
        int hashCode2 = (this.request.hashCode() + hashCode) * 31;
        int hashCode3 = (this.dataSource.hashCode() + hashCode2) * 31;
        MemoryCacheKey memoryCacheKey = this.memoryCacheKey;
        // The two cache keys may be null and then add 0, so results that differ only by a null key
        // versus a key hashing to 0 collide without breaking equality.
        int hashCode4 = (hashCode3 + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
        String str = this.diskCacheKey;
        return Boolean.hashCode(this.isPlaceholderCached) + HashKt.combineBoolean((hashCode4 + (str != null ? str.hashCode() : 0)) * 31, 31, this.isSampled);
    }

    public final String toString() {
        // Prints every field in the same order that the hash uses.
        return HashKt.appendBoolean(new StringBuilder("SuccessResult(image=").append(this.image).append(", request=").append(this.request).append(", dataSource=").append(this.dataSource).append(", memoryCacheKey=").append(this.memoryCacheKey).append(", diskCacheKey=").append(this.diskCacheKey).append(", isSampled=").append(this.isSampled).append(", isPlaceholderCached="), this.isPlaceholderCached, ")");
    }
}
