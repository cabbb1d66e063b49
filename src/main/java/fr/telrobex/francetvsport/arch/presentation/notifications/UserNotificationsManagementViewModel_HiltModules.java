/*
 * Registers UserNotificationsManagementViewModel under its fully qualified class name. BindsModule
 * adds the view model to a String-keyed map of ViewModel, and KeyModule contributes the same name
 * to a set of Strings. Both modules repeat one literal, so moving or renaming the class requires
 * updating both strings together.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module that has Hilt set up bindings for
 * {@link fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementViewModel}.
 */
public final class UserNotificationsManagementViewModel_HiltModules {
  private UserNotificationsManagementViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementViewModel")
    public abstract ViewModel binds(UserNotificationsManagementViewModel vm);

  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * A private constructor prevents instances; only the static provide method is used.
     */
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementViewModel";
    }

  }
}
