/*
 * Registers LoginStatesViewModel under its fully qualified class name. BindsModule puts the view
 * model into a String-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * Strings. Both use the same literal, so renaming or moving the class means both strings must
 * change together.
 */
package fr.telrobex.francetvsport.arch.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module that has Hilt set up bindings for
 * {@link fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel}.
 */
public final class LoginStatesViewModel_HiltModules {
  private LoginStatesViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel")
    public abstract ViewModel binds(LoginStatesViewModel vm);

  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * A private constructor prevents instances; Dagger only calls the static provide method.
     */
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel";
    }

  }
}
