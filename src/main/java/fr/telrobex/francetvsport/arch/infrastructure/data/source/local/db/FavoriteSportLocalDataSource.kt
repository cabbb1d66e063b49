/*
 * Wraps ThematicDao to store favorite sports: reads and lookups suspend the caller, while writes
 * are launched in the app-wide coroutine context and return their Job immediately.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ThematicDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.ThematicEntity

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavoriteSportLocalDataSource @Inject constructor(
    private val thematicDao: ThematicDao,
    coroutineScopeProvider: CoroutineScopeProvider
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = coroutineScopeProvider.provideAppCoroutineContext()

    suspend fun getAll() = thematicDao.getAll()

    /**
     * The clear and the adds run in order inside one coroutine but outside a transaction, so a
     * reader in between can see an empty or partial list; an empty list leaves the table cleared.
     */
    fun updateList(list: List<ThematicEntity>) = launch {
        thematicDao.clear()
        list.forEach { thematicDao.add(it) }
    }

    /**
     * Separate add, delete and updateList calls run as independent coroutines, so a caller that
     * needs one to finish before another must join the returned Job.
     */
    fun add(thematicEntity: ThematicEntity): Job = launch { thematicDao.add(thematicEntity) }

    fun delete(thematicEntity: ThematicEntity): Job =
        launch { thematicDao.delete(thematicEntity) }

    suspend fun contains(name: String) = thematicDao.contains(name)
}
