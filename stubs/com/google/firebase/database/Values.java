// Part of the stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry
// we use serves: package-private helpers for paths, key order, stored values and mapping to classes.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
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
        List<String> parts = segments(key);
        if (parts.size() != 1 || key.contains("/")) throw new DatabaseException("Invalid key: " + key);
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
        if (value instanceof Character || value instanceof Enum) return value.toString();
        TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && ServerValue.TIMESTAMP.equals(map)) return now;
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
            return toStored(beanToMap(value), now);
        }
        return out.isEmpty() ? null : out;
    }

    /** The public fields and getters of an object, by property name. */
    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> out = new HashMap<>();
        for (Field f : bean.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            try {
                out.put(f.getName(), f.get(bean));
            } catch (IllegalAccessException ignored) {
            }
        }
        for (Method m : bean.getClass().getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) continue;
            String name = m.getName();
            String prop = null;
            if (name.startsWith("get") && name.length() > 3) prop = name.substring(3);
            else if (name.startsWith("is") && name.length() > 2 && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) prop = name.substring(2);
            if (prop == null) continue;
            try {
                out.put(Character.toLowerCase(prop.charAt(0)) + prop.substring(1), m.invoke(bean));
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return out;
    }

    /** A stored value as an instance of a class: the basic types, Map, List, or a class with a no-argument constructor. */
    @SuppressWarnings("unchecked")
    static <T> T toClass(Object value, Class<T> type) {
        if (value == null) return null;
        if (type == Object.class) return (T) value;
        if (type == String.class) return (T) String.valueOf(value);
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class || type == long.class) return (T) Long.valueOf(n.longValue());
            if (type == Integer.class || type == int.class) return (T) Integer.valueOf(n.intValue());
            if (type == Double.class || type == double.class) return (T) Double.valueOf(n.doubleValue());
            if (type == Float.class || type == float.class) return (T) Float.valueOf(n.floatValue());
        }
        if (value instanceof String) {
            String s = (String) value;
            if (type == Long.class || type == long.class) return (T) Long.valueOf(s);
            if (type == Integer.class || type == int.class) return (T) Integer.valueOf(s);
            if (type == Double.class || type == double.class) return (T) Double.valueOf(s);
        }
        if (type.isInstance(value)) return (T) value;
        if (!(value instanceof Map)) throw new DatabaseException("Cannot convert " + value.getClass().getName() + " to " + type.getName());
        Map<String, Object> map = (Map<String, Object>) value;
        if (List.class.isAssignableFrom(type)) return (T) new ArrayList<>(map.values());
        try {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T bean = ctor.newInstance();
            for (Map.Entry<String, Object> e : map.entrySet()) setProperty(bean, e.getKey(), e.getValue());
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " needs a constructor without arguments: " + e);
        }
    }

    private static void setProperty(Object bean, String name, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                m.invoke(bean, toClass(value, m.getParameterTypes()[0]));
                return;
            }
        }
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (Modifier.isStatic(f.getModifiers())) return;
                f.setAccessible(true);
                f.set(bean, toClass(value, f.getType()));
                return;
            } catch (NoSuchFieldException ignored) {
            }
        }
    }
}
