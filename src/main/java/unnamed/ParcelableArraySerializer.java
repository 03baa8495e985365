/*
 * Reads a Parcelable array under its key from a bundle-backed reader and fails when the key holds
 * nothing; other readers are rejected.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class ParcelableArraySerializer implements TypeAdapter {
    public static final SavedStateDescriptor descriptor = DescriptorFactory.create("kotlin.Array<android.os.Parcelable>", new TypeDescriptor[0]);

    public static Parcelable[] decodeParcelableArray(Reader decoder) {
        Parcelable[] result;
        if (decoder instanceof SavedStateReader) {
            SavedStateReader bundleReader = (SavedStateReader) decoder;
            Bundle b = bundleReader.bundle;
            String str = bundleReader.key;
            Class javaClass = ClassRefs.get(Parcelable.class).getJavaClass();
            // API 34 and later use the typed getter with Parcelable's class; older versions use
            // the untyped getParcelableArray.
            if (Build.VERSION.SDK_INT >= 34) {
                Object c = BundleApi34.getParcelableArray(b, str, javaClass);
                result = (Parcelable[]) c;
            } else {
                Object obj = b.getParcelableArray(str);
                result = (Parcelable[]) obj;
            }
            if (result == null) {
                result = null;
            }
            if (result != null) {
                return result;
            }
            // A missing or null array is reported through keyNotFound with the key.
            SavedStateErrors.keyNotFound(str);
            throw null;
        } else {
            // The mismatch message combines the descriptor's serial name with the decoder.
            ContinuationErrors.throwIllegalArgument(PermissionHelper.decoderMismatchMessage(descriptor.serialName, decoder));
            return null;
        }
    }
}
