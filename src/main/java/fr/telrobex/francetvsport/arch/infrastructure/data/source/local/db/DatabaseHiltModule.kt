/*
 * Supplies the shared AppDatabase and its four DAOs to dependency injection; the database provider
 * delegates to getInstance, and each DAO provider asks that database for its accessor.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ArticleEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.LiveSubscriptionDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ThematicDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.VideoEntityDao

@Module
class DatabaseHiltModule {

    /**
     * This provider is unscoped, so it runs on every injection, but getInstance keeps returning
     * the one database held in the companion.
     */
    @Provides
    fun providesAppDatabase(@ApplicationContext appContext: Context): AppDatabase {
        return AppDatabase.getInstance(appContext)
    }

    @Provides
    fun providesLiveSubscriptionDao(db: AppDatabase): LiveSubscriptionDao {
        return db.liveSubscriptionDao()
    }

    @Provides
    fun providesThematicDao(db: AppDatabase): ThematicDao {
        return db.thematicDao()
    }

    @Provides
    fun providesVideoEntityDao(db : AppDatabase) : VideoEntityDao{
        return db.videoEntityDao()
    }

    @Provides
    fun providesArticleEntityDao(db : AppDatabase) : ArticleEntityDao{
        return db.articleEntityDao()
    }

}
