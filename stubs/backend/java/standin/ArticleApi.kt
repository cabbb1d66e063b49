// Stand-in for the app's article API (PIC, api-mobile.pictures.example): articles of articles.json by taxonomy,
// newest first, in pages ("itemsPerPage", 1-based "page") with their paginator; zonings of a taxonomy
// (taxonomies.json, articles by id); single articles, with their body ("text"), taxonomies as objects and dates
// with a +0100 offset.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import okhttp3.mockwebserver.MockResponse

object ArticleApi {
    fun answer(call: Call, data: File): MockResponse {
        if (call.header("Accept")?.contains("application/ld+json") != true) return json("""{"error":"accept"}""", 406)
        val articles = JsonParser.parseString(File(data, "articles.json").readText()).asJsonArray.map { it.asJsonObject }
        return when {
            call.path == "/contents.jsonld" -> {
                val taxonomy = call.query["by[]"] ?: return json("""{"error":"by"}""", 400)
                val size = call.query["itemsPerPage"]?.toInt() ?: 30
                val page = call.query["page"]?.toInt() ?: 1
                val chosen = articles.filter { article -> article.getAsJsonArray("taxonomies").any { it.asString == taxonomy } }
                    .sortedBy { it["firstPublicationDate"].asString }
                    .let { if (call.query["order[firstPublicationDate]"] == "desc") it.reversed() else it }
                val last = maxOf(1, (chosen.size + size - 1) / size)
                json(JsonObject().apply {
                    addProperty("@type", "hydra:Collection")
                    add("items", JsonObject().apply {
                        add("hydra:member", JsonArray().apply { chosen.drop((page - 1) * size).take(size).forEach { add(it) } })
                        addProperty("hydra:totalItems", chosen.size)
                    })
                    add("paginator", JsonObject().apply {
                        addProperty("total", chosen.size)
                        addProperty("self", page)
                        addProperty("firstPage", 1)
                        addProperty("lastPage", last)
                        if (page < last) addProperty("nextPage", page + 1)
                    })
                }.toString())
            }
            call.path.startsWith("/taxonomies/") -> {
                val zonings = JsonParser.parseString(File(data, "taxonomies.json").readText()).asJsonObject
                    .getAsJsonArray(call.path.removePrefix("/taxonomies/")) ?: return json("""{"error":"not found"}""", 404)
                json(JsonObject().apply {
                    add("zonings", JsonArray().apply {
                        zonings.forEach { zoning ->
                            add(zoning.asJsonObject.deepCopy().apply {
                                val ids = remove("article_ids").asJsonArray.map { it.asInt }
                                add("contents", JsonArray().apply {
                                    ids.forEachIndexed { order, id ->
                                        articles.firstOrNull { it["id"].asInt == id }?.deepCopy()
                                            ?.apply { addProperty("zoningOrder", order) }?.let { add(it) }
                                    }
                                })
                            })
                        }
                    })
                }.toString())
            }
            // A single article names its taxonomies as objects (label, urlComplete), as the lists' filter names them.
            call.path.startsWith("/contents/") ->
                articles.firstOrNull { it["id"].asString == call.path.removePrefix("/contents/") }?.deepCopy()?.let { article ->
                    val names = article.remove("taxonomies").asJsonArray.map { it.asString }
                    article.add("taxonomies", JsonArray().apply {
                        names.forEach { name -> add(JsonObject().apply { addProperty("label", name); addProperty("urlComplete", name) }) }
                    })
                    // its dates with the offset as +0100, the form the article page reads
                    listOf("firstPublicationDate", "lastPublicationDate").filter { article.has(it) }.forEach {
                        article.addProperty(it, article[it].asString.replace(Regex("([+-]\\d\\d):(\\d\\d)$"), "$1$2"))
                    }
                    json(article.toString())
                } ?: json("""{"error":"not found"}""", 404)
            else -> json("""{"error":"not found"}""", 404)
        }
    }
}
