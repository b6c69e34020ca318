/** Stand-in for the stark framework's FileUtil: new file paths under the app's files folder. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {
    /** A path not yet taken under filesDir + dir, named by the current millisecond, ending in ext. */
    public static synchronized String generateFilePath(String dir, String ext) {
        File folder = new File(Utils.getApp().getFilesDir(), dir);
        folder.mkdirs();
        long name = System.currentTimeMillis();
        File file;
        while ((file = new File(folder, name + ext)).exists()) {
            name++;
        }
        return file.getPath();
    }
}
