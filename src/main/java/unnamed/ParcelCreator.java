/*
 * Parcelable creator that rebuilds an object by wrapping the Parcel in a ParcelEncoderDecoder and
 * passing it to ParcelableModelSerializer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return serializer().deserialize(new ParcelEncoderDecoder(parcel, 1));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableModel[i];
    }

    public final DataSerializer serializer() {
        return ParcelableModelSerializer.INSTANCE;
    }
}
