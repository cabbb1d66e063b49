/*
 * Turns JSON timestamps counted in seconds into Date values for Gson, and gives null when the
 * element is absent or is not a number.
 */
package fr.telrobex.login.core.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

object DateDeserializer : JsonDeserializer<Date> {

    private const val MILLIS_IN_SECOND = 1000

    // Reads a timestamp in seconds; anything unreadable gives null
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        return json?.let {
            try {
                it.asJsonPrimitive.asLong
            } catch (exception: Exception) {
                null
            }
        }?.let {
            // Seconds become milliseconds: 1700000000 turns into 1700000000000.
            Date(it * MILLIS_IN_SECOND)
        }
    }
}
