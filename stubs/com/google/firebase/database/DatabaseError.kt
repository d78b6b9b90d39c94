// Stand-in for Firebase Realtime Database's error; the in-memory database has no rules, so it
// never reports one.
package com.google.firebase.database

class DatabaseError(val message: String) {
    fun toException(): Exception = RuntimeException(message)
}
