/** Stand-in for the transcoder library's FilePathSink: the output file. */
package sink;

public class FilePathSink {
    public final String path;

    public FilePathSink(String path) {
        this.path = path;
    }
}
