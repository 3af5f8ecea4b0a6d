// Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry we use serves:
// an error handed to a listener's onCancelled (the in-memory database never cancels a listener).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "DatabaseError: " + message; }
}
