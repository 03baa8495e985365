/*
 * FileFilter accepting only regular files whose names start with "config.apply-" and end with
 * ".yaml"; for example, config.apply-1.yaml passes while config.yaml or a directory with a
 * matching name does not.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class ConfigApplyFileFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        if (file.isFile()) {
            String name = file.getName();
            // Calling getClass only forces a NullPointerException if the name is null.
            name.getClass();
            if (name.startsWith("config.apply-")) {
                String name2 = file.getName();
                name2.getClass();
                if (name2.endsWith(".yaml")) {
                    return true;
                }
            }
        }
        return false;
    }
}
