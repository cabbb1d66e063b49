/*
 * A Dagger module that supplies AuthenticationStateProvider from ViewModelFactory's shared
 * instance, so every consumer observes the same login state.
 */
package fr.telrobex.francetvsport.arch.infrastructure.auth

import dagger.Module
import dagger.Provides
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory

@Module
class AuthenticationBuilderHiltModule {

    @Provides
    fun providesAuthenticationStateProvider(): AuthenticationStateProvider {
        // Provided by the ViewModelFactory singleton
        return ViewModelFactory.AuthenticationStateProviderSingleton
    }
}
