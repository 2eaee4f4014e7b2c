// Stand-in for the AriaSharedPreferences B4A library: Android SharedPreferences (the default store for the name "").
package ariagp.sharedprefrences;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class AriaSharedPreferences {
    private SharedPreferences prefs;

    public void Initialize(String name) {
        Context c = BA.applicationContext;
        prefs = name == null || name.length() == 0 ? android.preference.PreferenceManager.getDefaultSharedPreferences(c)
                : c.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String GetString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void SaveString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void Remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
