// Stands in for the Airship push SDK: no push service here; it keeps the channel's tags, the named user and the
// notification consent it is given.
package com.urbanairship

import android.content.Context
import java.util.UUID

class UAirship private constructor(val applicationContext: Context) {

    class Channel {
        /**
         * Set at once here; in Airship the id stays null until the channel is registered.
         */
        val id: String = UUID.randomUUID().toString()
        val tags: MutableSet<String> = LinkedHashSet()

        fun editTags() = TagEditor(this)
    }

    class TagEditor(private val channel: Channel) {
        private val added = LinkedHashSet<String>()
        private val removed = LinkedHashSet<String>()

        fun addTag(tag: String) = apply { added += tag; removed -= tag }
        fun removeTag(tag: String) = apply { removed += tag; added -= tag }
        fun apply() = synchronized(channel.tags) { channel.tags -= removed; channel.tags += added }
    }

    class PushManager {
        var userNotificationsEnabled: Boolean = false
    }

    class NamedUser {
        var id: String? = null
    }

    val channel = Channel()
    val namedUser = NamedUser()
    val pushManager = PushManager()

    companion object {
        @Volatile private var airship: UAirship? = null

        @JvmStatic
        fun takeOff(context: Context) {
            // A new application context takes off again, where Airship ignores a second takeOff.
            if (airship?.applicationContext !== context.applicationContext) airship = UAirship(context.applicationContext)
        }

        @JvmStatic
        fun shared(): UAirship = airship ?: throw IllegalStateException("UAirship.takeOff() was not called")
    }
}
