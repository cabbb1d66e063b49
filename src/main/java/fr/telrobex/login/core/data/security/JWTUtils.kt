/*
 * Extracts the userId JSON object from an encoded token string. It keeps the part from the last
 * '{', decodes it as URL-safe Base64 in UTF-8, and trims the text to the {"userId"...} span. Any
 * failure is reported with lengths only, then rethrown.
 */
package fr.telrobex.login.core.data.security

import android.os.Build
import android.util.Base64

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.utils.tracking.LoginTrackingError

import java.io.UnsupportedEncodingException

class JWTUtils : JWT {

    override fun decoded(JWTEncoded: String): String {
        var userIdValue: String? = null
        var jwtEncodedWithOnlyUserIdSubString: String? = null
        try {
            // If no '{' is present, replaceBeforeLast returns the whole input unchanged.
            val replacedBeforeLastJWTEncoded = JWTEncoded.replaceBeforeLast("{", "")

            jwtEncodedWithOnlyUserIdSubString = replacedBeforeLastJWTEncoded

            userIdValue = getJson(jwtEncodedWithOnlyUserIdSubString)

            // Text before {"userId" and after the last } is removed; a missing delimiter leaves
            // that side as it is.
            return userIdValue.replaceBefore("{\"userId\"", "").replaceAfterLast("}", "")
        } catch (e: Exception) {
            // Tracking is sent only on API 24 and above; the exception is rethrown on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LoginManager.sentErrorTracking(
                        LoginTrackingError.JwtError(
                                "when reading the JWT from pakegin with step: \n" +
                                        " 1°) JWTEncoded length = ${JWTEncoded.length}" +
                                        " \n\n2°)from Base64 To String(UTF8) length = ${jwtEncodedWithOnlyUserIdSubString?.length}" +
                                        " \n\n3°)userIdValue length = ${userIdValue?.length}"
                        ))
            }
            throw RuntimeException("This error should not appear, does something has changed with PakeGin Jwt's format ???", e)
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getJson(strEncoded: String): String {
        val decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charsets.UTF_8)
    }
}
