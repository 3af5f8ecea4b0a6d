// Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry we use serves:
// the placeholder that the in-memory database of this stand-in replaces by the write time in milliseconds.
package com.google.firebase.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP;

    static {
        Map<String, String> map = new HashMap<>();
        map.put(".sv", "timestamp");
        TIMESTAMP = Collections.unmodifiableMap(map);
    }

    private ServerValue() {}
}
