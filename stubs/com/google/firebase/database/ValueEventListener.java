// Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry we use serves:
// a listener told the whole value at a location, at once and after each change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
