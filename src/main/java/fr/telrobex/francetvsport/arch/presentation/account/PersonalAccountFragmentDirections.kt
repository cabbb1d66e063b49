/*
 * Navigation actions away from the personal account screen, one factory function per destination.
 * Each returns an ActionOnlyNavDirections that carries only the action id and no arguments. The
 * private constructor leaves the companion object as the only way in.
 */
package fr.telrobex.francetvsport.arch.presentation.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.R

class PersonalAccountFragmentDirections private constructor() {
  companion object {
    fun actionPersonalAccountFragmentToPersonalUpcomingLivesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalAccountFragment_to_personalUpcomingLivesFragment)

    fun actionPersonalAccountFragmentToMyAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalAccountFragment_to_myAccountFragment)

    fun actionPersonalAccountFragmentToEditFavoriteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalAccountFragment_to_editFavoriteFragment)

    fun actionPersonalAccountFragmentToSauvegardesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalAccountFragment_to_sauvegardesFragment)
  }
}
