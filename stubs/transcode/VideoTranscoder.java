/** Stand-in for the transcoder library's VideoTranscoder: the shared instance and its worker. */
package transcode;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.TagLogger;

public class VideoTranscoder {
    public static final TagLogger LOG = new TagLogger("VideoTranscoder");
    public static volatile VideoTranscoder instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "transcoder");
        t.setDaemon(true);
        return t;
    });

    /** Delivers a task's outcome to the listener on the handler's thread. */
    public static class CallbackWrapper {
        private final Handler handler;
        private final TranscodeListener listener;

        /** The third argument stands in for the library's private-access marker; pass null. */
        public CallbackWrapper(Handler handler, TranscodeListener listener, Object unused) {
            this.handler = handler;
            this.listener = listener;
        }

        void onCompleted() {
            handler.post(() -> {
                listener.onTranscodeProgress(1.0);
                listener.onTranscodeCompleted();
            });
        }

        void onFailed(Throwable e) {
            handler.post(() -> listener.onTranscodeFailed(e));
        }
    }
}
