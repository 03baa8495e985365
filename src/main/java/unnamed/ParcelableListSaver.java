/*
 * Serializer that stores a list of Parcelable values in an Android Bundle, under the key held by
 * the bundle-specific encoder or decoder. Encoding and decoding work only with those encoder and
 * decoder types. Any other kind is passed to lm1.h with the descriptor name. INSTANCE is a shared
 * instance without state, and DESCRIPTOR names the list type.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableListSaver implements ff2 {

    public static final ParcelableListSaver INSTANCE = new ParcelableListSaver();

    public static final u85 DESCRIPTOR = yh3.g("kotlin.collections.List<android.os.Parcelable>", new s85[0]);

    public ParcelableListSaver() {
    }

    @Override
    public final void d(dk1 encoder, Object value) {
        encode(encoder, (List) value);
    }

    @Override
    public final s85 e() {
        return DESCRIPTOR;
    }

    @Override
    public final ArrayList a(t21 decoder) {
        ArrayList list;
        if (decoder instanceof h05) {
            h05 bundleDecoder = (h05) decoder;
            Bundle bundle = bundleDecoder.j;
            String key = bundleDecoder.l;
            lf0 elementClass = kk4.a(Parcelable.class);
            key.getClass();
            Class cls = elementClass.a();
            cls.getClass();
            // On API 34 and later the read goes through m2.d with the resolved Parcelable class.
            // Earlier versions call the single-argument getParcelableArrayList.
            if (Build.VERSION.SDK_INT >= 34) {
                list = m2.d(bundle, key, cls);
            } else {
                list = bundle.getParcelableArrayList(key);
            }
            // An absent key yields null. That case is never returned; the key is passed to pg3.t
            // instead.
            if (list != null) {
                return list;
            }
            pg3.t(key);
            throw null;
        }
        lm1.h(wg3.r(DESCRIPTOR.a, decoder));
        return null;
    }

    public final void encode(dk1 encoder, List list) {
        list.getClass();
        if (encoder instanceof i05) {
            i05 bundleEncoder = (i05) encoder;
            Bundle bundle = bundleEncoder.t;
            String key = bundleEncoder.v;
            key.getClass();
            // The list passes through fh3.w first because putParcelableArrayList takes an
            // ArrayList.
            bundle.putParcelableArrayList(key, fh3.w(list));
            return;
        }
        lm1.h(wg3.t(DESCRIPTOR.a, encoder));
    }
}
