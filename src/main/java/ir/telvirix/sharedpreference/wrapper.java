/*
 * Wraps the app's default SharedPreferences store so callers can save, read and remove typed
 * values by key. Initialize must run first: it fetches the store and one editor that every Save
 * and Remove call reuses, each applying its change asynchronously with apply. Reads go straight to
 * the store and return the caller's default when the key is absent.
 */
package ir.telvirix.sharedpreference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import anywheresoftware.b4a.BA;

@BA.Author("Jane Doe")
@BA.ShortName("JK_SharedPreferences")
@BA.Version(1.0f)
public class wrapper
{
    /**
     * Both fields stay null until Initialize runs, so any other method called earlier throws
     * NullPointerException.
     */
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;

    public void Initialize(){
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
        editor = sharedpreferences.edit();
    }

    public void SaveInt(String key, int Data)
    {
        editor.putInt(key, Data).apply();
    }
    public int GetInt(String key,int defValues)
    {
        return sharedpreferences.getInt(key,defValues);
    }

    public void SaveString(String key, String Data)
    {
        editor.putString(key, Data).apply();
    }
    public String GetString(String key,String defValues)
    {
        return sharedpreferences.getString(key,defValues);
    }

    public void SaveBoolean(String key, Boolean Data)
    {
        editor.putBoolean(key, Data).apply();
    }
    public Boolean GetBoolean(String key,Boolean defValues)
    {
        return sharedpreferences.getBoolean(key,defValues);
    }

    public void SaveLong(String key, Long Data)
    {
        editor.putLong(key, Data).apply();
    }
    public Long GetLong(String key,Long defValues)
    {
        return sharedpreferences.getLong(key,defValues);
    }

    public void SaveFloat(String key, Float Data)
    {
        editor.putFloat(key, Data).apply();
    }
    public Float GetFloat(String key,Float defValues)
    {
        return sharedpreferences.getFloat(key,defValues);
    }

    /**
     * Preferences have no double type, so the 64-bit pattern is kept as a long and reversed by
     * GetDouble without losing precision.
     */
    public void SaveDouble(String key, double Data)
    {
        editor.putLong(key, Double.doubleToRawLongBits(Data)).apply();
    }
    /**
     * The default goes through the same bit conversion, so a missing key returns defValues
     * unchanged.
     */
    public Double GetDouble(String key,double defValues)
    {
        return Double.longBitsToDouble(sharedpreferences.getLong(key,Double.doubleToLongBits(defValues)));
    }

    public void Remove(String key)
    {
        editor.remove(key).apply();
    }
}
