package com.dalnobex.recycler.utils;

import anywheresoftware.b4a.BA;

/** Looks a resource of the app up by type and name; 0 when there is none. */
public class Getid {
    public int getResourceId(String type, String name) {
        if (name == null)
            return 0;
        return BA.applicationContext.getResources().getIdentifier(name, type, BA.packageName);
    }
}
