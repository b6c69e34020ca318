package data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;

/**
 * The app's shared preferences, where the widget colours are stored.
 */
public class PrefsHolder {
    public static final PrefsHolder instance = new PrefsHolder();

    public final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Utils.getApp());

    /** The stored widget text colour, "#RRGGBB". */
    public static String getTextColor() {
        return instance.prefs.getString("key_text_color", "#FFFFFF");
    }
}
