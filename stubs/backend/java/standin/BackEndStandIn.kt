// Stand-in for the app's own back ends, which can't be had here: one local HTTPS server that the code reaches
// through its own host names (a hosts file maps them to 127.0.0.1, and a certificate names them), routing by
// host to the handler of that back end, which answers from the data files in stubs/backend/data/<host>/.
package standin

import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.cert.Certificate
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.conscrypt.Conscrypt
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HeldCertificate

/** One request as a back end received it: method, host, path (decoded), body and its headers (lower case). */
class Call(val method: String, val host: String, val path: String, val query: Map<String, String>,
           val headers: Map<String, String>, val body: String) {
    fun header(name: String): String? = headers[name.lowercase()]
}

object BackEndStandIn {
    private const val PASSWORD = "changeit"

    /** The back ends, by the host the code names. */
    private val backEnds: Map<String, (Call, File) -> MockResponse> = mapOf(
        "backend.activation-service.example" to LumenActivationApi::answer,
        "api.mediarithmics.com" to DmpApi::answer,
        "proxy-gin.telrobex.fr" to LoginApi::answer,
        "proxy-gin.ftv-preprod.fr" to LoginApi::answer,
        "logs1238.xiti.com" to AtHitApi::answer,
        "geo.example" to PlayerApi::geo,
        "gateway.example" to PlayerApi::gateway,
        "video-info.prod.example" to PlayerApi::videoInfo,
        "token-auth.example" to PlayerApi::token,
        "streams.example" to PlayerApi::stream,
        "mediatailor.example" to PlayerApi::mediaTailor,
        "firebaseremoteconfig.googleapis.com" to RemoteConfigApi::answer,
        "api-mobile.content.example" to ContentApi::answer,
        "api-mobile.pictures.example" to ArticleApi::answer,
        "backoffice.example" to BackOfficeApi::answer,
        "default-rtdb.firebaseio.com" to RealtimeDatabaseApi::answer,
        "api-data-warehouse.stats.example" to ResultsWidgetsApi::answer
    )

    private var server: MockWebServer? = null
    private val received = CopyOnWriteArrayList<Array<Any>>()

    /**
     * Starts the server once for the whole JVM: each Robolectric sandbox loads its own copy of this class, so
     * the one in the system class loader holds the server.
     */
    fun ensureStarted() {
        systemCopy().getMethod("startOnce").invoke(null)
    }

    /** What the back end at [host] received so far, oldest first, as seen from any sandbox. */
    @Suppress("UNCHECKED_CAST")
    fun received(host: String): List<Call> =
        (systemCopy().getMethod("receivedBy", String::class.java).invoke(null, host) as List<Array<Any>>).map {
            Call(it[0] as String, it[1] as String, it[2] as String, it[3] as Map<String, String>,
                it[4] as Map<String, String>, it[5] as String)
        }

    @JvmStatic
    fun receivedBy(host: String): List<Array<Any>> = received.filter { it[1] == host }

    private fun systemCopy(): Class<*> = Class.forName(BackEndStandIn::class.java.name, true, ClassLoader.getSystemClassLoader())

    private val dataDir get() = File(System.getProperty("standin.data", "stubs/backend/data"))
    /** The loopback address the stand-in listens on: each JVM running at the same time takes its own (127.0.0.x). */
    private val address get() = System.getProperty("standin.address", "127.0.0.1")
    private val workDir get() = File(System.getProperty("jdk.net.hosts.file", "target/standin/hosts")).parentFile

    @JvmStatic
    @Synchronized
    fun startOnce() {
        if (server != null) return
        workDir.mkdirs()
        // Written before the JVM's first name lookup: the resolver reads this file for every lookup.
        File(workDir, "hosts").writeText(
            "$address localhost ${backEnds.keys.joinToString(" ")}\n::1 localhost\n"
        )
        // One CA kept from run to run: an application Robolectric made before this start already trusts it
        val caFile = File(workDir, "ca.pem")
        val ca = if (caFile.exists()) HeldCertificate.decode(caFile.readText())
        else HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in CA").build()
            .also { caFile.writeText(it.certificatePem() + it.privateKeyPkcs8Pem()) }
        val certificate = HeldCertificate.Builder().signedBy(ca).commonName("stand-in")
            .apply { backEnds.keys.forEach { addSubjectAlternativeName(it) } }.build()
        // The test JVM trusts this CA alone (javax.net.ssl.trustStore), so the code's own clients verify it.
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        trust.setCertificateEntry("standin-ca", ca.certificate)
        File(workDir, "trust.p12").outputStream().use { trust.store(it, PASSWORD.toCharArray()) }
        val keys = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        keys.setKeyEntry("standin", certificate.keyPair.private, PASSWORD.toCharArray(),
            arrayOf<Certificate>(certificate.certificate, ca.certificate))
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keys, PASSWORD.toCharArray()) }.keyManagers
        // Conscrypt, whatever the JVM's providers are when the stand-in starts (Robolectric puts Conscrypt first later on)
        val tls = SSLContext.getInstance("TLS", Conscrypt.newProvider()).apply { init(keyManagers, null, null) }

        val started = MockWebServer()
        started.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        started.useHttps(tls.socketFactory, false)
        started.start(InetAddress.getByName(address), 443)
        Runtime.getRuntime().addShutdownHook(Thread { started.shutdown() })
        server = started
    }

    private fun answer(request: RecordedRequest): MockResponse {
        // HTTP/1.1 sends Host, HTTP/2 sends :authority
        val host = (request.getHeader("Host") ?: request.getHeader(":authority") ?: "").substringBefore(':')
        val url = request.requestUrl!!
        val call = Call(
            request.method ?: "GET", host, url.pathSegments.joinToString("/", "/"),
            url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" },
            request.headers.associate { (name, value) -> name.lowercase() to value },
            request.body.readUtf8()
        )
        received += arrayOf(call.method, call.host, call.path, call.query, call.headers, call.body)
        val backEnd = backEnds[host] ?: return MockResponse().setResponseCode(404)
        return backEnd(call, File(dataDir, host))
    }
}

/** A JSON answer with the given status. */
internal fun json(body: String, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)
