package com.brarora.mvpkit.core.data

import com.google.firebase.database.FirebaseDatabase

/**
 * Writes single values to any path of the Realtime Database, without a mapper.
 */
class SimpleWriteFirebaseRepository {
    /** Stores value at path; a null value removes the node. */
    fun write(path: String, value: Any?) {
        val reference = FirebaseDatabase.getInstance().getReference(path)
        if (value == null) reference.removeValue() else reference.setValue(value)
    }
}
