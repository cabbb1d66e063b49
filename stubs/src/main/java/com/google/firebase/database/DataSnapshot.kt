// Stands in for Firebase Realtime Database's snapshot: the value at a path, mapped to a class on demand.
package com.google.firebase.database

import com.google.gson.Gson

class DataSnapshot internal constructor(val ref: DatabaseReference, private val value: Any?) {
    /** The value as an instance of [type] (its fields named as in the tree); null when the path holds nothing. */
    fun <T> getValue(type: Class<T>): T? = value?.let { gson.fromJson(gson.toJsonTree(mapListsByIndex(it)), type) }

    private fun mapListsByIndex(node: Any?): Any? = when (node) {
        is Map<*, *> -> if (node.isNotEmpty() && node.keys.all { (it as? String)?.toIntOrNull() != null })
            node.entries.sortedBy { (it.key as String).toInt() }.map { mapListsByIndex(it.value) }
        else node.mapValues { mapListsByIndex(it.value) }
        is List<*> -> node.map { mapListsByIndex(it) }
        else -> node
    }

    private companion object { val gson = Gson() }
}
