/** Stand-in for the transcoder library's SizeSpec: an exact output size, or a list of them. */
package resize;

import java.util.ArrayList;
import java.util.List;

public class SizeSpec {
    public final List<SizeSpec> specs = new ArrayList<>();
    public final int width;
    public final int height;

    public SizeSpec() {
        this(0, 0);
    }

    public SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
