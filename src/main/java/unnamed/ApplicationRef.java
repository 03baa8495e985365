package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import coil3.ImageLoader;
import coil3.Image_androidKt;
import coil3.decode.DataSource;
import coil3.fetch.FetchResult;
import coil3.fetch.Fetcher;
import coil3.fetch.ImageFetchResult;
import coil3.request.Options;

import kotlin.coroutines.Continuation;

/**
 * The image loader's fetcher factory for app icons (a Coil Fetcher.Factory) over the application:
 * for a ServiceMarker it makes a fetcher that reads the package's icon through the application's
 * PackageManager.
 */
public final class ApplicationRef implements Fetcher.Factory<Object> {
    private final Application application;

    public ApplicationRef(Application application) {
        this.application = application;
    }

    @Override
    public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
        return new IconFetcher(application.getPackageManager(), ((ServiceMarker) data).packageName);
    }

    /**
     * Fetches one package's icon. A package that is not installed fails the fetch with
     * NameNotFoundException, which the image loader reports as the request's error.
     */
    static final class IconFetcher implements Fetcher {
        private final PackageManager packageManager;
        private final String packageName;

        IconFetcher(PackageManager packageManager, String packageName) {
            this.packageManager = packageManager;
            this.packageName = packageName;
        }

        /** Runs on the loader's fetcher dispatcher and returns without suspending. */
        @Override
        public Object fetch(Continuation<? super FetchResult> continuation) {
            Drawable icon;
            try {
                icon = packageManager.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Package " + packageName + " is not installed", e);
            }
            // The icon is the package's own drawable, read from the installed package: not
            // sampled down, and its source is the disk.
            return new ImageFetchResult(Image_androidKt.asImage(icon), false, DataSource.DISK);
        }
    }
}
