/*
 * Dagger module that makes every injected LogHelper a TimberLogHelper.
 */
package fr.telrobex.francetvsport.arch.common.log

import dagger.Binds
import dagger.Module

@Module
abstract class LogModule {

    @Binds
    abstract fun bindsLogHelper(timberLogHelper: TimberLogHelper): LogHelper
}
