/** Stand-in for the transcoder library's DefaultProcessor: frames pass through unchanged. */
package extras;

public class DefaultProcessor {
}
