// Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry we use serves:
// the exception for a refused path or value.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) { super(message); }
}
