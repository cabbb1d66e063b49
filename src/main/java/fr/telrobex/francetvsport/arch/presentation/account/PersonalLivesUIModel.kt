/*
 * Holds the upcoming lives and flags for showing the calendar block and plus button.
 */
package fr.telrobex.francetvsport.arch.presentation.account

import fr.telrobex.francetvsport.arch.domain.entities.videos.ComingLive

class PersonalLivesUIModel(val upcomingLives: List<ComingLive>,
                           val shouldShowUpcomingCalendarBloc: Boolean,
                           val shouldShowUpcomingPlusButton: Boolean)
