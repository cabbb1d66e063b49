// Stand-in for Firebase Remote Config's fetch service: answers the app's published values (remote_config.json),
// keyed by app id.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import okhttp3.mockwebserver.MockResponse

object RemoteConfigApi {
    fun answer(call: Call, data: File): MockResponse {
        if (call.method != "POST" || !call.path.endsWith("/namespaces/firebase:fetch")) return json("""{"error":"not found"}""", 404)
        val appId = JsonParser.parseString(call.body).asJsonObject.get("appId")?.asString
        val entries = JsonParser.parseString(File(data, "remote_config.json").readText()).asJsonObject.getAsJsonObject(appId)
            ?: return json("""{"state":"NO_TEMPLATE"}""")
        return json(JsonObject().apply { addProperty("state", "UPDATE"); add("entries", entries) }.toString())
    }
}
