/*
 * Adds or removes one tag on this device's push channel through the shared UAirship instance, and
 * applies each change as soon as it is made.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.preferences

import com.urbanairship.UAirship

import javax.inject.Inject

class PushPreferencesRemote @Inject constructor() {

    fun addNotificationFilter(filter: String) {
        UAirship.shared()
            .channel
            .editTags()
            .addTag(filter)
            .apply()
    }

    fun removeNotificationFilter(filter: String) {
        UAirship.shared()
            .channel
            .editTags()
            .removeTag(filter)
            .apply()
    }
}
