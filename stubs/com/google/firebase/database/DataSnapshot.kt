// Stand-in for Firebase Realtime Database's snapshot: an immutable copy of one node of the
// in-memory tree.
package com.google.firebase.database

/**
 * value is a nested Map for an inner node, a String, Boolean, Long or Double for a leaf, or null
 * when the node does not exist.
 */
class DataSnapshot internal constructor(val key: String?, private val value: Any?) {

    /** The child nodes, ordered by key. */
    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>).orEmpty()
            .map { (key, child) -> DataSnapshot(key as String, child) }
            .sortedBy { it.key }

    /** The node mapped onto valueType (honouring @PropertyName), or null if it does not exist. */
    fun <T> getValue(valueType: Class<T>): T? =
        value?.let { FirebaseDatabase.objectMapper.convertValue(it, valueType) }
}
