/*
 * Reads the newest stored event display state, either as observable LiveData or as a direct value,
 * and saves new ones.
 */
package fr.telrobex.login.core.data.register.local

import androidx.lifecycle.LiveData
import fr.telrobex.login.core.data.event.EventDisplayState

interface EventRepository {
    fun getTheLastLiveEvent(): LiveData<EventDisplayState?>
    fun getTheLastEvent(): EventDisplayState?
    suspend fun saveNewEvent(even: EventDisplayState)
}
