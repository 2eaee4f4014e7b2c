package com.dalnobex.recycler.core;

import anywheresoftware.b4a.objects.collections.Map;

/** Base of the option holders: each setter, named after its key, puts that key into the map RecyclerLayout reads. */
abstract class OptionHolder {
    final Map map = new Map();

    OptionHolder() {
        map.Initialize();
    }

    void put(String key, Object value) {
        map.Put(key, value);
    }

    public Map getMap() {
        return map;
    }
}
