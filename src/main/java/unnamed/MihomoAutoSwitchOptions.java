/*
 * Serializable options for automatic switching. Fields absent from input fall back to fixed
 * defaults: false, null, an empty string or 0. The seen-mask constructor builds an instance from
 * serialized input, with a presence bit for each field. The mask constructor fills in defaults for
 * a caller. withDefaults turns the remaining nulls into concrete values. Equality, hashing and
 * text cover all eleven fields.
 */
package unnamed;

import java.util.List;

public final class MihomoAutoSwitchOptions {
    public static final byte defaultFlags;
    /**
     * Only the second entry, which is the groups position in field order, has a lazily created
     * child serializer. The other fields need no entry here.
     */
    public static final LazyHolder[] childSerializers;
    public final boolean enable;
    public final Integer expectedDelayMillis;
    public final String expectedStatus;
    public final List groups;
    public final int concurrency;
    public final int failureThreshold;
    public final Boolean restore;
    public final int interval;
    public final String url;
    public final int timeout;
    public final String preferredFilter;

    static {
        childSerializers = new LazyHolder[]{
                null,
                new LazyHolder(() -> kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE))),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        };
        defaultFlags = 8;
    }

    // bit n of seen1 marks the n-th field as present
    public MihomoAutoSwitchOptions(int seen1, boolean enable, List groups, String preferredFilter, int failureThreshold, Integer expectedDelayMillis, Boolean restore, int interval, String url, int timeout, String expectedStatus, int concurrency) {
        if ((seen1 & 0x1) == 0) {
            this.enable = false;
        } else {
            this.enable = enable;
        }
        if ((seen1 & 0x2) == 0) {
            this.groups = null;
        } else {
            this.groups = groups;
        }
        if ((seen1 & 0x4) == 0) {
            this.preferredFilter = "";
        } else {
            this.preferredFilter = preferredFilter;
        }
        if ((seen1 & 0x8) == 0) {
            this.failureThreshold = 0;
        } else {
            this.failureThreshold = failureThreshold;
        }
        if ((seen1 & 0x10) == 0) {
            this.expectedDelayMillis = null;
        } else {
            this.expectedDelayMillis = expectedDelayMillis;
        }
        if ((seen1 & 0x20) == 0) {
            this.restore = null;
        } else {
            this.restore = restore;
        }
        if ((seen1 & 0x40) == 0) {
            this.interval = 0;
        } else {
            this.interval = interval;
        }
        if ((seen1 & 0x80) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seen1 & 0x100) == 0) {
            this.timeout = 0;
        } else {
            this.timeout = timeout;
        }
        if ((seen1 & 0x200) == 0) {
            this.expectedStatus = "";
        } else {
            this.expectedStatus = expectedStatus;
        }
        if ((seen1 & 0x400) == 0) {
            this.concurrency = 0;
        } else {
            this.concurrency = concurrency;
        }
    }

    /**
     * Returns a copy in which null groups become the shared empty list, a null delay becomes 0 and
     * a null restore becomes false. For example, groups null, delay null and restore null give an
     * empty list, 0 and false. All other fields are copied unchanged.
     */
    public final MihomoAutoSwitchOptions withDefaults() {
        List listEmptyList = this.groups;
        if (listEmptyList == null) {
            listEmptyList = ConstantList.INSTANCE;
        }
        Integer num = this.expectedDelayMillis;
        Integer delay = Integer.valueOf(num != null ? num.intValue() : 0);
        Boolean restoreValue = Boolean.valueOf(this.restore != null ? this.restore.booleanValue() : false);
        String preferredFilter = this.preferredFilter;
        preferredFilter.getClass();
        String url = this.url;
        url.getClass();
        String expectedStatus = this.expectedStatus;
        expectedStatus.getClass();
        return new MihomoAutoSwitchOptions(this.enable, listEmptyList, preferredFilter, this.failureThreshold, delay, restoreValue, this.interval, url, this.timeout, expectedStatus, this.concurrency);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MihomoAutoSwitchOptions)) {
            return false;
        }
        MihomoAutoSwitchOptions mihomoAutoSwitchOptions = (MihomoAutoSwitchOptions) other;
        // Compares every field. Nullable fields go through EqualityUtil, so two nulls count as
        // equal.
        if (this.enable != mihomoAutoSwitchOptions.enable || !EqualityUtil.equal(this.groups, mihomoAutoSwitchOptions.groups) || !EqualityUtil.equal(this.preferredFilter, mihomoAutoSwitchOptions.preferredFilter) || this.failureThreshold != mihomoAutoSwitchOptions.failureThreshold || !EqualityUtil.equal(this.expectedDelayMillis, mihomoAutoSwitchOptions.expectedDelayMillis) || !EqualityUtil.equal(this.restore, mihomoAutoSwitchOptions.restore) || this.interval != mihomoAutoSwitchOptions.interval || !EqualityUtil.equal(this.url, mihomoAutoSwitchOptions.url) || this.timeout != mihomoAutoSwitchOptions.timeout || !EqualityUtil.equal(this.expectedStatus, mihomoAutoSwitchOptions.expectedStatus) || this.concurrency != mihomoAutoSwitchOptions.concurrency) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // field is added. Nullable fields contribute 0 when null. The final concurrency hash is
        // added without a further multiply.
        int iHashCode = Boolean.hashCode(this.enable) * 31;
        List list = this.groups;
        int withGroups = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
        int withFilter = HashMixerNullable.mixNullable(this.preferredFilter, withGroups, 31);
        int withThreshold = HashMixer.mixInt(this.failureThreshold, withFilter, 31);
        Integer delay = this.expectedDelayMillis;
        int withDelay = (withThreshold + (delay == null ? 0 : delay.hashCode())) * 31;
        Boolean bool = this.restore;
        int withRestore = (withDelay + (bool != null ? bool.hashCode() : 0)) * 31;
        int withInterval = HashMixer.mixInt(this.interval, withRestore, 31);
        int withUrl = HashMixerNullable.mixNullable(this.url, withInterval, 31);
        int withTimeout = HashMixer.mixInt(this.timeout, withUrl, 31);
        int withStatus = HashMixerNullable.mixNullable(this.expectedStatus, withTimeout, 31);
        return Integer.hashCode(this.concurrency) + withStatus;
    }

    @Override
    public final String toString() {
        return HashMixer.appendToString(new StringBuilder("MihomoAutoSwitchOptions(enable=").append(this.enable)
                .append(", groups=").append(this.groups)
                .append(", preferredFilter=").append(this.preferredFilter)
                .append(", failureThreshold=").append(this.failureThreshold)
                .append(", expectedDelayMillis=").append(this.expectedDelayMillis)
                .append(", restore=").append(this.restore)
                .append(", interval=").append(this.interval)
                .append(", url=").append(this.url)
                .append(", timeout=").append(this.timeout)
                .append(", expectedStatus=").append(this.expectedStatus)
                .append(", concurrency="), this.concurrency, ")");
    }

    /**
     * Rejects null preferredFilter, url and expectedStatus up front. groups, expectedDelayMillis
     * and restore may stay null.
     */
    public MihomoAutoSwitchOptions(boolean enable, List groups, String preferredFilter, int failureThreshold, Integer expectedDelayMillis, Boolean restore, int interval, String url, int timeout, String expectedStatus, int concurrency) {
        preferredFilter.getClass();
        url.getClass();
        expectedStatus.getClass();
        this.enable = enable;
        this.groups = groups;
        this.preferredFilter = preferredFilter;
        this.failureThreshold = failureThreshold;
        this.expectedDelayMillis = expectedDelayMillis;
        this.restore = restore;
        this.interval = interval;
        this.url = url;
        this.timeout = timeout;
        this.expectedStatus = expectedStatus;
        this.concurrency = concurrency;
    }

    /**
     * Each set bit in defaultsMask replaces the matching argument with its default before
     * delegating to the main constructor. For example, a mask of 0x2 makes groups null and keeps
     * the rest. expectedStatus is always passed as an empty string.
     */
    public MihomoAutoSwitchOptions(boolean enable, List groups, String preferredFilter, int failureThreshold, Integer expectedDelayMillis, Boolean restore, int interval, String url, int timeout, int concurrency, int defaultsMask) {
        this((defaultsMask & 0x1) != 0 ? false : enable, (defaultsMask & 0x2) != 0 ? null : groups, (defaultsMask & 0x4) != 0 ? "" : preferredFilter, (defaultsMask & 0x8) != 0 ? 0 : failureThreshold, (defaultsMask & 0x10) != 0 ? null : expectedDelayMillis, (defaultsMask & 0x20) != 0 ? null : restore, (defaultsMask & 0x40) != 0 ? 0 : interval, (defaultsMask & 0x80) != 0 ? "" : url, (defaultsMask & 0x100) != 0 ? 0 : timeout, "", (defaultsMask & 0x400) != 0 ? 0 : concurrency);
    }
}
