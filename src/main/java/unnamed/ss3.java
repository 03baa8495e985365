package unnamed;

import androidx.collection.MutableScatterSet;

/** Version A's holder of an empty scatter set: {@link #a}, the set a tracker starts from. */
public final class ss3 {
    public static final lo2 a = new lo2(new MutableScatterSet<>(0));

    private ss3() {
    }
}
