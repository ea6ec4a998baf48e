// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database is not served here).
// The in-process tree never cancels a listener, so no error is ever made.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
