// Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry we use serves:
// one in-memory database per process (no server, no sync between devices). It keeps the JSON tree,
// resolves ServerValue.TIMESTAMP at write time and tells the registered child listeners of each change
// on the main thread, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The tree: nested TreeMaps (children in key order) with String, Long, Double or Boolean leaves. */
    private final TreeMap<String, Object> root = new TreeMap<>(Values.KEY_ORDER);
    private final List<Registration> registrations = new ArrayList<>();
    private Handler mainHandler;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    /** A copy of the value at a path, or null. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return Values.copy(node);
    }

    /** Writes each (path, value) pair (null deletes), then tells the listeners what changed. */
    synchronized void write(List<List<String>> paths, List<Object> values) {
        long now = System.currentTimeMillis();
        for (int i = 0; i < paths.size(); i++) {
            put(paths.get(i), Values.toStored(values.get(i), now));
        }
        dispatch();
    }

    private void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof TreeMap) root.putAll(Values.castTree(value));
            return;
        }
        List<TreeMap<String, Object>> parents = new ArrayList<>();
        TreeMap<String, Object> node = root;
        for (int i = 0; i < path.size() - 1; i++) {
            parents.add(node);
            Object child = node.get(path.get(i));
            if (!(child instanceof TreeMap)) {
                if (value == null) return;
                child = new TreeMap<String, Object>(Values.KEY_ORDER);
                node.put(path.get(i), child);
            }
            node = Values.castTree(child);
        }
        String last = path.get(path.size() - 1);
        if (value == null) node.remove(last); else node.put(last, value);
        // a node left without children no longer exists
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    /** Registers the listener and tells it of the children already there. */
    synchronized void addChildListener(DatabaseReference ref, ChildEventListener listener) {
        Registration r = new Registration(ref, listener);
        r.lastValue = read(ref.path);
        registrations.add(r);
        if (r.lastValue instanceof TreeMap) {
            String previous = null;
            for (Map.Entry<String, Object> e : Values.castTree(r.lastValue).entrySet()) {
                final DataSnapshot snapshot = new DataSnapshot(e.getValue());
                final String prev = previous;
                post(r, () -> listener.onChildAdded(snapshot, prev));
                previous = e.getKey();
            }
        }
    }

    synchronized void removeListener(DatabaseReference ref, ChildEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.ref.path.equals(ref.path)) {
                registrations.remove(i);
            }
        }
    }

    private void dispatch() {
        for (Registration r : new ArrayList<>(registrations)) {
            Object now = read(r.ref.path);
            Object before = r.lastValue;
            if (Values.same(now, before)) continue;
            r.lastValue = now;
            final ChildEventListener listener = r.listener;
            TreeMap<String, Object> old = before instanceof TreeMap ? Values.castTree(before) : new TreeMap<>(Values.KEY_ORDER);
            TreeMap<String, Object> cur = now instanceof TreeMap ? Values.castTree(now) : new TreeMap<>(Values.KEY_ORDER);
            for (Map.Entry<String, Object> e : old.entrySet()) {
                if (!cur.containsKey(e.getKey())) {
                    final DataSnapshot snapshot = new DataSnapshot(e.getValue());
                    post(r, () -> listener.onChildRemoved(snapshot));
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> e : cur.entrySet()) {
                final DataSnapshot snapshot = new DataSnapshot(e.getValue());
                final String prev = previous;
                if (!old.containsKey(e.getKey())) {
                    post(r, () -> listener.onChildAdded(snapshot, prev));
                } else if (!Values.same(old.get(e.getKey()), e.getValue())) {
                    post(r, () -> listener.onChildChanged(snapshot, prev));
                }
                previous = e.getKey();
            }
        }
    }

    /** Runs an event on the main thread, unless its listener has been removed by then. */
    private void post(Registration r, Runnable event) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            synchronized (this) {
                if (!registrations.contains(r)) return;
            }
            event.run();
        });
    }

    private static final class Registration {
        final DatabaseReference ref;
        final ChildEventListener listener;
        Object lastValue;

        Registration(DatabaseReference ref, ChildEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }
}
