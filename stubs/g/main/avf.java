// Stand-in for the SDK's preference store g.main.avf, whose body is not in this source:
// a small working replacement over one private SharedPreferences file of the context.
package g.main;

import android.content.Context;

public class avf {
    private static final String PREFS_NAME = "gsdk_config";

    public static void c(String key, String value, Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String a(String key, Context context, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
