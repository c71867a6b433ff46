/*
 * Builds one path from a directory and a file name using File's own joining rules.
 */
package app.common.base.util;

import java.io.File;

public class FileUtils {
    public static String concat(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
