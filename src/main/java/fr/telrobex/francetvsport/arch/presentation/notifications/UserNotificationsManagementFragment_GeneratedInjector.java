/*
 * Declares the one method through which a Dagger component injects a
 * UserNotificationsManagementFragment.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications;

public interface UserNotificationsManagementFragment_GeneratedInjector {
  void injectUserNotificationsManagementFragment(
      UserNotificationsManagementFragment userNotificationsManagementFragment);
}
