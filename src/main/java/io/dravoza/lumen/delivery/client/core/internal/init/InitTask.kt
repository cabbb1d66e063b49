/*
 * Once constructed, the class immediately launches a coroutine that POSTs a JSON activation
 * request to the backend URL and reads the reply's "activateDeliveryClient" flag as YES or NO; any
 * error along the way becomes FAILED. Native libraries are loaded only when the backend call did
 * not fail. The combined status is stored in initResult and then passed to the listener on the
 * main dispatcher. Calling cancel() is the only way to stop the run, and the tryAuto helpers
 * release the connection and streams however their block exits.
 */
package io.dravoza.lumen.delivery.client.core.internal.init

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.dravoza.lumen.delivery.client.core.internal.system.SystemInfoService
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class InitTask(
  val context: Context,
  val deliveryClientKey: String,
  val backendUrl: String,
  val jerichoLoader: LumenSharedLibLoader,
  val listener: (DCInitStatus) -> Unit
) {

  /**
   * Stays null until end() runs, and is set before the listener fires, so a non-null value means
   * the run finished.
   */
  val initResult = AtomicReference<DCInitStatus?>(null)
  /**
   * Recorded at construction, when the job is also launched, so end() reports the whole run's
   * duration.
   */
  val initTimeMs: Long = System.currentTimeMillis()

  /**
   * GlobalScope binds the job to no lifecycle, so it runs until it completes or cancel() is
   * called.
   */
  private val initJob: Job = GlobalScope.launch {
    SRLogger.info({ "[DC_ACTIVATION] - Starting" })

    SRLogger.info({ "[DC_ACTIVATION] - Contacting backend at $backendUrl" })
    // The blocking HTTP call runs synchronously inside this block, and both outcomes resume with a
    // value, so a backend error never reaches the coroutine as an exception.
    val backend = suspendCancellableCoroutine<DCInitStatusBackend> { cont ->
      val backendResult = runCatching {
        val refMs = System.currentTimeMillis()
        (FirebasePerfUrlConnection.instrument(URL(backendUrl).openConnection()) as HttpURLConnection).tryAutoClose { conn ->
          with (conn) {
            // The connect and read phases each get their own six-second limit.
            connectTimeout = 6000
            readTimeout = 6000
            instanceFollowRedirects = true
            doOutput = true
            doInput = true
            requestMethod = "POST"
            setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            setRequestProperty("Accept", "application/json")
          }

          // The body is written, flushed and closed before responseCode is read, because reading
          // the code completes the request.
          conn.outputStream.buffered().tryAutoFlushClose { os ->
            os.write(buildDCActivationRequest())
          }

          SRLogger.info({ "[DC_ACTIVATION] - Received response code/message => ${conn.responseCode} / ${conn.responseMessage}" })
          // A body of {"activateDeliveryClient": true} gives YES. A missing key, a string "true",
          // bad JSON or an error status each throws here; the error payload is logged, and the
          // rethrow makes runCatching report FAILED.
          try {
            InputStreamReader(conn.inputStream).tryAutoClose { reader ->
              val response = reader.readText()
              SRLogger.info({ "[DC_ACTIVATION] - Inbound payload => $response" })
              SRLogger.info({ "[DC_ACTIVATION] - Backend request done in ${System.currentTimeMillis() - refMs} ms" })
              return@tryAutoClose if (JSONObject(response)["activateDeliveryClient"] as Boolean) DCInitStatusBackend.YES else DCInitStatusBackend.NO
            }
          } catch (t: Exception) {
            SRLogger.info({ "[DC_ACTIVATION] - Error interpreting inbound payload => $t" })
            InputStreamReader(conn.errorStream).tryAutoClose { reader ->
              val response = reader.readText()
              SRLogger.info({ "[DC_ACTIVATION] - Inbound error payload => $response" })
            }
            throw t
          }
        }
      }
      backendResult.onSuccess {
        SRLogger.info({ "[DC_ACTIVATION] - Contacting backend SUCCESS -> result = ${it.name}" })
        cont.resume(it)
      }
      backendResult.onFailure { t ->
        SRLogger.info({ "[DC_ACTIVATION] - Contacting backend FAILED -> $t" })
        cont.resume(DCInitStatusBackend.FAILED)
      }
    }
    SRLogger.info({ "[DC_ACTIVATION] - Contacting backend ENDED, result = ${backend.name}" })

    // When the backend fails, library loading is skipped and reported as NOT_DONE.
    if (backend == DCInitStatusBackend.FAILED) {
      end(DCInitStatusLibLoad.NOT_DONE, backend)
      return@launch
    }

    // A false from the loader is reported as a library failure, and the backend's YES or NO is
    // kept.
    if (jerichoLoader.loadNativeIfNeeded(context))
      end(DCInitStatusLibLoad.SUCCESS, backend)
    else {
      SRLogger.info({ "[DC_ACTIVATION] - Loading C++ shared libs FAILED" })
      end(DCInitStatusLibLoad.FAILED, backend)
    }
  }

  private suspend fun end(
    libStatus: DCInitStatusLibLoad,
    backendStatus: DCInitStatusBackend
  ) {
    DCInitStatus(backendStatus, libStatus)
      .also(initResult::set)
      .let { status ->
        SRLogger.info({ "[DC_ACTIVATION] - Ending with final state => ${libStatus.name} / ${backendStatus.name}, activated ? ${status.activated}, success ? ${status.successful}; took ${System.currentTimeMillis() - initTimeMs} ms" })
        // The listener runs on the Main dispatcher, so it may safely touch the UI.
        withContext(Dispatchers.Main) { listener(status) }
      }
  }

  // Close errors are swallowed; block errors are rethrown
  private fun <T> InputStreamReader.tryAutoClose(block: (InputStreamReader) -> T): T {
    // If both the block and close() fail, only the block's exception propagates.
    try { return block(this) } finally { runCatching { close() } }
  }

  private fun <T> HttpURLConnection.tryAutoClose(block: (HttpURLConnection) -> T): T {
    try { return block(this) } finally { runCatching { disconnect() } }
  }

  private fun <T> OutputStream.tryAutoFlushClose(block: (OutputStream) -> T): T {
    // Flushing happens only after the block succeeds, while close() always runs.
    try { return block(this).also { flush() } } finally { runCatching { close() } }
  }

  /**
   * This does not interrupt an HTTP call already under way; cancellation takes effect at the
   * coroutine's next suspension point.
   */
  fun cancel() {
    SRLogger.info({ "[DC_ACTIVATION] - An init task was cancelled" })
    initJob.cancel()
  }

  /**
   * Each optional field is wrapped so that one failing getter only drops its own key. osName is
   * not wrapped, so its failure aborts the request and ends the run as FAILED.
   */
  private fun buildDCActivationRequest(): ByteArray {
    return JSONObject().apply {
      put("dcKey", deliveryClientKey)
      put("platform", "android")
      put("sdkVersion", "22.03.4")

      runCatching {
        System.getProperty("os.arch")?.let { put("arch", it) }
      }

      SystemInfoService(context).apply {
        put("osName", osCommercialName)
        runCatching { put("appHostVersion", applicationVersion) }
        runCatching { put("osVersion", osVersion) }
        runCatching { put("bundleId", applicationBundleId) }
        runCatching { put("model", deviceModel) }
      }
    }.toString()
      .also { SRLogger.info({ "[DC_ACTIVATION] - Outbound payload => $it" }) }
      .toByteArray(Charset.forName("UTF-8"))
  }

}
