// Stand-in for the B4A Phone library's Phone: device facts and broadcasts.
package anywheresoftware.b4a.phone;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class Phone {
    public static void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }

    /** A value of Settings.Secure, e.g. "android_id". */
    public String GetSettings(String name) {
        return android.provider.Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
    }

    public int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
