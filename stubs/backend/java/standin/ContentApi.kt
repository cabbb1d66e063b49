// Stand-in for the app's content API (Yatta, api-mobile.content.example): broadcasts, replays and clips of
// contents.json by taxonomy (directs, next directs, EPG by day, contents, program contents with paging and filters),
// programs (programs.json), pages of sliders (pages.json), collections (collections.json) and single contents. Times are given relative to
// today ("day", "start", "minutes"); dates and "is_live" (a broadcast on air) are computed at each request.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import okhttp3.mockwebserver.MockResponse

/**
 * Answers content requests only when the platform query is apps_sport, otherwise with a 400. Each
 * accepted call reloads contents.json and turns each item's day offset, start time and minutes
 * into epoch-second begin and end dates in the system zone, plus is_live for a broadcast running
 * now. The path after /generic/ is split into segments that pick a route: broadcasts by taxonomy,
 * broadcasts not yet ended that start within a period such as 7d, one day's guide, non-broadcast
 * contents, or single programs, contents, pages and collections read from their own files. List
 * routes end in page(), which slices by page and size.
 */
object ContentApi {
    private val zone = ZoneId.systemDefault()

    fun answer(call: Call, data: File): MockResponse {
        if (call.query["platform"] != "apps_sport") return json("""{"error":"platform"}""", 400)
        val contents = contents(data)
        val segments = call.path.removePrefix("/generic/").split('/')
        val filters = call.query["filters"].orEmpty().split(',').filter { it.isNotEmpty() }
        val now = System.currentTimeMillis() / 1000
        return when {
            segments.size == 3 && segments[0] == "taxonomy" && segments[2] == "directs" ->
                page(call, filter(contents.tagged(segments[1]).filter { it.isBroadcast() && it.end() > now }, filters))
            segments == listOf("taxonomy", "sport", "next-directs") -> {
                val until = now + period(call.query["period"] ?: "7d")
                page(call, filter(contents.filter { it.isBroadcast() && it.end() > now && it.begin() < until }, filters)
                    .sortedBy { it.begin() })
            }
            segments.size == 3 && segments[0] == "taxonomy" && segments[2] == "epg" -> {
                val day = LocalDate.parse(call.query["date"] ?: return json("""{"error":"date"}""", 400))
                page(call, filter(contents.tagged(segments[1]).filter { it.isBroadcast() && it.day() == day }, filters)
                    .sortedBy { it.begin() })
            }
            segments.size == 3 && segments[0] == "taxonomy" && segments[2] == "contents" ->
                page(call, contents.tagged(segments[1]).filter { !it.isBroadcast() })
            segments.size == 3 && segments[0] == "program" && segments[2] == "contents" ->
                page(call, filter(contents.tagged(segments[1]).filter { !it.isBroadcast() }, filters))
            segments.size == 2 && segments[0] == "program" ->
                JsonParser.parseString(File(data, "programs.json").readText()).asJsonObject[segments[1]]?.let { json(it.toString()) } ?: notFound()
            segments.size == 2 && segments[0] == "contents" ->
                contents.firstOrNull { it["id"].asString == segments[1] }?.let { json(it.toString()) } ?: notFound()
            segments.size == 2 && segments[0] == "page" -> {
                val page = JsonParser.parseString(File(data, "pages.json").readText()).asJsonObject
                    .getAsJsonArray(segments[1]) ?: return notFound()
                json(JsonArray().apply { page.forEach { add(withItems(it.asJsonObject, contents)) } }.toString())
            }
            segments.size == 2 && segments[0] == "collections" -> {
                val collection = JsonParser.parseString(File(data, "collections.json").readText()).asJsonObject
                    .getAsJsonObject(segments[1]) ?: return notFound()
                json(withItems(collection, contents).toString())
            }
            else -> notFound()
        }
    }

    private fun notFound() = json("""{"error":"not found"}""", 404)

    /** The contents with their begin and end dates set from their place relative to today. */
    private fun contents(data: File): List<JsonObject> =
        JsonParser.parseString(File(data, "contents.json").readText()).asJsonArray.map { element ->
            element.asJsonObject.deepCopy().also { item ->
                val begin = LocalDate.now(zone).plusDays(item["day"].asLong).atTime(LocalTime.parse(item["start"].asString))
                    .atZone(zone).toEpochSecond()
                item.addProperty("broadcast_begin_date", begin)
                item.addProperty("broadcast_end_date", begin + 60 * item["minutes"].asLong)
                item.addProperty("duration", 60 * item["minutes"].asLong)
                // the app's slider items read their kind from "contentType"
                item.addProperty("contentType", item["type"].asString)
                val now = System.currentTimeMillis() / 1000
                item.addProperty("is_live", item["broadcast"].asBoolean && begin <= now && now < begin + 60 * item["minutes"].asLong)
            }
        }

    private fun JsonObject.isBroadcast() = get("broadcast").asBoolean
    private fun JsonObject.begin() = get("broadcast_begin_date").asLong
    private fun JsonObject.end() = get("broadcast_end_date").asLong
    private fun JsonObject.day() = java.time.Instant.ofEpochSecond(begin()).atZone(zone).toLocalDate()
    private fun List<JsonObject>.tagged(taxonomy: String) =
        filter { item -> taxonomy == "sport" || item.getAsJsonArray("taxonomies").any { it.asString == taxonomy } }

    private fun filter(items: List<JsonObject>, filters: List<String>) = items.filter { item ->
        filters.all { filter ->
            when (filter) {
                "only-recommended" -> item["is_recommended"]?.asBoolean == true
                "only-replay" -> item["type"].asString == "integrale"
                "without-regions" -> item["taxonomies"].asJsonArray.none { it.asString == "regions" }
                "without-epg" -> true
                else -> true
            }
        }
    }

    private fun period(value: String): Long = value.dropLast(1).toLong() * when (value.last()) {
        'd' -> 86400L; 'h' -> 3600L; else -> 1L
    }

    /** One page (0-based "page", "size") of the items, with its cursor. */
    private fun page(call: Call, items: List<JsonObject>): MockResponse {
        val size = call.query["size"]?.toInt() ?: 20
        val page = call.query["page"]?.toInt() ?: 0
        val last = if (items.isEmpty()) 0 else (items.size - 1) / size
        val cursor = JsonObject().apply {
            addProperty("current", page)
            if (page < last) addProperty("next", page + 1) else add("next", null)
            addProperty("last", last)
            addProperty("count", items.drop(page * size).take(size).size)
            addProperty("totalCount", items.size)
            addProperty("type", "page")
        }
        val body = JsonObject().apply {
            add("cursor", cursor)
            add("items", JsonArray().apply { items.drop(page * size).take(size).forEach { add(it) } })
        }
        return json(body.toString())
    }

    /** A slider or collection whose "item_ids" are replaced by the contents they name, after its own items. */
    private fun withItems(holder: JsonObject, contents: List<JsonObject>): JsonElement = holder.deepCopy().apply {
        val ids = remove("item_ids")?.asJsonArray?.map { it.asString }.orEmpty()
        val items = remove("items")?.asJsonArray ?: JsonArray()
        add("items", items.apply { ids.mapNotNull { id -> contents.firstOrNull { it["id"].asString == id } }.forEach { add(it) } })
    }
}
