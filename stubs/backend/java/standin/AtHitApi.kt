// Stand-in for the AT Internet collector that the login library's tracking sends its hits to: takes a hit
// (GET /hit.xiti naming a site and a page label) with an empty answer and refuses anything else.
package standin

import java.io.File
import okhttp3.mockwebserver.MockResponse

object AtHitApi {
    fun answer(call: Call, @Suppress("UNUSED_PARAMETER") data: File): MockResponse =
        if (call.method == "GET" && call.path == "/hit.xiti" && !call.query["s"].isNullOrEmpty() && !call.query["p"].isNullOrEmpty())
            MockResponse().setResponseCode(200)
        else MockResponse().setResponseCode(400)
}
