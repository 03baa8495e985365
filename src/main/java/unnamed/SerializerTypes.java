/*
 * Builds shared type descriptors and serializer entries for CharSequence, Parcelable, Serializable
 * and IBinder once, in the static initializer. Most values come from a ClassTypeBuilder wrapped
 * around a class token, and its descriptor is then paired with a byte flag in a SerializerEntry.
 * Entries built here get flag 0 when their name contains Nullable and 1 when it contains NonNull.
 * The last three descriptors come from SparseArrayData.Companion serializers that differ only in
 * the element serializer they are given.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public abstract class SerializerTypes {
    public static final TypeDescriptor charSequenceType;
    public static final SerializerEntry charSequenceListNonNull;
    public static final SerializerEntry charSequenceNonNull;
    public static final SerializerEntry charSequenceNullable;
    public static final SerializerEntry charSequenceNullableList;
    public static final TypeDescriptor binderType;
    public static final SerializerEntry parcelableListNonNull;
    public static final SerializerEntry parcelableNonNull;
    public static final SerializerEntry parcelableNullable;
    public static final SerializerEntry parcelableNullableList;
    public static final TypeDescriptor parcelableListSerializer;
    public static final TypeDescriptor parcelableNullableSerializer;
    public static final TypeDescriptor parcelableSerializer;
    public static final TypeDescriptor parcelableType;
    public static final TypeDescriptor serializableType;

    static {
        // The four plain class descriptors are built first, and none of the entries below reads
        // them.
        TypeDescriptor charSequenceDescriptor = new ClassTypeBuilder(TypeClasses.of(CharSequence.class)).descriptor();
        charSequenceType = charSequenceDescriptor;
        TypeDescriptor parcelableDescriptor = new ClassTypeBuilder(TypeClasses.of(Parcelable.class)).descriptor();
        parcelableType = parcelableDescriptor;
        TypeDescriptor serializableDescriptor = new ClassTypeBuilder(TypeClasses.of(Serializable.class)).descriptor();
        serializableType = serializableDescriptor;
        TypeDescriptor binderDescriptor = new ClassTypeBuilder(TypeClasses.of(IBinder.class)).descriptor();
        binderType = binderDescriptor;
        SerializerFactory serializerFactory = SerializerFactory.DEFAULT;
        // parcelableNullable is the nullable member of the entries that ChannelFactory builds for
        // Parcelable with the default factory, not a SerializerEntry constructed here.
        parcelableNullable = ChannelFactory.entriesFor(TypeClasses.of(Parcelable.class), serializerFactory).nullable;
        TypeBuilder classTypeBuilder = new ClassTypeBuilder(TypeClasses.of(Parcelable.class));
        TypeClasses.of(Parcelable.class);
        TypeDescriptor parcelableDescriptor2 = classTypeBuilder.descriptor();
        // Because requireNonNull runs during class initialization, a null descriptor fails the
        // loading of SerializerTypes itself, so no class can see a partly built set of entries.
        Objects.requireNonNull(parcelableDescriptor2);
        parcelableNullableList = new SerializerEntry(parcelableDescriptor2, (byte) 0);
        // parcelableNonNull wraps the default factory's own descriptor instead of a Parcelable
        // class descriptor.
        parcelableNonNull = new SerializerEntry(serializerFactory.descriptor(), (byte) 1);
        ClassTypeBuilder classTypeBuilder2 = new ClassTypeBuilder(TypeClasses.of(Parcelable.class));
        TypeDescriptor parcelableDescriptor3 = classTypeBuilder2.descriptor();
        Objects.requireNonNull(parcelableDescriptor3);
        // Built exactly like parcelableNullableList, apart from flag 1.
        parcelableListNonNull = new SerializerEntry(parcelableDescriptor3, (byte) 1);

        // The nullable CharSequence entry reuses the descriptor of CharSequenceSerializers.builder
        // instead of a new ClassTypeBuilder.
        TypeBuilder charSequenceBuilder = CharSequenceSerializers.builder;
        TypeClasses.of(CharSequence.class);
        TypeDescriptor charSequenceDescriptor2 = charSequenceBuilder.descriptor();
        Objects.requireNonNull(charSequenceDescriptor2);
        charSequenceNullable = new SerializerEntry(charSequenceDescriptor2, (byte) 0);

        ClassTypeBuilder classTypeBuilder3 = new ClassTypeBuilder(TypeClasses.of(CharSequence.class));
        TypeClasses.of(CharSequence.class);
        TypeDescriptor charSequenceDescriptor3 = classTypeBuilder3.descriptor();
        Objects.requireNonNull(charSequenceDescriptor3);
        // Same construction as charSequenceListNonNull below, but with flag 0.
        charSequenceNullableList = new SerializerEntry(charSequenceDescriptor3, (byte) 0);

        // charSequenceNonNull takes CharSequenceSerializers.type directly, with no builder
        // involved.
        TypeDescriptor charSequenceDescriptor4 = CharSequenceSerializers.type;
        Objects.requireNonNull(charSequenceDescriptor4);
        charSequenceNonNull = new SerializerEntry(charSequenceDescriptor4, (byte) 1);

        ClassTypeBuilder classTypeBuilder4 = new ClassTypeBuilder(TypeClasses.of(CharSequence.class));
        TypeDescriptor charSequenceDescriptor5 = classTypeBuilder4.descriptor();
        Objects.requireNonNull(charSequenceDescriptor5);
        charSequenceListNonNull = new SerializerEntry(charSequenceDescriptor5, (byte) 1);

        // The three SparseArrayData descriptors below all use this companion, and only the element
        // serializer passed in changes.
        SparseArrayDataCompanion sparseArrayCompanion = SparseArrayData.Companion;

        // The element serializer here is the default factory.
        TypeDescriptor sparseDescriptor = sparseArrayCompanion.serializer(serializerFactory).descriptor();
        parcelableSerializer = sparseDescriptor;
        // The element serializer here is a Parcelable class builder.
        TypeDescriptor sparseDescriptor2 = sparseArrayCompanion.serializer(new ClassTypeBuilder(TypeClasses.of(Parcelable.class))).descriptor();
        parcelableListSerializer = sparseDescriptor2;
        // The element serializer here is a list of Parcelable built by ChannelFactory.listOf.
        TypeDescriptor sparseDescriptor3 = sparseArrayCompanion.serializer(ChannelFactory.listOf(new ClassTypeBuilder(TypeClasses.of(Parcelable.class)))).descriptor();
        parcelableNullableSerializer = sparseDescriptor3;
    }

}
