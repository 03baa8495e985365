package unnamed;

import coil3.ImageLoader;

/**
 * An image loader as ConfigurationBuilder builds it: the Coil ImageLoader.
 */
public final class ConfigurationResult {
    public final ImageLoader imageLoader;

    public ConfigurationResult(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
