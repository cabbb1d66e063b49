// Stand-in for the results-widget API (api-data-warehouse.stats.example): the list of results widgets by category,
// from list-widgets.json.
package standin

import java.io.File
import okhttp3.mockwebserver.MockResponse

object ResultsWidgetsApi {
    fun answer(call: Call, data: File): MockResponse =
        if (call.method == "GET" && call.path == "/sports-results/list-widgets.json") json(File(data, "list-widgets.json").readText())
        else json("""{"error":"not found"}""", 404)
}
