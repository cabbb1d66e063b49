// Stand-in for the DMP API (audience events and segments): checks each call's signature against the keys in
// keys.json, keeps the user activities it is sent and answers segments from user_segments.json.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse

object DmpApi {
    private const val DATAMART = "/v1/datamarts/1440"
    private const val SEGMENTS = "$DATAMART/user_segments/user_agent_id="

    fun answer(call: Call, data: File): MockResponse {
        if (!signed(call, data)) return json("""{"status":"error","error":"Invalid signature"}""", 401)
        return when {
            call.method == "POST" && call.path == "$DATAMART/user_activities" ->
                if (JsonParser.parseString(call.body).asJsonObject.has("\$events")) json("""{"status":"ok","data":true}""")
                else json("""{"status":"error","error":"No events"}""", 400)
            call.method == "GET" && call.path.startsWith(SEGMENTS) -> {
                val segments = JsonParser.parseString(File(data, "user_segments.json").readText()).asJsonObject
                    .get(call.path.removePrefix(SEGMENTS))?.asJsonArray
                    ?: return json("""{"status":"error","error":"Resource not found"}""", 404)
                json(JsonObject().apply {
                    addProperty("status", "ok")
                    addProperty("count", segments.size())
                    add("data", segments)
                }.toString())
            }
            else -> json("""{"status":"error","error":"Route not found"}""", 404)
        }
    }

    /** The MAC covers "path\nkeyId\ntimestamp", then "\nbody" when there is one, keyed by the key's secret. */
    private fun signed(call: Call, data: File): Boolean {
        val keyId = call.header("X-Mics-Key-Id") ?: return false
        val secret = JsonParser.parseString(File(data, "keys.json").readText()).asJsonObject.get(keyId)?.asString
            ?: return false
        val message = listOfNotNull(call.path, keyId, call.header("X-Mics-Ts"), call.body.ifEmpty { null })
            .joinToString("\n")
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return Base64.getEncoder().encodeToString(mac.doFinal(message.toByteArray())) == call.header("X-Mics-Mac")
    }
}
