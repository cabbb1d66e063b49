/*
 * Builds JSON-shaped strings from plain string templates and signs text with HMAC-SHA256. The
 * formatMessage overloads assemble the message text. makeHashFromHMac signs any text with a secret
 * and returns standard Base64. specificFormatHMac rewrites that Base64 into a URL-safe form
 * without padding.
 */
package fr.telrobex.login.core.data.security

import android.util.Base64

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object BodyEncrypt {

    private const val HMAC_SHA256 = "HmacSHA256"
    private const val MESSAGE_SEPARATOR = ","

    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun makeHashFromHMac(text: String, secret: String): String {
        val mac = Mac.getInstance(HMAC_SHA256)
        // Key and message are both taken as UTF-8 bytes, so equal inputs give the same digest.
        val secretKey = SecretKeySpec(secret.toByteArray(Charsets.UTF_8), HMAC_SHA256)
        mac.init(secretKey)
        // NO_WRAP keeps the Base64 result free of line breaks.
        return Base64.encodeToString(mac.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    @JvmStatic
    fun formatMessage(uri: String, proxyUserId: String, requestBody: String): String {
        // requestBody is inserted unquoted, so it must already be JSON text.
        return "{\"path\":\"$uri\",\"proxyUserId\":\"$proxyUserId\",\"requestBody\":$requestBody}"
    }

    @JvmStatic
    fun formatMessage(accessToken: String?, uri: String?, refreshToken: String?, proxyUserId: String?, requestBody: String?): String {
        var s = "{"
        accessToken?.let {
            // The first seven characters are dropped, so a non-blank token shorter than seven
            // characters throws StringIndexOutOfBoundsException.
            if ((accessToken.isNotBlank())) {
                //remove the Bearer from the token
                val removeBearerAccessToken = accessToken.substring(7, accessToken.length)
                s += "\"accessToken\":\"$removeBearerAccessToken\"" + MESSAGE_SEPARATOR
            }
        }

        // A null uri or proxyUserId is written as the text null inside quotes.
        s += "\"path\":\"$uri\"" + MESSAGE_SEPARATOR
        s += "\"proxyUserId\":\"$proxyUserId\"" + MESSAGE_SEPARATOR
        refreshToken?.let {
            if (refreshToken.isNotBlank())
                s += "\"refreshToken\":\"$refreshToken\"" + MESSAGE_SEPARATOR
        }
        requestBody?.let {
            if ((requestBody.isNotBlank())) {
                s += "\"requestBody\":$requestBody" + MESSAGE_SEPARATOR
            }
        }
        s += "}"
        // Every field ends with a comma, so the last one is stripped here:
        // {"path":"a","proxyUserId":"b",} becomes {"path":"a","proxyUserId":"b"}.
        s = s.replace(MESSAGE_SEPARATOR + "}", "}")

        return s
    }

    @JvmStatic
    fun formatMessage(accessToken: String, uri: String, refreshToken: String, proxyUserId: String): String {
        //remove the Bearer from the token
        val removeBearerAccessToken = accessToken.substring(7, accessToken.length)
        return "{\"accessToken\":\"$removeBearerAccessToken\",\"path\":\"$uri\",\"proxyUserId\":\"$proxyUserId\",\"refreshToken\":\"$refreshToken\"}"
    }

    @JvmStatic
    fun specificFormatHMac(hMac: String): String {
        // Maps Base64 onto the URL-safe alphabet and drops padding, so ab+/cd== becomes ab-_cd.
        return hMac.replace("+", "-")
                .replace("/", "_")
                .replace("=", "")
    }
}
