// Stands in for Firebase Realtime Database, doing its work locally: one JSON tree per app (loaded once from the
// database's REST address, the back-end stand-in in tests), reads and updates on it, and value listeners called
// on the main thread with each change under their path.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

class FirebaseDatabase private constructor() {
    internal val tree = HashMap<String, Any?>()
    internal val listeners = ArrayList<Pair<List<String>, ValueEventListener>>()
    internal val main = Handler(Looper.getMainLooper())
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "realtime-database").apply { isDaemon = true } }
    @Volatile private var loaded = false

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    /** Runs [then] on the main thread once the tree has been loaded from the back end. */
    internal fun whenLoaded(then: () -> Unit) {
        if (loaded) return then()
        worker.execute {
            if (!loaded) {
                val json = runCatching {
                    http.newCall(Request.Builder().url(URL).build()).execute().use { if (it.isSuccessful) it.body!!.string() else null }
                }.getOrNull()
                @Suppress("UNCHECKED_CAST")
                (json?.let { Gson().fromJson(it, Map::class.java) } as Map<String, Any?>?)?.let { synchronized(tree) { tree.putAll(it) } }
                loaded = true
            }
            main.post(then)
        }
    }

    internal fun valueAt(path: List<String>): Any? = synchronized(tree) {
        path.fold(tree as Any?) { node, key -> childOf(node, key) }
    }

    internal fun childOf(node: Any?, key: String): Any? = when (node) {
        is Map<*, *> -> node[key]
        is List<*> -> key.toIntOrNull()?.let { node.getOrNull(it) }
        else -> null
    }

    companion object {
        private const val URL = "https://default-rtdb.firebaseio.com/.json"
        private val http by lazy { OkHttpClient() }
        private val database by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = database
    }
}
