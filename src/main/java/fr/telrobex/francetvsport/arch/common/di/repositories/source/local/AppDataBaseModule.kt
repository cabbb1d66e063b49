/*
 * Supplies AppDatabase from the application Context, fetching it only when first read.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.local

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.AppDatabase
import javax.inject.Inject

class AppDataBaseModule @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Default lazy is synchronized, so getInstance runs once per module instance.
     */
    val dataBase by lazy {
        AppDatabase.getInstance(context)
    }

}
