package unnamed;

import android.content.Context;

/**
 * Shared equality and hashing policy. Two ToggleTarget values are compared field by field on
 * context, data, target, size resolver, scale and precision, while anything else falls back to its
 * own equals and hashCode.
 */
public final class AsyncImageModelEqualityDelegate {
    public static final AsyncImageModelEqualityDelegate Default = new AsyncImageModelEqualityDelegate();

    public final boolean isEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        // A mixed pair, with one ToggleTarget and one other value, also falls back to obj.equals.
        if (!(obj instanceof ToggleTarget) || !(obj2 instanceof ToggleTarget)) {
            return obj.equals(obj2);
        }
        ToggleTarget toggleTarget = (ToggleTarget) obj;
        Context context = toggleTarget.context;
        ToggleTarget toggleTarget2 = (ToggleTarget) obj2;
        return ContextElementsKt.areEqual(context, toggleTarget2.context) && toggleTarget.data.equals(toggleTarget2.data) && toggleTarget.target.equals(toggleTarget2.target) && ContextElementsKt.areEqual(toggleTarget.sizeResolver, toggleTarget2.sizeResolver) && toggleTarget.scale == toggleTarget2.scale && toggleTarget.precision == toggleTarget2.precision;
    }

    public final int hash(Object obj) {
        if (!(obj instanceof ToggleTarget)) {
            return obj.hashCode();
        }
        ToggleTarget toggleTarget = (ToggleTarget) obj;
        // Hashes the same six fields that isEqual compares, so values that are equal under isEqual
        // get equal hashes.
        return toggleTarget.precision.hashCode() + ((toggleTarget.scale.hashCode() + ((toggleTarget.sizeResolver.hashCode() + ((toggleTarget.target.hashCode() + ((toggleTarget.data.hashCode() + (toggleTarget.context.hashCode() * 31)) * 961)) * 961)) * 31)) * 31);
    }

    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
