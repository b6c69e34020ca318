/** Stand-in for the transcoder library's UriMediaSource: media read through the ContentResolver. */
package source;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class UriMediaSource implements MediaSource {
    private final Context context;
    private final Uri uri;

    public UriMediaSource(Context context, Uri uri) {
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    @Override
    public InputStream open() throws FileNotFoundException {
        return context.getContentResolver().openInputStream(uri);
    }
}
