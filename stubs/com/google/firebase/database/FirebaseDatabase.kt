// Stand-in for Firebase Realtime Database: an in-memory JSON tree of nested maps, seeded from the
// class path resource /firebase-database.json, with value listeners called on the main looper.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.introspect.Annotated
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector
import com.fasterxml.jackson.databind.PropertyName as JacksonPropertyName

class FirebaseDatabase private constructor() {

    private class Registration(val path: List<String>, val listener: ValueEventListener)

    private val lock = Any()
    private val root: MutableMap<String, Any> = loadSeed()
    private val registrations = mutableListOf<Registration>()

    fun getReference(path: String) = DatabaseReference(this, segments(path))

    internal fun snapshot(path: List<String>) = synchronized(lock) { DataSnapshot(path.lastOrNull(), valueAt(path)) }

    /** Stores value at path and notifies the listeners whose node changed. */
    internal fun write(path: List<String>, value: Any?) {
        synchronized(lock) {
            val affected = registrations.filter { it.path.startsWith(path) || path.startsWith(it.path) }
            val before = affected.map { valueAt(it.path) }
            put(root, path, toTree(value))
            affected.forEachIndexed { i, registration ->
                val after = valueAt(registration.path)
                if (after != before[i]) deliver(registration, after)
            }
        }
    }

    internal fun addListener(path: List<String>, listener: ValueEventListener) {
        synchronized(lock) {
            val registration = Registration(path, listener)
            registrations.add(registration)
            deliver(registration, valueAt(path))
        }
    }

    internal fun removeListener(listener: ValueEventListener) {
        synchronized(lock) { registrations.removeAll { it.listener === listener } }
    }

    // value is a fresh copy; a listener removed before the post runs is not called
    private fun deliver(registration: Registration, value: Any?) {
        Handler(Looper.getMainLooper()).post {
            if (synchronized(lock) { registration in registrations }) {
                registration.listener.onDataChange(DataSnapshot(registration.path.lastOrNull(), value))
            }
        }
    }

    // A deep copy of the node at path, or null if absent
    private fun valueAt(path: List<String>): Any? {
        var node: Any? = root
        for (key in path) node = (node as? Map<*, *>)?.get(key) ?: return null
        return copy(node)
    }

    private fun copy(node: Any?): Any? =
        if (node is Map<*, *>) node.entries.associate { (key, child) -> key to copy(child) } else node

    // Sets or removes the child at path, creating parents and pruning parents left empty
    @Suppress("UNCHECKED_CAST")
    private fun put(node: MutableMap<String, Any>, path: List<String>, value: Any?) {
        val key = path.first()
        if (path.size == 1) {
            if (value == null) node.remove(key) else node[key] = value
            return
        }
        var child = node[key] as? MutableMap<String, Any>
        if (child == null) {
            if (value == null) return
            child = mutableMapOf()
            node[key] = child
        }
        put(child, path.drop(1), value)
        if (child.isEmpty()) node.remove(key)
    }

    private fun List<String>.startsWith(prefix: List<String>) = size >= prefix.size && subList(0, prefix.size) == prefix

    companion object {
        // Built on first use, after objectMapper, which the seed is read with
        private val database by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance() = database

        /** Maps objects to and from trees, naming properties by @PropertyName where present. */
        internal val objectMapper: ObjectMapper = ObjectMapper()
            .setAnnotationIntrospector(object : JacksonAnnotationIntrospector() {
                override fun findNameForSerialization(a: Annotated) =
                    propertyName(a) ?: super.findNameForSerialization(a)

                override fun findNameForDeserialization(a: Annotated) =
                    propertyName(a) ?: super.findNameForDeserialization(a)

                private fun propertyName(a: Annotated) =
                    a.getAnnotation(PropertyName::class.java)?.let { JacksonPropertyName(it.value) }
            })
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        internal fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }

        @Suppress("UNCHECKED_CAST")
        private fun loadSeed(): MutableMap<String, Any> {
            val json = FirebaseDatabase::class.java.getResourceAsStream("/firebase-database.json")
            return toTree(json.use { objectMapper.readValue(it, Map::class.java) }) as? MutableMap<String, Any> ?: mutableMapOf()
        }

        /**
         * Turns a value into tree form: whole numbers become Long, other numbers Double, maps
         * nested mutable maps without null or empty children (null when nothing is left), and
         * other objects maps through Jackson.
         */
        private fun toTree(value: Any?): Any? = when (value) {
            null, is String, is Boolean, is List<*> -> value
            is Byte, is Short, is Int, is Long -> (value as Number).toLong()
            is Number -> value.toDouble().let { if (it % 1.0 == 0.0) it.toLong() else it }
            is Map<*, *> -> value.entries
                .mapNotNull { (key, child) -> toTree(child)?.let { key.toString() to it } }
                .toMap(mutableMapOf())
                .ifEmpty { null }
            else -> toTree(objectMapper.convertValue(value, Map::class.java))
        }
    }
}
