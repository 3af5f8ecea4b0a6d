// Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry we use serves:
// an unchanging copy of the value at one location of the in-memory database.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() { return ref.getKey(); }

    public DatabaseReference getRef() { return ref; }

    public boolean exists() { return value != null; }

    /** The value: String, Long, Double, Boolean, or a Map of the children; null where nothing is stored. */
    public Object getValue() { return Values.copy(value); }

    public <T> T getValue(Class<T> valueType) { return Values.toClass(Values.copy(value), valueType); }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : Values.segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), node);
    }

    public boolean hasChild(String path) { return child(path).exists(); }

    public boolean hasChildren() { return getChildrenCount() > 0; }

    public long getChildrenCount() { return value instanceof Map ? ((Map<?, ?>) value).size() : 0; }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : Values.castTree(value).entrySet()) {
                out.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
            }
        }
        return out;
    }

    @Override
    public String toString() { return "DataSnapshot { key = " + getKey() + ", value = " + value + " }"; }
}
