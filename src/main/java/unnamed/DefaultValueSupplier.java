/*
 * Supplies a default or freshly built value for each kind through run(). The values include empty
 * holders and collections, constant wrappers, serializer helpers, a disk cache sized from the
 * temporary volume, and null for several kinds. Kinds 0 to 27 return a value, and any other kind
 * throws IllegalStateException. Cases that build objects create a new one on every call, so a
 * caller that wants to share a value must keep the result.
 */
package unnamed;

import android.os.StatFs;

import androidx.work.Worker;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;

public final class DefaultValueSupplier implements RunAction {

    /**
     * Selects the branch that run() takes, and is fixed for the object's lifetime.
     */
    public final int kind;

    // Always falls through to the default branch of run(), which throws.
    public DefaultValueSupplier(Worker worker) {
        this.kind = 28;
    }

    @Override
    public final Object run() {
        Iterator iterator;
        switch (kind) {
            case 0:
                return new HashSet();
            case 1:
                return new zt3(0);
            case 2:
                return new LongValueHolder(1L);
            case 3:
                return null;
            case 4:
                return new EmptyHolder();
            case 5:
                try {
                    // Iterates an empty array, so the sequence built from it has no elements; any
                    // failure is rethrown as a ServiceConfigurationError with the original as its
                    // cause.
                    iterator = Arrays.asList(new ServiceFactoryA[0]).iterator();
                } catch (Throwable e3) {
                    String message = e3.getMessage();
                    ServiceConfigurationError error = new ServiceConfigurationError(message);
                    error.initCause(e3);
                    throw error;
                }
                return ls4.U(SequenceUtils.constrainOnce(SequenceUtils.asSequence(iterator)));
            case 6:
                try {
                    // Same as the previous case, but for ServiceFactoryB.
                    iterator = Arrays.asList(new ServiceFactoryB[0]).iterator();
                } catch (Throwable e4) {
                    String message2 = e4.getMessage();
                    ServiceConfigurationError error2 = new ServiceConfigurationError(message2);
                    error2.initCause(e4);
                    throw error2;
                }
                return ls4.U(SequenceUtils.constrainOnce(SequenceUtils.asSequence(iterator)));
            case 7:
                return "";
            case 8:
                return new OverrideConfig(false, null, null);
            case 9:
                return JsonObjects.wrap("");
            case 10:
                // Kinds 10 to 13 all return the same wrapped false.
                return JsonObjects.wrap(Boolean.FALSE);
            case 11:
                return JsonObjects.wrap(Boolean.FALSE);
            case 12:
                return JsonObjects.wrap(Boolean.FALSE);
            case 13:
                return JsonObjects.wrap(Boolean.FALSE);
            case 14:
                return new DefaultHolder();
            case 15:
                return null;
            case 16:
                return new FloatHolder(0.0f);
            case 17:
                return null;
            case 18:
                return null;
            case 19:
                return DefaultValue.INSTANCE;
            case 20:
                return InitialValue.INSTANCE;
            case 21:
                return 0;
            case 22:
                SerializerDefaults defaults = SerializerDefaults.DEFAULT;
                tp4 elementSerializer = tp4.a;
                return new ky1(elementSerializer);
            case 23:
                return Boolean.TRUE;
            case 24:
                return ProxyMode.Companion.serializer();
            case 25:
                // Maps the four ProxyMode values, in order, to the serial names direct, global,
                // rule and script, with no annotations on any of them.
                return ContextElementsKt.createEnumDescriptor("com.github.kr328.clash.core.model.TunnelState.Mode", ProxyMode.values(), new String[]{"direct", "global", "rule", "script"}, new Annotation[][]{null, null, null, null});
            case 26:
                dp1 fileSystem = d41.SYSTEM_FILE_SYSTEM;
                StoragePath directory = d41.TEMP_DIRECTORY.child("coil3_disk_cache");
                // Default of 10485760 bytes, kept when the directory or the StatFs call fails.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The directory is created so that StatFs can inspect its volume; if that
                    // still fails, the catch keeps the default size.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs stats = new StatFs(absolutePath);
                    long blockCountLong = stats.getBlockCountLong();
                    // 2% of the volume, kept between the minimum and maximum cache sizes
                    maxSize = RangeUtils.clamp((long) (0.02 * (stats.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // keep the default size when the volume can't be inspected
                }
                oe3 cache = new oe3();
                return new SizedDiskCache(fileSystem, directory, maxSize);
            case 27:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

}
