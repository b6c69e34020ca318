/** Stand-in for SmartRefreshLayout's classic header: a plain view shown while refreshing. */
package k1;

import android.content.Context;
import android.view.View;

public class b_2 extends View {
    public b_2(Context context) {
        super(context);
    }
}
