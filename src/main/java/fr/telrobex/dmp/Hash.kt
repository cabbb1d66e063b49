/*
 * Computes request signatures. Message joins the uri, key id, timestamp and optional body with
 * newlines. hashHmac then takes the HMAC-SHA256 of that text's UTF-8 bytes, keyed by the secret's
 * UTF-8 bytes, and returns Base64 on one line.
 */
package fr.telrobex.dmp

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal object Hash {

    private const val HMAC_SHA256 = "HmacSHA256"
    private const val MESSAGE_SEPARATOR = "\n"

    fun hashHmac(message: Message, secret: String): String {
        val mac = Mac.getInstance(HMAC_SHA256)
        val secretKeySpec = SecretKeySpec(secret.toByteArray(), HMAC_SHA256)
        mac.init(secretKeySpec)
        val hash = mac.doFinal(message.toString().toByteArray())
        return Base64.encodeToString(hash, Base64.NO_WRAP)
    }

    data class Message(
        val uri: String,
        val keyId: String,
        val timestamp: Long,
        val requestBody: String?
    ) {
        /**
         * For uri "/a", key id "k1", timestamp 42 and no body, this gives "/a\nk1\n42"; with body
         * "{}" it gives "/a\nk1\n42\n{}". An empty body still adds a trailing separator, so null
         * and "" sign differently.
         */
        override fun toString(): String {
            val builder = StringBuilder(uri)
                .append(MESSAGE_SEPARATOR)
                .append(keyId)
                .append(MESSAGE_SEPARATOR)
                .append(timestamp)
            if (requestBody != null) {
                builder
                    .append(MESSAGE_SEPARATOR)
                    .append(requestBody)
            }
            return builder.toString()
        }
    }
}
