/*
 * Supplies a VideoEntityDao. The AppDatabase comes from dbProvider when get() runs, and the
 * module's providesVideoEntityDao turns it into the DAO. checkNotNullFromProvides rejects a null
 * result.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.VideoEntityDao;
import javax.inject.Provider;

public final class DatabaseHiltModule_ProvidesVideoEntityDaoFactory implements Factory<VideoEntityDao> {
  private final DatabaseHiltModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseHiltModule_ProvidesVideoEntityDaoFactory(DatabaseHiltModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VideoEntityDao get() {
    // The database is looked up only here, never in the constructor, so building the factory does
    // not touch the database provider.
    return providesVideoEntityDao(module, dbProvider.get());
  }

  public static DatabaseHiltModule_ProvidesVideoEntityDaoFactory create(DatabaseHiltModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseHiltModule_ProvidesVideoEntityDaoFactory(module, dbProvider);
  }

  public static VideoEntityDao providesVideoEntityDao(DatabaseHiltModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoEntityDao(db));
  }
}
