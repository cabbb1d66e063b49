package fr.telrobex.dmp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Model representing a DMP Event to be directly serialized.
 *
 * Both name/eventName and properties are serialized without any modification
 * to get exactly { "$ts": ..., "$event_name": ..., "$properties": { ... } }
 */
data class SerializableEvent(
    @SerializedName("\$event_name")
    val eventName: String,
    @SerializedName("\$properties")
    val properties: HashMap<String, Any>? = null,
    @SerializedName("\$ts")
    val ts: Long = System.currentTimeMillis(),
)
