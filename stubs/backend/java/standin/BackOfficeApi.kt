// Stand-in for the app's back office (backoffice.example): its pages (terms, legal notices) from pages/<name>.json.
package standin

import java.io.File
import okhttp3.mockwebserver.MockResponse

object BackOfficeApi {
    fun answer(call: Call, data: File): MockResponse {
        val name = call.path.removePrefix("/api/pages/")
        val page = File(data, "pages/$name.json")
        return if (call.method == "GET" && call.path.startsWith("/api/pages/") && '/' !in name && page.isFile) json(page.readText())
        else json("""{"error":"not found"}""", 404)
    }
}
