// Stand-in for Firebase Realtime Database's ValueEventListener (firebase-database is not served
// here): told the value at a reference when it starts listening and after every change.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
