package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Where the Mihomo profiles' files are kept: the directory "mihomo-profiles" in the app's files
 * directory. It is not created here; a missing directory simply has no files.
 */
public final class CacheDirHolder {
    public final File dir;

    public CacheDirHolder(Context context) {
        dir = new File(context.getApplicationContext().getFilesDir(), "mihomo-profiles");
    }

    /**
     * Stores content as the configuration file of profile profileId here (named by its id, with
     * the extension .yaml), replacing the file in one step so that a reader never sees half of it;
     * returns that file, the profile's path.
     */
    public File saveConfig(int profileId, String content) throws IOException {
        File config = new File(dir, profileId + ".yaml");
        prinenix.Prinenix.atomicWrite(config, content.getBytes(StandardCharsets.UTF_8));
        return config;
    }
}
