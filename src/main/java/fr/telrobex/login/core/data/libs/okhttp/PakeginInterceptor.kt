/*
 * Adds signature headers to each outgoing request. It reads the two token headers, the URL
 * relative to the base URL, the current time and the body text. BodyEncrypt builds a message from
 * these, hashes it with the key for the current environment and formats the result. The request
 * then goes on with the signature, the same time string that went into the hash, and the product
 * name.
 */
package fr.telrobex.login.core.data.libs.okhttp

import android.content.Context
import fr.telrobex.login.core.Environment
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.R
import fr.telrobex.login.core.data.security.BodyEncrypt
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

// Signs each request with an HMAC over the tokens, path, timestamp and body
internal class PakeginInterceptor(context: Context) : Interceptor {

    private val baseStringUrl = LoginManager.config.environment.baseUrl
    private val xHMacSignature: String = context.getString(R.string.x_hmac_signature)
    private val xUser: String = context.getString(R.string.x_user)
    private val xSource: String = context.getString(R.string.x_source)
    private val appAndroid: String = LoginManager.config.product.appProduct
    private val keyTokenRefresh: String = context.getString(R.string.api_key_token_refresh)
    private val keyTokenAccess: String = context.getString(R.string.api_key_token_access)

    @Throws(IOException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val refreshToken = original.header(keyTokenRefresh)
        val accessToken = original.header(keyTokenAccess)
        val bodyStr = bodyToString(original.body)
        val path = original.url.toUri().toString()

        // Production uses the product's prod key, and every other environment uses the preprod
        // key.
        val keyHMac = if (LoginManager.config.environment == Environment.PROD) {
            LoginManager.config.product.prodKeyValue
        } else {
            LoginManager.config.product.preprodKeyValue
        }

        // Keeps only what follows the base URL. If the base URL does not appear in the string,
        // substringAfter returns the whole URL unchanged.
        val path1 = path.substringAfter(baseStringUrl)
        // The time is in epoch milliseconds. The same string is hashed and sent in the xUser
        // header, so both carry one value.
        val date = System.currentTimeMillis().toString()
        val messageHMac = BodyEncrypt.formatMessage(accessToken, path1, refreshToken, date, bodyStr)
        val hmacResult = BodyEncrypt.specificFormatHMac(BodyEncrypt.makeHashFromHMac(messageHMac, keyHMac))

        // In OkHttp, header() replaces any existing header of the same name, so Content-Type is
        // always set to JSON whatever type the body had.
        val request = original.newBuilder()
            .header(xHMacSignature, hmacResult)
            .header(xUser, date)
            .header(xSource, appAndroid)
            .header("Content-Type", "application/json")
            .build()

        return chain.proceed(request)
    }

    /**
     * Writes the body into a separate buffer and reads it back as UTF-8. A request without a body
     * is hashed with an empty string.
     */
    private fun bodyToString(requestBody: RequestBody?): String {
        if (requestBody == null) {
            return ""
        }
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }
}
