/** Stand-in for the transcoder library's TranscodeListener. */
package transcode;

import androidx.annotation.NonNull;

public interface TranscodeListener {
    void onTranscodeProgress(double progress);

    void onTranscodeCompleted();

    void onTranscodeFailed(@NonNull Throwable e);

    void onTranscodeCanceled();
}
