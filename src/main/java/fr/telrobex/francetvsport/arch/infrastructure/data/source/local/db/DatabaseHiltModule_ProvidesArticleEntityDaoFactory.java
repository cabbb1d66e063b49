/*
 * Supplies an ArticleEntityDao: on each get() it fetches the AppDatabase from its provider and
 * asks the module to derive the DAO from it. The database must therefore be obtainable before any
 * DAO is. The static method makes the module call and throws a NullPointerException on a null DAO.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ArticleEntityDao;
import javax.inject.Provider;

public final class DatabaseHiltModule_ProvidesArticleEntityDaoFactory implements Factory<ArticleEntityDao> {
  private final DatabaseHiltModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseHiltModule_ProvidesArticleEntityDaoFactory(DatabaseHiltModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleEntityDao get() {
    return providesArticleEntityDao(module, dbProvider.get());
  }

  public static DatabaseHiltModule_ProvidesArticleEntityDaoFactory create(DatabaseHiltModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseHiltModule_ProvidesArticleEntityDaoFactory(module, dbProvider);
  }

  public static ArticleEntityDao providesArticleEntityDao(DatabaseHiltModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesArticleEntityDao(db));
  }
}
