// Part of the stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry
// we use serves: package-private helpers for paths, key order and stored values.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    private Values() {}

    /** Children are ordered by key: keys that are 32-bit integers first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a), ib = intKey(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static Integer intKey(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) return out;
        for (String s : path.split("/")) {
            if (s.isEmpty()) continue;
            for (char c : s.toCharArray()) {
                if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']') {
                    throw new DatabaseException("Invalid path: " + path);
                }
            }
            out.add(s);
        }
        return out;
    }

    /** A child key of a written map: one path segment. */
    private static String key(String key) {
        if (key.contains("/") || segments(key).size() != 1) throw new DatabaseException("Invalid key: " + key);
        return key;
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> castTree(Object value) {
        return (TreeMap<String, Object>) value;
    }

    /** A deep copy of a stored value. */
    static Object copy(Object value) {
        if (!(value instanceof TreeMap)) return value;
        TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : castTree(value).entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The form a written value is stored in; null for nothing (an empty map or list is nothing too). */
    static Object toStored(Object value, long now) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) return value;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (ServerValue.TIMESTAMP.equals(map)) return now;
            for (Map.Entry<?, ?> e : map.entrySet()) {
                Object v = toStored(e.getValue(), now);
                if (v != null) out.put(key(String.valueOf(e.getKey())), v);
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                Object v = toStored(item, now);
                if (v != null) out.put(String.valueOf(i), v);
                i++;
            }
        } else {
            throw new DatabaseException("Cannot store a " + value.getClass().getName());
        }
        return out.isEmpty() ? null : out;
    }

    /** A stored value as a String, a number type, or the stored type itself. */
    @SuppressWarnings("unchecked")
    static <T> T toClass(Object value, Class<T> type) {
        if (value == null) return null;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class) return (T) Long.valueOf(n.longValue());
            if (type == Integer.class) return (T) Integer.valueOf(n.intValue());
            if (type == Double.class) return (T) Double.valueOf(n.doubleValue());
        }
        if (type.isInstance(value)) return (T) value;
        throw new DatabaseException("Cannot convert " + value.getClass().getName() + " to " + type.getName());
    }
}
