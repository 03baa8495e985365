package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * kotlinx.coroutines' built-in sharing strategies (SharingStarted.Companion) under the short name
 * the decompiled code uses; each field is the real strategy object, compared by identity.
 */
public final class a34 {
    /** {@code SharingStarted.Eagerly}: sharing starts at once and never stops. */
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
    /** {@code SharingStarted.Lazily}: sharing starts with the first subscriber and never stops. */
    public static final SharingStarted b = SharingStarted.Companion.getLazily();

    private a34() {
    }
}
