// Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry we use serves:
// an unchanging copy of the value at one location of the in-memory database.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value: String, Long, Double, Boolean, or a Map of the children; null where nothing is stored. */
    public Object getValue() { return Values.copy(value); }

    public <T> T getValue(Class<T> valueType) { return Values.toClass(Values.copy(value), valueType); }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : Values.segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(node);
    }

    @Override
    public String toString() { return "DataSnapshot { value = " + value + " }"; }
}
