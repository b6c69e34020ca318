/** Stand-in for the transcoder library's MediaSource: where the input media is read from. */
package source;

import java.io.IOException;
import java.io.InputStream;

public interface MediaSource {
    InputStream open() throws IOException;
}
