/*
 * Parcelable creator that rebuilds a Profile by handing the parcel, wrapped in a ParcelEncoder, to
 * ProfileSerializer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@SerializableType
public final class ProfileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws NullPointerException for a null parcel before any decoding starts.
        parcel.getClass();
        DecoderStrategy strategy = (DecoderStrategy) serializer();
        return (Profile) strategy.deserialize(new ParcelEncoder(parcel, (byte) 0));
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed Profile array sized as requested, as Parcelable.Creator requires.
        return new Profile[i];
    }

    public final ValueSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
