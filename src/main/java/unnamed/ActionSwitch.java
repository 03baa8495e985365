package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * A single class serves many unrelated one-argument functions. Each instance always runs the case
 * matching its classId.
 */
public final class ActionSwitch implements ya1 {
    public final int classId;

    /**
     * Values 0 to 28 pick a case. Any other value falls to the default branch, which casts arg to
     * hb0.
     */
    public ActionSwitch(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object k(Object arg) {
        // The whole switch is wrapped so that any Throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            switch (this.classId) {
                case 0:
                    return Unit.INSTANCE;
                case 1:
                    return Unit.INSTANCE;
                case 2:
                    // Returns true unless arg is a uz2. A null arg also gives true, while a
                    // non-null arg that is not an oi fails the cast.
                    return !((oi) arg instanceof uz2);
                case 3:
                    {
                        b32 value = (b32) arg;
                        // The result is an ordinal, so it depends on the declaration order of b32.
                        return value.ordinal();
                    }
                case 4:
                    {
                        jq3 connection = (jq3) arg;
                        // Runs the delete once through s(). The finally block closes the statement
                        // even when execution throws.
                        lq3 statement = connection.v("DELETE FROM proxy_app_list_selected_apps");
                        try {
                            statement.s();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        jq3 connection = (jq3) arg;
                        // Rows come back in ascending position order, and an empty table gives an
                        // empty list.
                        lq3 statement = connection.v("SELECT * FROM mihomo_override_scripts ORDER BY position ASC");
                        ArrayList list;
                        try {
                            // Column indexes are looked up once by name before the loop, so the
                            // column order of the table does not matter.
                            int idIndex = k42.u(statement, "id");
                            int positionIndex = k42.u(statement, "position");
                            int nameIndex = k42.u(statement, "name");
                            int contentIndex = k42.u(statement, "content");
                            list = new ArrayList<>();
                            while (statement.s()) {
                                // Stored longs are narrowed to int, so values outside the int
                                // range wrap.
                                int id = (int) statement.getLong(idIndex);
                                int position = (int) statement.getLong(positionIndex);
                                String name = statement.e(nameIndex);
                                String content = statement.e(contentIndex);
                                list.add(new MihomoOverrideScript(id, position, name, content));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 6:
                    {
                        jq3 connection = (jq3) arg;
                        lq3 statement = connection.v("SELECT * FROM proxy_app_list_selected_apps ORDER BY position ASC");
                        ArrayList list;
                        try {
                            int packageKeyIndex = k42.u(statement, "packageKey");
                            int positionIndex = k42.u(statement, "position");
                            list = new ArrayList<>();
                            while (statement.s()) {
                                String packageKey = statement.e(packageKeyIndex);
                                int position = (int) statement.getLong(positionIndex);
                                // The constructor takes position first and packageKey second, the
                                // reverse of the lookup order.
                                list.add(new ProxyAppListSelectedApp(position, packageKey));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 7:
                    {
                        jq3 connection = (jq3) arg;
                        lq3 statement = connection.v("DELETE FROM mihomo_override_scripts");
                        try {
                            statement.s();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        jq3 connection = (jq3) arg;
                        lq3 statement = connection.v("SELECT * FROM mihomo_profiles ORDER BY position ASC");
                        ArrayList list;
                        try {
                            int idIndex = k42.u(statement, "id");
                            int positionIndex = k42.u(statement, "position");
                            int nameIndex = k42.u(statement, "name");
                            int typeIndex = k42.u(statement, "type");
                            int urlIndex = k42.u(statement, "url");
                            int userAgentIndex = k42.u(statement, "userAgent");
                            int updateIntervalIndex = k42.u(statement, "updateInterval");
                            int updateViaProxyIndex = k42.u(statement, "updateViaProxy");
                            int ageSecretKeyIndex = k42.u(statement, "ageSecretKey");
                            int enabledIndex = k42.u(statement, "enabled");
                            int builtInIndex = k42.u(statement, "builtIn");
                            int lastUpdatedIndex = k42.u(statement, "lastUpdatedAtMillis");
                            int contentPathIndex = k42.u(statement, "contentPath");
                            int contentSha256Index = k42.u(statement, "contentSha256");
                            int contentSizeIndex = k42.u(statement, "contentSizeBytes");
                            int uploadBytesIndex = k42.u(statement, "subscriptionUploadBytes");
                            int downloadBytesIndex = k42.u(statement, "subscriptionDownloadBytes");
                            int totalBytesIndex = k42.u(statement, "subscriptionTotalBytes");
                            int expireAtIndex = k42.u(statement, "subscriptionExpireAtSeconds");
                            int overrideScriptIdIndex = k42.u(statement, "overrideScriptId");
                            int disableOverridesIndex = k42.u(statement, "disableOverrides");
                            int syncFailedIndex = k42.u(statement, "syncFailed");
                            list = new ArrayList<>();
                            while (statement.s()) {
                                int id = (int) statement.getLong(idIndex);
                                int position = (int) statement.getLong(positionIndex);
                                String name = statement.e(nameIndex);
                                int type = (int) statement.getLong(typeIndex);
                                String url = statement.e(urlIndex);
                                String userAgent = statement.e(userAgentIndex);
                                String updateInterval = statement.e(updateIntervalIndex);
                                // Flags are narrowed to int before the != 0 test, so only the low
                                // 32 bits count. A stored 4294967296 (2^32) therefore reads as
                                // false.
                                boolean updateViaProxy = (int) statement.getLong(updateViaProxyIndex) != 0;
                                String ageSecretKey = statement.e(ageSecretKeyIndex);
                                boolean enabled = (int) statement.getLong(enabledIndex) != 0;
                                boolean builtIn = (int) statement.getLong(builtInIndex) != 0;
                                // Timestamps, sizes and byte counts stay full longs. Only id,
                                // position, type and overrideScriptId are narrowed.
                                long lastUpdatedAtMillis = statement.getLong(lastUpdatedIndex);
                                String contentPath = statement.e(contentPathIndex);
                                String contentSha256 = statement.e(contentSha256Index);
                                long contentSizeBytes = statement.getLong(contentSizeIndex);
                                long uploadBytes = statement.getLong(uploadBytesIndex);
                                long downloadBytes = statement.getLong(downloadBytesIndex);
                                long totalBytes = statement.getLong(totalBytesIndex);
                                long expireAtSeconds = statement.getLong(expireAtIndex);
                                int overrideScriptId = (int) statement.getLong(overrideScriptIdIndex);
                                boolean disableOverrides = (int) statement.getLong(disableOverridesIndex) != 0;
                                boolean syncFailed = (int) statement.getLong(syncFailedIndex) != 0;
                                // The argument order must match the MihomoProfile constructor
                                // exactly; all 22 columns are read for every row.
                                list.add(new MihomoProfile(id, position, name, type, url, userAgent, updateInterval,
                                        updateViaProxy, ageSecretKey, enabled, builtIn, lastUpdatedAtMillis, contentPath,
                                        contentSha256, contentSizeBytes, uploadBytes, downloadBytes, totalBytes,
                                        expireAtSeconds, overrideScriptId, disableOverrides, syncFailed));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 9:
                    {
                        jq3 connection = (jq3) arg;
                        lq3 statement = connection.v("DELETE FROM mihomo_profiles");
                        try {
                            statement.s();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        xn1 builder = (xn1) arg;
                        builder.a = true;
                        builder.c = true;
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        ey3 receiver = (ey3) arg;
                        Unit unit = Unit.INSTANCE;
                        receiver.a(by3.h, unit);
                        return unit;
                    }
                case 12:
                    {
                        int value = (Integer) arg;
                        // Java division truncates toward zero, so 10 gives -2 and -10 gives 2.
                        // Cases 14 and 16 are identical, and so are 15 and 17.
                        return new pn(value, -value / 4).a;
                    }
                case 13:
                    {
                        int value = (Integer) arg;
                        return new pn(value, -value / 4).b;
                    }
                case 14:
                    {
                        int value = (Integer) arg;
                        return new pn(-value / 4, value).a;
                    }
                case 15:
                    {
                        int value = (Integer) arg;
                        return new pn(-value / 4, value).b;
                    }
                case 16:
                    {
                        int value = (Integer) arg;
                        return new pn(-value / 4, value).a;
                    }
                case 17:
                    {
                        int value = (Integer) arg;
                        return new pn(-value / 4, value).b;
                    }
                case 18:
                    return Unit.INSTANCE;
                case 19:
                    {
                        xn1 builder = (xn1) arg;
                        builder.a = true;
                        builder.b = true;
                        builder.d = true;
                        builder.e = "  ";
                        return Unit.INSTANCE;
                    }
                case 20:
                    return (nq) arg;
                case 21:
                    {
                        ls receiver = (ls) arg;
                        q42.x(receiver);
                        return Unit.INSTANCE;
                    }
                case 22:
                    ((ls) arg).j1();
                    return Unit.INSTANCE;
                case 23:
                    {
                        f22 receiver = (f22) arg;
                        // Shifting right by 32 keeps the upper half of the long, so
                        // 0x0000006400000032 gives 100.
                        receiver.c(e25.b, (int) (receiver.a().I() >> 32));
                        receiver.c(e25.a, 0.0F);
                        return Unit.INSTANCE;
                    }
                case 24:
                    return Unit.INSTANCE;
                case 25:
                    return (Long) arg;
                case 26:
                    ((tr1) arg).a();
                    return Unit.INSTANCE;
                case 27:
                    return Unit.INSTANCE;
                case 28:
                    return Unit.INSTANCE;
                default:
                    {
                        // TV devices (leanback) get a different value
                        Object result;
                        if (!((Context) ((hb0) arg).K(p7.b)).getPackageManager()
                                .hasSystemFeature("android.software.leanback")) {
                            result = ay.c;
                        } else {
                            result = ey.b;
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions from closing a statement through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
