/** Stand-in for the stark framework's UriUtil: a Uri for a video file path. */
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtil {
    public static Uri getVideoUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
