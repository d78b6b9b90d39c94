// Stand-in for Firebase Realtime Database's reference: a path into the in-memory tree of
// FirebaseDatabase.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>
) {
    fun child(pathString: String) = DatabaseReference(database, path + FirebaseDatabase.segments(pathString))

    /**
     * Replaces the node with value: a String, Boolean or number, a Map, or an object mapped to a map
     * by Jackson (keys from @PropertyName). Null or an empty map removes the node.
     */
    fun setValue(value: Any?): Task<Void> {
        database.write(path, value)
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)

    /** Delivers the node now and after every change of it, on the main looper. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(path, listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) = database.removeListener(listener)

    /** Delivers the node once, on the main looper. */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val snapshot = database.snapshot(path)
        Handler(Looper.getMainLooper()).post { listener.onDataChange(snapshot) }
    }
}
