/*
 * Sends a sport deep link to the right screen. When the fragment is created, it reads the sport
 * short name from its arguments and asks the use case for the sport's type. It then navigates to
 * the big event screen or the sport home screen, or pops itself off the back stack for an unknown
 * type. The fragment shows no content of its own.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.domain.entities.sport.SportType
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetSportTypeUseCase
import fr.telrobex.francetvsport.arch.presentation.home.models.toSportEventUiModel
import fr.telrobex.francetvsport.arch.presentation.home.models.toSportUiModel

import javax.inject.Inject

@AndroidEntryPoint
class DeeplinkDecisionEventFragment : Hilt_DeeplinkDecisionEventFragment() {

    /**
     * Hilt injects this field when the fragment is attached, so it is already set by the time
     * onCreate reads it.
     */
    @Inject
    internal lateinit var getSportTypeUseCase: GetSportTypeUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key is passed to the use case as empty text instead of
        // null.
        val sportShortName = arguments?.getString("sportId_dl") ?: ""
        when (val type = getSportTypeUseCase.invoke(sportShortName)) {
            is SportType.SportEventType -> {
                val directions = DeeplinkDecisionEventFragmentDirections.actionFromDeeplinkDecisionEventFragmentToBigEventFragmentByDeeplink(
                    sportEvent = type.sportEvent.toSportEventUiModel()
                )
                findNavController().navigate(directions)
            }

            is SportType.SportPageType -> {
                val directions = DeeplinkDecisionEventFragmentDirections.actionFromDeeplinkDecisionEventFragmentToHomeSportFragmentByDeeplink(
                    sport = type.sport.toSportUiModel()
                )
                findNavController().navigate(directions)
            }

            is SportType.SportUnknownType -> {
                // No matching screen exists, so this fragment is removed and the user goes back to
                // the previous destination.
                findNavController().popBackStack()
            }

        }
    }
}
