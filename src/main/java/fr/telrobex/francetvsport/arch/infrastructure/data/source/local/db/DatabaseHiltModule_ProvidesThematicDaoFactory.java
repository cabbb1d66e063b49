/*
 * Supplies a ThematicDao from an AppDatabase, resolving the database through its provider at each
 * get() and delegating to the module's providesThematicDao.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ThematicDao;
import javax.inject.Provider;

public final class DatabaseHiltModule_ProvidesThematicDaoFactory implements Factory<ThematicDao> {
  private final DatabaseHiltModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseHiltModule_ProvidesThematicDaoFactory(DatabaseHiltModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ThematicDao get() {
    return providesThematicDao(module, dbProvider.get());
  }

  public static DatabaseHiltModule_ProvidesThematicDaoFactory create(DatabaseHiltModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseHiltModule_ProvidesThematicDaoFactory(module, dbProvider);
  }

  /**
   * Can be called with a database that is already built. The module call is wrapped so that a null
   * DAO throws a NullPointerException.
   */
  public static ThematicDao providesThematicDao(DatabaseHiltModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesThematicDao(db));
  }
}
