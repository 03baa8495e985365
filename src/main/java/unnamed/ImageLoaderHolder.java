package unnamed;

import android.content.Context;

/**
 * Holds the process's one image loader. Its initializer builds it, once, through the application's
 * StoreProvider (AsteriskApplication.createStore: a Coil ImageLoader that also loads app icons).
 */
public final class ImageLoaderHolder {
    public static final ComponentInitializer initializer = ImageLoaderHolder::initialize;
    /** The loader, null until the initializer has run. */
    public static volatile ConfigurationResult loader;

    private ImageLoaderHolder() {}

    private static synchronized void initialize(Context context) {
        if (loader == null) {
            Context application = context.getApplicationContext();
            loader = ((StoreProvider) application).createStore(application);
        }
    }
}
