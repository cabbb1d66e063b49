// Stand-in for the Realtime Database's REST read (default-rtdb.firebaseio.com): the tree of tree.json, whole or at
// a path ("/<path>.json").
package standin

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import java.io.File
import okhttp3.mockwebserver.MockResponse

object RealtimeDatabaseApi {
    fun answer(call: Call, data: File): MockResponse {
        // Writes, which the real REST API takes, get 404 here; query parameters such as shallow
        // are ignored.
        if (call.method != "GET" || !call.path.endsWith(".json")) return json("""{"error":"not found"}""", 404)
        val node = call.path.removeSuffix(".json").split('/').filter { it.isNotEmpty() }
            .fold<String, JsonElement?>(JsonParser.parseString(File(data, "tree.json").readText())) { at, key ->
                when {
                    at == null || at.isJsonNull -> null
                    at.isJsonObject -> at.asJsonObject.get(key)
                    at.isJsonArray -> key.toIntOrNull()?.let { at.asJsonArray.takeIf { a -> it < a.size() }?.get(it) }
                    else -> null
                }
            }
        return json((node ?: JsonNull.INSTANCE).toString())
    }
}
