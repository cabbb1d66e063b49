// Stand-in for the sign-in API of the login library (proxy-gin hosts): accounts from accounts.json, kept in
// memory with what is written at run time; register adds one, login checks the password, tokens are JWT-shaped
// (claims userId and exp); each call's HMAC signature is checked against the product keys of keys.json.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Base64
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse

/**
 * Keeps one Base of keys, accounts and tokens per data folder, built from its files on first use
 * and then changed only in memory. A call's path must match /v3/<app>/user/<action>[/<userId>] and
 * carry an HMAC signature keyed by the product key that X-Source names, and X-Source must equal
 * the app. Only then is the body parsed and the action run under the Base's lock. Login counts
 * wrong passwords per email and refuses at five. Without a birth year, gender or zip code it
 * answers 206 with a registration token for finalize-registration.
 */
object LoginApi {
    private const val MAX_ATTEMPTS = 5
    private const val DEFAULT_LIFETIME = 3600L
    private val route = Regex("/v3/([^/]+)/user/([a-z-]+)(?:/([^/]+))?")

    /** The accounts and live tokens of one environment (one data folder). */
    private class Base(data: File) {
        val keys: JsonObject = JsonParser.parseString(File(data, "keys.json").readText()).asJsonObject
        val accounts: MutableList<JsonObject> = JsonParser.parseString(File(data, "accounts.json").readText())
            .asJsonArray.map { it.asJsonObject }.toMutableList()
        val refreshTokens = ConcurrentHashMap<String, String>()      // refresh token -> userId
        val registerTokens = ConcurrentHashMap<String, String>()     // reg token -> userId
        val resetTokens = ConcurrentHashMap<String, Pair<String, Long>>().apply {   // token -> email, expiry
            JsonParser.parseString(File(data, "reset_tokens.json").readText()).asJsonObject.entrySet().forEach {
                put(it.key, it.value.asJsonObject["email"].asString to it.value.asJsonObject["expires"].asLong)
            }
        }
        val attempts = ConcurrentHashMap<String, Int>()
        fun byEmail(email: String?) = accounts.firstOrNull { it.str("email").equals(email, ignoreCase = true) }
        fun byId(id: String?) = accounts.firstOrNull { it.str("userId") == id }
    }

    private val bases = ConcurrentHashMap<String, Base>()

    fun answer(call: Call, data: File): MockResponse {
        val base = bases.getOrPut(data.absolutePath) { Base(data) }
        val (app, action, userId) = route.matchEntire(call.path)?.destructured ?: return failure(404, "00404", "Route not found")
        if (!signed(call, base, app)) return failure(401, "00001", "Invalid signature")
        val body = if (call.body.isBlank()) JsonObject() else JsonParser.parseString(call.body).asJsonObject
        return synchronized(base) {
            when ("${call.method} $action") {
                "POST search-email" -> json(JsonObject().apply {
                    addProperty("available", base.byEmail(body.str("email")) == null)
                    addProperty("message", "ok")
                }.toString())
                "POST login" -> login(base, body)
                "POST register" -> register(base, body)
                "POST forgot-password" -> forgotPassword(base, body)
                "POST reset-password" -> resetPassword(base, body)
                "GET reconnect" -> reconnect(base, call, userId, withAccess = false)
                "GET remember-me" -> reconnect(base, call, userId, withAccess = true)
                "GET logout" -> authorized(base, call, userId) { base.refreshTokens.remove(call.header("X-Refresh-Token")); json("{}") }
                "GET get-info" -> authorized(base, call, userId) { json(userInfo(it).toString()) }
                "PATCH update-profile" -> authorized(base, call, userId) { updateProfile(it, body) }
                "PUT finalize-registration" -> finalizeRegistration(base, call, userId, body)
                else -> failure(404, "00404", "Route not found")
            }
        }
    }

    private fun login(base: Base, body: JsonObject): MockResponse {
        val account = base.byEmail(body.str("email"))
        if (account != null && (account.bool("blocked") || (base.attempts[account.str("email")] ?: 0) >= MAX_ATTEMPTS))
            return failure(403, "30004", "Account blocked", JsonObject())
        if (account == null || account.str("password") != body.str("password")) {
            val count = account?.let { base.attempts.merge(it.str("email"), 1, Int::plus) } ?: 0
            return failure(403, "30003", "Wrong email or password", JsonObject().apply { addProperty("attempts", count) })
        }
        if (ageOf(account) in 0 until 16) return failure(403, "30005", "Too young", JsonObject())
        base.attempts.remove(account.str("email"))
        val missing = listOf("birthYear", "gender", "zipCode").any { account.str(it).isEmpty() }
        val regToken = if (missing) UUID.randomUUID().toString().also { base.registerTokens[it] = account.str("userId") } else null
        return json(token(base, account, regToken).toString(), if (missing) 206 else 200)
    }

