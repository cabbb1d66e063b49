/*
 * Named event whose properties map stays null when none are given.
 */
package fr.telrobex.dmp.data.model

import java.io.Serializable
import java.util.HashMap

data class Event(val eventName: String, val properties: HashMap<String, Serializable>? = null)
