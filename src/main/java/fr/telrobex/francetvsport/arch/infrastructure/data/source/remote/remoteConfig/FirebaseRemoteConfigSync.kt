/*
 * Turns JSON strings held in Firebase Remote Config into DTOs and domain objects for the app. Each
 * property getter asks apiConfigFactory for its key name, reads the value through read and parses
 * it with the shared Gson. Where needed, it maps the result with freshly built mapper instances.
 * Nothing is cached, so every access parses again. When Gson yields null, the getters fall back to
 * an empty list, a default EventTabBarConfigDto or null. Malformed JSON is not caught here, so
 * Gson's parse exception reaches the caller.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import fr.telrobex.francetvsport.arch.application.ApiConfigFactory
import fr.telrobex.francetvsport.arch.domain.entities.EventZoom
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.DataEventMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.EventZoomMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.LiveStaticsMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportEventMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventTabBarConfigDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventZoomDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.SportDto
import javax.inject.Inject

/**
 * Reads the active Remote Config values at once (no fetch): each property parses its key's JSON on every read.
 */
class FirebaseRemoteConfigSync @Inject constructor(
    private val apiConfigFactory: ApiConfigFactory
) {
    /**
     * One default-configured Gson is shared by all four getters; it has no custom adapters, so it
     * binds the DTOs by reflection.
     */
    private val gson = Gson()

    /**
     * Looked up on each call instead of held in a field, so every read goes to the current default
     * instance.
     */
    private fun read(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    /** The sports of the moment (key sports_of_the_moment). */
    val allPageSport: List<SportDto>
        get() = gson.fromJson(read(apiConfigFactory.getApiConfig().firebaseRemoteConfigSportsOfTheMomentKey), Array<SportDto>::class.java)
            ?.toList().orEmpty()

    /** The event tab's settings (key event_tab_config). */
    val eventTabBarConfigDto: EventTabBarConfigDto
        get() = gson.fromJson(read(apiConfigFactory.getApiConfig().firebaseRemoteConfigEnableEvent), EventTabBarConfigDto::class.java)
            ?: EventTabBarConfigDto()

    /** Every sport event (key events_list). */
    val allSportEvent: List<SportEvent>
        get() = gson.fromJson(read(apiConfigFactory.getApiConfig().firebaseRemoteConfigEventsListKey), Array<EventDto>::class.java)
            ?.map { SportEventMapperImpl(LiveStaticsMapperImpl(), DataEventMapperImpl()).map(it) }.orEmpty()

    /** The event zoom block (key qtr_focus_france); null when the key holds nothing. */
    val eventZoom: EventZoom?
        get() = gson.fromJson(read(apiConfigFactory.getApiConfig().firebaseRemoteConfigEventZoom), EventZoomDto::class.java)
            ?.let { EventZoomMapperImpl(DataEventMapperImpl()).map(it) }
}
