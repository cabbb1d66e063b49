// Stand-in for the player's web services: geolocation, the video gateway, broadcast times, the URL tokenizer, the
// stream server (WAV media of its own making, geo-blocked or token-protected per stream) and MediaTailor's ad
// insertion. Each answers from its data in stubs/backend/data/<host>/.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

object PlayerApi {
    private const val SAMPLE_RATE = 8000

    /** geo.example: the country of the calling device. */
    fun geo(call: Call, data: File): MockResponse =
        if (call.path != "/ws/edgescape.json") json("""{"error":"Route not found"}""", 404)
        else json("""{"reponse":{"geo_info":{"country_code":"${country(data)}"}}}""")

    /** gateway.example: the description of a video by id, or the gateway's error body for an unknown one. */
    fun gateway(call: Call, data: File): MockResponse {
        val id = call.path.removePrefix("/videos/").takeIf { call.path.startsWith("/videos/") }
            ?: return json("""{"error":"Route not found"}""", 404)
        val video = read(data, "videos.json").get(id)
            ?: return json("""{"id":"$id","code":4004,"message":"Vidéo introuvable","can_retry":false,"show_code":true}""", 404)
        return json(video.toString())
    }

    /** video-info.prod.example: the programmes broadcast on a live, newest first. */
    fun videoInfo(call: Call, data: File): MockResponse {
        val id = call.path.removePrefix("/epg/")
        return json((read(data, "epg.json").get(id) ?: JsonParser.parseString("[]")).toString())
    }

    /** token-auth.example: the stream URL signed for access (hdnts=<hmac of its path>). */
    fun token(call: Call, data: File): MockResponse {
        val url = call.query["url"]?.takeIf { call.path == "/esi/TA" && it.startsWith("https://") }
            ?: return json("""{"error":"url is required"}""", 400)
        val signature = sign(url.substringAfter("://").substringAfter('/', "").substringBefore('?').let { "/$it" }, data)
        return json("""{"url":"$url${if ('?' in url) '&' else '?'}hdnts=$signature"}""")
    }

    /**
     * streams.example: a silent mono WAV of the stream's length; 403 with X-ErrorType "geo" outside its countries
     * (the device's country as the geolocation data gives it), or "token" when its signature is missing or wrong.
     */
    fun stream(call: Call, data: File): MockResponse {
        val stream = read(data, "streams.json").getAsJsonObject(call.path) ?: return MockResponse().setResponseCode(404)
        val countries = stream.getAsJsonArray("countries").map { it.asString }
        val hosts = data.parentFile
        if (country(File(hosts, "geo.example")) !in countries)
            return MockResponse().setResponseCode(403).setHeader("X-ErrorType", "geo")
        if (stream.get("token").asBoolean && call.query["hdnts"] != sign(call.path, File(hosts, "token-auth.example")))
            return MockResponse().setResponseCode(403).setHeader("X-ErrorType", "token")
        // sent at the pace it plays, as a live or progressive download arrives
        return MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(wav(stream.get("seconds").asInt)))
            .throttleBody(SAMPLE_RATE * 2L, 1, TimeUnit.SECONDS)
    }

    /**
     * mediatailor.example: opens an ad-insertion session for a stream (its id derived from the stream and the
     * player's user agent) and answers the session's tracking with the ad breaks of its campaign (avails.json).
     */
    fun mediaTailor(call: Call, data: File): MockResponse = when {
        call.method == "POST" && call.path.startsWith("/v1/session/") -> {
            val (campaign, stream) = call.path.removePrefix("/v1/session/").split('/', limit = 2)
            val session = sign("$stream|${call.query["User-Agent"]}", File(data.parentFile, "token-auth.example")).take(16)
            json("""{"manifestUrl":"/v1/master/$campaign/$stream?aws.sessionId=$session","trackingUrl":"/v1/tracking/$campaign/$session"}""")
        }
        call.method == "GET" && call.path.startsWith("/v1/tracking/") -> {
            val campaign = call.path.removePrefix("/v1/tracking/").substringBefore('/')
            json("""{"avails":${read(data, "avails.json").get(campaign) ?: "[]"}}""")
        }
        else -> json("""{"error":"Route not found"}""", 404)
    }

    private fun country(geoData: File) = read(geoData, "clients.json").get("default").asString

    private fun read(data: File, name: String): JsonObject = JsonParser.parseString(File(data, name).readText()).asJsonObject

    private fun sign(path: String, tokenData: File): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(read(tokenData, "keys.json").get("secret").asString.toByteArray(), "HmacSHA256"))
        return mac.doFinal(path.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** 16-bit PCM silence. */
    private fun wav(seconds: Int): ByteArray {
        val samples = SAMPLE_RATE * seconds * 2
        return ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + samples); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(SAMPLE_RATE); putInt(SAMPLE_RATE * 2)
            putShort(2); putShort(16)
            put("data".toByteArray()); putInt(samples)
        }.array()
    }
}
