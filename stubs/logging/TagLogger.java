/** Stand-in for the transcoder library's TagLogger: android.util.Log under one tag. */
package logging;

import android.util.Log;

public class TagLogger {
    private final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void e(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
