/** Stand-in for the transcoder library's VideoStrategy: the output video settings (kept, not applied). */
package strategy;

import resize.SizeSpec;

public class VideoStrategy {
    public static class Options {
        public SizeSpec sizeSpec;
        public int frameRate;
        public long bitRate;
        public float keyFrameInterval;
        public String mimeType;

        /** The argument stands in for the library's private-access marker; pass null. */
        public Options(Object unused) {
        }
    }

    public final Options options;

    public VideoStrategy(Options options) {
        this.options = options;
    }
}