    private fun register(base: Base, body: JsonObject): MockResponse {
        val details = JsonObject()
        if (!Regex("(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^0-9a-zA-Z]).{8,}").matches(body.str("password")))
            details.addProperty("password", "Password too weak")
        if (base.byEmail(body.str("email")) != null || !body.str("email").contains('@')) details.addProperty("email", "Email already used")
        if (!validZip(body.str("zipCode"))) details.addProperty("zipCode", "Invalid zip code")
        if (details.size() > 0) return failure(400, "10001", "Invalid fields", details)
        val account = JsonObject().apply {
            listOf("email", "password", "username", "birthYear", "birthMonth", "birthDay", "gender", "zipCode")
                .forEach { addProperty(it, body.str(it)) }
            addProperty("subscribe", body.bool("subscribe"))
            addProperty("userId", "u-" + UUID.randomUUID().toString().take(8))
            addProperty("publicId", "pub-" + UUID.randomUUID().toString().take(12))
        }
        base.accounts += account
        return json(token(base, account, null).toString())
    }

    private fun forgotPassword(base: Base, body: JsonObject): MockResponse {
        val account = base.byEmail(body.str("email")) ?: return failure(404, "70001", "Email not found")
        // the link's token goes by mail: it is kept for reset-password
        base.resetTokens[UUID.randomUUID().toString()] = account.str("email") to now() + 3600
        return json("""{"message":"Email sent","statusCode":200}""")
    }

    private fun resetPassword(base: Base, body: JsonObject): MockResponse {
        val (email, expires) = base.resetTokens[body.str("passwordResetToken")] ?: return failure(400, "80002", "Token expired")
        if (expires < now()) return failure(400, "80002", "Token expired")
        val account = base.byEmail(email) ?: return failure(404, "70001", "Email not found")
        base.resetTokens.remove(body.str("passwordResetToken"))
        account.addProperty("password", body.str("newPassword"))
        base.attempts.remove(email)
        return json("""{"message":"Password updated","statusCode":200}""")
    }

    /** reconnect gives a new access token for a live refresh token; remember-me also needs the access token. */
    private fun reconnect(base: Base, call: Call, userId: String, withAccess: Boolean): MockResponse {
        if (base.refreshTokens[call.header("X-Refresh-Token")] != userId) return failure(401, "00016", "Refresh token expired")
        if (withAccess && claims(base, call.header("Authorization"))?.str("userId") != userId) return failure(401, "00015", "Invalid access token")
        val account = base.byId(userId) ?: return failure(404, "00404", "User not found")
        return json(token(base, account, null, call.header("X-Refresh-Token")).toString())
    }

    private fun authorized(base: Base, call: Call, userId: String, action: (JsonObject) -> MockResponse): MockResponse {
        if (base.refreshTokens[call.header("X-Refresh-Token")] != userId) return failure(401, "00016", "Refresh token expired")
        val claims = claims(base, call.header("Authorization"))
        if (claims?.str("userId") != userId || claims.get("exp").asLong < now()) return failure(401, "00015", "Access token expired")
        return action(base.byId(userId) ?: return failure(404, "00404", "User not found"))
    }

    private fun updateProfile(account: JsonObject, body: JsonObject): MockResponse {
        if (!validZip(body.str("zipCode"))) return failure(400, "10001", "Invalid fields", JsonObject().apply { addProperty("zipCode", "Invalid zip code") })
        // a field sent empty keeps its value
        listOf("birthYear", "birthMonth", "birthDay", "gender", "zipCode").filter { body.str(it).isNotEmpty() }
            .forEach { account.addProperty(it, body.str(it)) }
        return MockResponse().setResponseCode(204)
    }

    private fun finalizeRegistration(base: Base, call: Call, userId: String, body: JsonObject): MockResponse =
        authorized(base, call, userId) { account ->
            if (base.registerTokens[body.str("regToken")] != userId) return@authorized failure(400, "10002", "Invalid register token", JsonObject())
            if (body.has("zipCode") && !validZip(body.str("zipCode")))
                return@authorized failure(400, "10001", "Invalid fields", JsonObject().apply { addProperty("zipCode", "Invalid zip code") })
            listOf("birthYear", "birthMonth", "birthDay", "gender", "zipCode").filter { body.has(it) }
                .forEach { account.addProperty(it, body.str(it)) }
            base.registerTokens.remove(body.str("regToken"))
            MockResponse().setResponseCode(204)
        }

