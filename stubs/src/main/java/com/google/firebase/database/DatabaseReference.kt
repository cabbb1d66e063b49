// Stands in for Firebase Realtime Database's reference to one path of the tree.
package com.google.firebase.database

class DatabaseReference internal constructor(private val database: FirebaseDatabase, internal val path: List<String>) {

    fun interface CompletionListener {
        fun onComplete(error: DatabaseError?, ref: DatabaseReference)
    }

    fun child(path: String): DatabaseReference = DatabaseReference(database, this.path + path.split('/').filter { it.isNotEmpty() })

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        synchronized(database.listeners) { database.listeners += path to listener }
        database.whenLoaded { listener.onDataChange(snapshot()) }
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        synchronized(database.listeners) { database.listeners.removeAll { it.second === listener } }
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        database.whenLoaded { listener.onDataChange(snapshot()) }
    }

    /** Sets each given child of this path, then calls the listeners whose path is above or under this one. */
    fun updateChildren(update: Map<String, Any?>, listener: CompletionListener) {
        database.whenLoaded {
            synchronized(database.tree) {
                @Suppress("UNCHECKED_CAST")
                val node = path.fold(database.tree as MutableMap<String, Any?>) { parent, key ->
                    when (val child = parent[key]) {
                        is MutableMap<*, *> -> child as MutableMap<String, Any?>
                        is List<*> -> child.withIndex().associateTo(LinkedHashMap<String, Any?>()) { (i, v) -> i.toString() to v }
                            .also { parent[key] = it }
                        else -> LinkedHashMap<String, Any?>().also { parent[key] = it }
                    }
                }
                // A key is one child name, not a multi-path as the real API allows, and null is
                // stored rather than deleting the child.
                update.forEach { (key, value) ->
                    node[key] = if (value is ServerValue.Increment) ((node[key] as? Number)?.toLong() ?: 0L) + value.delta else value
                }
            }
            // The real database fires local value events before completing; here completion comes
            // first.
            listener.onComplete(null, this)
            synchronized(database.listeners) { database.listeners.toList() }
                .filter { (at, _) -> at.size <= path.size && path.take(at.size) == at || at.take(path.size) == path }
                .forEach { (at, l) -> l.onDataChange(DataSnapshot(DatabaseReference(database, at), database.valueAt(at))) }
        }
    }

    private fun snapshot() = DataSnapshot(this, database.valueAt(path))
}
