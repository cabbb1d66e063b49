// Stand-in for the delivery client's activation service, a licence check of the customer's key: no key is licensed here, so it always refuses.
package standin

import com.google.gson.JsonParser
import java.io.File
import okhttp3.mockwebserver.MockResponse

object LumenActivationApi {
    /** A well-formed activation request (a key and a platform) is refused; a malformed one is a 400. */
    fun answer(call: Call, @Suppress("UNUSED_PARAMETER") data: File): MockResponse {
        if (call.method != "POST" || call.path != "/distributor/delivery-client-activation")
            return json("""{"error":"Route not found"}""", 404)
        val request = runCatching { JsonParser.parseString(call.body).asJsonObject }.getOrNull()
        if (request?.get("dcKey")?.asString.isNullOrEmpty() || request?.get("platform")?.asString.isNullOrEmpty())
            return json("""{"error":"dcKey and platform are required"}""", 400)
        return json("""{"activateDeliveryClient":false}""")
    }
}
