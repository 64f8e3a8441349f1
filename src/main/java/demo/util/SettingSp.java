package demo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, read with the code's own defaults when a key is unset.
 */
public class SettingSp {

    private static final SettingSp instance = new SettingSp();
    private SharedPreferences prefs;

    public static SettingSp getInstance() {
        return instance;
    }

    /** Takes the application context before the first read: every screen that reads passes it in. */
    public static void init(Context context) {
        instance.prefs = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
