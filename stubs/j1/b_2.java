/** Stand-in for SmartRefreshLayout's classic footer: a plain view shown while loading more. */
package j1;

import android.content.Context;
import android.view.View;

public class b_2 extends View {
    public b_2(Context context) {
        super(context);
    }
}
