/*
 * Keeps a persistent count in a Preferences DataStore file, exposes it as a Flow, and increments
 * it through a transactional edit.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.counter

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.telrobex.francetvsport.arch.domain.repositories.npe.LaunchCounterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * This delegate is top level so there is one DataStore for this file per process. DataStore
 * forbids two active instances on the same file.
 */
private val Context.dataStore by preferencesDataStore(name = "launch_counter")

class LaunchCounterRepositoryImpl @Inject constructor(@ApplicationContext context: Context) :
    LaunchCounterRepository {

    private val dataStore: DataStore<Preferences> = context.dataStore

    // A missing key reads as 0, so an empty store emits 0.
    override val launchCounter: Flow<Int> = dataStore.data.map { it[NPS_COUNTER] ?: 0 }

    override suspend fun incrementLaunchCounter() {
        // The read and the write run inside one edit transaction, so concurrent calls cannot lose
        // an increment. The first call stores 0 + 1 = 1.
        dataStore.edit {
            val counter = it[NPS_COUNTER] ?: 0
            it[NPS_COUNTER] = counter + 1
        }
    }

    private companion object {
        val NPS_COUNTER = intPreferencesKey("nps_counter")
    }
}
