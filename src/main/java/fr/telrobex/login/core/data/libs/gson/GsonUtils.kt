/*
 * Shared Gson that reads Date fields through DateDeserializer, so timestamps in seconds become
 * dates.
 */
package fr.telrobex.login.core.data.libs.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import fr.telrobex.login.core.data.deserializer.DateDeserializer
import java.util.Date

object GsonUtils {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateDeserializer)
        .create()
}
