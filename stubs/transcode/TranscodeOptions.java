/** Stand-in for the transcoder library's TranscodeOptions: what to transcode, where, and who hears of it. */
package transcode;

import android.os.Handler;

import extras.DefaultProcessor;

import java.util.List;

import sink.FilePathSink;

import source.MediaSource;

import strategy.VideoStrategy;

public class TranscodeOptions {
    public TranscodeListener listener;
    public List<MediaSource> sources;
    public FilePathSink sink;
    public Handler listenerHandler;
    public VideoStrategy videoStrategy;
    public int rotation;
    public DefaultProcessor processor;

    /** The argument stands in for the library's private-access marker; pass null. */
    public TranscodeOptions(Object unused) {
    }
}
