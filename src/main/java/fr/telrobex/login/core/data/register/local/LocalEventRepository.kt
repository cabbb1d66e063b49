/*
 * Implements the event repository by passing each call straight to the event DAO, with no caching
 * or mapping, so ordering, nullability and threading all come from the DAO queries.
 */
package fr.telrobex.login.core.data.register.local

import androidx.lifecycle.LiveData
import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.libs.room.dao.EventDao

internal class LocalEventRepository(
    private val eventDao: EventDao
) : EventRepository {

    override fun getTheLastLiveEvent(): LiveData<EventDisplayState?> = eventDao.getLastLiveEvent()

    override fun getTheLastEvent(): EventDisplayState? = eventDao.getLastEvent()

    override suspend fun saveNewEvent(even: EventDisplayState) {
        eventDao.insert(even)
    }
}
