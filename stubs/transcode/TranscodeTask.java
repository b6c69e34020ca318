/**
 * Stand-in for the transcoder library's TranscodeTask. Encoding needs the device's codec, so this
 * copies the sources' bytes to the sink's file and reports completed or failed.
 */
package transcode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import source.MediaSource;

public class TranscodeTask implements Runnable {
    private final VideoTranscoder.CallbackWrapper callback;
    private final TranscodeOptions options;

    public TranscodeTask(VideoTranscoder transcoder, VideoTranscoder.CallbackWrapper callback,
                         TranscodeOptions options) {
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void run() {
        try (OutputStream out = new FileOutputStream(options.sink.path)) {
            for (MediaSource source : options.sources) {
                try (InputStream in = source.open()) {
                    in.transferTo(out);
                }
            }
        } catch (IOException | RuntimeException e) {
            VideoTranscoder.LOG.e("transcode failed", e);
            callback.onFailed(e);
            return;
        }
        callback.onCompleted();
    }
}
