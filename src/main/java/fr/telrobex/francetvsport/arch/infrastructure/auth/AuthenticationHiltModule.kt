/*
 * A Dagger module that binds the Authentication interface to AuthenticationImpl. It includes the
 * builder module that supplies the provider the implementation needs.
 */
package fr.telrobex.francetvsport.arch.infrastructure.auth

import dagger.Binds
import dagger.Module
import fr.telrobex.francetvsport.arch.domain.auth.Authentication

@Module(includes = [AuthenticationBuilderHiltModule::class])
abstract class AuthenticationHiltModule {

    @Binds
    abstract fun bindsAuthentication(
        authenticationImpl: AuthenticationImpl,
    ): Authentication
}