    private fun userInfo(account: JsonObject) = JsonObject().apply {
        listOf("email", "username", "birthYear", "birthMonth", "birthDay", "gender", "zipCode", "publicId")
            .forEach { addProperty(it, account.str(it)) }
        addProperty("subscribe", account.bool("subscribe"))
    }

    /** The token answer: a JWT-shaped access token signed by the stand-in, and a refresh token it keeps. */
    private fun token(base: Base, account: JsonObject, regToken: String?, refresh: String? = null): JsonObject {
        val lifetime = account.get("tokenLifetime")?.asLong ?: DEFAULT_LIFETIME
        val exp = now() + lifetime
        val header = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        // whole base64 groups in each part, so the parts also read as one base64 text
        var claims = """{"userId":"${account.str("userId")}","exp":$exp,"iat":${now()},"jti":"${UUID.randomUUID()}""""
        while ((claims.length + 1) % 3 != 0) claims += " "
        val payload = b64("$claims}".toByteArray())
        val access = "$header.$payload.${b64(hmac(base.keys["jwt"].asString, "$header.$payload"))}"
        val refreshToken = refresh ?: UUID.randomUUID().toString().also { base.refreshTokens[it] = account.str("userId") }
        return JsonObject().apply {
            addProperty("access_token", access)
            addProperty("refresh_token", refreshToken)
            addProperty("expire_in", lifetime.toString())
            addProperty("type_token", "Bearer")
            regToken?.let { addProperty("reg_token", it) }
            addProperty("access_tokenFormatted", "Bearer $access")
            addProperty("userId", account.str("userId"))
            addProperty("accessExpiration", exp.toString())
            addProperty("publicId", account.str("publicId"))
        }
    }

    /** The claims of a bearer token that the stand-in signed, else null. */
    private fun claims(base: Base, authorization: String?): JsonObject? {
        val parts = authorization?.removePrefix("Bearer ")?.split('.')?.takeIf { it.size == 3 } ?: return null
        if (b64(hmac(base.keys["jwt"].asString, "${parts[0]}.${parts[1]}")) != parts[2]) return null
        return JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
    }

    /** The signature covers the tokens, the path, the time (X-User) and the body, keyed by the product's key. */
    private fun signed(call: Call, base: Base, app: String): Boolean {
        val key = base.keys["products"].asJsonObject[call.header("X-Source") ?: return false]?.asString ?: return false
        if (call.header("X-Source") != app) return false
        val fields = listOfNotNull(
            call.header("Authorization")?.takeIf { it.isNotBlank() }?.let { "\"accessToken\":\"${it.substring(7)}\"" },
            "\"path\":\"${call.path}\"",
            "\"proxyUserId\":\"${call.header("X-User")}\"",
            call.header("X-Refresh-Token")?.takeIf { it.isNotBlank() }?.let { "\"refreshToken\":\"$it\"" },
            call.body.takeIf { it.isNotBlank() }?.let { "\"requestBody\":$it" },
        )
        return b64(hmac(key, fields.joinToString(",", "{", "}"))) == call.header("X-Hmac-Signature")
    }

    private fun ageOf(account: JsonObject): Int {
        val year = account.str("birthYear").toIntOrNull() ?: return -1
        val today = Calendar.getInstance()
        val birthdayPassed = (account.str("birthMonth").toIntOrNull() ?: 1) * 100 + (account.str("birthDay").toIntOrNull() ?: 1) <=
            (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH)
        return today.get(Calendar.YEAR) - year - if (birthdayPassed) 0 else 1
    }

    private fun validZip(zip: String) = Regex("\\d{5}").matches(zip) && zip.take(2).toInt() in 1..98
    private fun now() = System.currentTimeMillis() / 1000
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun hmac(key: String, text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }.doFinal(text.toByteArray())
    private fun JsonObject.str(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""
    private fun JsonObject.bool(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false

    private fun failure(code: Int, errorCode: String, message: String, details: JsonObject? = null) =
        json(JsonObject().apply {
            addProperty("message", message)
            addProperty("errorCode", errorCode)
            addProperty("statusCode", code)
            details?.let { add("details", it) }
        }.toString(), code)
}
