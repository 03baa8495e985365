/*
 * Returns one value per byte tag fixed at construction, and create() does no caching of its own.
 * Most tags give a shared instance, a new wrapper, a serializer or a fresh state holder. Tags 4
 * and 7 always throw. Tag 18 starts the native core: it initializes the platform with the
 * application, prepares a working directory, calls Prinenix.init, then starts a shared platform
 * context under a lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import app.AsteriskApplication;

import java.io.File;
import java.lang.annotation.Annotation;

import prinenix.AndroidPlatform;
import prinenix.Prinenix;

// Supplies one of several lazily created values, chosen by the tag.
public final class TagSupplier implements FloatProvider {
    /**
     * create() reads only this value; values outside 0–28, negative bytes included, fall through
     * to the default branch.
     */
    public final byte tag;

    public TagSupplier(byte b) {
        this.tag = b;
    }

    @Override
    public final Object create() {
        // Several tags give equal results: 0 and 15 build the same kind of dq, and 19, 21 and
        // 24–27 return Unit. Tags 20, 22 and 23 and the default each make their own
        // StateFactory.G(false) call on every invocation.
        switch (this.tag) {
            case 0:
                return new dq(gn5.a);
            case 1:
                return new dq(nm2.a);
            case 2:
                return ImageModelEquality.INSTANCE;
            case 3:
                return LogResultMapper.INSTANCE;
            case 4:
                // Tags 4 and 7 never return a value; they always throw IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
                return null;
            case 6:
                mf1 compositionLocal = uq2.a;
                return MutationPolicy.j;
            case 7:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 8:
                return rr2.Companion.serializer();
            case 9:
                return cd5.y("engine.mihomo.binding.model.LogMessage.Level", rr2.values(), new String[]{"debug", "info", "warning", "error", "silent", "unknown"}, new Annotation[][]{null, null, null, null, null, null});
            case 10:
                return new ih2(2);
            case 11:
                return new hu2(fu2.Home);
            case 12:
                return Boolean.FALSE;
            case 13:
                return new mv2(ci0.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535), new f76(), new md5(), km3.a);
            case 14:
                return new cw();
            case 15:
                return new dq(gn5.a);
            case 16:
                return new dq(fx2.a);
            case 17:
                return new dq(cx2.a);
            case 18:
                // The application must be set before the core starts; when it is null, i0 gets the
                // field name and null is thrown, which raises NullPointerException if i0 returns.
                AsteriskApplication application = ProxyBridge.application;
                if (application == null) {
                    EqualityUtil.i0("application");
                    throw null;
                }
                AndroidPlatform.initialize(application);
                Context context = ProxyBridge.application;
                if (context == null) {
                    EqualityUtil.i0("application");
                    throw null;
                }
                File filesDir = context.getFilesDir();
                filesDir.getClass();
                // The core's working directory "clash" is placed under the app's files directory.
                File file = new File("clash");
                String path = file.getPath();
                path.getClass();
                resolvePath:
                if (rv2.O(path) <= 0) {
                    String dirPath = filesDir.toString();
                    dirPath.getClass();
                    if (dirPath.length() != 0) {
                        char separator = File.separatorChar;
                        if (!StringSplitter.S(dirPath, separator)) {
                            file = new File(new StringBuilder(dirPath).append(separator).append(file).toString());
                            break resolvePath;
                        }
                    }
                    file = new File(new StringBuilder(dirPath).append(file).toString());
                }
                // The result of mkdirs is ignored, so both an existing directory and a failed
                // creation continue to init with the absolute path.
                file.mkdirs();
                Prinenix.init(file.getAbsolutePath(), "1.3.3", Build.VERSION.SDK_INT, new m22((byte) 6));
                v25 lock = na.k;
                AsteriskApplication application3 = ProxyBridge.application;
                if (application3 == null) {
                    EqualityUtil.i0("application");
                    throw null;
                }
                // Starts the platform context once; a core without notification support only gets a warning.
                synchronized (lock) {
                    // na.l is set only after b() succeeds, so only the first successful start is
                    // kept and later calls skip this block.
                    if (na.l == null) {
                        b13 notifications = (b13) na.m.getValue();
                        if (notifications != null) {
                            na platformContext = new na(application3, notifications);
                            try {
                                platformContext.b();
                                na.l = platformContext;
                            } catch (Throwable error) {
                                try {
                                    application3.unregisterReceiver(platformContext.h);
                                } catch (Throwable ignored) {
                                }
                                try {
                                    platformContext.connectivityManager.unregisterNetworkCallback(platformContext.i);
                                } catch (Throwable ignored) {
                                }
                                try {
                                    platformContext.connectivityManager.unregisterNetworkCallback(platformContext.j);
                                } catch (Throwable ignored) {
                                }
                                platformContext.d.quitSafely();
                                throw error;
                            }
                        } else if (!na.n) {
                            ExecutionPolicy.D("MihomoPlatformContext", "Mihomo core lacks platform notifications; update the core AAR", null);
                            na.n = true;
                        }
                    }
                }
                // TRUE is returned whenever nothing is thrown, even when no platform context could
                // be started.
                return Boolean.TRUE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return StateFactory.G(Boolean.FALSE);
            case 21:
                return Unit.INSTANCE;
            case 22:
                return StateFactory.G(Boolean.FALSE);
            case 23:
                return StateFactory.G(Boolean.FALSE);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return aa2.a.z().a();
            default:
                return StateFactory.G(Boolean.FALSE);
        }
    }
}
