// Stands in for Firebase Remote Config, doing its work locally: defaults from an XML resource (<defaultsMap> of
// <entry><key/><value/></entry>), fetch of the values from the back end (firebaseremoteconfig.googleapis.com, the
// back-end stand-in in tests), activate() making the last fetched values the active ones, typed getters.
package com.google.firebase.remoteconfig

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()
    @Volatile private var active: Map<String, String> = emptyMap()
    @Volatile private var fetched: Map<String, String>? = null
    @Volatile private var lastFetch = 0L
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }
    private val main = Handler(Looper.getMainLooper())

    fun getString(key: String): String = active[key] ?: synchronized(defaults) { defaults[key] } ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("true", "1", "yes", "on")


    /** The defaults are in place once this returns (the library's reads wait for its pending defaults). */
    fun setDefaultsAsync(resId: Int): Task<Void?> {
        val read = HashMap<String, String>()
        context.resources.getXml(resId).use { xml ->
            var key: String? = null
            var tag: String? = null
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                when (xml.eventType) {
                    XmlPullParser.START_TAG -> tag = xml.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = xml.text.trim()
                        "value" -> key?.let { read[it] = xml.text }
                    }
                    XmlPullParser.END_TAG -> { if (xml.name == "entry") key = null; tag = null }
                }
            }
        }
        synchronized(defaults) { defaults.putAll(read) }
        return run { null }
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = run { this.settings = settings; null }

    /** Makes the last fetched values the active ones; true when there were fetched values not yet active. */
    fun activate(): Task<Boolean> = run {
        val values = fetched
        if (values != null) { active = values; fetched = null }
        values != null
    }

    fun fetch(): Task<Void?> = run {
        val now = System.currentTimeMillis()
        if (lastFetch == 0L || now - lastFetch >= settings.minimumFetchIntervalInSeconds * 1000) {
            fetched = download()
            lastFetch = now
        }
        null
    }

    fun fetchAndActivate(): Task<Boolean> = run {
        fetched = download()
        lastFetch = System.currentTimeMillis()
        active = fetched!!
        fetched = null
        true
    }

    private fun download(): Map<String, String> {
        val body = JSONObject().put("appId", context.packageName).toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(FETCH_URL).post(body).build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw FirebaseRemoteConfigException("fetch failed: HTTP ${response.code}")
            val entries = JSONObject(response.body!!.string()).optJSONObject("entries") ?: JSONObject()
            return entries.keys().asSequence().associateWith { entries.getString(it) }
        }
    }

    /** Work is done off the main thread; the task completes on the main thread, where listeners run. */
    private fun <T> run(work: () -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        worker.execute {
            val outcome = runCatching(work)
            main.post { outcome.fold({ source.setResult(it) }, { source.setException(it as? Exception ?: Exception(it)) }) }
        }
        return source.task
    }

    class FirebaseRemoteConfigException(message: String) : Exception(message)

    companion object {
        private const val FETCH_URL = "https://firebaseremoteconfig.googleapis.com/v1/namespaces/firebase:fetch"
        private val http by lazy { OkHttpClient() }
        @Volatile private var instance: FirebaseRemoteConfig? = null

        /** Set up by the Firebase content provider in the real library; here by the application at its first call. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = synchronized(this) {
            val application = applicationContext()
            instance?.takeIf { it.context === application } ?: FirebaseRemoteConfig(application).also { instance = it }
        }

        private fun applicationContext(): Context = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
    }
}
