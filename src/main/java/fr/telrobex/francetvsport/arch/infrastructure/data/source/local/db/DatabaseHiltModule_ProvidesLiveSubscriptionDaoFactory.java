/*
 * Supplies a LiveSubscriptionDao derived from an AppDatabase. get() resolves the database through
 * dbProvider, then the static providesLiveSubscriptionDao calls the module and rejects a null
 * result.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.LiveSubscriptionDao;
import javax.inject.Provider;

public final class DatabaseHiltModule_ProvidesLiveSubscriptionDaoFactory implements Factory<LiveSubscriptionDao> {
  private final DatabaseHiltModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseHiltModule_ProvidesLiveSubscriptionDaoFactory(DatabaseHiltModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LiveSubscriptionDao get() {
    // The database is requested on every get(), so repeated DAO lookups reuse one database only if
    // the AppDatabase binding itself is shared.
    return providesLiveSubscriptionDao(module, dbProvider.get());
  }

  public static DatabaseHiltModule_ProvidesLiveSubscriptionDaoFactory create(DatabaseHiltModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseHiltModule_ProvidesLiveSubscriptionDaoFactory(module, dbProvider);
  }

  public static LiveSubscriptionDao providesLiveSubscriptionDao(DatabaseHiltModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesLiveSubscriptionDao(db));
  }
}
