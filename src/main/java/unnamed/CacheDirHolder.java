package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the Mihomo profiles' files are kept: the directory "mihomo-profiles" in the app's files
 * directory. It is not created here; a missing directory simply has no files.
 */
public final class CacheDirHolder {
    public final File dir;

    public CacheDirHolder(Context context) {
        dir = new File(context.getApplicationContext().getFilesDir(), "mihomo-profiles");
    }
}
