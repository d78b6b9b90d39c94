// Stand-in for Firebase Realtime Database's value listener, called by the in-memory database.
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
