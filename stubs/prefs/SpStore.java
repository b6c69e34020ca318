/** Stand-in for the framework's SpStore: named SharedPreferences of the app. */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.k_2;

public class SpStore {
    public final SharedPreferences sp;

    private SpStore(String name) {
        sp = k_2.a().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpStore getInstance(String name) {
        return new SpStore(name);
    }
}
